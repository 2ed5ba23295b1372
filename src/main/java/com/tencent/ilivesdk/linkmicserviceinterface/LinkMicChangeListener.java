package com.tencent.ilivesdk.linkmicserviceinterface;

import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLocationInfoNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicStatusInfoNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicUserNative;

import java.util.List;

/**
 * 连麦状态变化监听接口
 */
public interface LinkMicChangeListener {

    /**
     * 连麦用户变化(新用户连入)
     *
     * @param sum 当前用户数
     * @param curLinkMicUser 当前连麦用户
     */
    void onUserLinking(int sum, List<LinkMicUserNative> curLinkMicUser);

    /**
     * 连麦用户变化(其他用户挂断)
     *
     * @param sum 当前用户数
     * @param curLinkMicUser 当前连麦用户
     */
    void onUserUnlink(int sum, List<LinkMicUserNative> curLinkMicUser);

    /**
     * 状态更新
     *
     * @param isFirstInit 是否首次初始化
     * @param statusInfo 状态信息
     */
    void updateLinkMicStatusInfo(boolean isFirstInit, LinkMicStatusInfoNative statusInfo);

    /**
     * 位置列表更新
     *
     * @param isFirstInit 是否首次
     * @param locationInfo 位置信息
     */
    void updateLocationInfo(boolean isFirstInit, LinkMicLocationInfoNative locationInfo);
}
