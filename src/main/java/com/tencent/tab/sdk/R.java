package com.tencent.tab.sdk;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int module_name = 2131820980;

        private string() {
        }
    }

}
