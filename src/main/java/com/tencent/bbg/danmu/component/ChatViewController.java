package com.tencent.bbg.danmu.component;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.tencent.bbg.api.minilive.room.IRoomChatService;
import com.tencent.bbg.danmu.chat.LiteLiveListView;
import com.tencent.bbg.danmu.component.policy.MessageManager;
import com.tencent.bbg.danmu.iInterface.ChatComponentAdapter;
import com.tencent.bbg.danmu.iInterface.IChatViewController;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;
import com.tencent.bbg.danmu.view.UnReadComponent;
import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.utils.common.DensityUtilsKt;
import com.tencent.falco.utils.DeviceInfoUtil;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the chat list: incoming messages are queued in the MessageManager and moved into the
 * adapter in batches by a self-rescheduling UI task, with scrolling, trimming and unread hints
 * handled here.
 */
public class ChatViewController implements ThreadCenter.HandlerKeyable, IChatViewController {

    private static final  String TAG = "ChatViewController";

    public interface OnOutputChatCtrlNotify {
        void onTouchNotify();// list view被点击回调
    }

    private IRoomChatService.ChatScenes chatScenes;
    private final int mSmoothDuration = 680;

    private LiteLiveListView mLvChatMessage;

    private OnOutputChatCtrlNotify mChatNotifier;

    private ChatAdapter mChatAdapter = null;

    private boolean mLastItemVisible = true;// 现在处于屏幕最后是否能见到聊天信息
    private int mFirstVisibleItem = -1; // 聊天列表中，第一个可见的item

    private boolean mIsChatPause = false;
    private long mPauseStartTime = 0;
    private final MessageManager mMessageManager = new MessageManager();

    private boolean isMaxRefresh = false;
    private boolean isLastRefresh = false;

    private boolean isPauseRefresh = false;

    private boolean isScrolling = false;

    private boolean isAddSetScrollState = false;

    private final ChatComponentAdapter chatComponentAdapter;
    private final ChatComponentImpl mChatComponentImpl;

    private Runnable setScrollStateRunnable = () -> {
        isScrolling = false;
        isAddSetScrollState = false;
        Logger.i(TAG,"isScrolling = false");
    };
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private UnReadComponent unReadComponent = null;

    public ChatViewController(ChatComponentAdapter chatComponentAdapter, ChatComponentImpl mChatComponentImpl) {
        this.chatComponentAdapter = chatComponentAdapter;
        this.mChatComponentImpl = mChatComponentImpl;
    }

