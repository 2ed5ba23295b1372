/*
 * Runs a simulated loading percentage for a cloud game session and turns the real result into a
 * success callback or a failure screen. Attaching the view, or making it visible, starts a
 * self-reposting runnable and an animation; detaching or hiding stops both. setLoadSucceed ends
 * the run with the real result. Reaching 99% instead arms a timeout that fails the load. Flags
 * shared by the runnables and these entry points stop a late result from notifying the listener
 * after a timeout.
 */
package com.tencent.android.cloudgame.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.android.cloudgame.R;
import com.tencent.android.cloudgame.databinding.ViewCloudGameLoadingBinding;
import com.tencent.bbg.base.framework.widget.BbgConstraintLayout;
import com.tencent.bbg.utils.common.GlideUtil;
import com.tencent.bbg.utils.resource.ResourceHelper;

public class CloudGameLoadingView extends BbgConstraintLayout {
    public static final String TAG = "CloudGameLoadingView";
    /**
     * Delay between ticks is 55 ms while the percentage is below PROGRESS_FAST and 1000 ms after
     * that; the timeout is 180000 ms, three minutes.
     */
    private static final long DELAY_MS_FAST = 55;
    private static final long DELAY_MS_SLOW = 1000;
    private static final long DELAY_MS_TIMEOUT = 180000;
    /**
     * The counter climbs quickly to 90 and slowly to 99, and shows 100 only once setLoadSucceed
     * delivers a result.
     */
    private static final int PROGRESS_FAST = 90;
    private static final int PROGRESS_SLOW = 99;
    private static final int PROGRESS_MIN = 0;
    private static final int PROGRESS_MAX = 100;
    private static final String mAnimationName = "game_loading_animation.json";
    private static final String mAnimationImgPath = "game_loading_animation_img";

    private ViewCloudGameLoadingBinding mBinding;

    private ILoadingStatusListener mListener;
    /**
     * Only setLoadSucceed sets mIsLoadSucceed, and startLoading does not clear it;
     * mIsLoadingTimeout makes a later result ignored; mIsInQueue freezes the percentage text.
     */
    private boolean mIsLoadSucceed = false;
    private boolean mIsLoadingFinish = false;
    private boolean mIsLoadingStarted = false;
    private boolean mIsLoadingTimeout = false;
    private boolean mIsInQueue = false;

    public interface ILoadingStatusListener {
        void onLoadSucceed();

        void onLoadFail();
    }

