package com.tencent.dynamicso;

public final class R {
    private R() {
    }

    public static final class string {

        public static final int app_name = 0x7f110051;

        private string() {
        }
    }

    public static final class style {

        public static final int Common_Dialog = 0x7f1200ff;

        private style() {
        }
    }
}
