/*
 * Stand-in for the Qimei SDK (Tencent device id), not served by any registry. Written from its callers: after
 * init the id is derived from the device's Android ID, the package and the app key (a name-based UUID), so it
 * is stable per device and app; listeners waiting for it are called once it exists.
 */
package com.tencent.qimei.sdk;

import android.content.Context;

/** One SDK instance per app key. */
public interface IQimeiSDK {
    IQimeiSDK setChannelID(String channelId);

    IQimeiSDK setAppVersion(String appVersion);

    IQimeiSDK setLogAble(boolean logAble);

    IQimeiSDK setLogObserver(IObservableLog observer);

    boolean init(Context context);

    /** Null until init has run. */
    Qimei getQimei();

    void getQimei(IAsyncQimeiListener listener);

    String getToken();

    QimeiStrategy getStrategy();
}
