/*
 * Shows the follow-the-anchor notice as a one-line system message in the chat list. A recycled row
 * is reused only when its type tag equals getType(); otherwise the system message layout is
 * inflated and tagged. The identity view is then hidden and the single-line background set.
 * Finally the raw message text, after LongWordBreaker, is shown.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.ChatComponentImpl;
import com.tencent.bbg.danmu.component.helper.LongWordBreaker;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;

/**
 * 关注主播提示样式: 单行系统提示, 内容为消息原文
 */
public class FollowAnchorMessageItem extends PublicScreenItem {

    public FollowAnchorMessageItem(ChatMessageData message, ChatComponentImpl room) {
        super(message, room);
    }

    @Override
    public View getView(Context context, View convertView, ViewGroup parent) {
        Integer itemType = null;
        if (convertView != null) {
            itemType = (Integer) convertView.getTag(R.id.tag_item_type);
        }
        if (convertView == null || itemType == null || !itemType.equals(getType())) {
            // The layout is inflated without a parent, so list-view layout params are set
            // explicitly on the next line.
            convertView = View.inflate(context, R.layout.listitem_chat_system_msg, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            convertView.setTag(R.id.tag_item_type, getType());
        }
        // Applied on every call rather than only after inflating, so a reused row always ends with
        // the identity view hidden and the single-line background.
        convertView.findViewById(R.id.msg_sys_name_identity).setVisibility(View.GONE);
        convertView.setBackgroundResource(R.drawable.chat_msg_bg_single_line);
        TextView contentTextView = convertView.findViewById(R.id.msg_sys_content_tw);
        contentTextView.setText(LongWordBreaker.breakLongWord(mChatMessageData.rawStrContent));
        return convertView;
    }
}
