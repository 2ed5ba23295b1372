/*
 * Contract for a message filter service. After init, callers push sequenced ban lists of user ids
 * and message ids, ask isMsgFiltered per message, and register listeners told when a policy
 * changes.
 */
package com.tencent.ilivesdk.messagefilterserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

import java.util.List;

public interface MessageFilterServiceInterface extends ServiceBaseInterface {
    /**
     * 初始化消息过滤组件
     *
     * @param adapter adapter
     */
    void init(MessageFilterServiceAdapter adapter);

    void addMessageFilterPushListener(MsgFilterPolicyUpdateListener listener);

    void setUidFilterList(long seq, List<Long> uidList);

    void setMsgIdFilterList(long seq, List<String> msgIdList);

    boolean isMsgFiltered(String msgId, long uid);

    interface MsgFilterPolicyUpdateListener {
        void onNewPolicyUpdate();
    }
}
