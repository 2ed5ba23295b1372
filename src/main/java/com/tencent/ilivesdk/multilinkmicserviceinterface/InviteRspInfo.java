package com.tencent.ilivesdk.multilinkmicserviceinterface;

import java.util.List;

/**
 * Result of an invite: chat id, per-anchor failures, the uids that succeeded and the total
 * countdown. The fields are public and also exposed by plain getters. The no-argument constructor
 * leaves them null or zero.
 */
public class InviteRspInfo {
    public String chatId;
    public List<FailBizInfo> failBizInfos;
    /**
     * getSuccUidList returns this same array reference, so changes through either path affect
     * both.
     */
    public long[] succUidList;
    /**
     * 总的超时时长
     */
    public long totalCountDown;

    public InviteRspInfo(String chatId, List<FailBizInfo> failBizInfos, long[] succUidList, long totalCountDown) {
        this.chatId = chatId;
        this.failBizInfos = failBizInfos;
        this.succUidList = succUidList;
        this.totalCountDown = totalCountDown;
    }

    public InviteRspInfo() {
    }

    public String getChatId() {
        return chatId;
    }

    public List<FailBizInfo> getFailBizInfos() {
        return failBizInfos;
    }

    public long[] getSuccUidList() {
        return succUidList;
    }

    public long getTotalCountDown() {
        return totalCountDown;
    }
}
