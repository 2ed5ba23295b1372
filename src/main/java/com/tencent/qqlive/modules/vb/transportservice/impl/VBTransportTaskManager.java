/*
 * Tracks in-flight transport tasks by request id, and runs each task either on the transport
 * executor or on the calling thread. onTaskBegin stores a task and opens its report entry.
 * onTaskFinish removes both, so cancel and getTask only find a task between those two callbacks.
 * The map is a ConcurrentHashMap because the callbacks and the lookups can come from different
 * threads.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBaseListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VBTransportTaskManager implements IVBTransportTaskListener {
    /**
     * Maps each request id to its running task; onTaskBegin fills it and onTaskFinish empties it.
     */
    private final ConcurrentHashMap<Integer, VBTransportTask> mTaskMap = new ConcurrentHashMap<>();

    @Override
    public void onTaskBegin(int reqId, String protocolType, VBTransportTask task) {
        log(reqId, protocolType, "onTaskBegin()");
        // A reused id is only logged, naming the new task's listener class, and the put below
        // still replaces the earlier task.
        if (contains(reqId)) {
            if (task != null) {
                IVBTransportBaseListener l = task.getListener();
                if (l != null) {
                    log(reqId, protocolType, "onTaskBegin() duplicate id" + " , class name :" + l.getClass().getSimpleName());
                }
                else {
                    log(reqId, protocolType, "onTaskBegin() task listener is null");
                }
            }
            else {
                log(reqId, protocolType, "onTaskBegin() task is null");
            }
        }
        mTaskMap.put(reqId, task);

        // The report entry is keyed by the same id and lives exactly as long as the map entry.
        VBTransportReportManager.getInstance().addReportInfo(reqId);
    }

    @Override
    public void onTaskFinish(int reqId, String protocolType) {
        log(reqId, protocolType, "onTaskFinish()");
        mTaskMap.remove(reqId);

        VBTransportReportManager.getInstance().removeReportInfo(reqId);
    }

    /**
     * Async requests go to the shared executor and this call returns at once; otherwise run()
     * executes on the caller's thread and this call blocks until it ends.
     */
    public void execute(VBTransportTask task) {
        if (task.getRequest().isAsyncRequest()) {
            VBTransportExecutors.execute(task);
        }
        else {
            task.run();
        }
    }

    public void cancel(int reqId) {
        VBTransportTask task = mTaskMap.get(reqId);
        // An unknown or already finished id is only logged; nothing is thrown.
        if (task == null) {
            log(reqId, "", "cancel() target task not exists");
            return;
        }
        task.cancel();
    }

    public VBTransportTask getTask(int reqId) {
        log(reqId, "", "getTask()");
        if (!contains(reqId)) {
            log(reqId, "", "getTask() task map not contains target request id");
            return null;
        }
        return mTaskMap.get(reqId);
    }

    /**
     * Scans every entry and compares keys by unboxed value, so the cost grows with the number of
     * running tasks.
     */
    public boolean contains(int reqId) {
        for (Map.Entry<Integer, VBTransportTask> entry: mTaskMap.entrySet()) {
            if (entry.getKey() == reqId) {
                return true;
            }
        }
        return false;
    }

    private void log(int reqId, String protocolType, String msg) {
        VBTransportLog.i("NXNetwork_Transport_TaskManager", VBTransportRequestAssistant.getLogTag(protocolType, reqId) + msg);
    }
}
