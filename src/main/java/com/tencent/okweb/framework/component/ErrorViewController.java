/*
 * Shows a full-size error overlay over the web page and hides it again. onPageError and onTimeout
 * inflate the overlay once, add it to the container and show the given tip text, while onPageBegin
 * and onPageComplete only hide it. When enabled, tapping the tip checks the network and asks the
 * client set through setWebClient to refresh. onDestroy detaches the overlay and drops the client,
 * so a later error inflates a new overlay.
 */
package com.tencent.okweb.framework.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.okweb.R;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.widget.IWebRefreshParent;
import com.tencent.okweb.utils.OkWebNetUtil;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

/**
 * 错误页面管理类.
 *
 */
public class ErrorViewController implements IComponent {

    private static final String TAG = "ErrorViewController";

    private ViewGroup mRootView;

    private BaseWebClient mClient;

    private View mErrorView;

    private TextView mErrorTips;

    private Context mContext;

    /**
     * The Context comes from the given view. When that view is an IWebRefreshParent, its parent
     * becomes the container, so the overlay is added beside the refresh wrapper rather than inside
     * it.
     */
    public ErrorViewController(ViewGroup rootView) {
        this.mRootView = rootView;
        if (rootView != null) {
            mContext = rootView.getContext();
            if (rootView instanceof IWebRefreshParent) {
                this.mRootView = (ViewGroup) rootView.getParent();
            }
        }
    }

    @Override
    public void setWebClient(BaseWebClient client) {
        this.mClient = client;
    }

    @Override
    public void onTitleChange(String title) {

    }

    @Override
    public void onPageBegin(boolean loadFinish) {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageError(String h5Title, String errorTips, boolean clickErrorTips) {
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view_layout, null);
            mErrorView.setBackgroundColor(0xFFF2F2F2);

            // An empty click handler makes the overlay consume taps so they do not reach the page
            // beneath.
            mErrorView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // 防止穿透
                }
            });
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mErrorView.setLayoutParams(layoutParams);
            mRootView.addView(mErrorView);

            mErrorTips = (TextView) mErrorView.findViewById(R.id.tips);
            mErrorTips.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.prompt_error, 0, 0);
        }
        mErrorTips.setText(errorTips);
        // The tip listener is reassigned on every call, so an earlier clickable error does not
        // leave the tip clickable for a later non-clickable one.
        if (clickErrorTips) {
            mErrorTips.setOnClickListener(mOnClickListener);
        } else {
            mErrorTips.setOnClickListener(null);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageComplete() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTimeout(String webTitle) {
        // A timeout reuses the error overlay, with the page title as the tip text and refresh on
        // tap enabled.
        onPageError("", webTitle, true);
    }

    @Override
    public void onDestroy() {
        mClient = null;
        if (mErrorTips != null) {
            mErrorTips.setOnClickListener(null);
            mErrorTips.setOnLongClickListener(null);
        }
        if (mRootView != null && mErrorView != null) {
            mRootView.removeView(mErrorView);
        }
        mErrorView = null;
    }

    @Override
    public void reset() {

    }

    /**
     * With a network, this refreshes through the client, and does nothing if onDestroy has cleared
     * it. Without a network, it shows a toast. The click is reported to EventCollector either way.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Context context = OkWebManager.getInstance().getApplication().getApplicationContext();
            if (OkWebNetUtil.isNetworkAvailable(context)) {
                // 重新刷新页面
                if (mClient != null) {
                    mClient.refreshPage(true);
                }
            } else {
                Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
            }
            EventCollector.getInstance().onViewClicked(v);
        }
    };

    @Override
    public void onBackPress() {

    }
}
