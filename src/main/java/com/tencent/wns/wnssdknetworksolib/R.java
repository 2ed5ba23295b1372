package com.tencent.wns.wnssdknetworksolib;

public final class R {
    public static final class string {
        public static final int app_name=2131820625;
        private string() {}
    }
    private R() {}
}
