/*
 * Every supervision callback extends this, so one onFail handler can serve them all.
 */
package com.tencent.ilivesdk.supervisionservice_interface;

/** The failure half every supervision callback shares. */
public interface SpvBaseCallback {
    void onFail(boolean isTimeOut, int errCode, String errMsg);
}
