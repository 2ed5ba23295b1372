package com.tencent.ilivesdk.messageservice_interface.model;

public abstract class MessageData {
    public SpeakerInfo mSpeakerInfo;
    public Object mMsgExtInfo;
    public String mMessageId;
    public int mMessageType;
    public Object mRawTipStr;
    public Object mEBuyProgramId;
    public Object mEBuyScreenMsg;
    public Object mEBuyType;
    public MsgContent msgContent;
    public Object mMainRoomId;
    public Object mChatId;
    public String getMessageContent() { return null; }
    public Object mProgramId;
    public static class MsgContent {
        public int mMsgElements;
        public int mExtDatas;
    }
    public static class TextElement {
        public boolean mTextStr;
    }
    public static class SpeakerInfo {
        public long mSpeakId;
        public CharSequence mSpeakerName;
        public CharSequence mLogo;
        public CharSequence mQunNick;
        public CharSequence mBusinessUid;
        public int mClientType;
    }
    public static class MsgElement {
        public TextElement mTextMsg;
        public Object mElementType;
        public Object mImageMsg;
    }
    public static class ExtData {
        public Object mAppId;
        public Object mId;
        public Object mValue;
    }
    public static class ImageElement {
        public Object mImageUrl;
    }
}
