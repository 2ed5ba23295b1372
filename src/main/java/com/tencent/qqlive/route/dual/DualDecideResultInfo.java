/*
 * Pairs the IPv4 and IPv6 connection records of one dual-stack race. The race counts as finished
 * once both records are set, and as failed if either record that is set carries a nonzero error
 * code.
 */
package com.tencent.qqlive.route.dual;

/**
 * 一次双栈竞速结果信息
 */

public class DualDecideResultInfo {
    private DualConnectInfo mIpv4ConnectInfo;
    private DualConnectInfo mIpv6ConnectInfo;

    public DualConnectInfo getIpv4ConnectInfo() {
        return mIpv4ConnectInfo;
    }

    public void setIpv4ConnectInfo(DualConnectInfo ipv4ConnectInfo) {
        mIpv4ConnectInfo = ipv4ConnectInfo;
    }

    public DualConnectInfo getIpv6ConnectInfo() {
        return mIpv6ConnectInfo;
    }

    public void setIpv6ConnectInfo(DualConnectInfo ipv6ConnectInfo) {
        mIpv6ConnectInfo = ipv6ConnectInfo;
    }

    /**
     * A side with no record yet counts as no error, so an unfinished result with only one
     * successful side reports false.
     */
    public boolean isError() {
        return (mIpv4ConnectInfo != null && mIpv4ConnectInfo.getErrorCode() != 0)
                || (mIpv6ConnectInfo != null && mIpv6ConnectInfo.getErrorCode() != 0);
    }

    /**
     * Being finished does not depend on success, so a result can be finished and in error at once.
     */
    public boolean isFinish() {
        return mIpv4ConnectInfo != null && mIpv6ConnectInfo != null;
    }

    @Override
    public String toString() {
        return "DualDecideResultInfo{" +
                "mIpv4ConnectInfo=" + mIpv4ConnectInfo +
                ", mIpv6ConnectInfo=" + mIpv6ConnectInfo +
                ", isError=" + isError() +
                '}';
    }
}
