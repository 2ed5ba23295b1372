package com.tencent.qqlive.modules.vb.platforminfo.export;

/**
 * 获取设备信息
 */
public interface DeviceInfoCallBack {
    /**
     * 获取最大uiSize
     *@return 最大窗口uiSize
     */
    UISizeType getMaxUISizeType();

    /**
     * 获取当前uiSize
     *@return 当前窗口uiSize
     */
    UISizeType getCurrentWindowUISizeType();

    /**
     * 获取设备类型
     * {@link com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoDeviceInfo#DEVICE_TYPE_PHONE},
     * {@link com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoDeviceInfo#DEVICE_TYPE_PAD}
     *@return VBOwnDeviceType
     */
    int getDeviceType();
}
