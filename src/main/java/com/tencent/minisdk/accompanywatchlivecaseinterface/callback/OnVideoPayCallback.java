package com.tencent.minisdk.accompanywatchlivecaseinterface.callback;

/**
 * This is handed out with the need-pay and auth-fail events.
 */
public interface OnVideoPayCallback {

    /**
     * 支付完成, 只要支付完成即可执行videoRetry()方法
     * @param videoId 必须是当前播放中的video, 防止支付完成后已切视频仍然老的视频回调未执行videoRetry(),
     * @param hasPaid 是否已支付
    */
    void handleVideoPayResult(String videoId, boolean hasPaid);
}
