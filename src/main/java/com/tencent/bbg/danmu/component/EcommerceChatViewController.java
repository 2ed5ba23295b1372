package com.tencent.bbg.danmu.component;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.tencent.bbg.danmu.iInterface.ChatComponentAdapter;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.falco.utils.ThreadCenter;

import java.util.ArrayList;

/**
 * Shows one commerce message at a time in a TextView, queueing up to 10 and flipping to the next
 * after at least 3 s on screen.
 */
public class EcommerceChatViewController implements ThreadCenter.HandlerKeyable {

    private final String TAG = "EcommerceChatViewController";

    private final ArrayList<ChatMessageData> mMessageDatas = new ArrayList<>();
    private TextView mEcommerceTextView;

    private long mLastShowTimestamp;

    private final long fShowInterval = 3 * 1000;
    private boolean mIsFirstShow = true;

    private final ChatComponentAdapter mChatComponentAdapter;

    public EcommerceChatViewController(TextView ecommerceTextView, ChatComponentAdapter chatComponentAdapter) {
        mEcommerceTextView = ecommerceTextView;
        mChatComponentAdapter = chatComponentAdapter;
    }

    public void displayEcommerceMessage(ChatMessageData chatViewData) {
        // Queue is capped at 10; the oldest message is dropped to make room.
        if (mMessageDatas.size() >= 10) {
            mMessageDatas.remove(0);
        }
        mMessageDatas.add(chatViewData);
        // The display loop starts on the first message only and then reposts itself every 100 ms
        // until unInit.
        if (mIsFirstShow) {
            mIsFirstShow = false;
            ThreadCenter.postUITask(mDisplayRunnable);
        }
        mChatComponentAdapter.getLogger().d(TAG,"mMessageDatas size is " + mMessageDatas.size());
    }

    private void showNewMessage(ChatMessageData chatViewData) {
        if (mEcommerceTextView == null) {
            return;
        }
        mEcommerceTextView.setText(chatViewData.rawStrContent);
        mEcommerceTextView.setVisibility(View.VISIBLE);
        mLastShowTimestamp = System.currentTimeMillis();
    }

    private boolean isShowTimeExhaust() {
        mChatComponentAdapter.getLogger().d(TAG,"isShowTimeExhaust mLastShowTimestamp is " + mLastShowTimestamp + " interval is " + (System.currentTimeMillis() - mLastShowTimestamp));
        return System.currentTimeMillis() - mLastShowTimestamp >= fShowInterval;
    }

    private final Runnable mDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            if (mEcommerceTextView == null) {
                return;
            }
            if (mMessageDatas.size() > 0) {
                // A visible message is replaced only after its 3 s; a hidden view shows the next
                // message at once without animation.
                if (mEcommerceTextView.getVisibility() == View.VISIBLE) {
                    if (isShowTimeExhaust()) {
                        ChatMessageData chatViewData = mMessageDatas.remove(0);
                        mChatComponentAdapter.getLogger().d(TAG,"flipAnimatorXViewShow");
                        flipAnimatorXViewShow(mEcommerceTextView,
                                chatViewData, 2 * 1000);
                    }
                } else {
                    ChatMessageData chatViewData = mMessageDatas.remove(0);
                    mChatComponentAdapter.getLogger().d(TAG,"showNewMessage");
                    showNewMessage(chatViewData);
                }
            } else {
                // With an empty queue the view is hidden once the last message has been shown for
                // 3 s.
                if (isShowTimeExhaust()) {
                    if (mEcommerceTextView.getVisibility() == View.VISIBLE) {
                        mChatComponentAdapter.getLogger().d(TAG,"View.GONE");
                        mEcommerceTextView.setVisibility(View.GONE);
                    }
                }
            }
            ThreadCenter.postUITask(mDisplayRunnable, 100);
        }
    };

    public void unInit() {
        // Stops the polling loop; a later displayEcommerceMessage will not restart it because
        // mIsFirstShow stays false.
        ThreadCenter.removeRunnable(mDisplayRunnable);
        mMessageDatas.clear();
    }

    public void flipAnimatorXViewShow(final View animator, final ChatMessageData chatViewData, final long duration) {
        // Timestamp is set at flip start so the loop does not start another flip during the
        // animation.
        mLastShowTimestamp = System.currentTimeMillis();

        // 绕X轴翻出，显示新消息后再带回弹地翻回
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(animator, "rotationX", 0f, 90f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(animator, "rotationX", -90f, 0f);

        oa2.setInterpolator(new OvershootInterpolator(2f));
        oa1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mChatComponentAdapter.getLogger().d(TAG,"onAnimationEnd");
                showNewMessage(chatViewData);
                oa2.setDuration(duration).start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        oa1.setDuration(duration).start();
    }

}
