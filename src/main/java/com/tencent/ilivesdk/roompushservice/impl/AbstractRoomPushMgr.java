/*
 * Base for the room message pullers. startRoomPush records the room, builds a JSON array of client
 * and room fields, and starts a self-rescheduling loop: mPullRunnable calls the subclass's
 * pullRoomMsg and reposts itself after requestIntervalTime. Messages go through the
 * DeduplicationManager made in init, which is given this class as its notify-and-check callback.
 * notify wraps each message in a pooled PushNotifyRunnable on a background thread, which hands it
 * to every registered PushReceiver whose command matches and delivers on the UI thread.
 * restartDelayPullTaskIfNeed doubles the interval up to a cap after repeated errors, and onPause
 * or unInit cancel the pending pull.
 */
package com.tencent.ilivesdk.roompushservice.impl;

import android.util.SparseArray;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.PushCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.roompushservice.impl.deduplication.DeduplicationManager;
import com.tencent.ilivesdk.roompushservice.impl.msg.MsgBean;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushRequestInfo;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceAdapter;

import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 直播间拉消息
 */
public abstract class AbstractRoomPushMgr implements DeduplicationManager.IDeduplicationNotifyAndCheck  {
    private static final String TAG = "AbstractRoomPushMgr";
    private static final String THREAD_NAME_WORK = "MiniSdkWorkHandler";
    /**
     * Description: 最大的拉消息时间间隔
     */
    public static final int MAX_INTERVAL_TIME = 30000;
    /**
     * Description: 数据为空时，返回的错误码
     */
    public static final int ERROR_CODE_DATA_IS_NULL = 100000;

    /**
     * Error count at which restartDelayPullTaskIfNeed starts backing off.
     */
    public static final int REQUEST_ERROR_TWICE = 2;
    public RoomPushServiceAdapter adapter;

    /**
     * Concurrent set, so PushNotifyRunnable can iterate it on a background thread while receivers
     * are added or removed without a ConcurrentModificationException.
     */
    public final Set<PushReceiver> pushReceivers = new ConcurrentSkipListSet<>();

    /**
     * Idle notify runnables kept for reuse, at most MAX_RUNNABLE_NUM of them; taken and returned
     * through the synchronized obtainRunnable and releaseRunnable.
     */
    public final Queue<PushNotifyRunnable> mIdleRunnablePool = new ConcurrentLinkedQueue<>();
    /**
     * Read by restartDelayPullTaskIfNeed; nothing in this class changes it.
     */
    public int reqErrorCount = 0;

    public long mRoomID;
    public long mEnterRoomTime;
    /**
     * Rebuilt on each startRoomPush and set to null by unInit.
     */
    public JSONArray mInfoArray;
    public static final int MAX_RUNNABLE_NUM = 30;
    /**
     * Heartbeat请求间隔
     */
    public volatile long requestIntervalTime = 5000L;

    public RoomPushRequestInfo roomPushRequestInfo;

    /**
     * Reset to 0 when a room starts and on unInit; this class never advances it.
     */
    public volatile long maxMsgSeq = 0;

    private DeduplicationManager mDeduplicationManager;

    /**
     * One shared instance, so removeRunnable can find and cancel the pending pull and at most one
     * stays queued after pullMessagesImmediately or postPullTaskDelay.
     */
    public final Runnable mPullRunnable = () -> {
        startNextPull();
    };


    public void init(RoomPushServiceAdapter adapter){
        this.adapter = adapter;
        // Hands itself to the manager as its IDeduplicationNotifyAndCheck; startRoomPush and
        // handleDeduplicationMsg need this manager, so init must run first.
        mDeduplicationManager = new DeduplicationManager(this,adapter.getDataReporter(),adapter.getAppGeneralInfo());
    }


    public void unInit(){
        LiveLogger.i(TAG, "unInit receiver size: " + pushReceivers.size());
        // Stops the pull loop; requestIntervalTime and reqErrorCount keep their current values.
        ThreadCenter.removeRunnable(mPullRunnable, THREAD_NAME_WORK);
        this.pushReceivers.clear();
        mRoomID = 0;
        mEnterRoomTime =0;
        mInfoArray = null;
        mIdleRunnablePool.clear();
        this.maxMsgSeq = 0;
    }

    @Override
    public void notify(MsgBean msg) {
        LiveLogger.e(TAG,"notify msg msgId="+msg.msgId+" msgOrderId="+msg.msgOrderId+" source="+msg.source);
        // Each message gets its own runnable, reused from the pool when an idle one exists.
        ThreadCenter.postBackgroundThread(obtainRunnable(msg));
    }

    @Override
    public boolean isIntercept(int msgId) {
        return isInterceptMsg(msgId);
    }

    public void handleDeduplicationMsg(MsgBean msg){
        mDeduplicationManager.handleMsg(msg);
    }


    public ChannelInterface getChannel() {
        if (adapter != null) {
            return adapter.getChannel();
        }
        return null;
    }

