/*
 * Keeps one mutable report record per request id in a process-wide singleton. addReportInfo
 * creates the record, and the many setters then fill it in field by field as the request moves
 * along. Each setter looks the record up and returns false when none exists for that id, either
 * because it was never added or because removeReportInfo already dropped it, so late writes are
 * ignored. Beside the map, two synchronized lists track the ids of waiting and running requests.
 * When average-time statistics are on, each new record is handed those lists and increments their
 * reference counts; calcAverageCostTime later computes the averages and decrements the counts.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo;
import com.tencent.qqlive.protocol.vb.pb.ServerReportInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A private constructor plus the holder class below make getInstance the only way to reach the
 * shared manager.
 */
public class VBPBReportManager {
    /**
     * Keyed by request id, and safe to read and write from several threads without extra locking;
     * putting an id that is already present replaces its record.
     */
    private ConcurrentHashMap<Integer, VBPBReportInfo> mReportInfoMap = new ConcurrentHashMap<>();
    /**
     * Ids of requests currently executing; add appends even when the id is already present, so the
     * same id can appear twice.
     */
    private List<Integer> mRunningRequestIdList = Collections.synchronizedList(new ArrayList<Integer>());
    /**
     * Ids of requests queued but not yet executing; addReportInfo appends every new id here.
     */
    private List<Integer> mWaitExecuteTaskIdList = Collections.synchronizedList(new ArrayList<Integer>());
    /**
     * Read only inside addReportInfo, so changing it affects records created afterwards, not ones
     * already in the map.
     */
    private boolean mIsEnableStatAverageSpendTime = false;

    /**
     * Fallback used only when VBPBConfig has no current executor; it stays 0 until
     * setAllowMaxThreadCount is called.
     */
    private int mAllowMaxThreadCount = 0;
    /**
     * Copied unchanged into every record created by addReportInfo.
     */
    private int mThreadPoolPolicyType = 0;

    private VBPBReportManager() {

    }

    /**
     * The holder's static field is created when the holder class is first initialized, which the
     * JVM does once and thread-safely.
     */
    public static VBPBReportManager getInstance() {
        return VBPBReportManagerHolder.sInstance;
    }

    /**
     * Builds the record completely before publishing it, so another thread calling getReportInfo
     * never sees a half-filled record.
     */
    public void addReportInfo(int requestId) {
        VBPBReportInfo reportInfo = new VBPBReportInfo();
        VBPBBucketInfo bucketInfo = VBPBPersonalize.getBucketInfo();
        // Bucket id 0 is recorded when personalization has no bucket info.
        reportInfo.setBucketId(bucketInfo == null ? 0 : bucketInfo.mBucketId);
        reportInfo.setRequestId(requestId);
        // A live executor's maximum pool size wins over the configured value; with an executor
        // capped at 8 and setAllowMaxThreadCount(4), the record gets 8.
        if (VBPBConfig.getCurrentThreadPoolExecutor() != null) {
            reportInfo.setAllowMaxThreadCount(VBPBConfig.getCurrentThreadPoolExecutor().getMaximumPoolSize());
        } else {
            reportInfo.setAllowMaxThreadCount(mAllowMaxThreadCount);
        }
        reportInfo.setThreadPoolPolicyType(mThreadPoolPolicyType);

        // The lists are passed before this request's own id is added to the wait list, so a record
        // never counts itself among the requests it waited behind.
        if (mIsEnableStatAverageSpendTime) {
            reportInfo.addRunningRequestList(mRunningRequestIdList);
            reportInfo.addWaitRequestList(mWaitExecuteTaskIdList);
            reportInfo.handleIncrementReferCountForWaitAndRunningRequestList();
        }
        // Goes through getInstance, which is this same singleton, so the id lands in
        // mWaitExecuteTaskIdList.
        VBPBReportManager.getInstance().addWaitExecuteTask(requestId);
        mReportInfoMap.put(requestId, reportInfo);
    }

    /**
     * Only the record is dropped; the id stays in the wait and running lists until
     * removeWaitExecuteTask or removeRunningTask is called.
     */
    public void removeReportInfo(int requestId) {
        mReportInfoMap.remove(requestId);
    }

