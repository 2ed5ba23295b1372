/*
 * Tracks in-flight tasks by request id in a concurrent map and runs them through VBPBExecutors.
 * execute draws a fresh id from VBPBNetwork, while executeRetry reuses the id already stored on
 * the task. Both register the task and a report-info entry in onTaskBegin before handing it to the
 * executor, so both exist before the task can run. onTaskFinish, the listener callback, drops the
 * task and possibly its report info; cancel tells the task to cancel and then drops it.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VBPBTaskManager implements IVBPBTaskListener {

    /**
     * Maps request id to task. A second put with the same id, as executeRetry does, replaces the
     * earlier entry.
     */
    private ConcurrentHashMap<Integer, VBPBTask> mTaskMap;

    public VBPBTaskManager() {
        this.mTaskMap = new ConcurrentHashMap<>();
    }

    /**
     * The id is stored on the task before registration because executeRetry later reads it back
     * from the task.
     */
    public int execute(VBPBTask task) {
        int requestId = VBPBNetwork.getAutoIncrementId();
        logi("execute() get requestId :" + requestId);
        task.setRequestId(requestId);

        onTaskBegin(task, requestId);
        executeOnBackgroundThread(task);

        return requestId;
    }

    public int executeRetry(VBPBTask task) {
        int requestId = task.getRequestId();
        logi("execute() get requestId :" + requestId);

        onTaskBegin(task, requestId);
        executeOnBackgroundThread(task);

        return requestId;
    }

    /**
     * Cancels before removing, and an unknown id is a no-op in both steps. Report info is left
     * alone here; only onTaskFinish removes it.
     */
    public void cancel(int requestId) {
        searchAndCancelTask(this.mTaskMap, requestId);

        removeTask(this.mTaskMap, requestId);
    }

    @Override
    public void onTaskBegin(VBPBTask task, int requestId) {
        mTaskMap.put(requestId, task);

        // add report info
        VBPBReportManager.getInstance().addReportInfo(requestId);
    }

    @Override
    public void onTaskFinish(int requestId) {
        removeTask(this.mTaskMap, requestId);

        // remove report info
        // 若开启平均信息统计且reportInfo仍被多处引用，先不删除reportInfo
        VBPBReportInfo reportInfo = VBPBReportManager.getInstance().getReportInfo(requestId);
        // Removal happens when average-time statistics are disabled, or when an entry exists with
        // a refer count of 1 or less. With statistics enabled and no entry found, removeReportInfo
        // is not called.
        if ((reportInfo != null && reportInfo.getReferCount() <= 1) || !VBPBReportManager.getInstance().isEnableStatAverageSpendTime()) {
            VBPBReportManager.getInstance().removeReportInfo(requestId);
        }
    }

    private void removeTask(Map<Integer, VBPBTask> taskMap, int requestId) {
        if (taskMap == null) {
            logi("removeTask() taskMap is null requestId :" + requestId);
            return;
        }
        if (!contains(requestId)) {
            logi("removeTask() not contains key requestId :" + requestId);
            return;
        }
        taskMap.remove(requestId);
    }

    private void searchAndCancelTask(Map<Integer, VBPBTask> taskMap, int requestId) {
        VBPBTask task = taskMap.get(requestId);
        if (task == null) {
            return;
        }
        task.cancel();
    }

    /**
     * Returns null, with a log line, for unknown ids. Because the check and the get are separate,
     * a concurrent finish between them can also yield null.
     */
    public VBPBTask getTask(int requestId) {
        logi("getTask() requestId:" + requestId);

        if(!contains(requestId)) {
            logi("getTask() task map not contains target request id");
            return null;
        }

        return mTaskMap.get(requestId);
    }

    /**
     * Walks every entry and compares the unboxed keys, so the cost grows with the number of live
     * tasks.
     */
    public boolean contains(int requestId) {
        for (Map.Entry<Integer, VBPBTask> entry : mTaskMap.entrySet()) {
            int key = entry.getKey();

            if (key == requestId) {
                return true;
            }
        }
        return false;
    }

    private void executeOnBackgroundThread(Runnable task) {
        logi("executeOnBackgroundThread()");
        VBPBExecutors.execute(task);
    }

    private void logi(String log) {
        VBPBLog.i("NXNetwork_PB_TaskManager", log);
    }

}