    public CloudGameLoadingView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CloudGameLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoading();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoading();
    }

    /**
     * Reacts only to this view's own visibility and only while attached, so a parent's change is
     * ignored; showing the view again restarts from 0%.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && isAttachedToWindow()) {
            if (visibility == View.VISIBLE) {
                startLoading();
            } else {
                stopLoading();
            }
        }
    }

    private void init(Context context) {
        // Inflating with this view as parent adds the layout's children here, and the binding then
        // binds to this view.
        mBinding = ViewCloudGameLoadingBinding.bind(inflate(context, R.layout.view_cloud_game_loading, this));
    }

    public void setBackgroundImg(String backgroundImgUrl) {
        if (mBinding != null && mBinding.loadBackground != null) {
            // A null or empty URL leaves the current background as it is.
            if (!TextUtils.isEmpty(backgroundImgUrl)) {
                GlideUtil.INSTANCE.loadImage(
                        mBinding.loadBackground,
                        backgroundImgUrl,
                        R.drawable.loading_default_background);
            }
        }
    }

    /**
     * If the timeout has already fired, this call changes nothing visible and sends no callback.
     */
    @MainThread
    public void setLoadSucceed(boolean isSucceed) {
        mIsLoadSucceed = isSucceed;
        onLoadingFinish();
    }

    public void registerListener(ILoadingStatusListener listener) {
        mListener = listener;
    }

    private void startLoadingAnimation() {
        mBinding.gameLoadingAnimationView.setAnimation(mAnimationName);
        mBinding.gameLoadingAnimationView.setImageAssetsFolder(mAnimationImgPath);
        mBinding.gameLoadingAnimationView.playAnimation();
    }

    private void stopLoadingAnimation() {
        if (mBinding.gameLoadingAnimationView.isAnimating()) {
            mBinding.gameLoadingAnimationView.cancelAnimation();
        }
    }

    /**
     * Each start resets progress and the finish, timeout and queue flags, so showing the view
     * again after a result begins a fresh run; the first tick comes 55 ms later.
     */
    public void startLoading() {
        if (mIsLoadingStarted) {
            return;
        }
        mIsLoadingStarted = true;
        mIsLoadingTimeout = false;
        mIsLoadingFinish = false;
        mIsInQueue = false;
        progress = 0;
        postDelayed(loadingTask, getDelayTimeMs(0));
        startLoadingAnimation();
    }

    /**
     * Cancels both pending runnables and the animation, but keeps progress and the result flags;
     * only startLoading resets them.
     */
    public void stopLoading() {
        if (!mIsLoadingStarted) {
            return;
        }
        mIsLoadingStarted = false;
        removeCallbacks(loadingTask);
        removeCallbacks(timeoutTask);

        stopLoadingAnimation();
    }

    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if(!mIsLoadingFinish) {
                onLoadingTimeout();
            }
        }
    };

    private int progress = PROGRESS_MIN;

    /**
     * Timing: the first post and ticks 1 to 89 each wait 55 ms (90 × 55 = 4950 ms), and ticks 90
     * to 98 each wait 1000 ms (9000 ms), so 99% appears about 13.95 s after start.
     */
    private final Runnable loadingTask = new Runnable() {
        @Override
        public void run() {
            if(!mIsLoadingFinish) {
                progress++;
                setLoadingTxt(progress);
                if (progress < PROGRESS_SLOW) {
                    long delay = getDelayTimeMs(progress);
                    postDelayed(this, delay);
                } else {
                    //45*2*2秒后执行超时定时器
                    postDelayed(timeoutTask, DELAY_MS_TIMEOUT);
                }
            }
        }
    };

    /**
     * Skipped while queued, so ticks don't overwrite the wait estimate; progress still advances
     * underneath.
     */
    private void setLoadingTxt(int progress) {
        if (mIsInQueue) {
            return;
        }
        String txt = ResourceHelper.INSTANCE.getString(R.string.allocate_device_loading_rate, progress);
        mBinding.loadingRateTxt.setText(txt);
    }

    /**
     * Minutes round up: 61 s gives ceil(1.017) = 2 minutes, 120 s gives 2, and 59 s shows as 59
     * seconds; queue mode lasts until the next startLoading.
     */
    public void setQueueInfo(int estimatedWaitSeconds) {
        mIsInQueue = true;
        String txt;
        if (estimatedWaitSeconds >= 60) {
            int estimatedWaitMinute = (int)Math.ceil(estimatedWaitSeconds / 60.0);
            txt = ResourceHelper.INSTANCE.getString(R.string.allocate_device_wait_minute,
                    estimatedWaitMinute);
        }  else {
            txt = ResourceHelper.INSTANCE.getString(R.string.allocate_device_wait_sec,
                    estimatedWaitSeconds);
        }
        mBinding.loadingRateTxt.setText(txt);
    }

    /**
     * The finish flag is set first, so a pending timeoutTask would skip. After a timeout this
     * returns early, so the listener gets no second callback; otherwise the text shows 100% unless
     * queued.
     */
    private void onLoadingFinish() {
        mIsLoadingFinish = true;
        if (mIsLoadingTimeout) {
            return;
        }
        stopLoading();
        setLoadingTxt(PROGRESS_MAX);
        if (mIsLoadSucceed) {
            onLoadComplete();
        } else {
            onLoadFail();
        }
    }

    private void onLoadingTimeout() {
        mIsLoadingTimeout = true;
        stopLoading();
        onLoadFail();
    }

    private void onLoadComplete() {
        if (mListener != null) {
            mListener.onLoadSucceed();
        }
    }

    /**
     * Handles both a timeout and a failed result: hides the percentage and the animation, shows
     * the failure text, image and back-to-room text, then notifies the listener.
     */
    private void onLoadFail() {
        mBinding.loadingRateTxt.setVisibility(GONE);
        mBinding.gameLoadingAnimationView.setVisibility(GONE);
        mBinding.backToRoomTxt.setVisibility(VISIBLE);
        mBinding.loadFailedTxt.setVisibility(VISIBLE);
        mBinding.loadFailedImg.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onLoadFail();
        }
    }

    private long getDelayTimeMs(int progress) {
        if (progress < PROGRESS_FAST) {
            return DELAY_MS_FAST;
        } else {
            return DELAY_MS_SLOW;
        }
    }

}
