/*
 * Holds eight int identifier constants, and its private constructor blocks instances, so callers
 * read the static fields directly.
 */
package com.bm.commonutil;

public final class R$xml {
    public static final int file_paths = 2132082688;
    /**
     * This field differs from file_paths above: 2132082690 against 2132082688, so the underscore
     * decides which entry is chosen.
     */
    public static final int filepaths = 2132082690;
    public static final int standalone_badge = 2132082692;
    public static final int standalone_badge_gravity_bottom_end = 2132082693;
    public static final int standalone_badge_gravity_bottom_start = 2132082694;
    public static final int standalone_badge_gravity_top_start = 2132082695;
    public static final int standalone_badge_offset = 2132082696;
    public static final int util_code_provider_paths = 2132082697;

    private R$xml() {
    }
}