    public void scrollNext(boolean forceToBottom) {
        isMaxRefresh = false;
        if (mChatAdapter == null) {
            return;
        }

        int headerCount = mLvChatMessage.getHeaderViewsCount();
        int lastVisibleIndex = mLvChatMessage.getLastVisiblePosition();
        int footerCount = mLvChatMessage.getFooterViewsCount();
        // Last adapter position of the list, counting header and footer rows; a list with one
        // header, 10 messages and one footer gives 11.
        int total = headerCount + mChatAdapter.getCount() + footerCount - 1;
        // Nothing queued and already at the bottom, so there is nothing to add or scroll.
        if (!mMessageManager.hasMessageElement() && (lastVisibleIndex >= total)) {
            return;
        }

        // Once the adapter holds 120 items, this pass only drops the oldest 30 and adds nothing;
        // queued messages wait for the next pass, which is scheduled after 100 ms because
        // isMaxRefresh is set.
        if (mChatAdapter.getCount() >= 120) {
            mChatAdapter.removeMessages(30);
            // Positions shift after the removal, so the last visible position is read again.
            lastVisibleIndex = mLvChatMessage.getLastVisiblePosition();
            chatComponentAdapter.getLogger().i(TAG,"MAX_ITEM_COUNT--smoothScrollToPosition- 0 -lastVisibleIndex="
                    + lastVisibleIndex + "；mChatAdapter.getCount()=" + mChatAdapter.getCount());
            isMaxRefresh = true;
        } else {
            isMaxRefresh = false;

            List<ChatMessageData> messageDataList = mMessageManager.getShowMessagesList();
            mChatAdapter.addMessages(messageDataList);

            // Counts are read again because addMessages changed the adapter size.
            headerCount = mLvChatMessage.getHeaderViewsCount();
            lastVisibleIndex = mLvChatMessage.getLastVisiblePosition();
            footerCount = mLvChatMessage.getFooterViewsCount();
            total = headerCount + mChatAdapter.getCount() + footerCount - 1;

            Logger.i(TAG, "scrollNext: lastVisibleIndex = " + lastVisibleIndex +"; amountIndex = "+ total + "; forceToBottom = " + forceToBottom);
            if (lastVisibleIndex < total) {
                // Scrolls forward by the number of messages just added, so 5 new messages seen
                // from position 20 target position 25.
                int willScrollPos = lastVisibleIndex + messageDataList.size();
                if (forceToBottom) {
                    willScrollPos = total;
                }

                // Further passes are held back while this smooth scroll runs;
                // setScrollStateRunnable clears the flag.
                isScrolling = true;
                mLvChatMessage.smoothScrollToPositionFromTop(willScrollPos, 0, mSmoothDuration);
                isLastRefresh = false;
                chatComponentAdapter.getLogger().i(TAG,"smoothScrollToPosition- -lastVisibleIndex="
                        + lastVisibleIndex + " ;willScrollPos=" + willScrollPos + ";headerCount=" + headerCount + ";footerCount=" + footerCount);
            } else {
                mLvChatMessage.smoothScrollToPosition(total);
                // Already at the end, so the refresh task uses the 400 ms delay instead of 690 ms.
                isLastRefresh = true;
            }
        }
    }

    public void refreshChatListToEnd() {
        if (mLvChatMessage != null) {
            // getBottom is a pixel coordinate passed as a position; a value past the end selects
            // the last row.
            mLvChatMessage.setSelection(mLvChatMessage.getBottom());
        }
    }

    /**
     * 暂停刷新messageList
     *
     */
    public void pauseRefreshList() {
        isPauseRefresh = true;
        // Drops UI tasks posted under this key so no refresh runs while paused.
        ThreadCenter.clear(ChatViewController.this);
    }

    /**
     * 恢复刷新messageList
     *
     */
    public void resumeRefreshList() {
        isPauseRefresh = false;

        if (mChatAdapter == null) {
            return;
        }

        //复启时刷新时，只显示最新的100项
        List<ChatMessageData> list = mMessageManager.getAllMessagesList();
        mChatAdapter.addMessages(list);
        if (mChatAdapter.getCount() > 100) {
            mChatAdapter.removeMessages(mChatAdapter.getCount() - 100);
        }
        refreshChatListToEnd();
    }

    @Override
    public void scrollToBottom() {
        scrollNext(true);
    }

    @Override
    public void setPause(boolean isPause) {
        mIsChatPause = isPause;
    }

    public void setOnOutputChatCtrlNotify(OnOutputChatCtrlNotify notify) {
        mChatNotifier = notify;
    }

    private void refreshDisplayMessageList(boolean forceToBottom) {
        Logger.i(TAG, "refreshDisplayMessageList: forceToBottom: " + forceToBottom + ", mIsChatPause:" + mIsChatPause);

        // While paused the list is left alone and only the unread count of queued messages is
        // shown.
        if (mIsChatPause) {
            int unReadCount = mMessageManager.getAllMessageSize();
            if (unReadCount > 0 && unReadComponent != null) {
                unReadComponent.show(unReadCount,false);
            }
        } else {
            // A refresh during a smooth scroll is skipped; one delayed reset, 10 ms longer than
            // the scroll, is armed and later refreshes do not arm another.
            if (isScrolling) {
                if (!isAddSetScrollState) {
                    mainHandler.postDelayed(setScrollStateRunnable,mSmoothDuration + 10);
                    isAddSetScrollState = true;
                }
                Logger.i(TAG,"current is isScrolling");
            } else {
                scrollNext(forceToBottom);
            }
        }
    }

