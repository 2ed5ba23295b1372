/*
 * Stand-in for the Qimei SDK (Tencent device id), not served by any registry. Written from its callers: after
 * init the id is derived from the device's Android ID, the package and the app key (a name-based UUID), so it
 * is stable per device and app; listeners waiting for it are called once it exists.
 */
package com.tencent.qimei.sdk;

/** The device ids: 16 and 36 characters. */
public class Qimei {

    private final String qimei16;
    private final String qimei36;

    public Qimei(String qimei16, String qimei36) {
        this.qimei16 = qimei16;
        this.qimei36 = qimei36;
    }

    public String getQimei16() {
        return qimei16;
    }

    public String getQimei36() {
        return qimei36;
    }
}
