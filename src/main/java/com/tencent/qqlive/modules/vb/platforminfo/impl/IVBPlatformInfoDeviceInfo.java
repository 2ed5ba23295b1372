package com.tencent.qqlive.modules.vb.platforminfo.impl;

import android.content.Context;

import com.tencent.qqlive.modules.vb.platforminfo.export.DeviceInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.IVBCurrentWindowUiSizeInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.IVBMaxUiSizeInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.UISizeType;

/**
 * Description:获取设备信息
 */
public interface IVBPlatformInfoDeviceInfo {
    // 手机的uiType
    int DEVICE_TYPE_PHONE = 1;
    // Pad的uiType
    int DEVICE_TYPE_PAD = 2;

    /**
     * 获取设备DPI。
     * @return DPI。
     */
    int getDensityDpi();

    /**
     * 获取设备真实的屏幕宽度。
     * @return 宽度。
     */
    int getScreenWidth();

    /**
     * 获取设备真实的屏幕高度。
     * @return 高度。
     */
    int getScreenHeight();

    /**
     * 获取设备去除虚拟导航栏后的屏幕宽度。
     * @return 宽度。
     */
    int getFullScreenWidth();

    /**
     * 获取设备去除虚拟导航栏后的是屏幕高度。
     * @return 高度。
     */
    int getFullScreenHeight();

    /**
     * 获取设备的IMEI。
     * @return IMEI。
     */
    String getIMEI();

    /**
     * 获取设备的IMSI。
     * @return IMSI。
     */
    String getIMSI();

    /**
     * 获取设备厂商名字。
     * @return 设备厂商名字。
     */
    String getManufacturer();

    /**
     * 获取设备型号。
     * @return 设备型号。
     */
    String getDeviceModel();

    /**
     * 获取设备ID。
     * @return 设备ID。
     */
    String getDeviceId();

    /**
     * 增加Context，后续操作需要使用Context的能力时使用此方法传递。
     * @param context Context。
     */
    void setAppContext(Context context);

    /**
     * 获取当前窗口uisize,Client会传一个UISize过来，用户获取到后，缓存，通过getCurrentWindowUiSizeByUiSizeType方法获取准确值。
     * 这个uisize只是暂定好一个标志给vb去区分
     * @return 当前窗口uisize
     */
    int getCurrentWindowUiSizeByUiSizeType();

    /**
     * 获取最大uisize,Client会传一个UISize过来，用户获取到后，缓存，通过getMaxUiSizeByUiSizeType方法获取准确值。
     * 这个uisize只是暂定好一个标志给vb去区分
     * @return 最大窗口uisize
     */
    int getMaxUiSizeByUiSizeType();

    /**
     * 获取当前窗口uisize，答案在Client那边，vb需要这个数据的时候，就问下inner即可，
     * 认为我们获取到uisize后，能知道这个uisize对应的uisizetype即可
     * @return 当前窗口uisize
     */
    UISizeType getCurrentWindowUiSizeType();

    /**
     * 获取当前最大uisize，，答案在Client那边，vb需要这个数据的时候，就问下inner即可，
     * 认为我们获取到uisize后，能知道这个uisize对应的maxuisizetype即可
     * @return 最大窗口uisize
     */
    UISizeType getMaxUiSizeType();

    /**
     * 设置当前所处设备的类型
     *@param vbOwnDeviceType VBOwnDeviceType 设备类型
     */
    void setDefaultDeviceType(int vbOwnDeviceType);

    /**
     * 外部设置回调，用于获取设备信息
     * @param uiSizeInfoCallBack 回调
     */
    void setDeviceInfoCallBack(DeviceInfoCallBack uiSizeInfoCallBack);

    /**
     * 获取设备类型
     * @return 设备类型
     */
    int getDeviceType();

    /**
     * 注册回调,用于UI层告诉vb当前UISize
     * @param change 回调
     * @return true注册成功
     */
    boolean registerCurrentWindowUiSizeInfoCallBack(
            IVBCurrentWindowUiSizeInfoCallBack change);

    /**
     * 注销回调,用于UI层告诉vb当前UISize
     * @param change 回调
     * @return true注销成功
     */
    boolean unregisterCurrentWindowUiSizeInfoCallBack(IVBCurrentWindowUiSizeInfoCallBack change);

    /**
     * 注册回调,用于UI层告诉vb最大UISize
     * @param change  回调
     * @return true注册成功
     */
    boolean registerMaxUiSizeInfoCallBack(IVBMaxUiSizeInfoCallBack change);

    /**
     * 注销回调,用于UI层告诉vb最大UISize
     * @param change 回调
     * @return true注销成功
     */
    boolean unregisterMaxUiSizeInfoCallBack(IVBMaxUiSizeInfoCallBack change);
}
