/*
 * Mutable holder for per-request measurements: call duration, state-machine state, host
 * front/background state, and network start and end timestamps. It is filled through setters and
 * read back through the matching getters. The units of the time values are not fixed by this
 * class.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public class VBPBNetworkReportInfo {
    /**
     * 方法调用耗时
     */
    private long mCallTimeSpent;
    /**
     * 状态机状态
     */
    private String mStateMachineState;
    /**
     * 前后台状态
     */
    private int mHostState;

    /**
     * 网络请求开始时间戳
     */
    private long mNetworkStartTs;
    /**
     * 网络请求结束时间戳
     */
    private long mNetworkEndTs;

    public long getCallTimeSpent() {
        return mCallTimeSpent;
    }

    public void setCallTimeSpent(long callTimeSpent) {
        this.mCallTimeSpent = callTimeSpent;
    }

    public String getStateMachineState() {
        return mStateMachineState;
    }

    public void setStateMachineState(String stateMachineState) {
        this.mStateMachineState = stateMachineState;
    }

    public int getHostState() {
        return mHostState;
    }

    public void setHostState(int hostState) {
        this.mHostState = hostState;
    }

    public long getNetworkStartTs() {
        return mNetworkStartTs;
    }

    public void setNetworkStartTs(long networkStartTs) {
        this.mNetworkStartTs = networkStartTs;
    }

    public long getNetworkEndTs() {
        return mNetworkEndTs;
    }

    public void setNetworkEndTs(long networkEndTs) {
        this.mNetworkEndTs = networkEndTs;
    }

    @Override
    public String toString() {
        return "VBNetworkReportInfo{" +
                "mCallTimeSpent=" + mCallTimeSpent +
                ", mHostState=" + mHostState +
                ", mStateMachineState='" + mStateMachineState + '\'' +
                '}';
    }
}
