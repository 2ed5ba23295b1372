package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface MultiAccompanyWatchServiceInterface extends ServiceBaseInterface {
    /**
     * Operation codes 2 to 5. These do not line up with the MultiAccomStateRequest.STATE_ values,
     * where pause is 1 and volume is 5.
     */
    int TYPE_PAUSE = 2;
    int TYPE_RESUME = 3;
    int TYPE_SEEK = 4;
    int TYPE_SET_VOL = 5;
    /**
     * Hands the service the dependencies declared in MultiAccompanyWatchServiceAdapter.
     */
    void setAdapter(MultiAccompanyWatchServiceAdapter adapter);

    /**
     * vol is an int, while MultiAccomStateRequest carries volume as a double volumeRatio.
     */
    void setVol(String accomId, int vol, MultiAccomWatchCallBack accomWatchCallBack);

    /**
     * 获取当前多人共听的状态
     * @param roomInfo
     * @param callback
     */
    void getCurrentAccompanyWatch(String roomInfo, GetCurAccompanyWatchCallback callback);

    /**
     * 暂停多人看直播
     * @param accomId
     * @param accomWatchCallBack
     */
    void pause(String accomId, MultiAccomWatchCallBack accomWatchCallBack);

    /**
     * 恢复多人看直播
     * @param accomId
     * @param accomWatchCallBack
     */
    void resume(String accomId, MultiAccomWatchCallBack accomWatchCallBack);

    /**
     * 获取多人看直播鉴权
     * @param streamId
     * @param authCallback
     */
    void requestVideoAuth(String streamId, AccompanyAuthCallback authCallback);

    /**
     * 结束多人看直播
     * @param stopRequest
     * @param accomWatchCallBack
     */
    void stopAccompanyWatch(MultiAccomStopRequest stopRequest, MultiAccomWatchCallBack accomWatchCallBack);

    /**
     * 跳转多人共听进度
     * @param accomId
     * @param pos
     * @param accomWatchCallBack
     */
    void seek(String accomId, long pos, MultiAccomWatchCallBack accomWatchCallBack);

    /**
     * 开始多人看直播
     * @param request
     * @param accomWatchCallBack
     */
    void startAccompanyWatch(MultiAccomStartRequest request, MultiAccomWatchCallBack accomWatchCallBack);

    /**
     * 切换视频
     * @param changeRequest
     * @param accomWatchCallBack
     */
    void changeVideo(MultiAccomStartRequest changeRequest, MultiAccomWatchCallBack accomWatchCallBack);

    /**
     * 添加多人共听事件推送通知监听
     * @param listener
     */
    void addAccompanyPushListener(MultiAccompanyPushListener listener);

    /**
     * 移除多人共听事件推送通知监听
     * @param listener
     */
    void removeAccompanyPushListener(MultiAccompanyPushListener listener);
}
