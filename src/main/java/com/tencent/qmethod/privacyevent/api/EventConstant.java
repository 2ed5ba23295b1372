/*
 * Builds two lookup chains once, at class load: a system API signature gives an info type and info
 * name, and an info name gives a reason and scene. For example getImei() maps to name B1-1-1,
 * whose reason is device identification and scene app start.
 */
package com.tencent.qmethod.privacyevent.api;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统接口到隐私信息名称、类型的映射，以及信息名称对应的使用原因与场景
 */
public class EventConstant {

    /**
     * Plain HashMaps filled only by the static block below, keyed by the API signature strings
     * registered there.
     */
    public static final Map<String, String> SYSTEM_API_INFO_NAME_MAP = new HashMap<>();
    public static final Map<String, String> SYSTEM_API_INFO_TYPE_MAP = new HashMap<>();
    public static final Map<String, String> INFO_NAME_INFO_REASON_MAP = new HashMap<>();
    public static final Map<String, String> INFO_NAME_INFO_SCENE_MAP = new HashMap<>();

    /**
     * Writes the same key into both API maps so they keep identical key sets; registering a
     * systemApi again overwrites its earlier entry.
     */
    private static void api(String systemApi, String infoType, String infoName) {
        SYSTEM_API_INFO_TYPE_MAP.put(systemApi, infoType);
        SYSTEM_API_INFO_NAME_MAP.put(systemApi, infoName);
    }

    /**
     * Same pairing for the name-keyed maps; several APIs share one info name, so a single entry
     * here serves all of them.
     */
    private static void info(String infoName, String reason, String scene) {
        INFO_NAME_INFO_REASON_MAP.put(infoName, reason);
        INFO_NAME_INFO_SCENE_MAP.put(infoName, scene);
    }

    static {
        // 设备标识
        api("getDeviceId()", "B1-1", "B1-1-1");
        api("getDeviceId(I)", "B1-1", "B1-1-1");
        api("getImei()", "B1-1", "B1-1-1");
        api("getImei(I)", "B1-1", "B1-1-1");
        api("getMeid()", "B1-1", "B1-1-2");
        api("getSubscriberId()", "B1-1", "B1-1-3");
        api("getString(android_id)", "B1-1", "B1-1-4");
        api("getSerial()", "B1-1", "B1-1-5");
        api("getMacAddress()", "B1-1", "B1-1-6");
        api("getHardwareAddress()", "B1-1", "B1-1-6");
        // 位置
        api("getLastKnownLocation()", "B1-3", "B1-3-1");
        api("getAllCellInfo()", "B1-3", "B1-3-2");
        api("getCellLocation()", "B1-3", "B1-3-2");
        // 通讯录
        api("query(U[SS[SS)", "B1-4", "B1-4-1");
        api("query(U[SS[SSC)", "B1-4", "B1-4-1");
        api("query(U[SBC)", "B1-4", "B1-4-1");
        // 应用列表
        api("getInstalledPackages(I)", "B1-5", "B1-5-1");
        api("getInstalledApplications(I)", "B1-5", "B1-5-1");

        info("B1-1-1", "device identification", "app start");
        info("B1-1-2", "device identification", "app start");
        info("B1-1-3", "device identification", "app start");
        info("B1-1-4", "device identification", "app start");
        info("B1-1-5", "device identification", "app start");
        info("B1-1-6", "device identification", "app start");
        info("B1-2-7", "media files", "picture selection");
        info("B1-3-1", "location", "nearby content");
        info("B1-3-2", "location", "nearby content");
        info("B1-4-1", "contacts", "friend invitation");
        info("B1-5-1", "installed apps", "game launch");
    }
}
