/* Stand-in for the TPNS push SDK (Tencent Push Notification Service), not served by any registry. Written from its callers; the result of a registration. */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
