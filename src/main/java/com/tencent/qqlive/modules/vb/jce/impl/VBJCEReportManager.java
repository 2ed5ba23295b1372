/*
 * Keeps one report record per request id in a process-wide ConcurrentHashMap. addReportInfo
 * creates a record and removeReportInfo drops it. In between, the setters fill it as packaging,
 * networking and unpacking stages finish, and getReportInfo reads it back. Each setter looks up
 * the record and returns false without effect when there is none, so values set before add or
 * after remove are lost.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.jce.export.VBJCEReportInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBBucketInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 1. 存储上报数据； 2. 收集上报数据
 */
public class VBJCEReportManager {

    /**
     * Keyed by request id; the concurrent map lets different threads read and write records
     * without extra locking.
     */
    private ConcurrentHashMap<Integer, VBJCEReportInfo> mReportInfoMap;

    private VBJCEReportManager() {
        mReportInfoMap = new ConcurrentHashMap<>();
    }

    public static VBJCEReportManager getInstance() {
        // The holder idiom creates the instance on the holder's first class initialization, which
        // the JVM runs once.
        return VBJCEReportManagerHolder.sInstance;
    }

    public static class VBJCEReportManagerHolder {
        private static VBJCEReportManager sInstance = new VBJCEReportManager();

        private VBJCEReportManagerHolder() {
        }
    }

    /**
     * 添加 report info
     *
     * @param requestId
     */
    public void addReportInfo(int requestId) {
        // put replaces any earlier record with the same id, discarding values already set on it.
        VBJCEReportInfo reportInfo = new VBJCEReportInfo();
        reportInfo.setRequestId(requestId);

        // The bucket id is captured at creation time and falls back to 0 when no bucket info is
        // available.
        VBBucketInfo bucketInfo = VBJCEPersonalize.getBucketInfo();
        reportInfo.setBucketId(bucketInfo == null ? 0 : bucketInfo.mBucketId);
        mReportInfoMap.put(requestId, reportInfo);
    }

    /**
     * 删除 report info
     *
     * @param requestId
     */
    public void removeReportInfo(int requestId) {
        mReportInfoMap.remove(requestId);
    }

    /**
     * 获取 report info
     *
     * @param requestId
     * @return
     */
    public VBJCEReportInfo getReportInfo(int requestId) {
        // Returns null when the id was never added or has already been removed.
        VBJCEReportInfo reportInfo = mReportInfoMap.get(requestId);
        return reportInfo;
    }

