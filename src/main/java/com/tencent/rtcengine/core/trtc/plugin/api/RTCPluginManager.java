/*
 * Keeps a list of plugins and fans each event out to all of them on a dedicated handler thread.
 * init must run first: until then mEventHandler is null and onEvent drops events. onEvent stamps
 * the payload on the caller's thread and posts a Message whose what is the event ID.
 * RTCPluginEventHandler then calls sendEvent on the looper thread, which invokes onEvent of every
 * non-null plugin in list order.
 */
package com.tencent.rtcengine.core.trtc.plugin.api;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCThreadPool;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plugin总管理类 manager
 */
public class RTCPluginManager {
    private static final String TAG = "RTCPluginManager";
    /**
     * Copy-on-write iteration walks a snapshot, so list changes during a loop cannot throw
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<IRTCPluginBase> mPluginList = null;
    private HandlerThread mHandlerThread = null;
    private RTCPluginEventHandler mEventHandler = null;
    public RTCPluginManager() {
        mPluginList = new CopyOnWriteArrayList<>();
    }
    /**
     * 插件初始化
     */
    public synchronized void init() {
        // The thread is obtained from the shared RTCThreadPool by name, and the handler is bound
        // to its looper so all plugin callbacks run there.
        mHandlerThread = RTCThreadPool.shareInstance().obtainHandleThread("RTC_PluginManager_Thread");
        mEventHandler = new RTCPluginEventHandler(mHandlerThread.getLooper());
    }
    /**
     * 插件反初始化
     */
    public synchronized void release() {
        if (mPluginList != null) {
            // Each plugin is released before the list is cleared; messages still queued afterwards
            // reach sendEvent with an empty list and are only logged.
            for (IRTCPluginBase plugin : mPluginList) {
                if (plugin != null) {
                    plugin.release();
                }
            }
            mPluginList.clear();
        }
        if (mHandlerThread != null) {
            // The thread goes back to the pool rather than being quit here.
            RTCThreadPool.shareInstance().recycle(mHandlerThread, null);
            mHandlerThread = null;
        }
    }
    /**
     * 添加某一个插件
     * @param mPlugin 要添加的插件实例
     */
    public synchronized void addPlugin(IRTCPluginBase mPlugin) {
        if (mPlugin == null || mPluginList == null) {
            return;
        }
        // Duplicates are detected with contains, which uses equals, so a plugin added twice still
        // receives each event once.
        if (!mPluginList.contains(mPlugin)) {
            mPluginList.add(mPlugin);
        }
    }
    /**
     * 移除某一个插件
     * @param mPlugin 要删除的插件实例
     */
    public synchronized void removePlugin(IRTCPluginBase mPlugin) {
        if (mPlugin == null || mPluginList == null) {
            return;
        }

        // Removing a plugin that is not in the list does nothing.
        if (mPluginList.contains(mPlugin)) {
            mPluginList.remove(mPlugin);
        }
    }
    /**
     * 事件入口
     *
     * @param evtId 事件ID
     * @param param 根据事件id解析不同具体参数
     */
    public void onEvent(int evtId,long extendLongParam1,long extendLongParam2,RTCEventParams.RTCBaseParam param) {
        Message msg = Message.obtain();
        msg.what = evtId;
        // Without a payload, a bare RTCBaseParam carries the timestamps and extension values; e.g.
        // onEvent(RTC_EVENT_EXIT_ROOM, 0, 0, null) delivers a base param with both extensions 0.
        if(param == null) {
            RTCEventParams.RTCBaseParam mParam = new RTCEventParams.RTCBaseParam();
            mParam.mEventRealTime = System.currentTimeMillis();
            mParam.mEventTime = SystemClock.elapsedRealtime();
            mParam.mExtendLongParam1 = extendLongParam1;
            mParam.mExtendLongParam2 = extendLongParam2;
            msg.obj = mParam;
        } else {
            // A supplied payload is mutated in place, so the caller's own object is what plugins
            // receive, with its time and extension fields overwritten.
            param.mExtendLongParam1 = extendLongParam1;
            param.mExtendLongParam2 = extendLongParam2;
            param.mEventTime = SystemClock.elapsedRealtime();
            param.mEventRealTime = System.currentTimeMillis();
            msg.obj = param;
        }

        // Reads the field once into a local, so the null check and the send use the same
        // reference; before init the message is dropped.
        Handler eventHandler = mEventHandler;
        if (eventHandler != null) {
            eventHandler.sendMessage(msg);
        }
    }

    /**
     * 获取当前节点插件数量
     * @return: 插件数量
     */
    public synchronized int getPluginSize(){
        if (mPluginList == null) {
            return 0;
        }
        return mPluginList.size();
    }

    //--------------------------------------private-------------------------------------------------
    private synchronized void sendEvent(int evtId, Object param) {
        // Runs on the handler thread while holding the manager lock, so a slow plugin.onEvent
        // delays addPlugin, removePlugin, release and getPluginSize until it returns.
        if (mPluginList.isEmpty()) {
            RTCLog.w(TAG, "sendEvent mPluginList is empty");
            return;
        }
        for (IRTCPluginBase plugin : mPluginList) {
            if (plugin != null) {
                plugin.onEvent(evtId,param);
            }
        }
    }

    /**
     * 上层事件回调handler
     */
    public class RTCPluginEventHandler extends Handler {
        public RTCPluginEventHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            // Delegates to the enclosing manager; as an inner class, each handler is tied to the
            // manager that created it.
            sendEvent(msg.what,msg.obj);
        }
    }
}
