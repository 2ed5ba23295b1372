package com.tencent.minisdk.accompanywatchlivecaseinterface.callback;

import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanyVideoInfo;
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanyWatchInfo;

public interface AnchorAccompanyWatchInfoCallBack extends IVideoUpdateCallback {
    /**
     * 虚拟主播进房
     *
     * @param anchorInfo
     */
    void onVirtualAnchorInfoUpdate(AccompanyWatchInfo anchorInfo);

    /**
     * 虚拟主播退房
     *
     * @param anchorInfo
     */
    void onVirtualAnchorOffline(AccompanyWatchInfo anchorInfo);

    /**
     * 伴看开始
     */
    void onAccompanyWatchStart(AccompanyVideoInfo videoInfo);

    /**
     * 伴看切视频, 组件一般不需要关注，本期默认静音。如果后续有需求，需要考虑多种情况
     */
    void onAccompanyWatchVideoChange(AccompanyVideoInfo videoInfo);

    /**
     * 需要做可用性检查的视频地址检查不可用
     * @param videoInfo
     * @param code vod返回的视频错误码
     * @param tips vod返回的视频错误信息
     * @param videoPayCallback
     */
    void onCurrentVideoAuthFail(AccompanyVideoInfo videoInfo, int code, String tips,
            OnVideoPayCallback videoPayCallback);

    /**
     * 当前视频需要付费，不可播放，主播预览界面需关注
     *
     * @param videoInfo             当前播放的视频信息
     * @param onVideoPayCallback    需要付费时open支付页
     */
    void onCurrentVideoNeedPay(AccompanyVideoInfo videoInfo,
            OnVideoPayCallback onVideoPayCallback);

    /**
     * 当前视频状态
     * @param isAvailable 视频源是否可用
     */
    void onAccompanyVideoAvailable(boolean isAvailable);

    /**
     * 获取伴看窗口区域
     * @return
     */
    @UiThread
    FrameLayout getPlayerContainer();
}
