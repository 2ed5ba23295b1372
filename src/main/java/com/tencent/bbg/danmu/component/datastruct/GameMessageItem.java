/*
 * Renders one in-game public-screen chat row from its ChatMessageData into a list row view.
 * getView first decides whether the passed view can be reused. Notice types then get a dim
 * text-only line and return early. Other messages get the speaker name followed by their text
 * elements in a single body TextView. Between calls the item keeps mCacheStr and uses mCacheId and
 * needModify, so a later getView can show the cached span instead of rebuilding it. equals
 * compares items by their message data.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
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
import com.tencent.bbg.utils.resource.ResourceHelper;

import java.util.ArrayList;

public class GameMessageItem extends PublicScreenItem {

    private final static String TAG = "GameMessageItem";

    /**
     * Lottie asset names. The speaker branch picks the owner or player asset, but getView then
     * sets QUICK_VOICE_IN_GAME on every non-notice row, so the in-game asset is the one that
     * plays.
     */
    private final static String QUICK_VOICE_OWNER_ANIM  = "voice_anim_owner.json";
    private final static String QUICK_VOICE_PLAYER_ANIM  = "voice_anim_player.json";
    private final static String QUICK_VOICE_IN_GAME = "voice_in_game_anim.json";

    /**
     * 游戏内 观众的聊天消息昵称颜色
     */
    private static final int SELF_MSG_NAME_COLOR        = 0xff999999;
    /**
     * 游戏内 观众的聊天消息正文文本颜色
     */
    private static final int DEFAULT_MSG_BODY_COLOR     = 0xffffffff;
    /**
     * Used for the background span on each text piece, so the pieces carry no visible fill.
     */
    private static final int DEFAULT_TRANS_COLOR = Color.TRANSPARENT;

    private static final boolean ENABLE_SINGLE_LINE     = true;

    /**
     * Span shown directly when getView runs with mCacheId at zero. It is reloaded from the body
     * view's message_item_tag after each full build.
     */
    private SpannableString mCacheStr;

    public GameMessageItem(ChatMessageData chatData, ChatComponentImpl chatComponent) {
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
        if (obj instanceof GameMessageItem) {
            ChatMessageData other = ((GameMessageItem) obj).mChatMessageData;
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
            // A view tagged with another type, or never tagged, is dropped so this layout is never
            // filled into a foreign one. In that case a fresh layout is inflated below.
            if (null == type || type != getType()){
                convertView = null;
            }
        }

        if (null == convertView) {
            componentAdapter.getLogger().e(TAG,"getView: convertView is null, need create");
            // The view is inflated without a parent, so list layout params are set by hand. The
            // type tag lets the check above accept this view on later calls.
            convertView = View.inflate(context, R.layout.listitem_chat_msg_in_game, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            convertView.setTag(R.id.tag_item_type, getType());
        }
        TextView tvSpeakerIdentity = convertView.findViewById(R.id.msg_name_identity);
        LottieAnimationView mVoiceIcon = convertView.findViewById(R.id.voice_icon);

        TextView tvSpeakerName = (TextView) convertView.findViewById(R.id.msg_name_tw);
        TextView tvBody = (TextView) convertView.findViewById(R.id.msg_content_tw);
        // Multiplier of 1.15 from ItemConstants, with no extra spacing added.
        tvBody.setLineSpacing(0, ItemConstants.lineSpaceTimes);


        //新样式
        tvSpeakerName.setVisibility(View.GONE);
        // Body color and size are reset on every call because a recycled view may still carry the
        // dimmer 10sp notice style.
        tvBody.setTextColor(ResourceHelper.INSTANCE.getColor(R.color.white));
        tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvSpeakerIdentity.setVisibility(View.GONE );

        // 类型 11、4、3 为通知类消息，只显示文本
        if (mChatMessageData.messageType == 11 ||
                mChatMessageData.messageType == 4 ||
                mChatMessageData.messageType == 3) {

            // Notice rows return early with dimmer 10sp text. The voice icon and the avatar are
            // hidden first so a recycled view does not show them.
            mVoiceIcon.setVisibility(View.GONE);
            convertView.findViewById(R.id.msg_face).setVisibility(View.GONE);
            tvBody.setTextColor(ResourceHelper.INSTANCE.getColor(R.color.white_alpha_80));
            tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            String strContent ;
            // Type 3 builds the speaker name followed by the audience entry notice string. The
            // other notice types show rawStrContent as it is.
            if(mChatMessageData.messageType == 3){
                strContent = mChatMessageData.speakerInfo.speakerName + ResourceHelper.INSTANCE.getString(R.string.audience_entry_notice);
            }else{
                strContent = mChatMessageData.rawStrContent;
            }
            if(!TextUtils.isEmpty(strContent)){
                tvBody.setText(strContent);
            }
            return convertView;
        }

        final ChatMessageData.SpeakerInfo speakerInfo = mChatMessageData.speakerInfo;


        // Anchor is checked before player. The identity label gets its text and background from
        // the role and is hidden for everyone else.
        if (speakerInfo.isAnchor) {
            tvSpeakerIdentity.setVisibility(View.VISIBLE);
            tvSpeakerIdentity.setText(ResourceHelper.INSTANCE.getString(R.string.anchor_name));
            tvSpeakerIdentity.setBackgroundResource(R.drawable.chat_msg_anchor_bg);
            mVoiceIcon.setAnimation(QUICK_VOICE_OWNER_ANIM);
        } else if (speakerInfo.isPlayer) {
            tvSpeakerIdentity.setVisibility(View.VISIBLE);
            tvSpeakerIdentity.setText(ResourceHelper.INSTANCE.getString(R.string.player_name));
            tvSpeakerIdentity.setBackgroundResource(R.drawable.chat_msg_player_bg);
            mVoiceIcon.setAnimation(QUICK_VOICE_PLAYER_ANIM);
        } else {
            tvSpeakerIdentity.setVisibility(View.GONE);
        }

        final int msgNameTextColor = ResourceHelper.getResources().getColor(R.color.white);

        mVoiceIcon.setAnimation(QUICK_VOICE_IN_GAME);
        mVoiceIcon.playAnimation();

        if (mChatMessageData !=null && mChatMessageData.speakerInfo.speakerName != null) {
            //按照之前设置到cache中的id决定是否需要更新当前消息的内容
            if (mCacheId == 0) {
                needModify = false;
            } else {
                needModify = true;
                mCacheId = 0;
            }

            tvBody.setText(null);
            // The name is trimmed before the separator is added, so " ab " gives the prefix "ab:
            // ".
            String speakerName = mChatMessageData.speakerInfo.speakerName.trim();
            StringBuilder usrInfo = new StringBuilder("");

            usrInfo.append(speakerName).append(": ");

            SpannableString nameInfo = new SpannableString(usrInfo);
            tvSpeakerName.setVisibility(View.GONE);
            tvBody.setTextColor(msgNameTextColor);

            // The cache path returns before the element loop and before the voice icon visibility
            // step.
            if (!needModify && mCacheStr != null) {
                tvBody.setText(mCacheStr);
                return convertView;
            }

            // The prefix is set as plain text with no spans, so it takes the white body color.
            tvBody.setText(nameInfo);

            // With no elements the row shows only the "name: " prefix.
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
                // Elements without textMsg are skipped. For example, three elements where only the
                // first and last have text show "name: " followed by those two texts with nothing
                // between them.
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
            // A null speaker name leaves the body blank.
            tvBody.setText(null);
        }
        // The avatar is hidden on both non-notice paths, as the notice path also does.
        CircleImageView hd = (CircleImageView) convertView.findViewById(R.id.msg_face);
        hd.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Applies bold, a click span and a color span over the whole "name: " string, separator
     * included, then appends it. It installs ChatLinkMovementMethod to handle touches on the text
     * and turns off long click.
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
