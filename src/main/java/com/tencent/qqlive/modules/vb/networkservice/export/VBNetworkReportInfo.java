/*
 * Timing and state details for one network request, held in plain fields and filled through
 * setters. Numbers start at zero and the state text starts at null until set.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

/**
 * 网络服务的上报数据类
 */
public class VBNetworkReportInfo {
    //单次请求下发所花费的时长
    private long mCallTimeSpent;
    //请求的状态码
    private int mHostState;
    //网络状态机状态
    private String mStateMachineState;
    //网络请求开始的时间戳
    private long mNetworkStartTs;
    //网络请求结束的时间戳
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

    /**
     * Prints the call time, host state and state-machine state. The two timestamps do not appear,
     * so read them through their getters.
     */
    @Override
    public String toString() {
        return "VBNetworkReportInfo{" +
                "mCallTimeSpent=" + mCallTimeSpent +
                ", mHostState=" + mHostState +
                ", mStateMachineState='" + mStateMachineState + '\'' +
                '}';
    }
}
