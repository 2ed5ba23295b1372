/*
 * Shows a like message as a single bold TextView holding rawStrContent, built in code rather than
 * inflated. getView reuses a view only if its tag holds this item's type. A new view gets its full
 * styling once; a reused view keeps that styling and only gets new layout params and new text.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.content.Context;
import android.graphics.Typeface;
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
import com.tencent.falco.utils.UIUtil;

public class LikeMessageItem extends PublicScreenItem {

    public LikeMessageItem(ChatMessageData chatData, ChatComponentImpl chatComponent) {
        super(chatData, chatComponent);
    }

    public ChatMessageData getMessage() {
        return this.mChatMessageData;
    }

    @Override
    public View getView(Context context, View convertView, ViewGroup parent) {
        // A view that is untagged or tagged with another type is discarded, so the cast below only
        // sees views created here.
        if (convertView != null){
            Integer type = (Integer) convertView.getTag(R.id.tag_item_type);
            if (null == type || type != getType()){
                convertView = null;
            }
        }
        TextView textTv = (TextView) convertView;
        if (null == textTv) {
            textTv = new TextView(context);
        } else {
            // Reused views already carry their color, padding, font and background from when they
            // were created.
            textTv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        }
        // 满屏点赞消息样式
        if (null == convertView) {
            textTv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            // Styling is applied only at creation. The type tag set at the end lets later calls
            // reuse this view.
            textTv.setTextColor(0xfffff198);
            textTv.setLineSpacing(0, ItemConstants.lineSpaceTimes);
            // 10dp of padding left and right, 2dp top and bottom.
            textTv.setPadding(UIUtil.dp2px(context, 10), UIUtil.dp2px(context, 2),
                    UIUtil.dp2px(context, 10), UIUtil.dp2px(context, 2));
            textTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textTv.setTypeface(null, Typeface.BOLD);
            textTv.setShadowLayer(1.0f, 0.0f, 0.5f, 0x80000000);
            textTv.setBackgroundResource(R.drawable.chat_msg_bg_multi_lines);
            textTv.setTag(R.id.tag_item_type, getType());
        }
        // The text is replaced on every call, after passing through LongWordBreaker.breakLongWord.
        String text = LongWordBreaker.breakLongWord(mChatMessageData.rawStrContent);
        textTv.setText(text);
        return textTv;
    }

}
