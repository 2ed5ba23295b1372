/*
 * Runs two repeating loops for a media session. A java.util.Timer sends a heartbeat request over
 * the channel every mNextHeartInterval ms; the request carries the room, client, SDK type, network
 * state and an externally supplied media-info blob. A UI-thread task runs every 3 seconds: it
 * reads video-quality stats, reports them, and feeds the send-loss rate into a stall detector that
 * can call a CatonListener. A server reply can change the heartbeat period, which cancels and
 * reschedules the timer. startHeartbeat starts both loops, and cancelHeart and cancelStateHeart
 * each stop one of them.
 */
package com.tencent.ilivesdk.basemediaservice.logic;

import android.os.SystemClock;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.ilivesdk.basemediaservice.interfaces.CatonListener;
import com.tencent.ilivesdk.basemediaservice.interfaces.VideoQualityAdapter;
import com.tencent.ilivesdk.basemediaservice.interfaces.model.BaseMediaRequestInfo;
import com.tencent.ilivesdk.basemediaservice.interfaces.model.VideoQualityStats;
import com.tencent.ilivesdk.basemediaservice.proxy.HearMediaInfoInterface;
import com.tencent.protobuf.mediaHb4opensdk.MediaHb4Opensdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 心跳逻辑类
 */
public class MediaHeartController implements ThreadCenter.HandlerKeyable {

    private static final String TAG = "MediaHeartController";

    private Timer mTimer;
    private VideoQualityAdapter qualityAdapter;
    private HearMediaInfoInterface mHearMediaInfoInterface;
    private BaseMediaServiceAdapter mAdapter;
    /**
     * Heartbeat period in milliseconds, 2000 until a reply supplies hb_interval; it is read only
     * when the timer is scheduled, so a change takes effect through the cancel-and-reschedule in
     * sendHeartbeat.
     */
    private int mNextHeartInterval = 2000;
    private Map<String, String> mReportData = new HashMap<String, String>();
    private CatonListener listener;

    public MediaHeartController(final BaseMediaServiceAdapter adapter, final HearMediaInfoInterface hearMediaInfoInterface,
                                final VideoQualityAdapter qualityAdapter) {
        mAdapter = adapter;
        this.qualityAdapter = qualityAdapter;
        mHearMediaInfoInterface = hearMediaInfoInterface;
        if (mTimer == null) {
            mTimer = new Timer();
        }
    }

    /**
     * 开始心跳
     */
    public void startHeartbeat(BaseMediaRequestInfo requestInfo) {

        // A null request logs and starts neither loop.
        if (requestInfo == null) {
            mAdapter.getLogger().e(TAG, "media startHeartbeat error requestInfo is null");
            return;
        }

        mAdapter.getLogger().i(TAG, "media startHeartbeat: roomid=" + requestInfo.roomId);
        // Both loops start together, but each must be stopped by its own cancel method.
        startNextHeartbeat(requestInfo.roomId, requestInfo.mSdkType);
        startStateHeartbeat();
    }

