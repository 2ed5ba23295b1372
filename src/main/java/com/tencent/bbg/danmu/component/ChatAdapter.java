/*
 * Holds the chat list rows for an Android list view and turns incoming chat messages into row
 * items. addMessages passes each message to parseMessage. parseMessage first offers the message to
 * the custom item adapter from ChatComponentImpl, then picks an item class by scene and message
 * type. It appends the item unless an equal one is already listed, records the type and notifies
 * the list. getView and getItemViewType read back from the same mItems, so each change to it made
 * here is followed by notifyDataSetChanged.
 */
package com.tencent.bbg.danmu.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.bbg.api.minilive.room.IRoomChatService;
import com.tencent.bbg.danmu.component.datastruct.AnnouncementMessageItem;
import com.tencent.bbg.danmu.component.datastruct.FollowAnchorMessageItem;
import com.tencent.bbg.danmu.component.datastruct.GameMessageItem;
import com.tencent.bbg.danmu.component.datastruct.LikeMessageItem;
import com.tencent.bbg.danmu.component.datastruct.LikeMultipleMessageItem;
import com.tencent.bbg.danmu.component.datastruct.MessageItem;
import com.tencent.bbg.danmu.component.datastruct.SystemMessageItem;
import com.tencent.bbg.danmu.component.datastruct.UserEnterMessageItem;
import com.tencent.bbg.danmu.component.model.GiftChatItem;
import com.tencent.bbg.danmu.iInterface.ChatComponentAdapter;
import com.tencent.bbg.danmu.iInterface.CustomItemAdapter;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;
import com.tencent.bbg.danmu.iInterface.model.UIChatUidInfo;
import com.tencent.falco.utils.ArraySetList;
import com.tencent.falco.utils.StringUtil;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatAdapter extends BaseAdapter{
	
	private static final String TAG = "ChatAdapter";
    public static final int MAX_ITEM_COUNT = 120;
    private static final int ITEM_TYPE_COUNT = 12;
	
	private final Context          mContext;
	private final ChatComponentAdapter chatComponentAdapter;

	private int                                  mRefreshTime = 3000;

	public  long                                 mAnchorId;
	/**
	 * Ordered rows shown on screen; position 0 is the oldest, since new items are appended and
	 * removeMessages takes from the front.
	 */
	private final ArraySetList<PublicScreenItem> mItems;
	/**
	 * Message types seen so far; its size, not ITEM_TYPE_COUNT, is what getViewTypeCount reports.
	 */
	private final Set<Integer>                   mItemViewTypes = new HashSet<>();

	private final ChatComponentImpl mChatComponentImpl;
	private final IRoomChatService.ChatScenes chatScenes;

	public ChatAdapter(Context context, ChatComponentAdapter chatComponentAdapter, ChatComponentImpl chatComponentImpl, IRoomChatService.ChatScenes chatScenes) {
		mContext = context;
		this.chatComponentAdapter = chatComponentAdapter;
		mItems = new ArraySetList<>();
		this.mChatComponentImpl = chatComponentImpl;
		this.chatScenes = chatScenes;
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    // Each item builds or rebinds its own row from convertView; the position and item id are
	    // then reported to EventCollector before the view is returned.
	    View view = ((PublicScreenItem)getItem(position)).getViewEx(mContext, convertView, parent);
	    EventCollector.getInstance().onListGetView(position,convertView,parent,getItemId(position));
	    return view;
	}

	@Override
	public int getViewTypeCount() {

		// Before any message is parsed the set is empty, and a list needs at least one view type,
		// so 1 is returned.
		if (mItemViewTypes.size() == 0) {
			return 1;
		} else {
			return mItemViewTypes.size();
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The row type comes from the item itself, so it matches whatever view that item builds in
		// getViewEx.
		return mItems.get(position).getType();
	}

	public void setRefreshTime(int time) {
		mRefreshTime = time;
	}

	/**
	 * Null entries are logged and skipped; every other message is parsed one at a time, each
	 * followed by its own list refresh.
	 */
	public void addMessages(Collection<ChatMessageData> data) {
        for (ChatMessageData message : data) {
			if (message == null) {
				chatComponentAdapter.getLogger().d(MessageItem.class.getSimpleName(), "message = null");
				continue;
			}

			parseMessage(message);
		}
	}

	private void parseMessage(ChatMessageData message) {
		PublicScreenItem messageItem = null;

		if (message == null) {
			return;
		}
		// A non-null item from the custom adapter takes precedence and is appended as is, without
		// the duplicate check the built-in types use.
		CustomItemAdapter customItemAdapter = mChatComponentImpl.getCustomItemAdapter();
		if (null != customItemAdapter ) {
			messageItem = customItemAdapter.getCustomItem(message, mChatComponentImpl);
		}
		if (messageItem != null) {
			mItems.add(messageItem);
		} else {
			// 游戏角标
			if (chatScenes == IRoomChatService.ChatScenes.IN_GAME) {
				// In the in-game scene only gifts (type 2) get their own item class; every other
				// type, voice included, becomes a game item.
				if (message.messageType == 2) {
					messageItem = addGiftMessage(message);
				} else {
					messageItem = addGameMessageItem(message);
				}
			} else {
				// Outside the game scene the type picks the item class; an unknown type returns
				// here, so nothing is added, the type is not recorded and no refresh happens.
				switch (message.messageType) {
					case 1:
						messageItem = addTextMessage(message);
						break;
					case 2:
						messageItem = addGiftMessage(message);
						break;
					case 3:
						messageItem = addUserEnterMessage(message);
						break;
					case 4:
						messageItem = addSystemMessage(message);
						break;
					case 11:
						messageItem = addAnnouncementMessage(message);
						break;
					case 5:
						messageItem = addFollowAnchorMessage(message);
						break;
					case 9:
						messageItem = addLikeMessage(message);
						break;
					case 10:
						messageItem = addMultipleLikeMessage(message);
						break;
					case 12:
						messageItem = addVoiceMessage(message);
						break;
					default:
						return;
				}
			}
		}

		// The type is recorded even when a custom item was used or when the add method returned
		// null, as addUserEnterMessage does for an unnamed user.
		mItemViewTypes.add(message.messageType);
		// The sender uid is attached only when speakerInfo and its speakId are both present.
		if (messageItem != null && message.speakerInfo != null && message.speakerInfo.speakId != null) {
			messageItem.setMsgSendUid(message.speakerInfo.speakId.uid);
		}
		notifyDataSetChanged();
	}

	/**
	 * Removes the oldest count rows from the front, then refreshes once for the whole batch.
	 */
	public void removeMessages(int count) {
		for (int i = 0; i < count; i++) {
			mItems.removeFirst();
		}

		notifyDataSetChanged();
	}

	private PublicScreenItem addTextMessage(ChatMessageData message) {
		// speakerInfo must be non-null here; an empty name is replaced with "-" on the incoming
		// message itself, so later readers of that message see the dash too.
		if (StringUtil.isEmpty(message.speakerInfo.speakerName)) {
			message.speakerInfo.speakerName = "-";
		}
		MessageItem newItem = new MessageItem(message, mChatComponentImpl);

		// If an equal item is already listed, the new one is returned without being added, so a
		// repeated message shows only once.
		if (mItems.contains(newItem)) {
			return newItem;
		}
		mItems.add(newItem);
		return newItem;
	}

	private PublicScreenItem addGameMessageItem(ChatMessageData message) {
		if (StringUtil.isEmpty(message.speakerInfo.speakerName)) {
			message.speakerInfo.speakerName = "-";
		}
		GameMessageItem newItem = new GameMessageItem(message, mChatComponentImpl);

		if (mItems.contains(newItem)) {
			return newItem;
		}
		mItems.add(newItem);
		return newItem;
	}

	private PublicScreenItem addGiftMessage(ChatMessageData message) {
		GiftChatItem giftItem = new GiftChatItem(message, mChatComponentImpl, chatScenes);

		if (mItems.contains(giftItem)) {
			return giftItem;
		}
		mItems.add(giftItem);
		return giftItem;
	}

	private PublicScreenItem addUserEnterMessage(ChatMessageData message) {
		// A user-enter notice with no name is logged and dropped; the null return leaves the row
		// list untouched.
		if (TextUtils.isEmpty(message.speakerInfo.speakerName)) {
			chatComponentAdapter.getLogger().e(TAG, "addUserEnterMessage: name is null");
			return null;
		}
		UserEnterMessageItem lastItem = new UserEnterMessageItem(message, mChatComponentImpl);
		if (mItems.contains(lastItem)) {
			return lastItem;
		}

		// a previous user-enter or like item at the end is replaced
		if (mItems.size() > 0) {
			// For example, rows [text, enter A] plus enter B become [text, enter B], and [text,
			// like] plus enter B also become [text, enter B]; a text row at the end stays.
			PublicScreenItem item = mItems.get(mItems.size() - 1);
			if (item.getType() == 3 || item.getType() == 9) {
				mItems.remove(mItems.size() - 1);
			}
		}
		mItems.add(lastItem);
		return lastItem;
	}

	private PublicScreenItem addSystemMessage(ChatMessageData message) {
		SystemMessageItem newItem = new SystemMessageItem(message, mChatComponentImpl);
		if (mItems.contains(newItem)) {
			return newItem;
		}

		mItems.add(newItem);
		return newItem;
	}

	private PublicScreenItem addAnnouncementMessage(ChatMessageData message) {
		AnnouncementMessageItem newItem = new AnnouncementMessageItem(message, mChatComponentImpl);
		if (mItems.contains(newItem)) {
			return newItem;
		}

		mItems.add(newItem);
		return newItem;
	}

	private PublicScreenItem addFollowAnchorMessage(ChatMessageData message) {
		chatComponentAdapter.getLogger().i(TAG, "FOLLOW_ANCHOR_MESSAGE " + message.rawStrContent);
		FollowAnchorMessageItem item = new FollowAnchorMessageItem(message, mChatComponentImpl);

		if (mItems.contains(item)) {
			return item;
		}

		mItems.add(item);
		return item;
	}

	private PublicScreenItem addLikeMessage(ChatMessageData message) {
		LikeMessageItem lastItem = new LikeMessageItem(message, mChatComponentImpl);
		if (mItems.contains(lastItem)) {
			return lastItem;
		}

		// Same rule as for user-enter: a trailing enter (3) or like (9) row is swapped for this
		// like, so a run of such notices takes up one row.
		if (mItems.size() > 0) {
			PublicScreenItem item = mItems.get(mItems.size() - 1);
			if (item.getType() == 3 || item.getType() == 9) {
				mItems.remove(mItems.size() - 1);
			}
		}
		mItems.add(lastItem);
		return lastItem;
	}

	private PublicScreenItem addMultipleLikeMessage(ChatMessageData message) {
		LikeMultipleMessageItem lastItem = new LikeMultipleMessageItem(message, mChatComponentImpl);
		// Multiple-like items are only deduplicated; they never replace the previous row.
		if (mItems.contains(lastItem)) {
			return lastItem;
		}
		mItems.add(lastItem);
		return lastItem;
	}

	/**
	 * 添加语音气泡
	 */
	private PublicScreenItem addVoiceMessage(ChatMessageData message) {
		if (StringUtil.isEmpty(message.speakerInfo.speakerName)) {
			message.speakerInfo.speakerName = "-";
		}
		PublicScreenItem messageItem;
		// 游戏角标语音
		if (chatScenes != IRoomChatService.ChatScenes.IN_ROOM) {
			messageItem = new GameMessageItem(message, mChatComponentImpl);
		} else {
			messageItem = new MessageItem(message, mChatComponentImpl);
		}

		if (mItems.contains(messageItem)) {
			return messageItem;
		}
		mItems.add(messageItem);
		return messageItem;
	}

	public void removeAllItems(List<PublicScreenItem> itemList){
		// Removes every listed item that matches an entry in the rows, then refreshes once.
		mItems.removeAll(itemList);
        notifyDataSetChanged();
	}
}
