/*
 * Tears down BaseWebView instances. destroyWebView clears cache and history, detaches the view
 * from its parent and then destroys it, logging any exception instead of rethrowing it.
 */
package com.tencent.okweb.utils;

import android.view.ViewGroup;

import com.tencent.okweb.framework.widget.IWebRefreshParent;
import com.tencent.okweb.webview.BaseWebView;

public class OkWebUtil {
	private static final String TAG = "OkWebUtil";

	private OkWebUtil() {
	}

	public static void destroyWebView(BaseWebView webView) {
		if (webView != null) {
			try {
				webView.clearCache(false);
				webView.clearHistory();
				removeWebView(webView);
				webView.destroy();
			} catch (Exception e) {
				OkWebLog.i(TAG, "destroyWebView exception, " + e);
			}
		}
	}

	public static void removeWebView(BaseWebView webView) {
		if (webView == null) {
			return;
		}
		ViewGroup parent = (ViewGroup) webView.getParent();
		if (parent == null) {
			return;
		}
		// A refresh-container parent removes its own content view instead of the web view being
		// removed directly.
		if (parent instanceof IWebRefreshParent) {
			((IWebRefreshParent) parent).removeContentView();
		} else {
			parent.removeView(webView);
		}
	}
}
