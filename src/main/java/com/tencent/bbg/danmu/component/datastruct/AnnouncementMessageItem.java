/*
 * Renders a room announcement entry in the chat list. A recycled row is reused only when its type
 * tag equals this item's getType(). A mismatched or untagged row is replaced by a freshly inflated
 * announcement layout carrying that tag. In both cases the raw message text, after
 * LongWordBreaker, becomes the announcement text.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.ChatComponentImpl;
import com.tencent.bbg.danmu.component.helper.LongWordBreaker;
import com.tencent.bbg.danmu.databinding.ListitemChatAnnouncementMsgBinding;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;

/**
 * 房间公告样式
 */
public class AnnouncementMessageItem extends PublicScreenItem {

    public AnnouncementMessageItem(ChatMessageData message, ChatComponentImpl room) {
        super(message, room);
    }

    @Override
    public View getView(Context context, View convertView, ViewGroup parent) {
        Integer itemType = null;
        if (convertView != null) {
            itemType = (Integer) convertView.getTag(R.id.tag_item_type);
        }
        ListitemChatAnnouncementMsgBinding binding;
        // Rows of other item types share the same recycler, so the type tag decides whether this
        // row's layout can be bound again.
        if (convertView == null || itemType == null || !itemType.equals(getType())) {
            binding = ListitemChatAnnouncementMsgBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            // Inflating without a parent leaves the root with no layout params, so list-view
            // params are set here before the row is returned.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            convertView.setTag(R.id.tag_item_type, getType());
        } else {
            binding = ListitemChatAnnouncementMsgBinding.bind(convertView);
        }
        binding.announcementContentTv.setText(LongWordBreaker.breakLongWord(mChatMessageData.rawStrContent));
        return convertView;
    }
}
