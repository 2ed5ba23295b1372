/*
 * A fallback IVBJCEConfig in which every answer is a constant. It returns empty strings for the
 * guid, omg id, mac address and app ids, 0 for the numeric ids, open id and qmf platform, and null
 * for the log report, account list, safe info, extent data and extent info map. Anything that
 * reads VBJCEConfig must therefore accept null structs.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.ona.protocol.jce.ExtentAccount;
import com.tencent.qqlive.ona.protocol.jce.ExtentData;
import com.tencent.qqlive.ona.protocol.jce.LogReport;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * Used when init is given no IVBJCEConfig: the head carries no guid, log report, extra accounts,
 * safe info or extension values. Apps override what they fill in.
 */
public class VBJCEDefaultConfig implements IVBJCEConfig {

    @Override
    public String getGuid() {
        return "";
    }

    @Override
    public LogReport getLogReport(int autoFlag) {
        // Null for every autoFlag, not a LogReport filled with defaults.
        return null;
    }

    @Override
    public int getOEMPlatfromId() {
        return 0;
    }

    @Override
    public ArrayList<ExtentAccount> getExtentAccountList() {
        // Null, not an empty list.
        return null;
    }

    @Override
    public SafeInfo getSafeInfo(int cmdId) {
        // Null for every cmdId.
        return null;
    }

    @Override
    public int getQUAPlatformId() {
        return 0;
    }

    @Override
    public int getMarketId() {
        return 0;
    }

    @Override
    public String getOmgID() {
        return "";
    }

    @Override
    public ExtentData getExtentData() {
        return null;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public Map<String, String> getExtentInfoMap(int requestId, int cmdId) {
        // Null for every request id and command id, not an empty map.
        return null;
    }

    @Override
    public String getWxAppId() {
        return "";
    }

    @Override
    public String getQQAppId() {
        return "";
    }

    @Override
    public long getOpenId() {
        return 0;
    }

    @Override
    public byte getQmfPlaform() {
        return 0;
    }
}
