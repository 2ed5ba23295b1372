package com.tencent.qmethod.protection.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Pandora 接口名到隐私模块、系统接口的映射
 */
public class ConstantModel {

    public static final String MODULE_DEVICE_INFO = "privacy_p_device_info";
    public static final String MODULE_NETWORK = "privacy_p_network";

    public static final Map<String, String> PANDORA_PRIVACY_MODULE_NAME_MAP = new HashMap<>();
    public static final Map<String, String> PANDORA_PRIVACY_SYSTEM_API_MAP = new HashMap<>();

    private static void put(String pandoraApi, String module, String systemApi) {
        PANDORA_PRIVACY_MODULE_NAME_MAP.put(pandoraApi, module);
        PANDORA_PRIVACY_SYSTEM_API_MAP.put(pandoraApi, systemApi);
    }

    static {
        put("TM#G_DID", MODULE_DEVICE_INFO, "getDeviceId()");
        put("TM#G_DID#I", MODULE_DEVICE_INFO, "getDeviceId(I)");
        put("TM#G_IM", MODULE_DEVICE_INFO, "getImei()");
        put("TM#G_IM#I", MODULE_DEVICE_INFO, "getImei(I)");
        put("TM#G_SID", MODULE_DEVICE_INFO, "getSubscriberId()");
        put("TM#G_MID", MODULE_DEVICE_INFO, "getMeid()");
        put("SE#G_AID", MODULE_DEVICE_INFO, "getString(android_id)");
        put("BU#SER", MODULE_DEVICE_INFO, "getSerial()");
        put("BU#MODEL", MODULE_DEVICE_INFO, "getModel()");
        put("WI#G_MA_ADD", MODULE_NETWORK, "getMacAddress()");
        put("WM#G_CON_INFO", MODULE_NETWORK, "getConnectionInfo()");
        put("WI#G_SSID", MODULE_NETWORK, "getSSID()");
        put("WI#G_BSSID", MODULE_NETWORK, "getBSSID()");
        put("NI#G_HW_ADDR", MODULE_NETWORK, "getHardwareAddress()");
    }
}
