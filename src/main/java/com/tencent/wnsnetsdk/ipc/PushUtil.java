/*
 * Filters incoming push intents against per-account timestamps and hands the surviving pushes to
 * an IPushClient, either on the calling thread or on the client's push thread. processPushIntent
 * first drops non-broadcast pushes whose time is not newer than the Option value stored under
 * last_push_time plus the uin. It then drops those whose add time is not newer than the PushFilter
 * value for the uin plus mainShare key. Once the client has handled the rest, both stored times
 * are raised and the push time is acked to the WNS client.
 */
package com.tencent.wnsnetsdk.ipc;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.tencent.wnsnetsdk.data.Option;
import com.tencent.wnsnetsdk.data.PushData;
import com.tencent.wnsnetsdk.data.push.PushFilter;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.ArrayList;
import java.util.List;

public class PushUtil {
    private static final String TAG = "PushUtil";
    
    private static final String LAST_PUSH_TIME = "last_push_time";

    private static final String MAIN_SHARE = "mainShare";

    public static boolean isBroadcastPush(PushData pushData) {
        // A push counts as broadcast when bit 0 of its flag is set; null data counts as not
        // broadcast.
        return pushData != null && (pushData.getFlag() & 1) != 0;
    }

    public static long getMaxTime(PushData[] pushs) {
        // Starts at -1, so an empty or all-broadcast array yields -1, which processPushIntent
        // treats as nothing to ack.
        long maxTime = -1;

        for (PushData push: pushs) {
            if (isBroadcastPush(push)) {
                continue;
            }

            if (maxTime < push.getTime()) {
                maxTime = push.getTime();
            }
        }
        
        return maxTime;
    }

    public static long getMaxAddTime(PushData[] pushs) {
        // Same scan as getMaxTime but over add times, giving -1 when no non-broadcast push
        // remains.
        long maxTime = -1;

        for (PushData push: pushs) {
            if (isBroadcastPush(push)) {
                continue;
            }

            if (maxTime < push.getAddTime()) {
                maxTime = push.getAddTime();
            }
        }

        return maxTime;
    }

    public static PushData[] filterByCacheTime(PushData[] pushs, long uin) {
        long lastTime = getLastPushTime(uin);
        
        List<PushData> list = new ArrayList<PushData>();
        
        for (int i = 0; i < pushs.length; i++) {
            // Keeps a push only if it is broadcast or strictly newer than the stored time; with a
            // stored time of 6, pushes at 5 and 6 are dropped and one at 7 is kept.
            if (!isBroadcastPush(pushs[i]) && (pushs[i].getTime() <= lastTime)) {
                WnsLogUtils.i(TAG, "filterByCacheTime push.time =" + pushs[i].getTime() + ",lastTime=" + lastTime);
                continue;
            }
            list.add(pushs[i]);
        }

        return list.toArray(new PushData[0]);
    }

    public static PushData[] filterByAddTime(PushData[] pushes, String shareKey, IPushClient pushClient) {
        long lastTime = PushFilter.getInstance().getPushTime(shareKey);
        List<PushData> list = new ArrayList<PushData>();
        for (int i = 0; i < pushes.length; i++) {
            if (!isBroadcastPush(pushes[i]) && (pushes[i].getAddTime() <= lastTime)) {
                WnsLogUtils.i(TAG, "filterByAddTime push.time =" + pushes[i].getAddTime() + ",lastTime=" + lastTime);
                // Each dropped push reports one push.filter.addtime event to the client.
                pushClient.report("push.filter.addtime", "ret", "0");
                continue;
            }
            list.add(pushes[i]);
        }
        return list.toArray(new PushData[0]);
    }

    public static void updateLastPushTime(long pushCacheTime, long uin) {
        // The stored time only moves forward, so an older or equal value never lowers it.
        if (getLastPushTime(uin) < pushCacheTime) {
            setLastPushTime(uin, pushCacheTime);
        }
    }

    public static void updateLastPushAddTime(long pushCacheTime, String shareKey) {
        if (PushFilter.getInstance().getPushTime(shareKey) < pushCacheTime) {
            PushFilter.getInstance().setPushTime(shareKey, pushCacheTime);
        }
    }

