/*
 * Buffers incoming chat messages in two LimitLinkedList queues and hands them out in batches: one
 * queue holds messages whose ext info marks them NON_CONST, the other holds everything else.
 * getShowMessagesList is the polling point. While neither queue has timed out or filled up, it
 * releases a small mix of 1 to 3 messages; once either queue reaches that state, it drains that
 * queue completely. getAllMessagesList empties both queues whatever their status. Both queues use
 * a 1000 ms window and a 50-element cap.
 */
package com.tencent.bbg.danmu.component.policy;

import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;

import java.util.ArrayList;
import java.util.List;

public class MessageManager {
    private final static String TAG = "MessageManager";
    private static final long LIST_LIMIT_TIME_MS = 1000;
    private static final int LIST_ELEMENT_COUNT_MAX = 50;

    private static final int MIX_TEN_COUNT = 10;
    private static final int MIX_THIRTY_COUNT = 30;


    //常值消息列表
    private final LimitLinkedList<ChatMessageData> mConstMessagesList = new LimitLinkedList<>(LIST_LIMIT_TIME_MS, LIST_ELEMENT_COUNT_MAX);
    //非常值消息列表（高频广播消息）
    private final LimitLinkedList<ChatMessageData> mNonConstMessagesList = new LimitLinkedList<>(LIST_LIMIT_TIME_MS, LIST_ELEMENT_COUNT_MAX);


    public void add(ChatMessageData messageData) {
        if (messageData == null) {
            return;
        }
        // Non-const messages are pushed to the head, so draining from the head yields the newest
        // first. Const messages are appended and come out oldest first. A message without ext info
        // counts as const.
        if (messageData.mMsgExtInfo != null && messageData.mMsgExtInfo.msgSpeed == MsgSpeed.NON_CONST) {
            mNonConstMessagesList.add(0, messageData);
        } else {
            mConstMessagesList.add(messageData);
        }
    }

    public List<ChatMessageData> getShowMessagesList() {
        int ConstListStatus = mConstMessagesList.getListStatus();
        int NonConstListStatus = mNonConstMessagesList.getListStatus();

        String infoLog = "ConstListStatus : " + ConstListStatus + " NonConstListStatus : " + NonConstListStatus;
        List<ChatMessageData> chatMessageDataList = new ArrayList<>();

        // This branch also covers both queues being empty, in which case the mix step returns an
        // empty list.
        boolean allNormal = NonConstListStatus != LimitLinkedList.TIMEOUT_OR_MAX
                && ConstListStatus != LimitLinkedList.TIMEOUT_OR_MAX;
        if (allNormal) {
            chatMessageDataList.addAll(getMixChatMessageData(mNonConstMessagesList, mConstMessagesList));
            return chatMessageDataList;
        }

        // Non-const messages are placed before const ones. A queue still under its limits keeps
        // its messages for a later poll.
        if (NonConstListStatus == LimitLinkedList.TIMEOUT_OR_MAX) {
            chatMessageDataList.addAll(mNonConstMessagesList.tranArrayList(mNonConstMessagesList.size()));
        }
        if (ConstListStatus == LimitLinkedList.TIMEOUT_OR_MAX) {
            chatMessageDataList.addAll(mConstMessagesList.tranArrayList(mConstMessagesList.size()));
        }
        return chatMessageDataList;
    }

    public List<ChatMessageData> getAllMessagesList() {
        List<ChatMessageData> allMessage = new ArrayList<>();
        // Drains the non-const queue first, then the const queue, and restarts both queues'
        // clocks.
        allMessage.addAll(mNonConstMessagesList.tranArrayList(mNonConstMessagesList.size()));
        allMessage.addAll(mConstMessagesList.tranArrayList(mConstMessagesList.size()));
        return allMessage;
    }

    public boolean hasMessageElement() {
        return mConstMessagesList.size() + mNonConstMessagesList.size() > 0;
    }

    public int getAllMessageSize() {
        return mConstMessagesList.size() + mNonConstMessagesList.size();
    }

    private List<ChatMessageData> getMixChatMessageData(LimitLinkedList<ChatMessageData> nonConstListData,
                                                        LimitLinkedList<ChatMessageData> constListData) {
        // The batch size grows with the combined backlog: fewer than 10 messages gives 1, 10 to 29
        // gives 2, and 30 or more gives 3.
        int maxCount = 1;
        if (nonConstListData.size() + constListData.size() >= MIX_THIRTY_COUNT) {
            maxCount = 3;
        } else if (nonConstListData.size() + constListData.size() >= MIX_TEN_COUNT) {
            maxCount = 2;
        }

        // Non-const messages get first claim on the batch and const ones fill the rest. With
        // maxCount 2 and one queued non-const message, one message comes from each queue. With
        // maxCount 1 and any non-const message, offsetCount is 0 and the const queue is not
        // touched.
        List<ChatMessageData> chatMessageDataList = mNonConstMessagesList.tranArrayList(maxCount);
        int offsetCount = maxCount - chatMessageDataList.size();
        List<ChatMessageData> constChatMessageDataList = mConstMessagesList.tranArrayList(offsetCount);
        chatMessageDataList.addAll(constChatMessageDataList);
        return chatMessageDataList;
    }
}
