/*
 * Releases received danmaku to listeners one at a time at a computed pace instead of in bursts.
 * addMessageData runs on a work thread: it records the gap since the previous receive time, keeps
 * a short queue of recent gaps, and sets mInterval from their average plus mGapTime divided by the
 * backlog size. mRunnable, on the background thread, pops one message and delivers it on the UI
 * thread. It then reschedules itself after mInterval until the list is empty. Tuning values can be
 * overridden by online config loaded in the background.
 */
package com.tencent.ilivesdk.messageservice.danmustrategy;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface.ReceiveMessageListener;
import com.tencent.ilivesdk.messageservice_interface.model.MessageData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class DanmuUniformSpeedStrategy implements DanmuStrategy {
    private static final String TAG = "DanmuUniformSpeed";

    private static final int MAX_NOTIFY_INTERVAL = 15 * 1000;//超过这个间隔认为整个弹幕瞬时熄灭，15秒
    private static final int DEFAULT_CALC_DAN_MU_AVG_TIME_SIZE = 3;
    private static final int DEFAULT_NOTIFY_INTERVAL = 2000;//2秒
    private static final int GAP_TIME  = 3000; //3秒

    //recv调用最大有效值，单位ms，如果两次调用之间差值大于此值，认为弹幕瞬时熄灭了，此时间可调；
    private volatile long mMaxEfficientInterval = MAX_NOTIFY_INTERVAL;
    //多少个弹幕消息数量后才开始计算平均值；小于等于此值，使用默认mNotifyInterval值通知弹幕
    private volatile long mCalcDanMuAvgSize = DEFAULT_CALC_DAN_MU_AVG_TIME_SIZE;
    //尽可能接近预期发送时间，单位ms
    private volatile long mNotifyInterval = DEFAULT_NOTIFY_INTERVAL;

    //计算通知间隔时附加的间隙时间，单位ms
    private volatile long mGapTime = GAP_TIME;

    private volatile boolean isExecuting = false;//是否已经开始执行

    /**
     * Receive time of the previous message; -1 means none seen yet.
     */
    private volatile long mMarkTime = -1;
    /**
     * Delay between releases, written by the work thread and read when mRunnable reschedules.
     */
    private volatile long mInterval = DEFAULT_NOTIFY_INTERVAL;

    private final List<MessageData> mMessageDataList = new ArrayList<>();
    /**
     * One-element list reused for every delivery, so each listener call carries exactly one
     * message.
     */
    private final List<MessageData> mMessageDataSingleList = new ArrayList<>(1);
    private final Set<ReceiveMessageListener> mReceiveListeners = new HashSet<>();


    /**
     * Recent gaps between receive timestamps in ms; at most 11 entries are held.
     */
    private final List<Long> mQueue = new ArrayList<>(10 + 1);
    private final LiveConfigServiceInterface mLiveConfig;
    private boolean mEnableUniformSpeed = true;

    public DanmuUniformSpeedStrategy(LiveConfigServiceInterface liveConfig) {
        this.mLiveConfig = liveConfig;
        // Config is read asynchronously, so messages arriving before it finishes use the defaults.
        ThreadCenter.postBackgroundThread(this::getOnlineConfig);
    }

    private void getOnlineConfig() {
        if (mLiveConfig == null) {
            return;
        }
        JSONObject jsonObject = mLiveConfig.getJson("danmu_uniform_speed");
        if(jsonObject != null) {
            // Absent keys fall back to the same defaults the fields start with.
            mMaxEfficientInterval = jsonObject.optLong("max_notify_interval", MAX_NOTIFY_INTERVAL);
            mCalcDanMuAvgSize = jsonObject.optLong("calc_danmu_avg_size", DEFAULT_CALC_DAN_MU_AVG_TIME_SIZE);
            mNotifyInterval = jsonObject.optLong("notify_biz_interval", DEFAULT_NOTIFY_INTERVAL);
            mGapTime = jsonObject.optLong("gap_time", GAP_TIME);
            mEnableUniformSpeed = jsonObject.optBoolean("enable_uniform_speed",true);
        }
    }

    final private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Set first so addMessageData does not start a second chain while this run is active.
            isExecuting = true;
            int size;
            synchronized (mMessageDataList) {
                if (mMessageDataList.size() == 0) {
                    // Clearing the flag on an empty list lets the next addMessageData start a new
                    // chain.
                    isExecuting = false;
                    return;
                }
                // Backlog size before removal, used only in the log line.
                size = mMessageDataList.size();
                mMessageDataSingleList.clear();
                mMessageDataSingleList.add(mMessageDataList.remove(0));
            }
            // 在UI线程通知监听者，之后再回到后台线程继续调度
            ThreadCenter.postUITask(() -> {
                for (ReceiveMessageListener listener : mReceiveListeners) {
                    listener.onMessageReceive(mMessageDataSingleList);
                }

                LiveLogger.d(TAG, "execute interval " + mInterval + " size = " + size);
                // Rescheduling from the UI task means the next release waits mInterval after this
                // delivery; isExecuting stays true throughout.
                ThreadCenter.postBackgroundThread(this, mInterval);
            });
        }
    };

    @Override
    public boolean enableDanmuStrategy() {
        return mEnableUniformSpeed;
    }

    @Override
    public void addReceiveMessageListener(ReceiveMessageListener receiveMessageListener) {
        mReceiveListeners.add(receiveMessageListener);
    }

    @Override
    public void removeReceiveMessageListener(ReceiveMessageListener receiveMessageListener) {
        mReceiveListeners.remove(receiveMessageListener);
    }

    @Override
    public void clear() {
        mReceiveListeners.clear();
        synchronized (mMessageDataList) {
            mMessageDataList.clear();
        }
        // Also drops any pending run; listeners are cleared too and must be added again.
        ThreadCenter.removeRunnable(mRunnable, "MiniSdkBackgroundHandler");
    }

    @Override
    public void addMessageData(final MessageData scrollData, final long msgRecvTimestamp) {
        ThreadCenter.postWorkThread(() -> {
            // The first message only records its time and is queued without scheduling, so it
            // waits until a later message starts the chain.
            if (mMarkTime == -1) {
                mMarkTime = msgRecvTimestamp;
            } else {
                long interval = msgRecvTimestamp - mMarkTime;
                mMarkTime = msgRecvTimestamp;
                // Read without the lock; this is the backlog before the current message is
                // appended below.
                int size = mMessageDataList.size();
                LiveLogger.d(TAG, "recv time " + msgRecvTimestamp + " interval " + interval + " size " + size);
                // Messages with identical timestamps add no gap.
                if (interval != 0) {
                    if (interval > mMaxEfficientInterval) {//超过一定的时间，认为瞬时冲刷灭屏
                        mInterval = mNotifyInterval / (size > 0 ? size : 1);
                        // Clearing restarts averaging after a long silence.
                        mQueue.clear();
                    } else if (mQueue.size() > 10) {
                        mQueue.remove(0);
                    } else {
                        mQueue.add(interval);
                    }
                }

                // Example with defaults: 5 waiting and an average gap of 1000 give (1000 + 3000) /
                // 5 = 800 ms. With 3 or fewer waiting, the interval is 2000 ms.
                if (size > mCalcDanMuAvgSize) {//弹幕消息数量太多了，开始计算算术平均数
                    mInterval = (calcQueueAvg() + mGapTime) / size;
                    LiveLogger.i(TAG, " calc interval " + mInterval + " size " + size);
                } else {//使用默认
                    mInterval = mNotifyInterval;
                }

                // Only schedules when no chain is running. Removing first keeps a single pending
                // run, and each new message restarts its delay.
                if (!isExecuting) {
                    ThreadCenter.removeRunnable(mRunnable, "MiniSdkBackgroundHandler");
                    ThreadCenter.postBackgroundThread(mRunnable, mInterval);
                }
            }

            // Appended under the lock because mRunnable removes from this list on another thread.
            synchronized (mMessageDataList) {
                mMessageDataList.add(scrollData);
            }
        });
    }

    /**
     * An empty queue falls back to mNotifyInterval. The mean uses integer division, e.g. gaps 1000
     * and 1501 give 1250.
     */
    private long calcQueueAvg() {
        int size = mQueue.size();
        if (size == 0) {
            return mNotifyInterval;
        }
        long total = 0;
        for (Long a: mQueue) {
            total += a;
        }
        return total / size;
    }
}