    public static void processPushIntent(IPushClient pushClient,
            Intent pushIntent) {
        if (pushIntent == null
                || !IPushClient.PUSH_ACTION.equals(pushIntent.getAction())) {
            // not my push. ignore
            WnsLogUtils.autoTrace(4, TAG, "recv unknown intent = " + pushIntent, null);
            return;
        }

        try {
            final int type = pushIntent.getIntExtra("push.type",
                    0 /* PUSH_TYPE_INVALID */);

            if (type == 1 /* PUSH_TYPE_PUSHINFO */) {
                long uin = pushIntent.getLongExtra("uin", 0);
                PushData[] pusshes = PushData.fromIntent(pushIntent);
                long pushCacheTime = getMaxTime(pusshes); // 只是过滤cache push时间, 不用管shared push
                // Counts are taken before each filter so the logs can show how many pushes each
                // stage removed.
                int pushCountBeforeFilter = pusshes.length;
                pusshes = filterByCacheTime(pusshes, uin); // 仅push cache时间
                WnsLogUtils.autoTrace(4, TAG, "cache filterByCacheTime dupcount = "
                        + pushCountBeforeFilter + ", push count=" + (pushCountBeforeFilter - pusshes.length), null);
                int pushCountAfterCacheFilter = pusshes.length;
                pusshes = filterByAddTime(pusshes, uin + MAIN_SHARE, pushClient); // mainShare过滤的是addtime
                WnsLogUtils.autoTrace(4, TAG, "filterByAddTime push count=" + (pushCountAfterCacheFilter - pusshes.length), null);
                boolean ack = pushClient.onPushReceived(pusshes);
                // Acks only when a non-broadcast push arrived and either the client accepted the
                // batch or filtering left nothing to deliver; e.g. times 5 and 7 with stored 6
                // deliver only 7, and an accepting client raises the stored time to 7 and acks 7.
                if (pushCacheTime > 0 && (ack || pusshes.length == 0)) {
                    updateLastPushTime(pushCacheTime, uin);
                    // The add time comes from the delivered pushes only, whereas pushCacheTime was
                    // taken from the unfiltered batch.
                    updateLastPushAddTime(getMaxAddTime(pusshes), uin + MAIN_SHARE);
                    WnsLogUtils.autoTrace(4, TAG,
                            "acking push time = " + pushCacheTime + ",uin=" + uin, null);
                    pushClient.getWnsClient().ackPush(pushCacheTime, uin);
                } else {
                    WnsLogUtils.autoTrace(4, TAG,
                            "didn't send ack to wns, ack=" + ack
                                    + ",pushes.len=" + pusshes.length
                                    + ", time = " + pushCacheTime, null);
                }
            } else if (type == 3 /* PUSH_TYPE_WNS_TIMER_EXPIRE */) {
                boolean expired = pushIntent.getBooleanExtra(
                        "push.expired", false);
                String data = pushIntent.getStringExtra("push.data");
                pushClient.onWnsTimer(data, expired);
            } else if (type == 2 /* PUSH_TYPE_REBORN */) {
                pushClient.onRebornTime();
            }
        } catch (Throwable t) {
            // Any failure, including an exception from a client callback, is logged and swallowed
            // so the calling thread carries on.
            WnsLogUtils.autoTrace(16, TAG, "", t);
        }
    }

    private static long getLastPushTime(long uin) {
        // Kept per account under last_push_time followed by the uin; 0 when never set.
        return Option.getLong(LAST_PUSH_TIME + uin, 0);
    }

    private static void setLastPushTime(long uin, long time) {
        // Each write is committed right away, before processPushIntent sends the ack.
        Option.putLong(LAST_PUSH_TIME + uin, time).commit();
    }

    /**
     * Created on the first asyncProcessPushIntent call and reused afterwards; volatile so other
     * threads see the instance once it is set.
     */
    private static volatile PushHandler handler;
    private static final int MSG_ASYNC_PROC_PUSH = 0;

    // 在推送处理线程上处理消息
    public static final class PushHandler extends Handler {

        public PushHandler(Looper looper) {
            super(looper);
        }

        @SuppressWarnings("rawtypes")
        @Override
        public void handleMessage(Message msg) {
            // Unpacks the client and intent pair built in asyncProcessPushIntent and runs
            // processPushIntent on this handler's looper thread.
            switch (msg.what) {
                case MSG_ASYNC_PROC_PUSH:
                    {
                        Pair pushPair = (Pair)msg.obj;
                        PushUtil.processPushIntent((IPushClient) pushPair.first, (Intent) pushPair.second);
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    public static void asyncProcessPushIntent(IPushClient pushClient,
            Intent pushIntent) {
        // The handler is bound to the thread of the first client that calls this; later clients
        // reuse it, and their getPushHandleThread is not consulted.
        if (handler == null) {
            HandlerThread handlerThread = pushClient.getPushHandleThread();
            if (handlerThread == null) {
                throw new IllegalArgumentException("please implement IPushClient.getPushHandleThread() with non-null return");
            }
            handler = new PushHandler(handlerThread.getLooper());
        }

        Message msg = handler
                .obtainMessage(MSG_ASYNC_PROC_PUSH);
        // The client travels with the intent, so each message is processed for the client that
        // queued it.
        msg.obj = new Pair<>(pushClient, pushIntent);
        msg.sendToTarget();
    }
}
