/*
 * Tracks live request tasks by request id. onTaskBegin adds a task together with its report info,
 * and onTaskFinish removes both; cancel and getTask look tasks up by that id.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VBNetworkTaskManager implements IVBNetworkTaskListener {
    private ConcurrentHashMap<Integer, VBNetworkAbsTask> mTaskMap = new ConcurrentHashMap<>();

    @Override
    public void onTaskBegin(int ret, String strDomain, VBNetworkAbsTask task) {
        log(strDomain+"-"+ret + " onTaskBegin()");
        // A second begin with the same id replaces the earlier task in the map.
        mTaskMap.put(ret, task);
        VBNetworkReportManager.getInstance().addReportInfo(ret);
    }

    @Override
    public void onTaskFinish(int ret, String strDomain) {
        log(strDomain+"-"+ret+" onTaskFinish()");
        mTaskMap.remove(ret);
        VBNetworkReportManager.getInstance().removeReportInfo(ret);
    }


    public void execute(VBNetworkAbsTask task) {
        // Only runs the task; the map changes solely through onTaskBegin and onTaskFinish.
        task.execute();
    }

    public synchronized void cancel(int requestId) {
        VBNetworkAbsTask task = mTaskMap.get(Integer.valueOf(requestId));
        // An unknown or already finished id is logged and ignored.
        if (task == null) {
            log("cancel() requestId: " + requestId + " not exists");
            return;
        }
        log("cancel() target request id : " + requestId);
        task.cancel();
    }

    public VBNetworkAbsTask getTask(int requestId) {
        log("getTask()");
        if (!contains(requestId)) {
            log("getTask() task map not contains target request id");
            return null;
        }
        // If the task finishes between the contains check and this get, null is returned here as
        // well.
        return mTaskMap.get(requestId);
    }

    public boolean contains(int requestId) {
        for (Map.Entry<Integer, VBNetworkAbsTask> item : mTaskMap.entrySet()) {
            // The Integer key is unboxed for ==, so values are compared rather than references.
            if ((item.getKey()) == requestId) {
                return true;
            }
        }
        return false;
    }

    private void log(String msg) {
        VBNetworkLog.i("NXNetwork_Network_TaskManager", msg);
    }

}