    public void handleChatMessage(ChatMessageData chatViewData) {
        // The refresh task is started only when the queue goes from empty to non-empty; otherwise
        // the task already running reschedules itself while messages remain.
        if (!mMessageManager.hasMessageElement()) {
            if (!isPauseRefresh) {
                // Removing before posting keeps at most one pending refresh.
                ThreadCenter.removeRunnable(mRefreshMessageRunnable);
                ThreadCenter.postUITask(mRefreshMessageRunnable, 300L);
            }
        }
        chatComponentAdapter.getLogger().i(TAG,"chatViewMessage.mMsgExtInfo=" + chatViewData.mMsgExtInfo);
        mMessageManager.add(chatViewData);
    }

    public void init(View bodyView, IRoomChatService.ChatScenes chatScenes) {
        if (bodyView == null) {
            chatComponentAdapter.getLogger().d(TAG,"null == rootView return");
            return;
        }

        // The body view is either the list itself or a FrameLayout whose first child is cast to
        // the list; any other view leaves the controller uninitialised.
        if (bodyView instanceof LiteLiveListView) {
            mLvChatMessage = (LiteLiveListView) bodyView;
        } else if (bodyView instanceof FrameLayout) {
            FrameLayout messageLayout = (FrameLayout) bodyView;
            if (messageLayout.getChildCount() > 0) {
                mLvChatMessage = (LiteLiveListView) messageLayout.getChildAt(0);
            }
        }
        if (null == mLvChatMessage) {
            chatComponentAdapter.getLogger().d(TAG,"null == mLvChatMessage return");
            return;
        }
        mLvChatMessage.setChatViewController(this);

        unReadComponent = new UnReadComponent(mLvChatMessage,this,chatScenes);

        mLvChatMessage.hideHeaderTime();
        mLvChatMessage.setPullLoadEnable(false);
        mLvChatMessage.setPullRefreshEnable(false);
        this.chatScenes = chatScenes;
        // Outside the room scene the list gets 4 dp dividers, no padding and no fading edge.
        if (chatScenes != IRoomChatService.ChatScenes.IN_ROOM) {
            mLvChatMessage.setDividerHeight(DensityUtilsKt.topx(4));
            mLvChatMessage.setPadding(0, 0, 0, 0);
            mLvChatMessage.setFadingEdgeLength(0);
        }

        // Footer view is turned off when the device name is "Meizu".
        if ("Meizu".equalsIgnoreCase(DeviceInfoUtil.getDeviceName())) {
            mLvChatMessage.setFooterViewEnable(false);
        }
        mChatAdapter = new ChatAdapter(bodyView.getContext(),chatComponentAdapter, mChatComponentImpl, chatScenes);
        mChatAdapter.mAnchorId = chatComponentAdapter.getAnchorId();
        mLvChatMessage.setAdapter(mChatAdapter);
        mLvChatMessage.setOnTouchListener(mOnTouchListener);
        mLvChatMessage.setOnScrollListener(mOnScrollListener);

        setVisible(true);

        chatComponentAdapter.getLogger().i(TAG,"OutputChatCtrl init uin = " + chatComponentAdapter.getAnchorId());
    }

    public void scrollToLatestAndDismissUnRead() {
        if (unReadComponent != null) {
            unReadComponent.scrollToLatest();
        }

    }

    public void showUnReadComponent() {
        if (unReadComponent != null) {
            unReadComponent.show(null,true);
        }
    }

    public void dismissUnReadComponent() {
        if (unReadComponent != null) {
            unReadComponent.dismiss(true);
        }
    }

