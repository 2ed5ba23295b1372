package com.tencent.ilivesdk.trtcservice.interfaces;

import android.content.Context;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Local RTMP push service; init must come before setVideoQuality or startPush, and isInited
 * reports that state.
 */
public interface TRTCLocalRtmpPushService extends ServiceBaseInterface {
    /**
     * Mode and level constants are separate ranges that share values, so level 1 and portrait mode
     * are both 1.
     */
    int RTC_RESOLUTION_MODE_LANDSCAPE = 0;   // 横屏分辨率
    int RTC_RESOLUTION_MODE_PORTRAIT = 1;    // 竖屏分辨率
    int RTC_RESOLUTION_LEVEL_640_360 = 1;    // 640x360
    int RTC_RESOLUTION_LEVEL_960_540 = 2;    // 960x540
    int RTC_RESOLUTION_LEVEL_1280_720 = 3;   // 1280x720


    void init(Context context);

    void unInit();

    /**
     * 确认本 service 是否已经初始化
     */
    boolean isInited();

    /**
     * 设置视频编码参数
     *
     * @param resolutionLevel 分辨率等级, 参考RTC_RESOLUTION_LEVEL_XXX
     * @param resolutionMode  分辨率模式, 参考RTC_RESOLUTION_MODE_XXX
     */
    void setVideoQuality(int resolutionLevel, int resolutionMode);

    /**
     * 开始推流，支持推流RTMP协议视频流
     * rtmp://url 示例
     */
    int startPush(String rtmpUrl);

    /**
     * Pause and resume keep the push session; stopPush ends it.
     */
    void stopPush();

    void pausePush();

    void resumePush();

    void setAdapter(TRTCLocalRtmpPushServiceAdapter adapter);
}
