/*
 * Contract of the link-mic service. The host wires it up with setAdapter, a fail-event listener
 * and change listeners, opens or closes link mic with LinkMicSwitchCallback, and starts upload
 * into a container view. It then reads back the linking state, open state, type, play type, user
 * list and time through the getters.
 */
package com.tencent.ilivesdk.linkmicserviceinterface;

import android.view.ViewGroup;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvInfo;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicOpenState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicSwitchCallback;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicUserNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.MuteAnchorAudioCallback;

import java.util.List;

public interface LinkMicServiceInterface extends ServiceBaseInterface {

    /**
     * 注册自定义错误事件监听
     */
    void setFailEventListener(LinkMicBizServiceInterface.FailEventListener listener);

    /**
     * 设置 适配层 参数
     *
     * @param adapter 获取 服务 的 适配层
     */
    void setAdapter(LinkMicServiceAdapter adapter);
    /**
     * Returns nothing, so the state queried for this user id is not handed back by this call.
     */
    void requestLinkMicState(long userId);
    void clearLinkState();
    /**
     * A registered LinkMicChangeListener receives user linking and unlinking with the current
     * count and list, plus status and location updates flagged as first-init or not.
     */
    void addLinkMicListener(LinkMicChangeListener listener);

    /**
     * 连接其他房间的结果
     */
    void onConnectOtherRoom(String roomIdPk, int retCode, String retMsg);

    void setPageExit(boolean isPageExit);

    /**
     * 连麦状态
     */
    LinkMicLinkingState getLinkingState();
    LinkMicOpenState getLinkMicState();
    int getCurrentLinkMicType();

    int getCurrentLinkMicPlayType();

    List<LinkMicUserNative> getCurrentLinkMicList();

    long getLinkMicTime();
    /**
     * Overload that also takes a scene type; the two-argument form below takes only the link type
     * and the callback.
     */
    void openLinkMic(int linkType, int sceneType, final LinkMicSwitchCallback callback);

    void openLinkMic(int linkType, LinkMicSwitchCallback linkMicSwitchCallback);

    /**
     * 关闭连麦
     */
    void closeLinkMic(LinkMicSwitchCallback callback);

    /**
     * Takes the audio/video info to upload with, plus the view group used as the callback
     * container.
     */
    void startUpload(LinkMicAvInfo avInfo, ViewGroup callBackContainer);

    /**
     * 开启静音设置
     *
     * @param open 是否开启静音
     */
    void setLinkMicMute(boolean open);

    /**
     * 设置连麦视频渲染view
     *
     * @param winContainView 承载连麦view的父view
     */
    void setLinkMicContainerView(ViewGroup winContainView);

    /**
     * Mutes or unmutes the anchor's audio for the given user id and reports the outcome through
     * MuteAnchorAudioCallback.
     */
    void muteAnchorAudio(long userId, boolean mute, MuteAnchorAudioCallback callback);
}
