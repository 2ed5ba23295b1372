/*
 * Identifies the device vendor by substring matches on the manufacturer string. The manufacturer
 * and device model are cached in static fields, and a cached value is reused only once it is
 * non-empty. DisplayUtils uses the Huawei, OPPO and vivo checks to choose vendor-specific display
 * logic.
 */
package com.tencent.bbg.utils.common;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

public class ManufacturerUtils {

    private static final String MANUFACTURER_XIAOMI = "Xiaomi"; // 小米
    private static final String MANUFACTURER_HUAWEI = "HUAWEI"; // 华为
    private static final String MANUFACTURER_OPPO = "OPPO"; // OPPO
    private static final String MANUFACTURER_VIVO = "vivo"; // VIVO
    private static final String MANUFACTURER_MEIZU = "meizu"; // 魅族
    private static final String MANUFACTURER_ONEPLUS = "OnePlus"; // 一加
    private static final String MANUFACTURER_NUBIA = "nubia"; // 努比亚
    private static final String MANUFACTURER_NOKIA = "HMD Global"; // 诺基亚
    private static final String MANUFACTURER_ASUS = "asus"; // 华硕
    private static final String MANUFACTURER_BLACKSHARK = "blackshark"; // black shark
    private static final String MANUFACTURER_REALME = "realme"; // REALME
    private static final String MANUFACTURER_SAMSUMG = "samsung";
    private static final String MANUFACTURER_ZTE = "zte"; // ZTE

    /**
     * Empty strings mean not read yet; getManufacturer and getDeviceModel fill them lazily on
     * first use.
     */
    private static String sDeviceModel = "";
    private static String sManufacturer = "";

    // 判断是否是华为手机
    public static boolean isHuaWeiPhone() {
        // A case-sensitive match: the manufacturer must contain HUAWEI in capitals. The checks
        // further down that lowercase first accept any capitalization.
        return getManufacturer().contains(MANUFACTURER_HUAWEI);
    }

    /**
     * 判断是否为小米设备
     */
    public static boolean isXiaomi() {
        return getManufacturer().contains(MANUFACTURER_XIAOMI);
    }

    public static boolean isOPPOPhone() {
        return getManufacturer().contains(MANUFACTURER_OPPO);
    }

    public static boolean isRealmePhone() {
        return getManufacturer().contains(MANUFACTURER_REALME);
    }

    public static boolean isOnePlusPhone() {
        return getManufacturer().contains(MANUFACTURER_ONEPLUS);
    }


    public static boolean isVivoPhone() {
        return getManufacturer().contains(MANUFACTURER_VIVO);
    }

    public static boolean isNubiaPhone() {
        return getManufacturer().contains(MANUFACTURER_NUBIA);
    }

    public static boolean isBlackSharkPhone() {
        // Lowercasing before the match lets any spelling case of blackshark match; meizu, asus,
        // samsung and zte work the same way.
        return getManufacturer().toLowerCase().contains(MANUFACTURER_BLACKSHARK);
    }

    public static boolean isASUSPhone() {
        return getManufacturer().toLowerCase().contains(MANUFACTURER_ASUS);
    }

    public static boolean isNOKIAPhone() {
        return getManufacturer().contains(MANUFACTURER_NOKIA);
    }

    public static boolean isMeizu() {
        return getManufacturer().toLowerCase().contains(MANUFACTURER_MEIZU);
    }

    public static boolean isSamsumg(){
        return getManufacturer().toLowerCase().contains(MANUFACTURER_SAMSUMG);
    }

    public static boolean isZTE() {
        return getManufacturer().toLowerCase().contains(MANUFACTURER_ZTE);
    }

    public static String getManufacturer() {
        // An empty manufacturer is never treated as cached, so Build.MANUFACTURER is read again on
        // each call until it yields text.
        if (!TextUtils.isEmpty(sManufacturer)){
            return sManufacturer;
        } else{
            sManufacturer = Build.MANUFACTURER;
            return sManufacturer;
        }
    }

    public static String getDeviceModel() {
        if (!TextUtils.isEmpty(sDeviceModel)){
            return sDeviceModel;
        } else{
            // Reads the model through DeviceInfoMonitor rather than Build directly. As with the
            // manufacturer, only a non-empty result is reused on later calls.
            sDeviceModel = DeviceInfoMonitor.getModel();
            return sDeviceModel;
        }
    }
}
