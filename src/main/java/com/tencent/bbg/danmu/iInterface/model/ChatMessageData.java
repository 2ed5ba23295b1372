/*
 * Mutable holder for one chat message, where messageType chooses which of the following fields
 * describe it. The speaker, gift, content and element holders are created with each message, so
 * they are never null by default, while mGiftChatItemData, mMsgExtInfo and the string fields start
 * null. The nested classes are non-static inner classes, so building one from outside needs an
 * enclosing instance, as in data.new ExtData().
 */
package com.tencent.bbg.danmu.iInterface.model;

import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;

import java.util.ArrayList;

/**
 * The codes 14 to 16 continue the numbering after the message types, so none of them equals a
 * message type from 1 to 13.
 */
public class ChatMessageData {

    // 一般文字聊天消息
    public final static int TEXT_CHAT_MESSAGE = 1;
    // 礼物消息
    public final static int GIFT_CHAT_MESSAGE = 2;
    // 进入房间消息
    public final static int ENTER_ROOM_CHAT_MESSAGE = 3;
    // 普通系统消息
    public static final int SYSTEM_NOTICE_MESSAGE = 4;
    // 关注主播消息
    public static final int FOLLOW_ANCHOR_MESSAGE = 5;
    // E购消息
    public final static int E_BUY_MESSAGE = 6;
    // 投票类型消息
    public final static int VOTE_MESSAGE = 7;
    // 投票成功
    public final static int VOTE_PASS_MESSAGE = 8;
    // 点赞消息
    public static final int TYPE_LIKE = 9;
    // 多倍点赞消息
    public static final int TYPE_LIKE_MULTIPLE = 10;
    // 公告信息
    public static final int ANNOUNCEMENT_MESSAGE = 11;
    // 真人语音消息
    public static final int VOICE_MESSAGE = 12;
    // 用户手动发送的消息
    public static final  int SEND_MANUAL_BY_USER = 13;
    // 礼物内容-礼物icon
    public final static int GIFT_ICON_ID = 14;
    // 礼物内容-礼物名称
    public final static int GIFT_NAME_ID = 15;
    // 礼物内容-礼物数量
    public final static int GIFT_COUNT_ID = 16;

    /**
     * 消息元素类型
     */
    // 文字
    public static final int MSG_ELEMENT_TEXT_TYPE = 1;
    // 图片
    public static final int MSG_ELEMENT_IMAGE_TYPE = 2;

    /**
     * 系统提示消息中为公告的key
     */
    public static final String MSG_SYSTEM_TAG_STR = "系统";

    /**
     * Holds one of the message type codes above; nothing in this class checks the value, and it is
     * 0 until assigned.
     */
    public int messageType;

    // 消息id
    public String messageId;

    //礼物
    public GiftInfo mGiftInfo = new GiftInfo();

    // 消息扩展信息
    public MsgExtInfo mMsgExtInfo;

    // 礼物消息的显示内容
    public GiftChatItemData mGiftChatItemData;

    // 发言人信息
    public SpeakerInfo speakerInfo = new SpeakerInfo();
    // 消息元素
    public MsgContent msgContent = new MsgContent();
    // 单个消息元素
    public MsgElement msgElement = new MsgElement();

    // 原始文本消息内容
    public String rawStrContent;
    // 所属主房间号
    public int mainRoomId;
    // 子房间号
    public int subRoomId;
    // 文字内容字体颜色
    public int mTextContentColor;
    // 发言人名称颜色
    public int mTextNameColor;


    // E购类型
    public int mEBuyType;
    // E购节目id
    public String mEBuyProgramId;
    // E购动态消息内容
    public String mEBuyScreenMsg;

    // 投票的动态消息内容
    public String mVoteMessage;
    // 投票通过的动态消息内容
    public String mVotePassMessage;

    /**
     * Each ExtData keeps a hidden reference to the ChatMessageData that created it.
     */
    public class ExtData{
        public int id;
        /**
         * Raw bytes tagged by id, stored without any interpretation here.
         */
        public byte[] value;
    }

    /**
     * elementType is MSG_ELEMENT_TEXT_TYPE or MSG_ELEMENT_IMAGE_TYPE by the codes above; both
     * textMsg and imageMsg are created eagerly, so the unused one is non-null but empty.
     */
    public class MsgElement{
        // 元素类型
        public int elementType;
        // 文字消息内容
        public TextElement textMsg = new TextElement();
        // 图片消息内容
        public ImageElement imageMsg = new ImageElement();
        public long hideLogo;
    }

    /**
     * Both lists start null, so code that adds elements must create them first.
     */
    public class MsgContent{
        public ArrayList<ExtData> extDatas;
        public ArrayList<MsgElement> msgElements;
    }

    public class ImageElement{
        public String imageUrl;
    }

    public class TextElement{
        public String strText;
    }

    /**
     * isAnchor and isPlayer default to false and speakId to null until the speaker is filled in.
     */
    public class SpeakerInfo {
        // 发言人的logo的url
        public String logoUrl;
        // 发言人的昵称
        public String speakerName;
        // 发言人来源描述
        public String fromDesc;
        // 是否是主播
        public boolean isAnchor = false;
        // 是否是玩家
        public boolean isPlayer = false;
        // 发言人的id
        public UIChatUidInfo speakId;
        // 端类型（PC、移动端）
        public int clientType;
    }

    /**
     * Every field starts at zero, null or false; the box fields sit beside the plain gift fields
     * so one object can describe both.
     */
    public class GiftInfo {
        public String giftName;
        public String boxGiftName;
        public String iconUrl;
        public long playUin;
        public String playName;
        public long giftId;
        public int giftType;
        public String effectWords;
        public boolean canShowLuxuryAnimation;

        public int boxGiftId;
        public boolean isEffect;
        public int sendCount;
        public boolean isGiftInBox;
    }
}
