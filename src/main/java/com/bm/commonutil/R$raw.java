/*
 * Holds three int identifier constants, in ascending order, read by field name.
 */
package com.bm.commonutil;

public final class R$raw {

    public static final int picture_music = 2131820544;
    public static final int scan = 2131820545;

    public static final int zxing_beep = 2131820546;

    private R$raw() {
    }
}
