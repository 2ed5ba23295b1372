/*
 * A static front for IVBJCEConfig: every getter forwards unchanged to the one instance in
 * sConfigImpl, so code anywhere in the module can read head values without carrying a config
 * object. Unlike VBJCEDeviceInfo, none of the getters check for null.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.ona.protocol.jce.ExtentAccount;
import com.tencent.qqlive.ona.protocol.jce.ExtentData;
import com.tencent.qqlive.ona.protocol.jce.LogReport;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * Static holder of the IVBJCEConfig set by VBJCEInitTask.init (never null after init).
 */
public class VBJCEConfig {

    /**
     * Calls made before setConfigImpl throw NullPointerException, because every getter
     * dereferences this field directly.
     */
    private static IVBJCEConfig sConfigImpl;

    public static void setConfigImpl(IVBJCEConfig configImpl) {
        // A later call replaces the instance for all following getters; setting null makes every
        // getter throw.
        sConfigImpl = configImpl;
    }

    public static String getGuid() {
        return sConfigImpl.getGuid();
    }

    /**
     * autoFlag, and the cmdId and requestId arguments further down, are passed through unchanged;
     * what they select is up to the installed config.
     */
    public static LogReport getLogReport(int autoFlag) {
        return sConfigImpl.getLogReport(autoFlag);
    }

    public static int getOEMPlatfromId() {
        return sConfigImpl.getOEMPlatfromId();
    }

    public static ArrayList<ExtentAccount> getExtentAccountList() {
        return sConfigImpl.getExtentAccountList();
    }

    public static SafeInfo getSafeInfo(int cmdId) {
        return sConfigImpl.getSafeInfo(cmdId);
    }

    public static int getQUAPlatformId() {
        return sConfigImpl.getQUAPlatformId();
    }

    public static int getMarketId() {
        return sConfigImpl.getMarketId();
    }

    public static String getOmgID() {
        return sConfigImpl.getOmgID();
    }

    public static ExtentData getExtentData() {
        return sConfigImpl.getExtentData();
    }

    public static String getMacAddress() {
        return sConfigImpl.getMacAddress();
    }

    public static Map<String, String> getExtentInfoMap(int requestId, int cmdId) {
        return sConfigImpl.getExtentInfoMap(requestId, cmdId);
    }

    public static String getWxAppId() {
        return sConfigImpl.getWxAppId();
    }

    public static String getQQAppId() {
        return sConfigImpl.getQQAppId();
    }

    public static long getOpenId() {
        return sConfigImpl.getOpenId();
    }

    public static byte getQmfPlaform() {
        return sConfigImpl.getQmfPlaform();
    }
}