    public void addPushReceiver(PushReceiver receiver) {
        // The set would ignore a duplicate anyway; the check only keeps the register log from
        // repeating.
        if (pushReceivers.contains(receiver)) {
            return;
        }
        LiveLogger.i(TAG, "register push: " + receiver + ",this: " + this);
        pushReceivers.add(receiver);
    }

    public void removePushReceiver(PushReceiver receiver) {
        if (!pushReceivers.contains(receiver)) {
            return;
        }
        LiveLogger.i(TAG, "unregister push: " + receiver + ",this: " + this);
        pushReceivers.remove(receiver);
    }

    public void startRoomPush(RoomPushRequestInfo roomPushRequestInfo){
        // A null request or a roomId of zero or less leaves the previous room state and loop
        // untouched.
        if(roomPushRequestInfo==null||roomPushRequestInfo.roomId<=0){
            LiveLogger.i(TAG,"roomPushRequestInfo is invalid");
            return;
        }
        this.roomPushRequestInfo = roomPushRequestInfo;

        mDeduplicationManager.setCurProgramId(roomPushRequestInfo.programId);

        mRoomID = roomPushRequestInfo.roomId;
        mEnterRoomTime = System.currentTimeMillis();
        // Built after roomPushRequestInfo and mEnterRoomTime are set, since the array reads both.
        mInfoArray = buildExtDataArray();
        maxMsgSeq = 0;
        // Pulls at once and schedules the next pull.
        pullMessagesImmediately();
    }

    public void onPause(){
        adapter.getLogger().i(TAG, "onPause left receiver size: " + pushReceivers.size());
        // Only cancels the pending pull; receivers and room state stay, so pullMessagesImmediately
        // restarts the loop.
        ThreadCenter.removeRunnable(mPullRunnable, THREAD_NAME_WORK);
    }

    public void doDebugPush(int cmd, String msgOrderId, byte[] data, int msgType, long msgUid, MsgSpeed speed){
        // Goes through deduplication like a pulled message, with seq 0.
        handleDeduplicationMsg(MsgBean.obtain().cmd(cmd).seq(0).data(data).msgOrderId(msgOrderId).msgType(msgType).msgUid(msgUid).speed(speed));
    }


    /**
     * Description: 立即拉取消息
     */
    public void pullMessagesImmediately() {
        // Drops any pending pull first, so only the one posted by startNextPull stays queued.
        ThreadCenter.removeRunnable(mPullRunnable, THREAD_NAME_WORK);
        startNextPull();
    }

    private void startNextPull(){
        // With no room set, the loop keeps rescheduling without pulling.
        if(mRoomID!=0) {
            pullRoomMsg(roomPushRequestInfo);
        }
        // Reposting itself keeps the loop going until onPause or unInit removes it.
        ThreadCenter.postWorkThread(mPullRunnable, getNextPullDelayTime());
    }

    public synchronized PushNotifyRunnable obtainRunnable(MsgBean msg){
        if (mIdleRunnablePool.isEmpty()) {
            LiveLogger.d(TAG, "runnable pool is null, create new runnable");
            return new PushNotifyRunnable(msg);
        } else {
            // get the idle
            PushNotifyRunnable runnable = mIdleRunnablePool.remove();
            runnable.mMsgBean = msg;
            return runnable;
        }
    }


    public synchronized void releaseRunnable(PushNotifyRunnable runnable) {
        // With 30 idle runnables already pooled, this one is not kept and is left to the garbage
        // collector.
        if (mIdleRunnablePool.size() >= MAX_RUNNABLE_NUM) {
            // pool is full
            LiveLogger.i(TAG, "runnable pool is full");
        } else {
            // Clears the message so a pooled runnable holds no recycled bean.
            runnable.mMsgBean = null;
            mIdleRunnablePool.add(runnable);
        }
    }
    /**
     * Subclasses can override this to change the loop's delay; here it is just
     * requestIntervalTime.
     */
    public long getNextPullDelayTime(){
        return requestIntervalTime;
    }

    public abstract void pullRoomMsg(RoomPushRequestInfo roomPushRequestInfo);

    private JSONArray buildExtDataArray() {
        JSONArray arrays = null;
        // If any step throws, the exception is swallowed and the array built so far is returned.
        try {
            arrays = new JSONArray();
            arrays.put(getHeatBeatInfoObj("client_type", String.valueOf(adapter.getAppGeneralInfo().getClientType())));
            arrays.put(getHeatBeatInfoObj("uid", String.valueOf(adapter.getLoginInfo().getLoginInfo().uid)));
            arrays.put(getHeatBeatInfoObj("room_id", String.valueOf(roomPushRequestInfo.roomId)));
            arrays.put(getHeatBeatInfoObj("qimei", adapter.getAppGeneralInfo().getDeviceID()));
            arrays.put(getHeatBeatInfoObj("userid", adapter.getLoginInfo().getBusinessUid()));
            arrays.put(getHeatBeatInfoObj("source", adapter.getAppGeneralInfo().getSource()));
            arrays.put(getHeatBeatInfoObj("program_id", adapter.getProgramId()));
            arrays.put(getHeatBeatInfoObj("host_version", adapter.getAppGeneralInfo().getHostVersionName()));
            arrays.put(getHeatBeatInfoObj("clientversion", "3.9.5.955"));
            arrays.put(getHeatBeatInfoObj("enterts", String.valueOf(mEnterRoomTime)));


            SparseArray<String> bizCommitData = adapter.getHostProxyInterface().getBizCommitData(LiveProxyInterface.BizCommitScene.MSG_CHANNEL);

            if(bizCommitData!=null){
                JSONObject json = new JSONObject();
                JSONObject value = new JSONObject();
                for (int i = 0;i < bizCommitData.size();i++){
                    int key = bizCommitData.keyAt(i);
                    String valueStr = bizCommitData.get(key);
                    value.put(String.valueOf(key),valueStr);
                }
                // A SparseArray {1: "a", 3: "b"} becomes {"key":"res4","value":{"1":"a","3":"b"}}.
                json.put("key","res4");
                json.put("value",value);
                arrays.put(json);
            }

        } catch (Exception e) {
            String msg = "build heartbeat info error:" + e.getMessage();
        }
        return arrays;
    }

