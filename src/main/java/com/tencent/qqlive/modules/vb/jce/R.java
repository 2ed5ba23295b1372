package com.tencent.qqlive.modules.vb.jce;

/**
 * 模块的资源Id类。
 *
 */
public final class R {

    private R() {
    }

    public static final class string {

        public static final int app_name =  0x7f110051;

        private string() {
        }
    }
}
