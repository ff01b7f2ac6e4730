package com.bm.commonutil.data;

/**
 * AMap (Gaode) POI type codes that can't be a workplace: road furniture (18xxxx), administrative
 * and road place names (1901xx, 1903xx) and passages (99xxxx). Map searches drop such results.
 */
public class GdPoiType {
    private static final String[] IMPOSSIBLE_PREFIXES = {"18", "1901", "1903", "99"};

    /**
     * True when any of the codes in typeCode (AMap joins several with '|') has an excluded prefix.
     */
    public static boolean containsImpossibleResult(String typeCode) {
        if (typeCode == null) {
            return false;
        }
        for (String code : typeCode.split("\\|")) {
            for (String prefix : IMPOSSIBLE_PREFIXES) {
                if (code.trim().startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }
}
