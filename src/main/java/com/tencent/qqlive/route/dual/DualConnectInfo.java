/*
 * Records one connection attempt to an address: its start time, a later end time and an error
 * code, from which the elapsed time is derived. Both times start as -1, meaning unset.
 */
package com.tencent.qqlive.route.dual;

public class DualConnectInfo {

    /**
     * 连接的地址ip
     */
    private String mIpAddress;
    /**
     * 开始时间
     */
    private long mStartTime = -1;
    /**
     * 结束时间
     */
    private long mEndTime = -1;

    /**
     * 错误码,0表示连接成功
     */
    private int mErrorCode;

    public DualConnectInfo(String ipAddress, long startTime) {
        mIpAddress = ipAddress;
        mStartTime = startTime;
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    /**
     * Returns -1 unless both times are set and the end is not before the start. For example, start
     * 1000 and end 1250 give 250.
     */
    public long getElapsedTime() {
        if (mStartTime < 0 || mEndTime < 0) {
            return -1;
        }
        if (mEndTime < mStartTime) {
            return -1;
        }

        return mEndTime - mStartTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    /**
     * Until setErrorCode is called this reads 0, which counts as success.
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    @Override
    public String toString() {
        return "DualConnectInfo{" +
                "mIpAddress='" + mIpAddress + '\'' +
                ", elapsedTime=" + getElapsedTime() +
                ", mErrorCode=" + mErrorCode +
                '}';
    }
}
