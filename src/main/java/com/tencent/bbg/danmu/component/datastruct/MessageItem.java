/*
 * Renders one regular public-screen chat row: an optional role label, a bold clickable speaker
 * prefix colored by role, and the message's text elements. getView handles view reuse, the role
 * styling and the cached-span shortcut driven by mCacheId. On a full build it then sets the
 * background's left padding and picks a single-line or multi-line background image. That image
 * choice is posted so it runs once the body TextView has a measured width.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.ChatComponentImpl;
import com.tencent.bbg.danmu.component.helper.ChatLinkMovementMethod;
import com.tencent.bbg.danmu.component.helper.LongWordBreaker;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;
import com.tencent.bbg.utils.common.DensityUtils;
import com.tencent.bbg.utils.resource.ResourceHelper;

import java.util.ArrayList;

public class MessageItem extends PublicScreenItem {

    private final static String TAG = "MessageItem";

    private final static String QUICK_VOICE_OWNER_ANIM  = "voice_anim_owner.json";
    private final static String QUICK_VOICE_PLAYER_ANIM  = "voice_anim_player.json";

    private static final int SELF_MSG_NAME_COLOR        = 0xff999999;
    private static final int DEFAULT_MSG_BODY_COLOR     = 0xffffffff;
    private static final int DEFAULT_TRANS_COLOR = Color.TRANSPARENT;

    private static final boolean ENABLE_SINGLE_LINE     = true;
    private static final int BAC_PADDING_NO_IDENTITY = 8;
    private static final int BAC_PADDING_HAS_IDENTITY = 5;

    private SpannableString mCacheStr;

    public MessageItem(ChatMessageData chatData, ChatComponentImpl chatComponent) {
        super(chatData, chatComponent);
    }


    @Override
    public ChatMessageData getChatViewData() {
        return mChatMessageData;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        if (this == obj) {
            return true;
        }
        if (obj instanceof MessageItem) {
            ChatMessageData other = ((MessageItem) obj).mChatMessageData;
            if (null != other && mChatMessageData != null) {
                return other.equals(mChatMessageData);
            }
        }
        return false;
    }

    @Override
    public View getView(Context context, View convertView, ViewGroup parent) {
        // 只复用为同一条目类型创建的 view
        if (convertView != null){
            Integer type = (Integer) convertView.getTag(R.id.tag_item_type);
            // Views untagged or tagged with another item type are discarded, and a fresh layout is
            // inflated instead.
            if (null == type || type != getType()){
                convertView = null;
            }
        }

        if (null == convertView) {
            componentAdapter.getLogger().e(TAG,"getView: convertView is null, need create");
            convertView = View.inflate(context, R.layout.listitem_chat_msg, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            convertView.setTag(R.id.tag_item_type, getType());
        }
        TextView tvSpeakerIdentity = convertView.findViewById(R.id.msg_name_identity);
        LottieAnimationView mVoiceIcon = convertView.findViewById(R.id.voice_icon);
        // Audience speakers keep these defaults; the anchor and player branches replace both
        // colors with their own role color.
        int msgNameTextColor = SELF_MSG_NAME_COLOR;
        int msgBodyTextColor = DEFAULT_MSG_BODY_COLOR;

        final ChatMessageData.SpeakerInfo speakerInfo = mChatMessageData.speakerInfo;
        // Anchor is checked before player. The name and the body share one role color, and the
        // voice animation asset follows the role.
        if (speakerInfo.isAnchor) {
            tvSpeakerIdentity.setVisibility(View.VISIBLE);
            tvSpeakerIdentity.setText(ResourceHelper.INSTANCE.getString(R.string.anchor_name));
            tvSpeakerIdentity.setBackgroundResource(R.drawable.chat_msg_anchor_bg);
            msgNameTextColor = ResourceHelper.getResources().getColor(R.color.text_anchor_color);
            msgBodyTextColor = ResourceHelper.getResources().getColor(R.color.text_anchor_color);
            mVoiceIcon.setAnimation(QUICK_VOICE_OWNER_ANIM);
        } else if (speakerInfo.isPlayer) {
            tvSpeakerIdentity.setVisibility(View.VISIBLE);
            tvSpeakerIdentity.setText(ResourceHelper.INSTANCE.getString(R.string.player_name));
            tvSpeakerIdentity.setBackgroundResource(R.drawable.chat_msg_player_bg);
            msgNameTextColor = ResourceHelper.getResources().getColor(R.color.text_player_color);
            msgBodyTextColor = ResourceHelper.getResources().getColor(R.color.text_player_color);
            mVoiceIcon.setAnimation(QUICK_VOICE_PLAYER_ANIM);
        } else {
            tvSpeakerIdentity.setVisibility(View.GONE);

        }
        TextView tvBody = (TextView) convertView.findViewById(R.id.msg_content_tw);
        tvBody.setLineSpacing(0, ItemConstants.lineSpaceTimes);

        if (mChatMessageData !=null && mChatMessageData.speakerInfo.speakerName != null) {
            //按照之前设置到cache中的id决定是否需要更新当前消息的内容
            if (mCacheId == 0) {
                needModify = false;
            } else {
                needModify = true;
                mCacheId = 0;
            }

            tvBody.setText(null);
            String speakerName = mChatMessageData.speakerInfo.speakerName.trim();
            StringBuilder usrInfo = new StringBuilder("");

            //昵称加可点击
            usrInfo.append(speakerName).append(": ");

            SpannableString nameInfo = new SpannableString(usrInfo);
            TextView tvSpeakerName = (TextView) convertView.findViewById(R.id.msg_name_tw);
            tvSpeakerName.setVisibility(View.GONE);
            tvBody.setTextColor(msgBodyTextColor);

            // The cache path returns early, skipping the elements, the voice icon visibility and
            // the background padding and image steps.
            if (!needModify && mCacheStr != null) {
                tvBody.setText(mCacheStr);
                return convertView;
            }
            setFrontAndName(tvBody, nameInfo, msgNameTextColor);

            // With no elements the row shows only the styled "name: " prefix.
            if (mChatMessageData.msgContent == null || mChatMessageData.msgContent.msgElements == null
                    || 0 == mChatMessageData.msgContent.msgElements.size()) {
                componentAdapter.getLogger().d(TAG, "getView: return  " + nameInfo.toString());
                return convertView;
            }

            ArrayList<ChatMessageData.MsgElement> msgElements;

            BackgroundColorSpan mb = new BackgroundColorSpan(DEFAULT_TRANS_COLOR);
            msgElements = mChatMessageData.msgContent.msgElements;
            int size = (msgElements == null) ? 0 : msgElements.size();
            ChatMessageData.MsgElement meg;
            for (int i = 0; i < size; i++) {
                meg = mChatMessageData.msgContent.msgElements.get(i);

                // Only elements with textMsg are appended, each with no separator and each behind
                // the transparent background span.
                if (meg.textMsg != null) {
                    SpannableString span = new SpannableString(LongWordBreaker.breakLongWord(meg.textMsg.strText));
                    span.setSpan(mb, 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvBody.append(span);
                }
            }

            /**设置语音气泡动画**/
            if (12 == mChatMessageData.messageType) {
                mVoiceIcon.setVisibility(View.VISIBLE);
            } else {
                mVoiceIcon.setVisibility(View.GONE);
            }

            //缓存内容
            mCacheStr = (SpannableString) (tvBody.getTag(R.id.message_item_tag));
            tvBody.setTag(R.id.message_item_tag, null);
        } else {
            tvBody.setText(null);
        }

        // 修改宽，超过一行，背景就应该换成多行的.9图，否则就用单行的.9图
        if (ENABLE_SINGLE_LINE) {
            View textBg = convertView.findViewById(R.id.message_item_bac);
            setMessageItemPadding(tvSpeakerIdentity, textBg);
            setBackgroundByContent(tvBody, textBg);
        }
        // The avatar view is hidden on every path that reaches here.
        CircleImageView hd = (CircleImageView) convertView.findViewById(R.id.msg_face);
        hd.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Sets the left padding to 5dp when the identity label is visible and 8dp when it is hidden,
     * and keeps the other three sides as they are.
     */
    private void setMessageItemPadding(TextView speakerInfoTv, View textBg) {
        int paddingDp;
        if (speakerInfoTv.getVisibility() == View.VISIBLE) {
            paddingDp = BAC_PADDING_HAS_IDENTITY;
        } else {
            paddingDp = BAC_PADDING_NO_IDENTITY;
        }
        textBg.setPadding(DensityUtils.dp2px(speakerInfoTv.getContext(), paddingDp),
                textBg.getPaddingTop(), textBg.getPaddingRight(), textBg.getPaddingBottom());
    }

    /**
     * Posting defers the check until after layout, when getMeasuredWidth is set. For example, text
     * measuring 300px in a 250px view gets the multi-line image, while 250px or less gets the
     * single-line one.
     */
    private void setBackgroundByContent(TextView tvBody, View textBg) {
        tvBody.post(() -> {
            float textLen = tvBody.getPaint().measureText(tvBody.getText().toString());
            if (textLen > tvBody.getMeasuredWidth()) {
                textBg.setBackgroundResource(R.drawable.chat_msg_bg_multi_lines);
            } else {
                // 当宽度不足一行（恰好一行的内容宽度也会走这个逻辑）
                // 就用单行样式的.9图
                textBg.setBackgroundResource(R.drawable.chat_msg_bg_single_line);
            }
        });
    }

    /**
     * Bold, click and color spans cover the whole "name: " string, separator included, before it
     * is appended. ChatLinkMovementMethod is installed to handle touches on the text, and long
     * click is turned off.
     */
    private void setFrontAndName(TextView tv, SpannableString name, int nameTextColor) {
        final String speakerName = name.toString();
        name.setSpan(new StyleSpan(Typeface.BOLD), 0,
                speakerName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        name.setSpan(new NoLineClickSpan(mChatMessageData, speakerName, mChatComponentImpl), 0,
                speakerName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        name.setSpan(new ForegroundColorSpan(nameTextColor), 0,
                speakerName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.append(name);
        tv.setMovementMethod(ChatLinkMovementMethod.getInstance());
        tv.setLongClickable(false);
    }

}