    private void startNextHeartbeat(final long roomid, final int sdkType) {
        // cancelHeart nulls the field after cancelling, and a cancelled java.util.Timer cannot
        // take new tasks, so a fresh Timer is created here on restart.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // An initial delay of 0 sends the first heartbeat at once, then repeats every
        // mNextHeartInterval ms on the Timer's own thread with the captured roomid and sdkType.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendHeartbeat(roomid, sdkType);
            }
        }, 0, mNextHeartInterval);
    }

    private void startStateHeartbeat() {
        // Re-posts itself after each run with this controller as key, giving a 3-second loop on
        // the UI thread until ThreadCenter.clear(this) in cancelStateHeart removes the pending
        // post.
        ThreadCenter.postUITask(this, new Runnable() {
            @Override
            public void run() {
                getAVState();
                startStateHeartbeat();
            }
        }, 3000);
    }

    private void sendHeartbeat(final long roomId, final int sdkType) {
        // 心跳请求
        final MediaHb4Opensdk.SendHBReq.Builder builder = MediaHb4Opensdk.SendHBReq.newBuilder();
        // The long room id is narrowed to int, so only its low 32 bits are sent.
        builder.setRoomid(((int) roomId));
        builder.setClientType(mAdapter.getAppInfo().getClientType());
        builder.setLiveType(4);
        builder.setSdkType(sdkType);

        // forNumber returns null for an unknown state number, and getVideoQualityStats() may be
        // null; in either case the network state is left unset.
        VideoQualityStats hbStats = qualityAdapter.getVideoQualityStats();
        if (hbStats != null) {
            MediaHb4Opensdk.ENETWORK_STATE netState = MediaHb4Opensdk.ENETWORK_STATE.forNumber(hbStats.netWorkState);
            if (netState != null) {
                builder.setNetworkState(netState);
            }
        }

        // Times the media-info lookup, which runs on the timer thread for every heartbeat; the
        // elapsed milliseconds go to the error log under the tag "getMediaRoomInfo".
        long timeStart = SystemClock.uptimeMillis();
        byte[] bytes = getMediaInfo();
        mAdapter.getLogger().e("getMediaRoomInfo", String.valueOf(SystemClock.uptimeMillis() - timeStart));
        // A null from getMediaInfo leaves vinfo unset.
        if (bytes != null) {
            builder.setVinfo(ByteString.copyFrom(bytes));
        }

        // The callbacks keep the roomId and sdkType of this send, so a restarted timer keeps
        // heartbeating the same room; a reply restarts it only while the timer that sent it runs.
        final Timer sendTimer = mTimer;
        mAdapter.getChannel().send(20482, 1, builder.build().toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                try {
                    MediaHb4Opensdk.SendHBRsp hBRsp = MediaHb4Opensdk.SendHBRsp.parseFrom(data);
                    // Replies without hb_interval, or that fail to parse, leave the period
                    // unchanged; send errors are only logged.
                    if (hBRsp.hasHbInterval()) {
                        mAdapter.getLogger().d(TAG, "sendHeartbeat success hb_interval=" + hBRsp.getHbInterval());
                        // 服务端返回的心跳间隔和当前设置的不一样时才重启定时器
                        if (hBRsp.getHbInterval() >= 1
                                && sendTimer != null && mTimer == sendTimer
                                && mNextHeartInterval != hBRsp.getHbInterval() * 1000) {
                            // hb_interval is in seconds: a reply of 5 gives 5000 ms, which differs
                            // from the default 2000, so the timer is cancelled and restarted with
                            // an immediate send. Values below 1 are skipped, as Timer.schedule
                            // rejects a period of 0 or less.
                            mNextHeartInterval = hBRsp.getHbInterval() * 1000;
                            cancelHeart();
                            startNextHeartbeat(roomId, sdkType);
                        }
                    }

                } catch (InvalidProtocolBufferException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onError(boolean isTimeOut, int reason, String errmsg) {
                mAdapter.getLogger().i(TAG, "sendHeartbeat,onError:isTimeout=" + isTimeOut + ";code=" + reason + ";msg=" + errmsg);
            }
        });
    }

    /**
     * 取消心跳
     */
    public void cancelHeart() {
        mAdapter.getLogger().d(TAG, "cancelHeart:");
        // Repeated calls do nothing after the first; nulling mTimer also makes pending reply
        // callbacks see that their timer is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    public void cancelStateHeart() {
        mAdapter.getLogger().d(TAG, "cancelStateHeart:");
        // Removes every task posted with this controller as key, which here is the 3-second state
        // loop.
        ThreadCenter.clear(this);
    }

    /**
     * 获取被外部赋值的心跳数据
     */
    private byte[] getMediaInfo() {
        // Asked on every heartbeat, so each request carries whatever media info the interface
        // holds at send time.
        AbstractMessageLite data = mHearMediaInfoInterface.getHeartBeatMediaInfo();
        if (data != null) {
            return data.toByteArray();
        }
        return null;
    }


    /**
     * 获取音视频状态数据,并上报
     */
    private void getAVState() {

        // Without a quality adapter the state loop keeps rescheduling but does nothing.
        if (null == qualityAdapter) {
            return;
        }
        // Null stats skip both the stall check and the report for this tick.
        VideoQualityStats qualityStats = qualityAdapter.getVideoQualityStats();
        if (qualityStats != null) {
            MediaHb4Opensdk.MediaInfo.Builder builder = MediaHb4Opensdk.MediaInfo.newBuilder();
            builder.setAudioCapFps(qualityStats.audioCaptureSampleRate);
            builder.setAudioSendFps(qualityStats.audioSendBR * 1000);
            builder.setVideoCapFps(qualityStats.captureFps / 10);
            builder.setInterfaceIp(qualityStats.interfaceIp);
            builder.setLostRate(qualityStats.wLossRateSend / 100);
            builder.setCpuRate(qualityStats.wExeCpuRate);
            builder.setCpuRateDevice(qualityStats.wSysCpuRate);

            // The video send rate comes from the first encoder entry only and stays unset when the
            // list is empty.
            if (qualityStats.videoEncodeInfo.size() > 0) {
                builder.setVideoSendFps(qualityStats.videoEncodeInfo.get(0).encFPS / 10);
            }

            catonMonitor(qualityStats);

            // The MediaInfo builder feeds only this log line; the raw stats object is what gets
            // reported.
            mAdapter.getLogger().i(TAG, "->getAVState:info=" + builder.getAudioCapFps() + ";" + builder.getAudioSendFps() + ";" + builder.getVideoCapFps());
            qualityAdapter.reportVideoQualityStats(qualityStats);
        }
    }

    public void setCatonListener(CatonListener listener) {
        this.listener = listener;
    }

    /**
     * Stall-detector state, touched only from catonMonitor on the state loop; a start time of -1
     * means that window or round has not begun.
     */
    private boolean isToasted = false; //标记一个大周期内是否toast过
    private long roundStartTime = -1;
    private long last5StartTime = -1;
    private float last5Loss = 0;
    private int last5Count = 0;
    private long last1StartTime = -1;
    private float last1Loss = 0;
    private int last1Count = 0;

    /**
     * Keeps running means of wLossRateSend over a 1-minute and a 5-minute window, each starting at
     * its first sample, and judges and resets a window once it has lasted its length. A 1-minute
     * mean above 9000 or a 5-minute mean above 5000 calls onCaton at most once per 20-minute
     * round.
     */
    private void catonMonitor(VideoQualityStats videoQualityStats) {
        long current = System.currentTimeMillis();

        //第一次赋值起始时间
        if (roundStartTime == -1) {
            roundStartTime = current;
        }

        mAdapter.getLogger().d(TAG, "#========================start========================#");
        mAdapter.getLogger().d(TAG, "source loss =" + videoQualityStats.wLossRateSend);

        // Once a notice is given, the windows stop collecting until the round reset clears
        // isToasted.
        if (!isToasted) {
            boolean shouldToast = false;

            //last1
            if (last1StartTime == -1) { //初始化
                mAdapter.getLogger().d(TAG, "#last1 first init...");
                last1Loss = videoQualityStats.wLossRateSend;
                last1Count++;
                last1StartTime = current;
            } else {
                mAdapter.getLogger().d(TAG, "#last1 action...");
                // Incremental mean: with last1Loss 6000 over 2 samples and a new sample of 12000,
                // (6000*2+12000)/3 gives 8000 and the count becomes 3.
                last1Loss = (last1Loss * last1Count + videoQualityStats.wLossRateSend) / (last1Count + 1);
                last1Count++;
                mAdapter.getLogger().d(TAG, "    current last1 loss = " + last1Loss + ", count = " + last1Count + ", gap = " + (current - last1StartTime));
                // The window is judged on the first sample at least 60 s after its start, about 20
                // samples at 3 s apart; after the reset the next sample opens a new window.
                if (current - last1StartTime >= 60 * 1000) {
                    if (last1Loss > 9000) {
                        mAdapter.getLogger().d(TAG, "    current last1 caton!!!");
                        shouldToast = true;
                    }
                    mAdapter.getLogger().d(TAG, "    current last1 reset");
                    //重置last1Start数值
                    last1StartTime = -1;
                    last1Loss = 0;
                    last1Count = 0;
                }
            }

            //last5
            if (last5StartTime == -1) {
                mAdapter.getLogger().d(TAG, "#last5 first init...");
                last5Loss = videoQualityStats.wLossRateSend;
                last5Count++;
                last5StartTime = current;
            } else {
                mAdapter.getLogger().d(TAG, "#last5 action...");
                last5Loss = (last5Loss * last5Count + videoQualityStats.wLossRateSend) / (last5Count + 1);
                last5Count++;
                mAdapter.getLogger().d(TAG, "    current last5 loss = " + last5Loss + ", count = " + last5Count + ", gap = " + (current - last5StartTime));
                // Same running mean as the 1-minute window, judged after 5 minutes against the
                // lower 5000 threshold.
                if (current - last5StartTime >= 5 * 60 * 1000) {
                    if (last5Loss > 5000) {
                        mAdapter.getLogger().d(TAG, "    current last5 caton!!!");
                        shouldToast = true;
                    }
                    mAdapter.getLogger().d(TAG, "    current last5 reset");
                    //重置last5Start数值
                    last5StartTime = -1;
                    last5Loss = 0;
                    last5Count = 0;
                }
            }

            // If both windows fire on the same tick, onCaton is still called once; isToasted is
            // set even with no listener, so this round's notice is used up.
            if (shouldToast) {
                mAdapter.getLogger().d(TAG, "#caton and not been toasted!!! Go show toast!!!");
                if (listener != null) {
                    listener.onCaton();
                }
                isToasted = true;
            } else {
                mAdapter.getLogger().d(TAG, "#do not show toast, because isCaton = " + shouldToast + ", isToasted = " + isToasted);
            }
        }

        // This check runs even while isToasted is true; 20 minutes after the round's first sample,
        // all windows and the flag reset, and the next sample opens a new round.
        if (current - roundStartTime >= 20 * 60 * 1000) {
            mAdapter.getLogger().d(TAG, "#reset round");
            //重置初始数值
            roundStartTime = -1;
            isToasted = false;
            last5StartTime = -1;
            last5Count = 0;
            last5Loss = 0;
            last1StartTime = -1;
            last1Count = 0;
            last1Loss = 0;
        }

        mAdapter.getLogger().d(TAG, "#========================end========================#");
    }
}
