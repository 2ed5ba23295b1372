/*
 * Base Activity for pages in the separate WebView process. onCreate reads the token from its
 * intent, builds the WebView through the subclass, and publishes both to ProcessService under that
 * token. Each lifecycle callback then forwards the matching event to the listener registered for
 * that token. onDestroy sends the last event and then removes the token's entries.
 */
package com.tencent.qqlive.modules.vb.webview.output.process.webview;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qqlive.modules.vb.webview.IProcessActivityListener;
import com.tencent.qqlive.modules.vb.webview.IProcessActivityProxy;
import com.tencent.qqlive.modules.vb.webview.output.VBH5BaseView;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewLog;
import com.tencent.qqlive.modules.vb.webview.output.WebViewCommonConstants;
import com.tencent.qqlive.modules.vb.webview.output.process.VBProcessWebView;

/**
 * @Description WebView独立进程中的Activity基类：按启动时带来的token把WebView交给ProcessService，
 * 并把生命周期转给主进程注册的监听
 */
public abstract class VBProcessBaseActivity extends Activity {

    private static final String TAG = "VBProcessBaseActivity";

    protected String mToken;
    /**
     * An empty Stub object whose only role is to be stored as this activity's entry in
     * ProcessService.
     */
    private final IProcessActivityProxy mActivityProxy = new IProcessActivityProxy.Stub() {
    };

    /**
     * 创建承载页面的WebView，返回null时主进程拿不到WebView
     */
    protected abstract VBH5BaseView onCreateWebView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the token is null; attach then stores nothing and every lifecycle
        // notice is dropped.
        mToken = getIntent().getStringExtra(WebViewCommonConstants.WEB_PROCESS_TOKEN_KEY);
        VBH5BaseView webView = onCreateWebView();
        // The WebView is wrapped in VBProcessWebView to match the proxy type ProcessService
        // stores; a null WebView leaves no WebView entry for the token.
        ProcessService.attach(mToken, webView == null ? null : new VBProcessWebView(webView), mActivityProxy);
        notifyLife(TRANSACTION_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        notifyLife(TRANSACTION_START);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        notifyLife(TRANSACTION_RESTART);
    }

    @Override
    protected void onResume() {
        super.onResume();
        notifyLife(TRANSACTION_RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        notifyLife(TRANSACTION_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        notifyLife(TRANSACTION_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The destroy notice goes out before detach, so a listener reacting to it can still find
        // the token's WebView and Activity in ProcessService.
        notifyLife(TRANSACTION_DESTROY);
        ProcessService.detach(mToken);
    }

    /**
     * Event codes used only inside notifyLife to pick which listener method to call.
     */
    private static final int TRANSACTION_CREATE = 0;
    private static final int TRANSACTION_START = 1;
    private static final int TRANSACTION_RESTART = 2;
    private static final int TRANSACTION_RESUME = 3;
    private static final int TRANSACTION_PAUSE = 4;
    private static final int TRANSACTION_STOP = 5;
    private static final int TRANSACTION_DESTROY = 6;

    private void notifyLife(int event) {
        // The listener is looked up on every event rather than cached, so registering or
        // unregistering mid-lifecycle takes effect at the next callback.
        IProcessActivityListener listener = ProcessService.getListener(mToken);
        if (listener == null) {
            return;
        }
        try {
            switch (event) {
                case TRANSACTION_CREATE:
                    listener.onCreate();
                    break;
                case TRANSACTION_START:
                    listener.onStart();
                    break;
                case TRANSACTION_RESTART:
                    listener.onRestart();
                    break;
                case TRANSACTION_RESUME:
                    listener.onResume();
                    break;
                case TRANSACTION_PAUSE:
                    listener.onPause();
                    break;
                case TRANSACTION_STOP:
                    listener.onStop();
                    break;
                // In this class only TRANSACTION_DESTROY reaches this branch, but any code outside
                // 0 to 5 would also be sent as onDestroy.
                default:
                    listener.onDestroy();
                    break;
            }
        } catch (Exception e) {
            // A thrown exception is logged and swallowed, so a failing listener cannot break the
            // lifecycle callback that called notifyLife.
            VBWebViewLog.e(TAG, "notify process activity listener error", e);
        }
    }
}
