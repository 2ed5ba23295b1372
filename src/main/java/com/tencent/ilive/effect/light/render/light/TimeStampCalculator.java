/*
 * Converts incoming frame timestamps into time since the first frame, with paused spans
 * subtracted. While paused, the last computed time is returned unchanged.
 */
package com.tencent.ilive.effect.light.render.light;

/**
 * 计算相对于首帧、并扣除暂停时长后的时间戳
 */
public class TimeStampCalculator {
    //记录渲染开始时间
    private long mStartTimeStamp = -1;
    //记录暂停时间
    private long mPauseTime;
    //最新一帧的时间戳，记录暂停状态时的时间
    private long mLastTimeStamp;
    //记录当前调用 Light 绘制的时间戳
    private long mCurTimeStamp ;
    //时间戳是否暂停
    private boolean mPause ;

    public void play() {
        mPause = false;
    }

    public void pause() {
        mPause = true;
    }

    public void reset() {
        mStartTimeStamp = -1;
        mPauseTime = 0;
        mLastTimeStamp = 0;
        mCurTimeStamp = 0;
        mPause = false;
    }

    public long getTimeStamp(long input){
        if(mStartTimeStamp == -1){
            mStartTimeStamp = input;
        }
        //记录上一时间戳
        if(mPause){
            // For example, with start 1000 and paused frames at 1600 and 1700 after 1500, pause
            // time reaches 200. After play, input 1800 yields 600.
            mPauseTime += input - mLastTimeStamp;
            mLastTimeStamp =  input;

            return mCurTimeStamp;
        }
        mLastTimeStamp = input;
        mCurTimeStamp = input - mStartTimeStamp - mPauseTime;
        return mCurTimeStamp;
    }
}
