/*
 * Tracks VBJCETask instances in a concurrent map keyed by request id and serves as their
 * IVBJCETaskListener. execute gives a task an id if it has none, registers it through onTaskBegin
 * (map entry, report info, log tag) and submits it to VBJCEExecutors. The task calls onTaskFinish
 * when it reports, which drops all three. cancel stops the task and removes its map entry at once,
 * so getTask no longer finds it even before the task finishes.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * jce请求任务管理，全局级
 */
public class VBJCETaskManager implements IVBJCETaskListener {

    private static final String TAG = "NXNetwork_JCE_TaskManager";

    private ConcurrentHashMap<Integer, VBJCETask> mTaskMap;

    public VBJCETaskManager() {
        mTaskMap = new ConcurrentHashMap<>();
    }

    public int execute(VBJCETask task) {
        int requestId = task.mRequestId;

        // 0 means no id yet; the new auto-increment id is written into both the task and its
        // request.
        if (requestId == 0) {
            requestId = VBJCENetwork.getAutoIncrementId();
            logi("execute() get requestId :" + requestId);
            task.setRequestId(requestId);
        }
        // Registered before submission, so the report info and log tag already exist when run()
        // starts on the executor.
        onTaskBegin(requestId, task);
        VBJCEExecutors.execute(task);
        return requestId;
    }

    public void cancel(int requestId) {
        logi("cancel() target request id : " + requestId);
        searchAndCancelTask(mTaskMap, requestId);
        // Removed right away; the task's later onTaskFinish finds no map entry and only clears the
        // report info and log tag.
        removeTask(mTaskMap, requestId);
    }

    @Override
    public void onTaskBegin(int requestId, VBJCETask task) {
        mTaskMap.put(requestId, task);

        VBJCEReportManager.getInstance().addReportInfo(requestId);

        // The tag uses the request class's simple name and whatever command id the request holds
        // now, since run() sets the id later.
        if (task != null && task.mRequest != null && task.mRequest.getRequest() != null) {
            VBJCERequest request = task.mRequest;
            VBJCELog.addLogTag(requestId, request.getRequest().getClass().getSimpleName()
                    + "#" + request.getCmdId());
        }
    }

    @Override
    public void onTaskFinish(int requestId) {
        removeTask(mTaskMap, requestId);

        VBJCEReportManager.getInstance().removeReportInfo(requestId);

        VBJCELog.removeLogTag(requestId);
    }

    private void removeTask(Map<Integer, VBJCETask> taskMap, int requestId) {

        if (taskMap == null) {
            logi("removeTask() taskMap is null requestId :" + requestId);
            return;
        }

        // contains scans the map entries one by one instead of doing a key lookup.
        if (!contains(requestId)) {
            logi("removeTask() not contains key requestId :" + requestId);
            return;
        }

        logi("removeTask() requestId :" + requestId);
        taskMap.remove(Integer.valueOf(requestId));
    }

    private void searchAndCancelTask(Map<Integer, VBJCETask> taskMap, int requestId) {
        VBJCETask task = taskMap.get(requestId);

        if (task == null) {
            return;
        }

        task.cancel();
    }

    private void logi(String content) {
        VBJCELog.i(TAG, content);
    }

    public VBJCETask getTask(int requestId) {
        logi("getTask() requestId:" + requestId);

        if (!contains(requestId)) {
            logi("getTask() task map not contains target request id");
            return null;
        }

        return mTaskMap.get(requestId);
    }

    public boolean contains(int requestId) {
        boolean contains = false;

        for (Map.Entry<Integer, VBJCETask> entry : mTaskMap.entrySet()) {
            // The key is unboxed for the comparison, so values are compared, not Integer
            // identities.
            if (entry.getKey() == requestId) {
                contains = true;
                break;
            }
        }

        return contains;
    }
}