    public void setVisible(boolean visible) {
        if (mLvChatMessage != null) {
            mLvChatMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void unInit() {
        ThreadCenter.clear(ChatViewController.this);
    }

    /**
     * 滑动监听，是否显示最下面
     */
    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            EventCollector.getInstance().onListScrollStateChanged(view, scrollState);
            mLastItemVisible = isLastMessageItemVisible();
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // Walks adapter positions from just above the first visible row down to 0 into a
                // list that is not used afterwards.
                int currentChatPosition = mLvChatMessage.getFirstVisiblePosition() - 1;
                // 修改索引 坑点
                currentChatPosition = Math.min(currentChatPosition - 1, mChatAdapter.getCount() - 1);
                List<PublicScreenItem> list = new ArrayList<>();
                while ((mChatAdapter.getCount() > 0) && (currentChatPosition >= 0)) {
                    PublicScreenItem item = (PublicScreenItem) mChatAdapter.getItem(currentChatPosition--);
                    list.add(item);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            if (mLastItemVisible) {
                // While the bottom was visible, a smaller first visible index means the user
                // scrolled up, so the flag is cleared.
                if ((mFirstVisibleItem > firstVisibleItem)) {
                    mLastItemVisible = false;
                }
                mFirstVisibleItem = firstVisibleItem;
            }
        }
    };

    /**
     * 点击监听
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mChatNotifier != null) {
                    mChatNotifier.onTouchNotify();
                }
            }

            // Returns false so the list still handles the touch and can scroll.
            return false;
        }
    };

    private boolean isLastMessageItemVisible() {
        int lastVisibleIndex = mLvChatMessage.getLastVisiblePosition();
        // Footer rows are left out, so the last message row counts as the bottom.
        int total = mLvChatMessage.getHeaderViewsCount() + mChatAdapter.getCount();
        if (lastVisibleIndex >= total - 1) {
            return true;
        } else {
            return false;
        }
    }

    public ViewGroup getView() {
        return mLvChatMessage;
    }

    private final Runnable mRefreshMessageRunnable = new Runnable() {
        @Override
        public void run() {
            // The delay after each pass depends on what the pass did: 100 ms after a trim, 400 ms
            // at the bottom, 690 ms after a scroll; the loop stops when the queue is empty.
            refreshDisplayMessageList(false);

            if (mMessageManager.hasMessageElement()) {
                ThreadCenter.postUITask(mRefreshMessageRunnable,
                        (isMaxRefresh ? 100L :
                                (isLastRefresh ? 400L : 690L)));
            }
        }
    };

    //消息过滤
    public void initFilterMsgListener() {
        chatComponentAdapter.getMessageFilter().addMessageFilterPushListener(new MessageFilterServiceInterface.MsgFilterPolicyUpdateListener() {
            @Override
            public void onNewPolicyUpdate() {
                if (mChatAdapter == null) {
                    return;
                }
                MessageFilterServiceInterface messageFilterService = chatComponentAdapter.getMessageFilter();
                List<PublicScreenItem> removedMsg = new ArrayList<>();
                for (int i=0; i<mChatAdapter.getCount(); i++) {
                    PublicScreenItem item = (PublicScreenItem) mChatAdapter.getItem(i);
                    // Only type 1 items are filtered, and messages from the logged-in user are
                    // always kept.
                    if (item.getType() == 1
                            && chatComponentAdapter.getLoginService().getLoginInfo().uid != item.getChatViewData().speakerInfo.speakId.uid
                            && messageFilterService.isMsgFiltered(item.getChatViewData().messageId, item.getChatViewData().speakerInfo.speakId.uid)) {
                        removedMsg.add(item);
                        chatComponentAdapter.getLogger().i(TAG,"Filter exist message: " + item.getChatViewData().rawStrContent
                                + "\n "
                                + "msdId = " + item.getChatViewData().messageId
                                + " speakerId = " + item.getChatViewData().speakerInfo.speakId.uid);
                    }
                }
                // Removal happens after the loop so the index walk is not disturbed.
                mChatAdapter.removeAllItems(removedMsg);
            }
        });
    }
}