    /**
     * 设置打包包头数据耗时
     *
     * @param requestId
     * @param timeSpent
     */
    public boolean setPackageHeaderTimeSpent(int requestId, long timeSpent) {
        // Every setter below follows this shape: find the record, set one field, and return
        // whether a record existed.
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPackageHeaderTimeSpent(timeSpent);
            return true;
        }
        return false;
    }

    /**
     * 设置jce打包耗时
     *
     * @param requestId
     * @param timeSpent
     */
    public boolean setPackageJCEFrameTimeSpent(int requestId, long timeSpent) {
        // Timing values are stored as given; no unit is enforced here.
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPackageJCEFrameTimeSpent(timeSpent);
            return true;
        }
        return false;
    }

    /**
     * 设置qmf打包耗时
     *
     * @param requestId
     * @param timeSpent
     */
    public boolean setPackageQmfFrameTimeSpent(int requestId, long timeSpent) {
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPackageQmfFrameTimeSpent(timeSpent);
            return true;
        }
        return false;
    }

    /**
     * 设置打包总耗时
     *
     * @param requestId
     * @param timeSpent
     */
    public boolean setPackageTimeSpent(int requestId, long timeSpent) {
        // Stored independently of the header, JCE and QMF stage times; no sum of the parts is
        // computed here.
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setPackageTimeSpent(timeSpent);
            return true;
        }
        return false;
    }

    /**
     * 设置解包包头耗时
     *
     * @param requestId
     * @param timeSpent
     */
    public boolean setUnpackageHeaderTimeSpent(int requestId, long timeSpent) {
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackageHeaderTimeSpent(timeSpent);
            return true;
        }
        return false;
    }

    /**
     * 设置jce解包耗时
     *
     * @param requestId
     * @param timeSpent
     */
    public boolean setUnpackageJCEFrameTimeSpent(int requestId, long timeSpent) {
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackageJCEFrameTimeSpent(timeSpent);
            return true;
        }
        return false;
    }

    /**
     * 设置qmf解包耗时
     *
     * @param requestId
     * @param timeSpent
     */
    public boolean setUnpackageQmfFrameTimeSpent(int requestId, long timeSpent) {
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackageQmfFrameTimeSpent(timeSpent);
            return true;
        }
        return false;
    }

    /**
     * 设置解包总耗时
     *
     * @param requestId
     * @param timeSpent
     */
    public boolean setUnpackageTimeSpent(int requestId, long timeSpent) {
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackageTimeSpent(timeSpent);
            return true;
        }
        return false;
    }

    /**
     * 设置qmf cmd
     *
     * @param requestId
     * @param qmfCmd
     */
    public boolean setQmfCmdId(int requestId, String qmfCmd) {
        // packageQmfFrame passes the QMF command in decimal, so 0xff01 is stored as "65281".
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setQmfCmdId(qmfCmd);
            return true;
        }
        return false;
    }

    /**
     * 设置cmdId
     *
     * @param requestId
     * @param cmdId
     */
    public boolean setCmdId(int requestId, String cmdId) {
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setCmdId(cmdId);
            return true;
        }
        return false;
    }

    /**
     * 设置解包错误码
     *
     * @param requestId
     * @param unpackErrorCode
     */
    public boolean setUnpackageErrorCode(int requestId, int unpackErrorCode) {
        // VBJCEReport.report copies a nonzero unpackage code over the error code before reporting.
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setUnpackageErrorCode(unpackErrorCode);
            return true;
        }
        return false;
    }

    /**
     * 设置上报发送包大小
     *
     * @param requestId
     * @param requestLen
     */
    public boolean setRequestPackageLength(int requestId, long requestLen) {
        // Lengths are stored as long even though frame sizes are produced as int arrays.
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setRequestPackageLength(requestLen);
            return true;
        }
        return false;
    }

    /**
     * 设置上报收包大小
     *
     * @param requestId
     * @param responseLen
     */
    public boolean setResponsePackageLength(int requestId, long responseLen) {
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setResponsePackageLength(responseLen);
            return true;
        }
        return false;
    }

    /**
     * 设置BucketId
     *
     * @param requestId
     * @param bucketId
     */
    public boolean setBucketId(int requestId, int bucketId) {
        // Overwrites the bucket id captured in addReportInfo.
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setBucketId(bucketId);
            return true;
        }
        return false;
    }

    /**
     * 设置总共总耗时
     *
     * @param requestId
     * @param timeSpent
     */
    public boolean setTotalTimeSpent(int requestId, long timeSpent) {
        // Like the other times, stored as given with no check against the stage times.
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setTotalTimeSpent(timeSpent);
            return true;
        }
        return false;
    }

    /**
     * 设置错误码
     *
     * @param requestId
     * @param errorCode
     */
    public boolean setErrorCode(int requestId, int errorCode) {
        // This value can still be replaced at report time by a nonzero unpackage code, or filled
        // from the transport error if it is left at 0.
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setErrorCode(errorCode);
            return true;
        }
        return false;
    }

    /**
     * 设置错误信息
     *
     * @param requestId
     * @param errorMsg
     */
    public boolean setErrorMessage(int requestId, String errorMsg) {
        // Replaced at report time by the transport error message whenever transport info is
        // supplied.
        VBJCEReportInfo reportInfo = getReportInfo(requestId);
        if (reportInfo != null) {
            reportInfo.setErrorMessage(errorMsg);
            return true;
        }
        return false;
    }

}
