/*
 * Carries one gift send from the caller to GiftService and back. The caller fills the ids, gift,
 * count, combo fields and mMsgComTrans, and GiftService writes mBalance after a successful
 * transfer. dump renders the fields on one line for logs.
 */
package com.tencent.ilivesdk.giftservice_interface.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A gift sent in a live room: who sends it to whom, which gift and how many, its combo state,
 * and the sender's balance after the send.
 */
public class GiftMessage {
    public long mAnchorId;
    public long mPlayUid;
    public long mRoomId;
    public long mSubRoomId;
    public int mGiftType;
    public int mGiftId;
    public String mGiftName;
    public String mGiftIconUrl;
    public int mGiftNum;
    public int mComboCount;
    public long mComboSeq;
    public int mFromType;
    public long mBalance;
    public String mConsumerNickName;
    public String mConsumerLogoUrl;
    /**
     * Starts empty rather than null; an entry's msgData may be null and is then sent as empty
     * data.
     */
    public List<TransparentMsg> mMsgComTrans = new ArrayList<>();

    /**
     * Data carried along with the gift to the room.
     */
    public class TransparentMsg {
        public int msgType;
        public byte[] msgData;
    }

    /**
     * Leaves out the icon URL, the consumer's nick name and logo and the message bytes, showing
     * only how many transparent messages there are.
     */
    public String dump() {
        return "GiftMessage{anchorId=" + mAnchorId + ", playUid=" + mPlayUid + ", roomId=" + mRoomId
                + ", subRoomId=" + mSubRoomId + ", giftType=" + mGiftType + ", giftId=" + mGiftId
                + ", giftName=" + mGiftName + ", giftNum=" + mGiftNum + ", comboCount=" + mComboCount
                + ", comboSeq=" + mComboSeq + ", fromType=" + mFromType + ", balance=" + mBalance
                + ", transCount=" + mMsgComTrans.size() + "}";
    }
}
