/*
 * Stand-in for the Midas pay SDK (Tencent billing), not served by any registry. Written from its callers;
 * a plain stand-in: it keeps the settings it is given, and every payment it launches answers unpaid
 * (payment failed). Only a test's own call to APMidasPayAPI.setResultForTest may make it answer otherwise.
 */
package com.tencent.midas.api;

/** Told the outcome of a launched payment. */
public interface IAPMidasPayCallBack {
    void MidasPayNeedLogin();

    void MidasPayCallBack(APMidasResponse response);
}
