/*
 * Drives a thin loading bar above the web content. On the first page begin with a title, the bar
 * becomes visible and a self-reposting task advances it, fast then slow, until it stalls short of
 * the maximum. Completion, error, timeout or reset cancel the task, and the bar then either jumps
 * to the end or, without a title, simply disappears. The constructor adds the bar to the
 * container, and onDestroy removes it and lets the next page begin start it again.
 */
package com.tencent.okweb.framework.component;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.widget.WebLoadProgressBar;
import com.tencent.okweb.thread.OkWebThread;
import com.tencent.okweb.utils.OkWebDeviceUtil;
import com.tencent.okweb.utils.OkWebLog;

public class ProgressBarController implements IComponent {

    private static final String TAG = "ProgressBarController";
    /**
     * Full scale of the bar. The thresholds of 333 and 470 in getNextDelta lie below it, so the
     * creeping never reaches the end on its own.
     */
    private static final int MAX_PROGRESS = 500;
    private ViewGroup mRootView;

    private int mTopMargin;

    private WebLoadProgressBar mProgressBar;

    private boolean isLoadFinished = false;

    private boolean isHasTitle = true;

    public ProgressBarController(ViewGroup rootView) {
        initProgressBar(rootView);
    }

    public WebLoadProgressBar getProgressBar() {
        return mProgressBar;
    }

    private void initProgressBar(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        mRootView = viewGroup;
        if (this.mProgressBar == null) {
            Context context = viewGroup.getContext();
            mProgressBar = new WebLoadProgressBar(context);
            mProgressBar.setMax(MAX_PROGRESS);
            mProgressBar.setProgress(0);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, OkWebDeviceUtil.dp2px(context, 2.0F));
            // mTopMargin is still 0 when this runs from the constructor, so the initial margin is
            // 45 dp; setTopMargin can move the bar afterwards.
            layoutParams.topMargin = mTopMargin == 0 ? OkWebDeviceUtil.dp2px(context, 45.0F) : mTopMargin;
            mProgressBar.setLayoutParams(layoutParams);
            mRootView.addView(mProgressBar);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void setTopMargin(int topMargin) {
        mTopMargin = topMargin;
        if (mProgressBar == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mProgressBar.getLayoutParams();
        layoutParams.topMargin = topMargin;
        mProgressBar.setLayoutParams(layoutParams);
    }

    public void setProgressBarColor(String url) {
        if (TextUtils.isEmpty(url) || mProgressBar == null) {
            return;
        }

        Uri uri = Uri.parse(url);
        String pcr = uri.getQueryParameter("_pcr");
        // The parameter is expected as bare hex digits. A value already starting with '#' is
        // ignored; otherwise '#' is prepended, so _pcr=FF8800 becomes #FF8800. A string that
        // Color.parseColor rejects is only logged.
        if (TextUtils.isEmpty(pcr) || pcr.startsWith("#")) {
            return;
        }

        pcr = "#" + pcr;
        try {
            int backgroundColorInt = Color.parseColor(pcr);
            mProgressBar.setProgressBarColor(backgroundColorInt);
        } catch (IllegalArgumentException e) {
            OkWebLog.printStackTrace(e);
        }
    }

    /**
     * 标记页面是否有标题
     */
    public void setHasTitle(boolean hasTitle) {
        this.isHasTitle = hasTitle;
    }

    /**
     * Tick step: 6 below 333, 1 up to 469, and 0 from 470. Starting at 0, 56 ticks reach 336, then
     * 134 single steps reach 470, where the task stops.
     */
    private int getNextDelta(int currentProgress) {
        if (currentProgress < 333) {
            return 6;
        } else if (currentProgress < 470) {
            return 1;
        } else if (currentProgress >= 470) {
            return 0;
        } else {
            return 6;
        }
    }

    /**
     * 如果当前进度小于500则将进度更新到500，否则在进度条可见时结束进度条
     */
    private void progressBarEnd() {
        int currentProgress = mProgressBar.getProgress();
        // Below the maximum, the bar is first pushed to 500 with the two-argument setProgress.
        // finish() is called only once the bar is already at 500 and visible.
        if (currentProgress < MAX_PROGRESS) {
            OkWebLog.i(TAG, "progressBarEnd: currentProgress is " + currentProgress);
            mProgressBar.setProgress(500, 100);
        } else {
            if (mProgressBar.getVisibility() == View.VISIBLE) {
                mProgressBar.finish();
            }
        }
    }

    private void hide() {
        // The task is cancelled first, so the creeping stops even when the bar is already hidden.
        OkWebThread.removeUITask(mRunnable);
        if (mProgressBar.getVisibility() == View.GONE) {
            return;
        }
        if (!isHasTitle) {
            mProgressBar.setVisibility(View.GONE);
            return;
        }

        progressBarEnd();
    }

    @Override
    public void onTitleChange(String libTitle) {

    }

    // 有标题时只在第一次开始加载时显示进度条并开始推进
    @Override
    public void onPageBegin(boolean loadFinish) {
        // Starts only when the page has a title and loadFinish is true. isLoadFinished makes this
        // happen once until onDestroy clears it, and removing the task before posting keeps two
        // copies from running.
        if (isHasTitle) {
            if (loadFinish) {
                if (!isLoadFinished) {
                    isLoadFinished = true;
                    OkWebThread.removeUITask(mRunnable);
                    mProgressBar.setVisibility(View.VISIBLE);
                    OkWebThread.postUITask(mRunnable);
                }
            }
        }
    }

    @Override
    public void onPageError(String h5Title, String errorTips, boolean clickErrorTips) {
        hide();

    }

    @Override
    public void onPageComplete() {
        hide();

    }

    @Override
    public void onTimeout(String webTitle) {
        hide();
    }

    @Override
    public void setWebClient(BaseWebClient client) {

    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mProgressBar == null) return;

            int currentProgress = mProgressBar.getProgress();
            int delta = getNextDelta(currentProgress);
            // Stops re-posting once the step is 0, leaving the bar at 470 until hide() ends it.
            if (currentProgress < MAX_PROGRESS && delta > 0) {
                mProgressBar.setProgress((currentProgress + delta));
                OkWebThread.postUITask(this, 1L);
            }
        }
    };

    @Override
    public void onDestroy() {
        OkWebThread.removeUITask(mRunnable);
        if (mRootView != null && mProgressBar != null) {
            mRootView.removeView(mProgressBar);
        }
        mProgressBar = null;
        isLoadFinished = false;
    }

    @Override
    public void reset() {
        hide();
    }

    @Override
    public void onBackPress() {

    }


}
