/*
 * engineType is a CallbackEngineType value, HTTPS 1 or WNS 2; then come the codes, a message and
 * the reply bytes.
 */
package com.tencent.falco.base.libapi.wns;

public interface WnsSendCallback {
    void onRecv(int engineType, int sysCode, int bizCode, String msg, byte[] data);
    public static class CallbackEngineType {
        public static final int HTTPS = 1;
        public static final int WNS = 2;
    }
}
