package com.tencent.qqlive.modules.vb.appupgrade.export;

/**
 * app升级请求
 */
public interface VBUpdateRequestInfo {

    /**
     * APP 升级网络请求，网络通讯协议类型 ：0=pb, 1=jce
     *
     * @return int
     */
    default int getInnerReq() {
        // The default 0 matches Constants.PB_PROTOCOL, and 1 matches JCE_PROTOCOL.
        return 0;
    }

    /**
     * 平台, 如：1= pc, 2 = mac, 3=android,4=ipad, 5=iphone, 6=windowsphone
     */
    default int getPlatform() {
        // The default 0 is none of the listed platform values, so an implementer must override it.
        return 0;
    }

    /**
     * app的channel参数
     */
    default String getStrMarketId() {
        return "";
    }

    /**
     * app的guid参数
     */
    default String getStrGuid() {
        return "";
    }

    /**
     * device_model 参数
     */
    default String getStrDeviceType() {
        return "";
    }

    /**
     * app的qq参数
     */
    default String getStrQq() {
        return "";
    }

    /**
     * app版本号字符串
     */
    default String getStrAppVersionName() {
        return "";
    }

    /**
     * 自定义V_UDID
     */
    default String getStrDeviceId() {
        return "";
    }

    /**
     * app版本号
     */
    default int getAppVersionBuild() {
        return 0;
    }

    /**
     * 设备切换版本系统, 如： 1=pc, 2=mac, 3=android,4=ipad, 5=iphone, 6=windowsphone
     */
    default int getAppPlatform() {
        return 0;
    }

    /**
     * 升级类型 1:版本 2:内容
     */
    default int getType() {
        return 0;
    }

    /**
     * 当前系统版本号
     */
    default String getStrOsVersion() {
        return "";
    }

    /**
     * (如:armv7, x86)
     */
    default String getMachineAbi() {
        return "";
    }

    /**
     * 当前系统类型
     */
    default int getOs() {
        return 0;
    }

    /**
     * 获取外网IP
     */
    default String getStrOriIp() {
        return "";
    }

    /**
     * CPU build 版本 如：绝影 9312、 9552
     */
    default String getStrCpu() {
        return "";
    }

    /**
     * 获取unix time from(1970)
     */
    long getUnixTime();

    /**
     * 请求参数，灰度和非灰度都需要设置
     *
     * true: 是灰度上升级； false: 非灰度升级
     */
    boolean getIsAutoMode();

    /**
     * 请求参数，非灰度需要设置
     *
     * true: 展示更新弾框；false: 不展示更新弾框
     */
    default boolean getIsDialogMode() {
        return false;
    }

    /**
     * 尝试获取wns服务端动态升级的配置
     * true：需要
     * false：不需要
     */
    default boolean getIsServerDebug() {
        return false;
    }

    /**
     * 如果在APP升级过程中，需要暂停升级检测，复写该方法返回true
     */
    default boolean getNeedHandleUpdate() {
        return false;
    }
}
