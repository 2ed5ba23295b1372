/*
 * Device, network and app facts, plus the handler that WNSReporter posts report work to.
 */
package com.tencent.wnsnetsdk.report;

import android.os.Handler;

public interface IReporter {
    String getAPPLabel();

    String getApnName();

    int getNetworkType();

    int getOper();

    String getPackageName();

    Handler getSDKHandler();

    boolean init(IHLAccLog log);

    boolean isNetworkOK();
}
