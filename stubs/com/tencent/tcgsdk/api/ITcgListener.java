// Stand-in for the Tencent Cloud Gaming streaming SDK (com.tencent.tcgsdk), not served by any registry.
package com.tencent.tcgsdk.api;

/** Session lifecycle callbacks, delivered on the main thread. */
public interface ITcgListener {
    void onInitSuccess(String clientSession);

    void onInitFailure(int code);

    void onConnectionFailure(int code, String msg);

    void onConnectionSuccess();

    void onConnectionTimeout();

    void onDrawFirstFrame();
}
