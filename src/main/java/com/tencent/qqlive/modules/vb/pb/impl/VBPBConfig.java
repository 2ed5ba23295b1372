/*
 * Holds process-wide static configuration for the PB request module. Most getters forward to the
 * IVBPBConfig set by setConfigImpl, so that call must come before any forwarding getter. Two
 * values are set here directly instead of through that implementation: the standard-Trpc flag and
 * a thread pool supplied from outside. The EnvInfo, UserStatusInfo and extra header map getters
 * replace a null from the implementation with an empty built object or a new map, so callers never
 * get null from them.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.os.SystemClock;

import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.protocol.vb.pb.EnvInfo;
import com.tencent.qqlive.protocol.vb.pb.UserStatusInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 配置管理
 */
public class VBPBConfig {

    /**
     * False until setUseStandardTrpc is called.
     */
    private static boolean sUseStandardTrpc;
    /**
     * Written only by setConfigImpl and read by every forwarding getter below; a later set
     * replaces the earlier one for all following calls.
     */
    private static IVBPBConfig sConfigImpl;
    /**
     * 外界设置的线程池
     */
    private static ThreadPoolExecutor sCurrentThreadPoolExecutor;

    public static void setConfigImpl(IVBPBConfig configImpl) {
        sConfigImpl = configImpl;
    }

    //使用标准Trpc协议
    public static void setUseStandardTrpc(boolean isUse) {
        sUseStandardTrpc = isUse;
    }

    public static boolean getUseStandardTrpc() {
        return sUseStandardTrpc;
    }

    /**
     * QQ appid
     */
    public static String getQQAppId() {
        return sConfigImpl.getQQAppId();
    }

    /**
     * 微信appid
     */
    public static String getWxAppId() {
        return sConfigImpl.getWxAppId();
    }

    /**
     * QMF系统appid
     */
    public static int getQmfAppId() {
        return sConfigImpl.getQmfAppId();
    }

    /**
     * CapMock业务id
     */
    public static String getCapMockBusinessId() {
        return sConfigImpl.getCapMockBusinessId();
    }

    public static boolean isEnableCapMock() {
        return sConfigImpl.isEnableCapMock();
    }

    public static String getOmgId() {
        return sConfigImpl.getOmgId();
    }

    public static String getGuid() {
        return sConfigImpl.getGuid();
    }

    public static int getVNVersion() {
        return sConfigImpl.getVNVersion();
    }

    public static byte getQmfPlaform() {
        return sConfigImpl.getQmfPlatform();
    }

    public static long getOpenId() {
        return sConfigImpl.getOpenId();
    }

    public static EnvInfo getEnvInfo() {
        EnvInfo envInfo = sConfigImpl.getEnvInfo();
        if (envInfo == null) {
            // A null from the implementation becomes an EnvInfo built with no fields set, for
            // example when VBPBDefaultConfig is installed.
            envInfo = new EnvInfo.Builder().build();
        }
        return envInfo;
    }

    public static Map<String, String> getExtraRequstHeadMap() {
        Map<String, String> map = sConfigImpl.getExtraRequestHeadMap();
        if (map == null) {
            // Only on the null path is this a fresh empty map, which is not shared with the
            // implementation.
            map = new HashMap<String, String>();
        }
        return map;
    }

    public static String getQIMEI() {
        // While sensitive information removal is on, the implementation is not consulted at all.
        if (VBPBInitTask.isRemoveSensitiveInformation) {
            return "";
        }
        return sConfigImpl.getQIMEI();
    }

    public static boolean isMainProcess() {
        return sConfigImpl.isMainProcess();
    }

    public static UserStatusInfo getUserStatusInfo() {
        UserStatusInfo userStatusInfo = sConfigImpl.getUserStatusInfo();
        if (userStatusInfo == null) {
            // Same null handling as getEnvInfo: an empty built UserStatusInfo replaces null.
            userStatusInfo = new UserStatusInfo.Builder().build();
        }
        return userStatusInfo;
    }

    public static long getTimeStamp() {
        // Uses time since boot, including deep sleep, not wall-clock time, so values are only
        // meaningful as differences between two calls.
        return SystemClock.elapsedRealtime();
    }

    public static void setCurrentThreadPoolExecutor(ThreadPoolExecutor executor) {
        sCurrentThreadPoolExecutor = executor;
    }

    public static ThreadPoolExecutor getCurrentThreadPoolExecutor() {
        // Null until setCurrentThreadPoolExecutor has been called.
        return sCurrentThreadPoolExecutor;
    }

    public static VBPBRequestConfig onInterceptRequestConfig(String domain, VBPBRequestConfig requestConfig) {
        // Lets the implementation inspect or replace the request config for a domain;
        // VBPBDefaultConfig returns it unchanged.
        return sConfigImpl.onInterceptRequestConfig(domain, requestConfig);
    }
}
