package com.tencent.falco.base.libapi.wns;

public interface WnsSendCallback {
    void onRecv(int p0, int p1, int p2, String p3, Object p4);
    void onRecv(int p0, int p1, int p2, String p3, byte[] p4);
    public static class CallbackEngineType {
        public static final int HTTPS = 1;
        public static final int WNS = 2;
    }
}
