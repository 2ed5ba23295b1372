/*
 * Renders a gift message as a row of separate views: sender name, gift name, gift icon loaded
 * through GlideUtil, and count. The gift name, icon URL and count come from the message's ext data
 * entries, looked up by numeric id, with defaults when an entry is absent. The chat scene given at
 * construction decides which layout is inflated, and GiftItemViewHolder holds the four child views
 * found at inflate.
 */
package com.tencent.bbg.danmu.component.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.bbg.api.minilive.room.IRoomChatService;
import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.ChatComponentImpl;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;
import com.tencent.bbg.utils.common.GlideUtil;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class GiftChatItem extends PublicScreenItem {

    private final String TAG = "GiftChatItem";

    /**
     * IN_ROOM selects the room layout; any other value selects the in-game layout.
     */
    private IRoomChatService.ChatScenes mChatScenes;

    public GiftChatItem(ChatMessageData chatMessageData, ChatComponentImpl componentImpl, IRoomChatService.ChatScenes chatScenes) {
        super(chatMessageData, componentImpl);
        mChatScenes = chatScenes;
    }

    /**
     * Equal when both items wrap non-null, equal message data; an object of any other type is
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {

        boolean result = false;

        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof GiftChatItem) {
            ChatMessageData cmd = ((GiftChatItem) obj).mChatMessageData;
            if (cmd != null && mChatMessageData != null && cmd.equals(mChatMessageData)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public View getView(Context context, View convertView, ViewGroup parent) {

        GiftItemViewHolder viewHolder = null;

        // A recycled view is reused only when its gift_item_type tag is a GiftItemViewHolder; any
        // other tag, or none, leads to a fresh inflate.
        if (convertView != null) {//判断该item是否需要复用
            Object tag = convertView.getTag(R.id.gift_item_type);
            if (tag != null && tag instanceof GiftItemViewHolder) {
                viewHolder = (GiftItemViewHolder) tag;
            } else {
                convertView = null;//需要创建新item
            }
        }

        if (convertView == null) {
            componentAdapter.getLogger().e(TAG, "convertView = null, need get new");

            if (mChatScenes == IRoomChatService.ChatScenes.IN_ROOM) {
                // Only the room layout gets explicit wrap-content list params; the in-game layout
                // has none set here.
                convertView = View.inflate(context, R.layout.listitem_gift_msg, null);
                convertView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.WRAP_CONTENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
            } else {
                convertView = View.inflate(context, R.layout.listitem_gift_msg_in_game, null);
            }

            // The holder keeps the four child views so they are looked up once per inflate.
            viewHolder = new GiftItemViewHolder();

            viewHolder.speakerNameTv = convertView.findViewById(R.id.speaker_name);
            viewHolder.giftNameTv = convertView.findViewById(R.id.gift_name);
            viewHolder.giftIconIv = convertView.findViewById(R.id.gift_icon);
            viewHolder.giftNumTv = convertView.findViewById(R.id.gift_num);
            convertView.setTag(R.id.gift_item_type, getType());
        }

        if (viewHolder != null) {
            // Set on every bind so the listener refers to the item now shown, not to whichever
            // item first used a recycled view.
            viewHolder.speakerNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    componentAdapter.getLogger().i(TAG, "onClick");
                    mChatComponentImpl.sendOnClickItemMessageNormal(mChatMessageData.speakerInfo.speakId);
                    EventCollector.getInstance().onViewClicked(v);
                }
            });
        }

        // With data present, the listener set below replaces the one above; the earlier, logging
        // listener stays only when the data or the sender name is missing.
        if (mChatMessageData != null && mChatMessageData.speakerInfo.speakerName != null) {
            componentAdapter.getLogger().e(TAG, "do show work");

            viewHolder.speakerNameTv.setText(mChatMessageData.speakerInfo.speakerName.trim());

            viewHolder.speakerNameTv.setOnClickListener(view -> {
                mChatComponentImpl.sendOnClickItemMessageNormal(mChatMessageData.speakerInfo.speakId);
                EventCollector.getInstance().onViewClicked(view);
            });

            // Overwrites the trimmed name set above, so the name is shown as received.
            viewHolder.speakerNameTv.setText(mChatMessageData.speakerInfo.speakerName);

            viewHolder.giftNameTv.setText(getGiftName(mChatMessageData));

            // A missing icon entry gives an empty URL to load.
            GlideUtil.INSTANCE.loadImage(viewHolder.giftIconIv, getGiftUrl(mChatMessageData));

            // The count text is shown after an "x"; an entry value of "5" shows x5.
            viewHolder.giftNumTv.setText("x" + getGiftNum(mChatMessageData));
        }

        return convertView;
    }

    /**
     * Gift name from the first ext entry with id 15, decoded as UTF-8. A null msgContent, null
     * extDatas or no match returns the default text.
     */
    private String getGiftName(ChatMessageData chatMessageData) {
        String giftName = "礼物";

        ChatMessageData.MsgContent msgContent = chatMessageData.msgContent;
        if (msgContent != null) {
            ArrayList<ChatMessageData.ExtData> extDatas = msgContent.extDatas;
            if (extDatas != null) {
                for (ChatMessageData.ExtData extData : extDatas) {
                    if (15 == extData.id) {//礼物名称
                        giftName = new String(extData.value, StandardCharsets.UTF_8);
                        break;
                    }
                }
            }
        }
        return giftName;
    }

    /**
     * Same lookup for the icon URL under id 14, defaulting to an empty string.
     */
    private String getGiftUrl(ChatMessageData chatMessageData) {
        String giftUrl = "";

        ChatMessageData.MsgContent msgContent = chatMessageData.msgContent;
        if (msgContent != null) {
            ArrayList<ChatMessageData.ExtData> extDatas = msgContent.extDatas;
            if (extDatas != null) {
                for (ChatMessageData.ExtData extData : extDatas) {
                    if (14 == extData.id) {//礼物图标
                        giftUrl = new String(extData.value, StandardCharsets.UTF_8);
                        break;
                    }
                }
            }
        }
        return giftUrl;
    }

    /**
     * Same lookup for the count under id 16, defaulting to "x1".
     */
    private String getGiftNum(ChatMessageData chatMessageData) {
        String giftNum = "x1";

        ChatMessageData.MsgContent msgContent = chatMessageData.msgContent;
        if (msgContent != null) {
            ArrayList<ChatMessageData.ExtData> extDatas = msgContent.extDatas;
            if (extDatas != null) {
                for (ChatMessageData.ExtData extData : extDatas) {
                    if (16 == extData.id) {//礼物数量
                        giftNum = new String(extData.value, StandardCharsets.UTF_8);
                        break;
                    }
                }
            }
        }
        return giftNum;
    }

    /**
     * Inner holder for the row's child views; one is created per inflated row.
     */
    public class GiftItemViewHolder {
        public TextView speakerNameTv;
        public TextView giftNameTv;
        public ImageView giftIconIv;
        public TextView giftNumTv;
    }
}
