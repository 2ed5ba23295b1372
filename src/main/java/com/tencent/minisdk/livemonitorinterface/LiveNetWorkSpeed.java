/*
 * Turns a running total of sent bytes into a displayable speed. Each calcSpeed call compares the
 * total and the clock with the previous call, discounts the byte delta by the loss rate, and picks
 * a unit code. The last total, time, speed and unit carry over between calls, so the same
 * cumulative counter must be passed on every call. The first gap is measured from the
 * constructor's start time.
 */
package com.tencent.minisdk.livemonitorinterface;

import android.util.Pair;

import com.tencent.falco.base.libapi.log.LiveLogger;

/**
 * 根据实时字节数计算当前网速
 */
public class LiveNetWorkSpeed {

    private static final String TAG = "LiveNetWorkSpeed";

    //丢包率统计的节点值
    private final static int STAGE_LOSS = 20;//丢包率如果超出这个值,网速统计时按三分之一折算.

    private long mLastTotalBytes = 0;
    private long mLastRecordTime = 0;
    private float mNetSpeed = 0;
    private int mSpeedType = 0;

    private final static long THOUSAND_UNIT = 1000L;//1k
    private final static long MILLION_UNIT = 1000000L;//1m
    private final static long TEN_MILLION_UNIT = 10000000L;//10m
    private final static long HUNDRED_MILLION_UNIT = 100000000L;//100m

    public LiveNetWorkSpeed(long startTime) {
        mLastRecordTime = startTime;
    }

    /**
     * 根据距上次调用产生的包总大小和丢包率计算网速.
     *
     * @param curTotalTxBytes 累计发送字节数
     * @param loss 丢包率
     * @return pair.first是计算出来的value,value的单位由type决定.pair.second是value的类型.为0则为KB,为1则为MB, -1:网速过大，值无法精确显示。 -2:没有网速信息
     */
    public Pair<Float, Integer> calcSpeed(long curTotalTxBytes, int loss) {
        long curTime = System.currentTimeMillis();
        long deltaTime = curTime - mLastRecordTime;
        // A zero or negative time gap returns the previous result and leaves the stored total and
        // time untouched.
        if (deltaTime <= 0) {
            return new Pair<>(mNetSpeed, mSpeedType);
        }
        // Above 20% loss the delta is scaled by (100-loss)/300; otherwise it is scaled by
        // (100-loss)/100. For example, a loss of 10 gives 0.9 and a loss of 30 gives about 0.233.
        float lossRatio = (100 - loss) / (loss > STAGE_LOSS ? 3.0f * 100 : 1 * 100);
        mLastRecordTime = curTime;
        long deltaBytesTx = (long) ((curTotalTxBytes - mLastTotalBytes) * lossRatio);
        mLastTotalBytes = curTotalTxBytes;

        //换算成每秒的字节数
        long tmpSpeed = deltaBytesTx * THOUSAND_UNIT / deltaTime;
        float lastSpeed = mNetSpeed;
        int doubleLastTime = 0;//上一次是否和这次速度量级相同，相同的话则值取平均
        // tmpSpeed is bytes per second. For example, 5,000,000 discounted bytes over 2000 ms gives
        // 2,500,000, which lands in the MB band as 2.5. At 100,000,000 or more, only the type
        // changes.
        if (tmpSpeed >= HUNDRED_MILLION_UNIT) {
            //100m以上，客户端无需展示具体的值
            mSpeedType = AnchorLiveMonitorBean.SPEED_MAX;
        } else if (tmpSpeed >= TEN_MILLION_UNIT) {
            //大于10M,需要展示M
            mNetSpeed = 1.0f * tmpSpeed / (TEN_MILLION_UNIT);
            if (mSpeedType == AnchorLiveMonitorBean.SPEED_MBS) {
                doubleLastTime = 1;
            }
            mSpeedType = AnchorLiveMonitorBean.SPEED_MBS;
        } else if (tmpSpeed >= MILLION_UNIT) {
            //大于1M,但是小于10M,需要展示M
            mNetSpeed = 1.0f * tmpSpeed / (MILLION_UNIT);
            if (mSpeedType == AnchorLiveMonitorBean.SPEED_MBS) {
                doubleLastTime = 1;
            }
            mSpeedType = AnchorLiveMonitorBean.SPEED_MBS;
        } else if (tmpSpeed > 0) {
            //1M以内,以K为单位.
            mNetSpeed = 1.0f * tmpSpeed / THOUSAND_UNIT;
            if (mSpeedType == AnchorLiveMonitorBean.SPEED_KBS) {
                doubleLastTime = 1;
            }
            mSpeedType = AnchorLiveMonitorBean.SPEED_KBS;
        } else {
            //没上传
            mSpeedType = AnchorLiveMonitorBean.SPEED_NON;
        }

        //如果和上一次的结果是同一个量级,则取平均值显示.
        if (doubleLastTime == 1) {
            // The value is averaged only when the previous unit code matches this one. For
            // example, 2.0 then 3.0 in the same band shows 2.5. Because lastSpeed may itself be an
            // average, earlier samples keep some weight.
            mNetSpeed = (mNetSpeed + lastSpeed) / 2;
        }

        LiveLogger.d(TAG, "speed : " + mNetSpeed + " speedType : " + mSpeedType);
        return new Pair<>(mNetSpeed, mSpeedType);
    }

}
