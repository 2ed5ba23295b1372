package com.tencent.qqlive.modules.vb.transportservice;

/**
 * 模块内部的资源类
 */
public final class R {

    private R() {
    }

    public static final class string {

        public final static int app_name = 0x7f110051;

        private string() {
        }
    }

    public static final class style {

        public final static int Common_Dialog = 0x7f1200ff;

        private style() {
        }
    }
}