    /**
     * Returns null for an id that was never added or has already been removed.
     */
    public VBPBReportInfo getReportInfo(int requestId) {
        return mReportInfoMap.get(requestId);
    }

    /**
     * This and every setter below share one pattern: write the field into the record for the id
     * and return true, or do nothing and return false when no record exists.
     */
    public boolean setBusiDataType(int requestId, int busiDataType) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setBusiDataType(busiDataType);
            ret = true;
        }
        return ret;
    }

    public boolean setUseUniCmdMode(int requestId, int useUniCmdMode) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUseUniCmdMode(useUniCmdMode);
            ret = true;
        }
        return ret;
    }

    public boolean setPackageHeaderTimeSpent(int requestId, long time) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPackageHeaderTimeSpent(time);
            ret = true;
        }
        return ret;
    }

    public boolean setPackagePBFrameTimeSpent(int requestId, long time) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPackagePBFrameTimeSpent(time);
            ret = true;
        }
        return ret;
    }

    public boolean setPackageQmfFrameTimeSpent(int requestId, long time) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPackageQmfFrameTimeSpent(time);
            ret = true;
        }
        return ret;
    }

    public boolean setPackageTimeSpent(int requestId, long time) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPackageTimeSpent(time);
            ret = true;
        }
        return ret;
    }

    public boolean setUnpackageHeaderTimeSpent(int requestId, long time) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackageHeaderTimeSpent(time);
            ret = true;
        }
        return ret;
    }

    public boolean setUnpackagePBFrameTimeSpent(int requestId, long time) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackagePBFrameTimeSpent(time);
            ret = true;
        }
        return ret;
    }

    public boolean setUnpackageQmfFrameTimeSpent(int requestId, long time) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackageQmfFrameTimeSpent(time);
            ret = true;
        }
        return ret;
    }

    public boolean setUnpackageTimeSpent(int requestId, long time) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackageTimeSpent(time);
            ret = true;
        }
        return ret;
    }

    public boolean setQmfCmdId(int requestId, String cmd) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setQmfCmdId(cmd);
            ret = true;
        }
        return ret;
    }

    public boolean setPBCmdId(int requestId, String cmd) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPBCmdId(cmd);
            ret = true;
        }
        return ret;
    }

    public boolean setCallee(int requestId, String callee) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setCallee(callee);
            ret = true;
        }
        return ret;
    }

    public boolean setFunc(int requestId, String func) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setFunc(func);
            ret = true;
        }
        return ret;
    }

    public boolean setScene(int requestId, String scene) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setScene(scene);
            ret = true;
        }
        return ret;
    }

    public boolean setUnpackageErrorCode(int requestId, int errCode) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackageErrorCode(errCode);
            ret = true;
        }
        return ret;
    }

    public boolean setRequestPackageLength(int requestId, long reqLen) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setRequestPackageLength(reqLen);
            ret = true;
        }
        return ret;
    }

    public boolean setResponsePackageLength(int requestId, long reqLen) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setResponsePackageLength(reqLen);
            ret = true;
        }
        return ret;
    }

    public boolean setBucketId(int requestId, int bucketId) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setBucketId(bucketId);
            ret = true;
        }
        return ret;
    }

    public boolean setIsLongLink(int requestId, boolean isLongLink) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setIsLongLink(isLongLink);
            ret = true;
        }
        return ret;
    }

    public boolean setLongitude(int requestId, double longitude) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setLongitude(longitude);
            ret = true;
        }
        return ret;
    }

    public boolean setLatitude(int requestId, double latitude) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setLatitude(latitude);
            ret = true;
        }
        return ret;
    }

    public boolean setTotalTimeSpent(int requestId, long time) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setTotalTimeSpent(time);
            ret = true;
        }
        return ret;
    }

    public boolean setPageParams(int requestId, Map<String, String> pageParams) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPageParams(pageParams);
            ret = true;
        }
        return ret;
    }

    public boolean setBusinessErrCode(int requestId, int errorCode) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setBusinessErrorCode(errorCode);
            ret = true;
        }
        return ret;
    }

    public boolean setBusinessErrType(int requestId, String errorType) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setBusinessErrType(errorType);
            ret = true;
        }
        return ret;
    }
    public boolean setSrcDomain(int requestId, String srcDomain) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setSrcDomain(srcDomain);
            ret = true;
        }
        return ret;
    }

    public boolean setErrorMessage(int requestId, String message) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setErrorMessage(message);
            ret = true;
        }
        return ret;
    }

    public boolean setAutoRetryFlag(int requestId, int retryFlag) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setAutoRetryFlag(retryFlag);
            ret = true;
        }
        return ret;
    }

    public boolean setNeedRetryFlag(int requestId, boolean needRetryFlag) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setNeedRetryFlag(needRetryFlag);
            ret = true;
        }
        return ret;
    }

    public boolean setHeadExtras(int requestId, Map<String, String> headExtras) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if(reportInfo != null) {
            reportInfo.setHeadExtras(headExtras);
            ret = true;
        }
        return ret;
    }

    public boolean setServerReportInfo(int requestId, ServerReportInfo serverReportInfo) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if(reportInfo != null) {
            reportInfo.setServerReportInfo(serverReportInfo);
            ret = true;
        }
        return ret;
    }

    /**
     * Only ever sets the flag to true; this manager offers no way to clear it.
     */
    public boolean setStartRetryFlag(int requestId) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if(reportInfo != null) {
            reportInfo.setStartRetryFlag(true);
            ret = true;
        }
        return ret;
    }

    public boolean setQueueUpTimeSpent(int requestId, long queueUpTime) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if(reportInfo != null) {
            reportInfo.setQueueUpTimeSpent(queueUpTime);
            ret = true;
        }
        return ret;
    }


    /**
     * Writes both ends of the total span together, so a record never holds a start time without
     * the matching end time from the same call.
     */
    public boolean setTotalTimeStamp(int requestId, long totalStartTs, long totalEndTs) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if(reportInfo != null) {
            reportInfo.setTotalStartTs(totalStartTs);
            reportInfo.setTotalEndTs(totalEndTs);
            ret = true;
        }
        return ret;
    }

    public void addRunningTask(int requestId) {
        mRunningRequestIdList.add(requestId);
    }

    public void removeRunningTask(int requestId) {
        // Boxing the id selects List.remove(Object), which deletes the first matching element;
        // passing the int would call remove(int index) instead, e.g. remove(3) would delete the
        // fourth element whatever its value.
        mRunningRequestIdList.remove(new Integer(requestId));
    }

    public void addWaitExecuteTask(int requestId) {
        mWaitExecuteTaskIdList.add(requestId);
    }

    public void removeWaitExecuteTask(int requestId) {
        // Boxed for the same reason as in removeRunningTask: the element is removed by value, not
        // by position.
        mWaitExecuteTaskIdList.remove(new Integer(requestId));
    }

    /** 开启请求平均耗时统计 */
    public void setEnableStatAverageSpendTime(boolean isEnable) {
        // Affects only records created after this call; existing records keep whatever they were
        // given.
        mIsEnableStatAverageSpendTime = isEnable;
    }

    public boolean isEnableStatAverageSpendTime() {
        return mIsEnableStatAverageSpendTime;
    }

    /** 设置允许最大线程数量 */
    public void setAllowMaxThreadCount(int maxThreadCount) {
        mAllowMaxThreadCount = maxThreadCount;
    }

    public void setThreadPoolPolicyType(int threadPoolPolicyType) {
        mThreadPoolPolicyType = threadPoolPolicyType;
    }

    /**
     * Returns false when the record is gone, so this must run before removeReportInfo for the
     * statistics and reference counts to be updated.
     */
    public boolean calcAverageCostTime(int requestId) {
        boolean ret = false;
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.calcAverageCostTimeAndDecrementReferCount();
            ret = true;
        }
        return ret;
    }

    /**
     * Unlike the setters above, this returns nothing, so the caller cannot tell whether a record
     * existed.
     */
    public void setLimitTime(int requestId, long limitTime) {
        VBPBReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setLimitTime(limitTime);
        }
    }

    /**
     * Holds the lazily created singleton returned by getInstance.
     */
    public static class VBPBReportManagerHolder {
        private static VBPBReportManager sInstance = new VBPBReportManager();

        private VBPBReportManagerHolder() {

        }
    }
}
