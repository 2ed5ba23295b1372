/*
 * Stand-in for the Qimei SDK (Tencent device id), not served by any registry. Written from its callers: after
 * init the id is derived from the device's Android ID, the package and the app key (a name-based UUID), so it
 * is stable per device and app; listeners waiting for it are called once it exists.
 */
package com.tencent.qimei.sdk;

/** Which device fields the SDK may read. */
public class QimeiStrategy {
    private boolean oaid = true;
    private boolean imei = true;
    private boolean imsi = true;
    private boolean androidId = true;
    private boolean mac = true;
    private boolean cid = true;
    private boolean processInfo = true;
    private boolean buildModel = true;

    public QimeiStrategy enableOAID(boolean enable) {
        oaid = enable;
        return this;
    }

    public QimeiStrategy enableIMEI(boolean enable) {
        imei = enable;
        return this;
    }

    public QimeiStrategy enableIMSI(boolean enable) {
        imsi = enable;
        return this;
    }

    public QimeiStrategy enableAndroidId(boolean enable) {
        androidId = enable;
        return this;
    }

    public QimeiStrategy enableMAC(boolean enable) {
        mac = enable;
        return this;
    }

    public QimeiStrategy enableCid(boolean enable) {
        cid = enable;
        return this;
    }

    public QimeiStrategy enableProcessInfo(boolean enable) {
        processInfo = enable;
        return this;
    }

    public QimeiStrategy enableBuildModel(boolean enable) {
        buildModel = enable;
        return this;
    }

    public boolean isAndroidIdEnabled() {
        return androidId;
    }

    public boolean isBuildModelEnabled() {
        return buildModel;
    }
}
