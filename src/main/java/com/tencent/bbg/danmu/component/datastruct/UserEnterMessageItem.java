/*
 * Renders a user-entered-the-room notice as a list row: the trimmed sender name followed by the
 * audience entry notice string, with the name clickable and colored. A recycled row is reused only
 * when it is tagged with the same item type, and the label area is hidden on every bind.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.ChatComponentImpl;
import com.tencent.bbg.danmu.component.helper.ChatLinkMovementMethod;
import com.tencent.bbg.danmu.component.helper.LongWordBreaker;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;
import com.tencent.bbg.utils.resource.ResourceHelper;

/**
 * 用户进房消息对象
 */
public class UserEnterMessageItem extends PublicScreenItem {

    public UserEnterMessageItem(ChatMessageData message, ChatComponentImpl room) {
        super(message, room);
        // needModify starts true for this item, whereas PayGiftMessageItem clears it while
        // binding.
        this.needModify = true;
    }

    public ChatMessageData getMessage() {
        return mChatMessageData;
    }


    /**
     * Equal only when both items wrap non-null, equal message data; an item with null data equals
     * only itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        } else if (o instanceof UserEnterMessageItem) {
            UserEnterMessageItem other = (UserEnterMessageItem) o;

            if (other.mChatMessageData != null && this.mChatMessageData != null) {
                return other.mChatMessageData.equals(this.mChatMessageData);
            }
        }
        return false;
    }

    @Override
    public View getView(Context context, View convertView, ViewGroup parent) {
        Integer itemType = null;
        if (convertView != null) {
            itemType = (Integer) convertView.getTag(R.id.tag_item_type);
        }
        if (convertView == null || itemType == null || !itemType.equals(getType())) {
            convertView = null;
        }
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.listitem_user_enter_room_msg, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            convertView.setTag(R.id.tag_item_type, getType());
        }
        TextView contentTv = convertView.findViewById(R.id.msg_content_tw);
        // Color, bold type and shadow are set on every bind, so a reused row does not carry
        // styling from its previous use.
        contentTv.setTextColor(0xccffffff);
        contentTv.setTypeface(null, Typeface.BOLD);
        contentTv.setShadowLayer(1.0f, 0.0f, 0.5f, 0x80000000);
        // The name is trimmed before LongWordBreaker processes it, and the spans below are
        // measured on the processed name.
        String senderName = LongWordBreaker.breakLongWord(mChatMessageData.speakerInfo.speakerName.trim());
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        // With an empty name the text is not set, so a reused row shows whatever it last held.
        if (!TextUtils.isEmpty(senderName)) {
            SpannableString spannable = new SpannableString(senderName + ResourceHelper.INSTANCE.getString(R.string.audience_entry_notice));
            NoLineClickSpan clickSpan = new NoLineClickSpan(mChatMessageData, senderName, mChatComponentImpl);
            // Both spans cover only the name, e.g. indices 0 to 3 for "Tom", leaving the notice
            // text unstyled and not clickable.
            spannable.setSpan(clickSpan, 0, 0 + senderName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(0xccffffff), 0, 0 + senderName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The link movement method is what lets the click span receive taps; long clicks are
            // turned off on the text.
            contentTv.setMovementMethod(ChatLinkMovementMethod.getInstance());
            contentTv.setLongClickable(false);
            contentTv.setText(spannable);
        }

        View labelLayout = convertView.findViewById(R.id.msg_label_container);
        ImageView labelIv = convertView.findViewById(R.id.msg_qq_label_iv);
        TextView labelTv = convertView.findViewById(R.id.msg_user_label_tv);

        labelTv.setTypeface(null, Typeface.BOLD);
        labelTv.setShadowLayer(1.0f, 0.0f, 0.5f, 0x80000000);

        // The label container is hidden and its click listener cleared on every bind, so no label
        // or handler from a previous use of the row remains.
        labelLayout.setOnClickListener(null);
        labelLayout.setVisibility(View.GONE);
        return convertView;
    }
}
