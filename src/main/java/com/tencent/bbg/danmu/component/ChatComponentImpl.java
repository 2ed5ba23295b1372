/*
 * Builds the portrait chat panel and routes chat messages into it. onCreate inflates the layout
 * and finds the list container and the e-commerce text view. init then hands those views to a
 * ChatViewController and an EcommerceChatViewController, so onCreate must run before init.
 * displayChatMessage plays any AI voice and sends type 6 messages to the e-commerce controller. It
 * holds back effect gifts until their icon has loaded and passes everything else straight to the
 * list controller. Item clicks are fanned out to the registered listeners, and unInit tears down
 * both controllers.
 */
package com.tencent.bbg.danmu.component;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.bbg.api.minilive.room.IRoomChatService;
import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.helper.AIVoiceHelper;
import com.tencent.bbg.danmu.component.model.BaseItemView;
import com.tencent.bbg.danmu.iInterface.ChatComponent;
import com.tencent.bbg.danmu.iInterface.ChatComponentAdapter;
import com.tencent.bbg.danmu.iInterface.CustomItemAdapter;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.GiftChatItemData;
import com.tencent.bbg.danmu.iInterface.model.OnClickChatItemListener;
import com.tencent.bbg.danmu.iInterface.model.UIChatUidInfo;
import com.tencent.falco.base.libapi.imageloader.DisplayImageOptions;
import com.tencent.falco.base.libapi.imageloader.FadeInBitmapDisplayer;
import com.tencent.falco.base.libapi.imageloader.ImageLoadingListener;
import com.tencent.falco.utils.ThreadCenter;

import java.util.HashSet;
import java.util.Set;

public class ChatComponentImpl implements ChatComponent, ThreadCenter.HandlerKeyable {
	private static final String TAG = "ChatComponentImpl";
	private View                          mRootView;
	private View                          decorView;
	private View                          mChatListParentView;
	private TextView                      mEcommerceTextView;
	private       ChatComponentAdapter    sChatComponentAdapter;
	private BaseItemView        mBaseItemView;
	private ChatViewController  mViewController;
	private EcommerceChatViewController mEcommerceChatViewController;
	/**
	 * A set, so registering the same listener twice keeps one entry and it is notified once per
	 * click; the notification order is not fixed.
	 */
	private final Set<OnClickChatItemListener> clickListeners = new HashSet<>();
	private CustomItemAdapter mCustomItemAdapter;

	private IRoomChatService.ChatScenes chatScenes;

	/**
	 * Hides the whole panel, root view included, by setting it to GONE.
	 */
	private Runnable autoHideTask = new Runnable() {
		@Override
		public void run() {
			mRootView.setVisibility(View.GONE);
		}
	};

	@Override
	public void init(ChatComponentAdapter adapter, IRoomChatService.ChatScenes chatScenes) {
		this.chatScenes = chatScenes;
		sChatComponentAdapter = adapter;
		mViewController = new ChatViewController(sChatComponentAdapter, this);
		// mChatListParentView and mEcommerceTextView are only assigned in onCreate, so calling
		// init first would pass null to both controllers.
		mViewController.init(mChatListParentView, this.chatScenes);
		mViewController.initFilterMsgListener();
		mEcommerceChatViewController = new EcommerceChatViewController(mEcommerceTextView, sChatComponentAdapter);
	}

	public void onCreate(FrameLayout parentView) {
		mRootView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.portrait_chat_layout, parentView, false);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		parentView.addView(mRootView, lp);

