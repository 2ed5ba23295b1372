package com.tencent.qqlive.modules.vb.networkservice;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int app_name = 2131820625;

        private string() {
        }
    }

    public static final class style {

        public static final int Common_Dialog = 2131886335;

        private style() {
        }
    }
}
