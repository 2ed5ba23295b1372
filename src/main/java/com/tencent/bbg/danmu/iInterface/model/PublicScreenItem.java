/*
 * Abstract base for one row of the chat list, holding its message, the owning ChatComponent and
 * that component's adapter. Subclasses build the row in getView, while callers go through
 * getViewEx, which clears needModify once a view has been produced. NoLineClickSpan draws
 * link-colored text without an underline and sends clicks back to the component.
 */
package com.tencent.bbg.danmu.iInterface.model;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.bbg.danmu.iInterface.ChatComponent;
import com.tencent.bbg.danmu.iInterface.ChatComponentAdapter;

/**
 * @Description: 聊天消息控件基类
 */
public abstract class PublicScreenItem {

    public final ChatComponentAdapter componentAdapter;
    public ChatComponent mChatComponentImpl;
    public long msgSendUid = 0;
    public ChatMessageData mChatMessageData;

    public boolean needModify;
    public int mCacheId = 0;

    public PublicScreenItem(ChatMessageData chatMessageData, ChatComponent chatComponent) {
        // The component must be non-null here, and its adapter is read once, so replacing the
        // adapter later does not reach this final field.
        this.componentAdapter = chatComponent.getChatComponentAdapter();

        mChatMessageData = chatMessageData;
        needModify = true;
        mChatComponentImpl = chatComponent;
    }

    public int getType() {
        if (mChatMessageData == null) {
            // -1 marks a missing message and cannot clash with any message type code, which start
            // at 1.
            return -1;
        } else {
            return mChatMessageData.messageType;
        }
    }

    public View getViewEx(Context context, View convertView, ViewGroup parent) {
        View view = getView(context, convertView, parent);
        // needModify starts true in the constructor and is cleared only after getView returns, so
        // a throwing getView leaves it true.
        needModify = false;

        return view;
    }

    public abstract View getView(Context context, View convertView, ViewGroup parent);

    public ChatMessageData getChatViewData() {
        return mChatMessageData;
    }

    public void setChatMessageData(ChatMessageData chatMessageData) {
        // Replacing the message leaves needModify as it was.
        this.mChatMessageData = chatMessageData;
    }

    public long getMsgSendUid() {
        return msgSendUid;
    }

    public void setMsgSendUid(long uid) {
        msgSendUid = uid;
    }

    // 无下划线的可点击文字，点击时通知发言人信息
    public static class NoLineClickSpan extends ClickableSpan {
        public String mText;
        public ChatMessageData chatMessageData;
        public ChatComponent mChatComponentImpl;

        public NoLineClickSpan(ChatMessageData chatMessageData, String text, ChatComponent chatComponent) {
            super();
            mText = text;
            this.chatMessageData = chatMessageData;
            mChatComponentImpl = chatComponent;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Uses the paint's own linkColor, so the color follows whatever the TextView sets as
            // its link color.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            // Passes the speaker's speakId, which stays null unless the message's speakerInfo was
            // given one.
            mChatComponentImpl.sendOnClickItemMessageNormal(chatMessageData.speakerInfo.speakId);
        }
    }

}