		mChatListParentView = mRootView.findViewById(R.id.fl_chat_list);
		mEcommerceTextView = mRootView.findViewById(R.id.ecommerce_message_tv);
	}

	public BaseItemView getView() {
		// The returned view comes from the list controller, so init must have run before this
		// call.
		mBaseItemView = (BaseItemView) mViewController.getView();
		return mBaseItemView;
	}

	/**
	 * method is used for display the danmu chat view
	 *
	 * @param chatViewMessage the message needs to be display
	 */
	@Override
	public void displayChatMessage(ChatMessageData chatViewMessage) {
		if (chatViewMessage == null) {
			sChatComponentAdapter.getLogger().i(TAG, "display danmu fail, chatViewMessage == null return");
			return;
		}

		// Audio is offered for every non-null message before routing, including e-commerce
		// messages that return just below.
		AIVoiceHelper.INSTANCE.playAudio(chatViewMessage);

		// Type 6 messages never reach the chat list; they go only to the e-commerce line.
		if (chatViewMessage.messageType == 6) {
			mEcommerceChatViewController.displayEcommerceMessage(chatViewMessage);
			return;
		}

		// Before init mViewController is null, and list messages are dropped here.
		if (mViewController != null) {
			// Gifts without isEffect or without gift info go straight to handleChatMessage, with
			// no gift row data built in this class.
			if (chatViewMessage.messageType == 2 && chatViewMessage.mGiftInfo != null
					&& chatViewMessage.mGiftInfo.isEffect) {
				// Gift icon loading is asynchronous. handleChatMessage runs from the loader
				// callbacks, once mGiftChatItemData is set.
				prepareGiftItemData(chatViewMessage);
				return;
			}
			mViewController.handleChatMessage(chatViewMessage);
		}
	}

	@Override
	public void relayoutChatList(int height) {
		sChatComponentAdapter.getLogger().i(TAG, "relayoutChatList  height " + height);
		if (mChatListParentView != null) {
			// Both the container and its parent must carry LinearLayout.LayoutParams, or the casts
			// throw; for example, height 400 sets both to 400 px, so the parent is resized
			// together with the list.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChatListParentView.getLayoutParams();
			layoutParams.height = height;
			mChatListParentView.setLayoutParams(layoutParams);

			ViewGroup chatListViewParent = ((ViewGroup) mChatListParentView.getParent());
			LinearLayout.LayoutParams chatListViewParentParams = (LinearLayout.LayoutParams) chatListViewParent.getLayoutParams();
			chatListViewParentParams.height = height;
			chatListViewParent.setLayoutParams(chatListViewParentParams);
			mChatListParentView.requestLayout();
		}
	}

	@Override
	public void changeChatViewVisibility(int visible) {
		// Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
		// whole panel.
		mRootView.setVisibility(visible);
	}

	@Override
	public void setOnClickChatItemListener(OnClickChatItemListener onClickChatItemListener) {
		clickListeners.add(onClickChatItemListener);
	}

	@Override
	public void removeOnClickChatItemListener(OnClickChatItemListener onClickChatItemListener) {
		clickListeners.remove(onClickChatItemListener);
	}

	@Override
	public void sendOnClickItemMessageNormal(UIChatUidInfo data) {
		sChatComponentAdapter.getLogger()
		.i(TAG, "sendOnClickItemMessageNormal clickListeners length " + clickListeners.size());
		// Listeners are called on the calling thread, one after another, each with the same uid
		// info.
		for (OnClickChatItemListener clickListener : clickListeners) {
			clickListener.onClickItem(data);
		}
	}

	@Override
	public void refreshChatList() {
	}


	@Override
	public void refreshChatList(boolean forceRefresh, boolean isStopScrolls) {
	}

	@Override
	public int getMeasuredHeight() {
		// Needs onCreate to have run; before the panel is measured the value is 0.
		return mRootView.getMeasuredHeight();
	}

	@Override
	public void getLocationOnScreen(int[] outLocation) {
		mRootView.getLocationOnScreen(outLocation);
	}

	@Override
	public ChatComponentAdapter getChatComponentAdapter() {
		return sChatComponentAdapter;
	}

	@Override
	public void pauseRefreshList() {
		if (mViewController != null) {
			mViewController.pauseRefreshList();
		}
	}

	@Override
	public void resumeRefreshList() {
		if (mViewController != null) {
			mViewController.resumeRefreshList();
		}
	}

	/**
	 * uninit the chat component
	 */
	@Override
	public void unInit() {
		// Listeners are dropped and both controllers torn down, but the root view stays attached
		// to its parent.
		clickListeners.clear();
		if (mViewController != null) {
			mViewController.unInit();
		}

		if (mEcommerceChatViewController != null) {
			mEcommerceChatViewController.unInit();
		}
	}


	public CustomItemAdapter getCustomItemAdapter(){
		return mCustomItemAdapter;
	}

	@Override
	public void setCustomItemAdapter(CustomItemAdapter adapter){
		mCustomItemAdapter = adapter;
	}

	public ChatViewController getViewController() {
		return mViewController;
	}

	/**
	 * Bound to the main looper, so posted work runs on the UI thread.
	 */
	private Handler mMainHandler = new Handler(Looper.getMainLooper());

	private void handleOnMain(final ChatMessageData messageData) {
		// Posting moves handleChatMessage onto the main thread, whatever thread the image loader
		// calls back on.
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				mViewController.handleChatMessage(messageData);
			}
		});
	}

	private void prepareGiftItemData(final ChatMessageData messageData) {

		if (messageData.mGiftInfo == null) {
			return;
		}
		if (messageData.mGiftInfo.isEffect) {
			// An empty URI or a failed load falls back to the default gift drawable; the icon is
			// cached in memory and on disk, decoded as RGB_565 (2 bytes per pixel) and faded in
			// over 300 ms.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.ilive_gift_default)
					.showImageOnFail(R.drawable.ilive_gift_default)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(false)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.displayer(new FadeInBitmapDisplayer(300))
					.build();
			sChatComponentAdapter.getImageLoaderInterface().loadImage(messageData.mGiftInfo.iconUrl, options, new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String s, View view) {

				}

				@Override
				public void onLoadingFailed(String s, View view, String s1) {
					// The row is built in three parts: the gift name in white, the icon, then the
					// count; with sendCount 3 the last part reads " x3".
					GiftChatItemData giftChatItemData = new GiftChatItemData();
					String giftName = messageData.mGiftInfo.giftName;
					GiftChatItemData.TextItem giftNameTextItem = new GiftChatItemData.TextItem();
					giftNameTextItem.setText(giftName).setColor(Color.WHITE);
					giftChatItemData.add(giftNameTextItem);

					// fall back to the default gift icon
					GiftChatItemData.ImageItem imageItem = new GiftChatItemData.ImageItem();
					// On failure the bundled default gift drawable is decoded in place of the
					// requested icon, so the row keeps the same three-part layout.
					Bitmap bitmap = BitmapFactory.decodeResource(mRootView.getContext().getResources(), R.drawable.ilive_gift_default);
					imageItem.setBitmap(bitmap);
					giftChatItemData.add(imageItem);

					GiftChatItemData.TextItem giftCountTextItem = new GiftChatItemData.TextItem();
					// The same value -5999 colours the count text and is stored as mTextNameColor.
					giftCountTextItem.setText(" x" + messageData.mGiftInfo.sendCount).setColor(-5999);
					giftChatItemData.add(giftCountTextItem);

					messageData.mGiftChatItemData = giftChatItemData;
					messageData.mTextNameColor = -5999;
					handleOnMain(messageData);
				}

				@Override
				public void onLoadingComplete(String s, View view, Bitmap bitmap) {
					GiftChatItemData giftChatItemData = new GiftChatItemData();
					String giftName = messageData.mGiftInfo.giftName;
					GiftChatItemData.TextItem giftNameTextItem = new GiftChatItemData.TextItem();
					giftNameTextItem.setText(giftName).setColor(Color.WHITE);
					giftChatItemData.add(giftNameTextItem);

					GiftChatItemData.ImageItem imageItem = new GiftChatItemData.ImageItem();
					// The loaded bitmap sits between name and count, as in the failure path.
					imageItem.setBitmap(bitmap);
					giftChatItemData.add(imageItem);

					GiftChatItemData.TextItem giftCountTextItem = new GiftChatItemData.TextItem();
					giftCountTextItem.setText(" x" + messageData.mGiftInfo.sendCount).setColor(-5999);
					giftChatItemData.add(giftCountTextItem);

					messageData.mGiftChatItemData = giftChatItemData;
					messageData.mTextNameColor = -5999;
					handleOnMain(messageData);
				}

				@Override
				public void onLoadingCancelled(String s, View view) {
					// A cancelled load still passes the message on, but no gift row data is built
					// for it here.
					handleOnMain(messageData);
				}
			});
		}
	}
}
