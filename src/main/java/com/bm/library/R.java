package com.bm.library;

public final class R {

    /**
     * No one should instantiate this
     */
    private R() {
    }

    public static final class string {

        /**
         * No one should instantiate this
         */
        private string() {
        }

        public static final int app_name = 2131886409;
    }
}
