package com.tencent.qqlive.module.jsapi;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int system = 2131363012;
        public static final int x5 = 2131363314;

        private id() {
        }
    }

    public static final class styleable {
        public static final int CustomWebView_coretype = 0;
        public static final int[] CustomWebView = new int[]{2130968848};

        private styleable() {
        }
    }

    public static final class attr {
        public static final int coretype = 2130968848;

        private attr() {
        }
    }
}
