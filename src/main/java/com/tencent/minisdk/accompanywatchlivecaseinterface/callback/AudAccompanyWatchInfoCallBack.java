/*
 * Audience-side listener for accompany-watch events. It adds start, finish, update and change
 * notifications, plus video auth-failure and pay-required hooks, to the shared video status,
 * progress and volume callbacks.
 */
package com.tencent.minisdk.accompanywatchlivecaseinterface.callback;

import androidx.annotation.NonNull;

import com.tencent.ilivesdk.multilinkmicserviceinterface.AccompanyWatchStreamInfo;
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanyWatchInfo;

public interface AudAccompanyWatchInfoCallBack extends IVideoUpdateCallback {

    int AUTH_CODE_ID_INVALID = -1;

    void onAccompanyVideoStart(@NonNull AccompanyWatchStreamInfo aniStreamInfo);

    void onAccompanyWatchFinish(@NonNull AccompanyWatchInfo anchorInfo);

    void onAccompanyVideoUpdate(@NonNull AccompanyWatchInfo anchorInfo);

    void onAccompanyVideoChanged(@NonNull AccompanyWatchStreamInfo aniStreamInfo);

    /**
     * Unlike the anchor-side auth failure, this carries no video info or pay callback, only the
     * code and the tip text.
     */
    void onVideoAuthFail(int code, String tips);

    /**
     * 当前视频需要付费，不可播放，主播预览界面需关注
     *  @param videoId 必须是当前播放中的video, 防止支付完成后已切视频仍然老的视频回调未执行videoRetry(),
     *  @param onVideoPayCallback 需要付费时open支付页
     */
    void onCurrentVideoNeedPay(String videoId,
            OnVideoPayCallback onVideoPayCallback);
}
