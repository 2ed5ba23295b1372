/*
 * Stand-in for the Midas pay SDK (Tencent billing), not served by any registry. Written from its callers;
 * a plain stand-in: it keeps the settings it is given, and every payment it launches answers unpaid
 * (payment failed). Only a test's own call to APMidasPayAPI.setResultForTest may make it answer otherwise.
 */
package com.tencent.midas.api.request;

/** Account and order settings of a payment request. */
public class APMidasBaseRequest {
    public String offerId = "";
    public String openId = "";
    public String openKey = "";
    public String sessionId = "";
    public String sessionType = "";
    public String pf = "";
    public String pfKey = "";
    public int tokenType;
    public String acctType = "";
    public boolean isCanChange;
    public String saveValue = "";
    public String zoneId = "";
    public final ExtendInfo extendInfo = new ExtendInfo();
    private String payChannel = "";

    public void setPayChannel(String channel) {
        payChannel = channel;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /** Display options of the pay page. */
    public static class ExtendInfo {
        public boolean isShowNum;
        public boolean isShowListOtherNum;
    }
}
