/*
 * Renders a system or notice message as a list row and styles it by whether the sender is named
 * "系统". A recycled row is reused only when it was inflated for the same item type.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.ChatComponentImpl;
import com.tencent.bbg.danmu.component.helper.LongWordBreaker;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;
import com.tencent.bbg.utils.resource.ResourceHelper;

/**
 * 系统消息样式
 */
public class SystemMessageItem extends PublicScreenItem {

    /**
     * Content text size for senders other than "系统", applied in dip rather than sp.
     */
    private static final int DEFAULT_SYS_TEXT_SIZE = 13;

    public SystemMessageItem(ChatMessageData message, ChatComponentImpl room) {
        super(message, room);
    }

    public ChatMessageData getMessage() {
        return mChatMessageData;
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
            convertView = View.inflate(context, R.layout.listitem_chat_system_msg, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            convertView.setTag(R.id.tag_item_type, getType());
        }
        String senderName = mChatMessageData.speakerInfo.speakerName;

        TextView contentTextView = (TextView) convertView.findViewById(R.id.msg_sys_content_tw);
        TextView identityTextView = (TextView) convertView.findViewById(R.id.msg_sys_name_identity);

        // Only a sender name of exactly "系统" shows the identity label, with the system background
        // and white text. This branch sets no size, typeface, spacing or shadow, so a reused row
        // keeps those from the layout or from an earlier bind.
        if (TextUtils.equals("系统", senderName)) {
            identityTextView.setVisibility(View.VISIBLE);
            convertView.setBackgroundResource(R.drawable.chat_msg_system_bg);
            contentTextView.setTextColor(ResourceHelper.INSTANCE.getColor(R.color.white));
        } else {
            // Other senders hide the label and get the single-line background, with bold 13dip
            // text, 1.15 line spacing and a light drop shadow.
            identityTextView.setVisibility(View.GONE);
            convertView.setBackgroundResource(R.drawable.chat_msg_bg_single_line);
            contentTextView.setTextColor(ResourceHelper.INSTANCE.getColor(R.color.text_system_nor_color));
            contentTextView.setLineSpacing(0, 1.15f);
            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SYS_TEXT_SIZE);
            contentTextView.setTypeface(null, Typeface.BOLD);
            contentTextView.setShadowLayer(1.0f, 0.0f, 0.5f, 0x80000000);
        }
        // The raw content goes through LongWordBreaker before display; the sender name is used
        // only for the check above and does not appear in the text.
        String data = LongWordBreaker.breakLongWord(mChatMessageData.rawStrContent);
        contentTextView.setText(data);
        return convertView;
    }
}
