/*
 * Contract for time-shift review in a room: checking readiness, reading the reviewable length,
 * seeking into the review stream, and switching back to live. Readiness is a signed int where 0
 * means ready.
 */
package com.tencent.minisdk.videotimeshiftinterface;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IRoomLifeCycleLiveCase;

/**
 * 视频回看
 *
 * 视频回看使用直播时的播放器进行操作，需要拉流时返回回看的url.
 */

public abstract class IVideoTimeShiftLiveCase extends IRoomLifeCycleLiveCase {
    /**
     * getReviewReadyDistance uses positive values as seconds left to wait, so these sentinels are
     * zero and negative.
     */
    public static final int READY_TO_REVIEW = 0;
    public static final int NOT_SUPPORT_REVIEW = -1;

    public IVideoTimeShiftLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    /*
     *
     * 回看是否已经ready，是否可以回看
     * @return 如果返回值为READY_TO_REVIEW，则可以回看。
     * 如果返回值大于0，则表明回看没有ready，大于0表明还需要多少秒才能准备好回看。
     * 如果返回值为NOT_SUPPORT_REVIEW，表示不支持回看。
     *
     */
    abstract public int getReviewReadyDistance();

    /**
     * 获取可以回看的视频的总时长
     *
     * @return 可以回看的视频的总时长,单位是秒。
     */
    abstract public long getReviewVideoTotalTime();

    /**
     * 执行回看。
     * 根据传进来的时间，seek到具体的回看时间。
     */
    abstract public int seekReviewVideo(long intervalToLive);

    /**
     * 是否在回看过程中
     *
     * @return 是否在回看过程中
     */
    abstract public boolean isInReview();

    /**
     * 从回看返回直播
     */
    abstract public void backToLive();
}
