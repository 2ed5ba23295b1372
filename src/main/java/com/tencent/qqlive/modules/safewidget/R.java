package com.tencent.qqlive.modules.safewidget;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820625;

        private string() {
        }
    }
}
