/*
 * Receives multi-link-mic pushes: accept, refuse, cancel, invite and timeout events with the
 * acting anchor. It also receives periodic room state with a request sequence number, and the end
 * of a chat.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

public interface MultiLinkMicPushListener {

    void onPushAnchorAcceptJoin(String chatId, ActionBizInfo anchorInfo);

    void onPushAnchorRefuseJoin(String chatId, ActionBizInfo anchorInfo);

    void onPushCancelInvite(String chatId, ActionBizInfo anchorInfo);

    void onPushAnchorInviteJoin(String chatId, ActionBizInfo actionBizInfo);

    void onPushInviteTimeOut(String chatId, ActionBizInfo anchorInfo);

    void onPushRoomStateCyclicity(long reqSeq, String chatId, MultiLinkMicBizInfo cyclicity);

    void onMultiLinkMicEnd(String chatId);

}
