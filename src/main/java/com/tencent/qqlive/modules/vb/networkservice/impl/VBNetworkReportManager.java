/*
 * Process-wide registry of per-request report info, keyed by request id in a ConcurrentHashMap.
 * addReportInfo must create a record before the setters can fill it; each setter returns false and
 * changes nothing when the id has no record, for example after removeReportInfo. The setters
 * change the stored record in place through get, so callers that hold a record from getReportInfo
 * see the updates.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkReportInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 上报信息管理类
 */
public class VBNetworkReportManager {

    private ConcurrentHashMap<Integer, VBNetworkReportInfo> mReportInfoMap;

    public static class VBNetworkReportManagerHolder {
        /**
         * Built when the holder class is first loaded by getInstance.
         */
        private static VBNetworkReportManager sInstance = new VBNetworkReportManager();

        private VBNetworkReportManagerHolder() {
        }
    }

    private VBNetworkReportManager() {
        mReportInfoMap = new ConcurrentHashMap<>();

    }

    public static VBNetworkReportManager getInstance() {
        return VBNetworkReportManagerHolder.sInstance;
    }

    /**
     * 添加上报信息
     *
     * @param requestId 网络请求id
     */
    public void addReportInfo(int requestId) {
        // Replaces any existing record for the id with a fresh one, so values set earlier for that
        // id are lost.
        mReportInfoMap.put(requestId, new VBNetworkReportInfo());
    }

    /**
     * 删除上报信息
     *
     * @param requestId 网络请求id
     */
    public void removeReportInfo(int requestId) {
        mReportInfoMap.remove(requestId);
    }

    /**
     * 获取上报信息
     *
     * @param requestId 网络请求id
     */
    public VBNetworkReportInfo getReportInfo(int requestId) {
        // Null when the id was never added or has been removed.
        return mReportInfoMap.get(requestId);
    }

    /**
     * 设置callback回调耗时
     *
     * @param requestId 网络请求id
     * @param callTimeSpent callback回调耗时
     */
    public boolean setCallTimeSpent(int requestId, long callTimeSpent) {
        boolean isSuccess = false;

        // The return value tells the caller whether a record was found; for example, after
        // removeReportInfo(7), setCallTimeSpent(7, 30) returns false.
        VBNetworkReportInfo reportInfo = mReportInfoMap.get(requestId);
        if (null != reportInfo) {
            isSuccess = true;
            reportInfo.setCallTimeSpent(callTimeSpent);
        }

        return isSuccess;
    }

    /**
     * 设置属于App后台还是前台类型
     *
     * @param requestId 网络请求id
     * @param hostState App的状态(前后台)
     */
    public boolean setHostState(int requestId, int hostState) {
        boolean isSuccess = false;

        VBNetworkReportInfo reportInfo = mReportInfoMap.get(requestId);
        if (null != reportInfo) {
            isSuccess = true;
            reportInfo.setHostState(hostState);
        }

        return isSuccess;
    }

    /**
     * 设置任务状态
     *
     * @param requestId 网络请求id
     * @param stateMachineState 网络请求的状态
     */
    public boolean setStateMachineState(int requestId, String stateMachineState) {
        boolean isSuccess = false;

        VBNetworkReportInfo reportInfo = mReportInfoMap.get(requestId);
        if (null != reportInfo) {
            isSuccess = true;
            reportInfo.setStateMachineState(stateMachineState);
        }

        return isSuccess;
    }

    /**
     * 记录请求打点时间戳
     *
     * @param requestId 网络请求id
     * @param networkStartTs  发送请求开始的时间戳
     * @param networkEndTs 发送请求结束的时间戳
     */
    public boolean setCallTimeStamp(int requestId, long networkStartTs, long networkEndTs) {
        boolean isSuccess = false;

        VBNetworkReportInfo reportInfo = mReportInfoMap.get(requestId);
        if (null != reportInfo) {
            isSuccess = true;
            // Both timestamps are written together under the same lookup.
            reportInfo.setNetworkStartTs(networkStartTs);
            reportInfo.setNetworkEndTs(networkEndTs);
        }

        return isSuccess;
    }

}
