/*
 * Audience counterpart of the anchor live case, declaring only a linking-state query, an
 * AudMultiLinkMicListener setter and virtual-anchor listener registration, with no invite, answer,
 * mute or exit operations.
 */
package com.tencent.minisdk.mutillinkmicinterface;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IRoomLifeCycleLiveCase;

public abstract class IAudMultiLinkMicLiveCase extends IRoomLifeCycleLiveCase {

    /**
     * The accessor is only handed to the parent constructor.
     */
    public IAudMultiLinkMicLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    /**
     * 是否正在多人连麦中
     *
     * @return
     */
    public abstract boolean inMultiLinkingMic();

    /**
     * 设置监听
     *
     * @param listener 连麦监听
     */
    public abstract void setAudMultiLinkMicListener(AudMultiLinkMicListener listener);

    /**
     * 注册虚拟主播信息监听，注意取消注册
     *
     * @param listener
     */
    public abstract void registerVirtualAnchorListener(VirtualAnchorInfoListener listener);
}
