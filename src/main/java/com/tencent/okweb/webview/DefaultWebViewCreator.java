/*
 * Builds the framework's WebView: a DefaultWebView on a MutableContextWrapper around the
 * application context, with overscroll off, a fixed view id and match-parent frame layout params.
 */
package com.tencent.okweb.webview;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.okweb.R;

public class DefaultWebViewCreator implements IWebViewCreator {

    @Override
    public BaseWebView createWebView(Application application){
        // Callers must handle null, which is returned for a null application.
        if (application == null) {
            return null;
        }

        // A MutableContextWrapper lets its base context be replaced after creation; here it starts
        // as the application context.
        BaseWebView webView = new DefaultWebView(new MutableContextWrapper(application.getApplicationContext()));
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setId(R.id.webview);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);

        return webView;
    }
}
