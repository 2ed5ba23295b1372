/*
 * Pairs a target anchor with a timeout in seconds and an optional extra message. It is the payload
 * passed to the MultiLinkMicPushListener action callbacks.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

public class ActionBizInfo {
    /**
     * 请求目标用户
     */
    public AnchorBasicBizInfo anchorInfo;

    /**
     * 请求超时时间s
     */
    public long timeOutSeconds;
    /**
     * Not set by the constructor and not printed by toString, so it stays null unless assigned.
     */
    public String extraMsg;
    
    public ActionBizInfo(AnchorBasicBizInfo anchorInfo, long timeOutSeconds) {
        this.anchorInfo = anchorInfo;
        this.timeOutSeconds = timeOutSeconds;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("ActionBizInfo{");
        sb.append("anchorInfo=").append(anchorInfo);
        sb.append(", timeOutSeconds=").append(timeOutSeconds);
        sb.append('}');
        return sb.toString();
    }
}
