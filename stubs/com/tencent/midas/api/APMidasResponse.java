/*
 * Stand-in for the Midas pay SDK (Tencent billing), not served by any registry. Written from its callers;
 * a plain stand-in: it keeps the settings it is given, and every payment it launches answers unpaid
 * (payment failed). Only a test's own call to APMidasPayAPI.setResultForTest may make it answer otherwise.
 */
package com.tencent.midas.api;

/** Outcome of one payment: resultCode -1 failed, 0 paid, 2 cancelled. */
public class APMidasResponse {
    public int resultCode = -1;
    public String resultMsg = "";
    public int payState = -1;
}
