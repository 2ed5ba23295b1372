/*
 * Carries one room message as plain public fields that whoever builds it fills in, with no checks
 * on the values. The speaker, content and gift parts start as empty objects, so readers can reach
 * into them without null checks. The text is worked out on demand from the element list instead of
 * being stored.
 */
package com.tencent.ilivesdk.messageservice_interface.model;

import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat (danmaku) message of a room as the SDK hands it around: who said it, what it holds
 * (text and image elements, ext data), and, by its type, a tip, a gift or an e-commerce notice.
 * Types: 1 chat, 2 gift, 3 user entered, 4 system tip, 5 follow tip, 6 e-commerce screen message.
 */
public class MessageData {
    public int mMessageType;
    public String mMessageId;
    public String mChatId;
    public int mMainRoomId;
    public int mSubRoomId;
    public String mProgramId;
    public String mRawTipStr;
    public String mEBuyProgramId;
    public String mEBuyScreenMsg;
    public int mEBuyType;
    public MsgExtInfo mMsgExtInfo;
    /**
     * Start non-null; a caller may still overwrite them with null, which getMessageContent allows
     * for on msgContent.
     */
    public SpeakerInfo mSpeakerInfo = new SpeakerInfo();
    public MsgContent msgContent = new MsgContent();
    public GiftInfo mGiftInfo = new GiftInfo();

    /** The message's text: its text elements' strings in order ("" when it holds none). */
    public String getMessageContent() {
        StringBuilder content = new StringBuilder();
        // A caller may have set msgContent or its element list to null; either case gives the
        // empty string, not an exception.
        if (msgContent != null && msgContent.mMsgElements != null) {
            for (MsgElement element : msgContent.mMsgElements) {
                // Image elements and text elements with no string are skipped. For example, text
                // "hi", then an image, then text " all" gives "hi all".
                if (element.mTextMsg != null && element.mTextMsg.mTextStr != null) {
                    content.append(element.mTextMsg.mTextStr);
                }
            }
        }
        return content.toString();
    }

    /**
     * These inner classes are not static, so each instance needs an enclosing message and is
     * created as data.new SpeakerInfo() and so on.
     */
    public class SpeakerInfo {
        public long mSpeakId;
        public String mSpeakerName;
        public String mLogo;
        public String mQunNick;
        public String mBusinessUid;
        public int mClientType;
    }

    public class MsgContent {
        /**
         * Element order is kept and decides the order of the text in getMessageContent.
         */
        public List<MsgElement> mMsgElements = new ArrayList<>();
        public List<ExtData> mExtDatas = new ArrayList<>();
    }

    public class MsgElement {
        /** 1 text, 2 image. */
        public int mElementType;
        public TextElement mTextMsg;
        public ImageElement mImageMsg;
    }

    public class TextElement {
        public String mTextStr;
    }

    public class ImageElement {
        public String mImageUrl;
    }

    public class ExtData {
        public int mId;
        /**
         * Raw bytes, kept without any interpretation by this class.
         */
        public byte[] mValue;
        public int mAppId;
    }

    public class GiftInfo {
        public long mGiftId;
        public String mGiftName;
        public boolean mIsEffect;
        public int mGiftType;
        public int mSendCount;
        public long mPlayUin;
        public String mPlayName;
        public String mIconUrl;
        public String mEffectWords;
        public boolean mCanShowLuxuryAnimation;
        public boolean isGiftInBox;
        public int mBoxGiftId;
        public String mBoxGiftName;
    }
}
