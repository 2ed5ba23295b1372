/*
 * Stand-in for the Qimei SDK (Tencent device id), not served by any registry. Written from its callers: after
 * init the id is derived from the device's Android ID, the package and the app key (a name-based UUID), so it
 * is stable per device and app; listeners waiting for it are called once it exists.
 */
package com.tencent.qimei.sdk;

/** Called with the ids once they exist. */
public interface IAsyncQimeiListener {
    void onQimeiDispatch(Qimei qimei);
}
