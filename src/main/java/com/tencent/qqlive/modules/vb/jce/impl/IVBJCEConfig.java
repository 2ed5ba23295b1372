/*
 * Supplies the app-level values for each JCE request head and QUA. VBJCEConfig forwards each of
 * its static getters to the single instance installed through setConfigImpl. VBJCEDefaultConfig
 * answers with zeros, empty strings and nulls. Some values depend on the request: the log report
 * on the auto flag, the safe info on the command id, and the extension map on both the request id
 * and the command id.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.ona.protocol.jce.ExtentAccount;
import com.tencent.qqlive.ona.protocol.jce.ExtentData;
import com.tencent.qqlive.ona.protocol.jce.LogReport;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * App-level values of the JCE request head and QUA.
 */
public interface IVBJCEConfig {
    String getGuid();

    LogReport getLogReport(int autoFlag);

    int getOEMPlatfromId();

    ArrayList<ExtentAccount> getExtentAccountList();

    SafeInfo getSafeInfo(int cmdId);

    int getQUAPlatformId();

    int getMarketId();

    String getOmgID();

    ExtentData getExtentData();

    String getMacAddress();

    Map<String, String> getExtentInfoMap(int requestId, int cmdId);

    String getWxAppId();

    String getQQAppId();

    long getOpenId();

    byte getQmfPlaform();
}