    /**
     * Each entry has the form {"key": key, "value": value}, for example
     * {"key":"uid","value":"42"}.
     */
    private JSONObject getHeatBeatInfoObj(String key, String value) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("key", key);
            obj.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void restartDelayPullTaskIfNeed() {
        LiveLogger.i(TAG, "restartDelayPullTask");
        // Above the cap the interval stays as it is; at exactly the cap a call still reposts the
        // pull with the capped delay.
        if (requestIntervalTime > MAX_INTERVAL_TIME) {
            LiveLogger.i(TAG, "restartDelayPullTask current interval:" + requestIntervalTime + " is over max interval");
            return;
        }
        if (reqErrorCount < REQUEST_ERROR_TWICE) {
            return;
        }
        // Starting from 5000, successive calls give 10000, 20000, then 40000 capped to 30000.
        requestIntervalTime *= 2;
        if(requestIntervalTime>MAX_INTERVAL_TIME){
            requestIntervalTime = MAX_INTERVAL_TIME;
        }
        // Replaces the pending pull, so the new delay applies from now.
        postPullTaskDelay();
    }

    public void postPullTaskDelay() {
        ThreadCenter.removeRunnable(mPullRunnable, THREAD_NAME_WORK);
        ThreadCenter.postWorkThread(mPullRunnable, requestIntervalTime);
    }


    /**
     * Returns false, so isIntercept intercepts nothing unless a subclass overrides this.
     */
    public boolean isInterceptMsg(int msgId) {
        return false;
    }

    /**
     * Pooled task that delivers one message to matching receivers, then recycles the message and
     * returns itself to the pool.
     */
    public final class PushNotifyRunnable implements Runnable {
        private static final String PUSH_NOTIFY_TASK_THREAD_NAME = "push_notify_thread";
        private MsgBean mMsgBean;
        public PushNotifyRunnable(MsgBean msgBean) {
            this.mMsgBean = msgBean;
        }

        @Override
        public void run(){
            for (PushReceiver receiver : pushReceivers) {
                // A receiver is matched by comparing its push command with the message id.
                if (receiver.getPushCmd() == mMsgBean.msgId) {
                    handlePushCallback(receiver.getPushCallback());
                }
            }
            // Runs only after every handlePushCallback call has copied the needed fields into
            // locals and a MsgExtInfo; the UI tasks posted above may run after the bean is
            // recycled and this runnable reused.
            mMsgBean.recycle();
            releaseRunnable(this);
        }

        private void handlePushCallback(PushCallback pushCallback) {
            MsgExtInfo msgExtInfo = new MsgExtInfo();
            msgExtInfo.msgType = mMsgBean.msgType;
            msgExtInfo.msgSpeed = mMsgBean.speed;
            msgExtInfo.msgUid = mMsgBean.msgUid;
            msgExtInfo.msgSeq = mMsgBean.seq;
            msgExtInfo.msgRecvTimestamp = mMsgBean.msgRecvTimestamp;
            final int msgId = mMsgBean.msgId;
            final byte[] data = mMsgBean.data;
            // Parse callbacks get their data parsed here on the background thread; plain callbacks
            // get the raw bytes on the UI thread.
            if (pushCallback instanceof PushParseCallback) {
                handlePushCallbackParse((PushParseCallback) pushCallback, data, msgId, msgExtInfo);
            } else {
                ThreadCenter.postUITask(() -> {
                    if (pushCallback != null) {
                        pushCallback.onRecv(msgId, data, msgExtInfo);
                    }
                });
            }
        }

        private void handlePushCallbackParse(final PushParseCallback pushParseCallback , final byte[] data, final int msgId, final MsgExtInfo msgExtInfo){
            if (pushParseCallback != null) {
                Object object = null;
                try {
                    // A parse failure is logged and onRecv still runs, with a null message.
                    object = pushParseCallback.parse(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    LiveLogger.e(TAG, e.toString());
                }
                final Object msg = object;
                // Only delivery moves to the UI thread; parsing has already happened on this
                // thread.
                ThreadCenter.postUITask(() -> pushParseCallback.onRecv(msgId,msg,msgExtInfo));
            }
        }
    }
}
