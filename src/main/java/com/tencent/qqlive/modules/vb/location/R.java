package com.tencent.qqlive.modules.vb.location;

/**
 * R文件
 */
public final class R {
    private R() {
    }

    public static final class style {
        public static final int BlackTransparent = 0x7f1200fa;
        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f110051;
        private string() {
        }
    }
}
