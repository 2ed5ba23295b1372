// Stand-in for the X5 web view SDK (com.tencent.smtt, Tencent Browsing Service), not served by any registry:
// the X5 engine is not rebuilt; these classes carry the system WebView's callbacks under the X5 names.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

/**
 * The X5 WebView is a FrameLayout around its engine's view; here the engine is the system WebView,
 * and the X5 clients set on this view receive the system WebView's callbacks.
 */
public class WebView extends FrameLayout {

    public static class HitTestResult {
        public static final int UNKNOWN_TYPE = android.webkit.WebView.HitTestResult.UNKNOWN_TYPE;
        public static final int ANCHOR_TYPE = 1;
        public static final int PHONE_TYPE = android.webkit.WebView.HitTestResult.PHONE_TYPE;
        public static final int GEO_TYPE = android.webkit.WebView.HitTestResult.GEO_TYPE;
        public static final int EMAIL_TYPE = android.webkit.WebView.HitTestResult.EMAIL_TYPE;
        public static final int IMAGE_TYPE = android.webkit.WebView.HitTestResult.IMAGE_TYPE;
        public static final int IMAGE_ANCHOR_TYPE = 6;
        public static final int SRC_ANCHOR_TYPE = android.webkit.WebView.HitTestResult.SRC_ANCHOR_TYPE;
        public static final int SRC_IMAGE_ANCHOR_TYPE = android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
        public static final int EDIT_TEXT_TYPE = android.webkit.WebView.HitTestResult.EDIT_TEXT_TYPE;

        private final int mType;
        private final String mExtra;

        HitTestResult(int type, String extra) {
            mType = type;
            mExtra = extra;
        }

        public HitTestResult(android.webkit.WebView.HitTestResult result) {
            this(result == null ? UNKNOWN_TYPE : result.getType(), result == null ? null : result.getExtra());
        }

        public int getType() {
            return mType;
        }

        public String getExtra() {
            return mExtra;
        }
    }

    private final android.webkit.WebView mSysWebView;
    private final WebSettings mSettings;
    private WebViewClient mWebViewClient;
    private WebChromeClient mWebChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSysWebView = new android.webkit.WebView(context);
        mSettings = new WebSettings(mSysWebView.getSettings());
        addView(mSysWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** The engine's view (the system WebView). */
    public View getView() {
        return mSysWebView;
    }

    android.webkit.WebView getSysWebView() {
        return mSysWebView;
    }

    /** Null: the X5 core is never loaded, so no X5 extension exists. */
    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    public WebSettings getSettings() {
        return mSettings;
    }

    public void loadUrl(String url) {
        mSysWebView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        mSysWebView.loadUrl(url, additionalHttpHeaders);
    }

    public void loadData(String data, String mimeType, String encoding) {
        mSysWebView.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        mSysWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void postUrl(String url, byte[] postData) {
        mSysWebView.postUrl(url, postData);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        mSysWebView.evaluateJavascript(script, resultCallback);
    }

    public void addJavascriptInterface(Object object, String name) {
        mSysWebView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        mSysWebView.removeJavascriptInterface(name);
    }

    public String getUrl() {
        return mSysWebView.getUrl();
    }

    public String getOriginalUrl() {
        return mSysWebView.getOriginalUrl();
    }

    public String getTitle() {
        return mSysWebView.getTitle();
    }

    public int getProgress() {
        return mSysWebView.getProgress();
    }

    public int getContentHeight() {
        return mSysWebView.getContentHeight();
    }

    /**
     * Returns the display density and ignores page zoom, whereas the SDK and the system WebView
     * return the page's current scale, which changes as the user zooms.
     */
    public float getScale() {
        return getResources().getDisplayMetrics().density;
    }

    public boolean canGoBack() {
        return mSysWebView.canGoBack();
    }

    public void goBack() {
        mSysWebView.goBack();
    }

    public boolean canGoForward() {
        return mSysWebView.canGoForward();
    }

    public void goForward() {
        mSysWebView.goForward();
    }

    public void reload() {
        mSysWebView.reload();
    }

    public void stopLoading() {
        mSysWebView.stopLoading();
    }

    public void clearHistory() {
        mSysWebView.clearHistory();
    }

    public void clearCache(boolean includeDiskFiles) {
        mSysWebView.clearCache(includeDiskFiles);
    }

    public void onResume() {
        mSysWebView.onResume();
    }

    public void onPause() {
        mSysWebView.onPause();
    }

    public void destroy() {
        mSysWebView.destroy();
    }

    public int getWebScrollX() {
        return mSysWebView.getScrollX();
    }

    public int getWebScrollY() {
        return mSysWebView.getScrollY();
    }

    public HitTestResult getHitTestResult() {
        android.webkit.WebView.HitTestResult result = mSysWebView.getHitTestResult();
        return result == null ? new HitTestResult(HitTestResult.UNKNOWN_TYPE, null)
                : new HitTestResult(result.getType(), result.getExtra());
    }

    public void setDownloadListener(DownloadListener listener) {
        mSysWebView.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    public WebViewClient getWebViewClient() {
        return mWebViewClient;
    }

    public WebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }

    public void setWebViewClient(WebViewClient client) {
        mWebViewClient = client;
        mSysWebView.setWebViewClient(client == null ? new android.webkit.WebViewClient() : new SysWebViewClient(client));
    }

    public void setWebChromeClient(WebChromeClient client) {
        mWebChromeClient = client;
        mSysWebView.setWebChromeClient(client == null ? null : new SysWebChromeClient(client));
    }

    private static com.tencent.smtt.export.external.interfaces.PermissionRequest toX5(
            final android.webkit.PermissionRequest request) {
        return new com.tencent.smtt.export.external.interfaces.PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return request.getOrigin();
            }

            @Override
            public String[] getResources() {
                return request.getResources();
            }

            @Override
            public void grant(String[] resources) {
                request.grant(resources);
            }

            @Override
            public void deny() {
                request.deny();
            }
        };
    }

    private static WebResourceRequest toX5(final android.webkit.WebResourceRequest request) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return request.getUrl();
            }

            @Override
            public boolean isForMainFrame() {
                return request.isForMainFrame();
            }

            @Override
            public boolean isRedirect() {
                return request.isRedirect();
            }

            @Override
            public boolean hasGesture() {
                return request.hasGesture();
            }

            @Override
            public String getMethod() {
                return request.getMethod();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return request.getRequestHeaders();
            }
        };
    }

    private static JsPromptResult toX5(final android.webkit.JsResult result) {
        return new JsPromptResult() {
            @Override
            public void confirm(String value) {
                if (result instanceof android.webkit.JsPromptResult) {
                    ((android.webkit.JsPromptResult) result).confirm(value);
                } else {
                    result.confirm();
                }
            }

            @Override
            public void cancel() {
                result.cancel();
            }

            @Override
            public void confirm() {
                result.confirm();
            }
        };
    }

    /** Hands the system WebView's page callbacks to the X5 client. */
    private class SysWebViewClient extends android.webkit.WebViewClient {
        private final WebViewClient mClient;

        SysWebViewClient(WebViewClient client) {
            mClient = client;
        }

        /**
         * Only the callbacks overridden in this class reach the X5 client; others, such as
         * onReceivedHttpError, onReceivedHttpAuthRequest and the URL-only shouldInterceptRequest,
         * keep the system WebView's defaults and never reach it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return mClient.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return mClient.shouldOverrideUrlLoading(WebView.this, toX5(request));
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            mClient.onPageStarted(WebView.this, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            mClient.onPageFinished(WebView.this, url);
        }

        @Override
        public void onLoadResource(android.webkit.WebView view, String url) {
            mClient.onLoadResource(WebView.this, url);
        }

        @Override
        public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
            mClient.doUpdateVisitedHistory(WebView.this, url, isReload);
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                                                                          android.webkit.WebResourceRequest request) {
            WebResourceResponse response = mClient.shouldInterceptRequest(WebView.this, toX5(request));
            if (response == null) {
                return null;
            }
            return new android.webkit.WebResourceResponse(response.getMimeType(), response.getEncoding(),
                    response.getStatusCode(), response.getReasonPhrase(), response.getResponseHeaders(),
                    response.getData());
        }

        /**
         * Only this overload is forwarded, and the system WebView calls it from Android 6.0 on; on
         * older versions, load errors come through the deprecated code-and-description overload,
         * which never reaches the X5 client here.
         */
        @Override
        public void onReceivedError(android.webkit.WebView view, final android.webkit.WebResourceRequest request,
                                    final android.webkit.WebResourceError error) {
            mClient.onReceivedError(WebView.this, toX5(request), new WebResourceError() {
                @Override
                public int getErrorCode() {
                    return error.getErrorCode();
                }

                @Override
                public CharSequence getDescription() {
                    return error.getDescription();
                }
            });
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler,
                                       final android.net.http.SslError error) {
            mClient.onReceivedSslError(WebView.this, new SslErrorHandler() {
                @Override
                public void proceed() {
                    handler.proceed();
                }

                @Override
                public void cancel() {
                    handler.cancel();
                }
            }, new SslError() {
                @Override
                public SslCertificate getCertificate() {
                    return error.getCertificate();
                }

                @Override
                public int getPrimaryError() {
                    return error.getPrimaryError();
                }

                @Override
                public String getUrl() {
                    return error.getUrl();
                }
            });
        }

        @Override
        public boolean onRenderProcessGone(android.webkit.WebView view, final android.webkit.RenderProcessGoneDetail detail) {
            return mClient.onRenderProcessGone(WebView.this, new WebViewClient.RenderProcessGoneDetail() {
                @Override
                public boolean didCrash() {
                    return detail.didCrash();
                }

                @Override
                public int rendererPriorityAtExit() {
                    return detail.rendererPriorityAtExit();
                }
            });
        }
    }

    /** Hands the system WebView's chrome callbacks to the X5 client. */
    private class SysWebChromeClient extends android.webkit.WebChromeClient {
        private final WebChromeClient mClient;

        SysWebChromeClient(WebChromeClient client) {
            mClient = client;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            mClient.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            mClient.onReceivedTitle(WebView.this, title);
        }

        @Override
        public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
            mClient.onReceivedIcon(WebView.this, icon);
        }

        @Override
        public boolean onConsoleMessage(final android.webkit.ConsoleMessage message) {
            return mClient.onConsoleMessage(new ConsoleMessage() {
                @Override
                public MessageLevel messageLevel() {
                    return MessageLevel.valueOf(message.messageLevel().name());
                }

                @Override
                public String message() {
                    return message.message();
                }

                @Override
                public String sourceId() {
                    return message.sourceId();
                }

                @Override
                public int lineNumber() {
                    return message.lineNumber();
                }
            });
        }

        @Override
        public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return mClient.onCreateWindow(WebView.this, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onCloseWindow(android.webkit.WebView window) {
            mClient.onCloseWindow(WebView.this);
        }

        @Override
        public void onRequestFocus(android.webkit.WebView view) {
            mClient.onRequestFocus(WebView.this);
        }

        @Override
        public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return mClient.onJsAlert(WebView.this, url, message, toX5(result));
        }

        @Override
        public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return mClient.onJsConfirm(WebView.this, url, message, toX5(result));
        }

        @Override
        public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return mClient.onJsBeforeUnload(WebView.this, url, message, toX5(result));
        }

        @Override
        public void onPermissionRequest(android.webkit.PermissionRequest request) {
            mClient.onPermissionRequest(toX5(request));
        }

        @Override
        public void onPermissionRequestCanceled(android.webkit.PermissionRequest request) {
            mClient.onPermissionRequestCanceled(toX5(request));
        }

        @Override
        public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue,
                                  android.webkit.JsPromptResult result) {
            return mClient.onJsPrompt(WebView.this, url, message, defaultValue, toX5(result));
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView webView, final android.webkit.ValueCallback<Uri[]> callback,
                                         final android.webkit.WebChromeClient.FileChooserParams params) {
            return mClient.onShowFileChooser(WebView.this, callback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                @Override
                public int getMode() {
                    return params.getMode();
                }

                @Override
                public String[] getAcceptTypes() {
                    return params.getAcceptTypes();
                }

                @Override
                public boolean isCaptureEnabled() {
                    return params.isCaptureEnabled();
                }

                @Override
                public CharSequence getTitle() {
                    return params.getTitle();
                }

                @Override
                public String getFilenameHint() {
                    return params.getFilenameHint();
                }

                @Override
                public android.content.Intent createIntent() {
                    return params.createIntent();
                }
            });
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
            mClient.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            mClient.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onShowCustomView(View view, final CustomViewCallback callback) {
            mClient.onShowCustomView(view, (IX5WebChromeClient.CustomViewCallback) callback::onCustomViewHidden);
        }

        @Override
        public void onHideCustomView() {
            mClient.onHideCustomView();
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return mClient.getDefaultVideoPoster();
        }

        @Override
        public View getVideoLoadingProgressView() {
            return mClient.getVideoLoadingProgressView();
        }

        @Override
        public void getVisitedHistory(android.webkit.ValueCallback<String[]> callback) {
            mClient.getVisitedHistory(callback::onReceiveValue);
        }
    }

    /** The X5 kernel is never loaded here, so no core version is installed. */
    public static int getTbsCoreVersion(Context context) {
        return 0;
    }

    /**
     * Always 0 here, while the SDK returns its own version number.
     */
    public static int getTbsSDKVersion(Context context) {
        return 0;
    }

    private IX5WebViewClientExtension mClientExtension;

    /**
     * The extension receives this view's touch and scroll events, and answers through the super_
     * methods, which run the view's own handling.
     */
    public void setWebViewClientExtension(IX5WebViewClientExtension extension) {
        mClientExtension = extension;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mClientExtension != null ? mClientExtension.onInterceptTouchEvent(event, this) : super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mClientExtension != null ? mClientExtension.onTouchEvent(event, this) : super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return mClientExtension != null ? mClientExtension.dispatchTouchEvent(event, this) : super.dispatchTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mClientExtension != null) {
            mClientExtension.computeScroll(this);
        } else {
            super.computeScroll();
        }
    }

    /**
     * The page scrolls inside the child system WebView, not in this FrameLayout, so this hook,
     * computeScroll and overScrollBy see only this layout's own scrolling; a client extension that
     * tracks page scrolling through them gets no page events here, and getWebScrollX and
     * getWebScrollY read the child instead.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (mClientExtension != null) {
            mClientExtension.onScrollChanged(l, t, oldl, oldt, this);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (mClientExtension != null) {
            mClientExtension.onOverScrolled(scrollX, scrollY, clampedX, clampedY, this);
        } else {
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (mClientExtension != null) {
            return mClientExtension.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent, this);
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
    }

    public boolean super_onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    public boolean super_onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public boolean super_dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    public void super_computeScroll() {
        super.computeScroll();
    }

    public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
    }

    public boolean canGoBackOrForward(int steps) {
        return mSysWebView.canGoBackOrForward(steps);
    }

    public void goBackOrForward(int steps) {
        mSysWebView.goBackOrForward(steps);
    }

    public WebBackForwardList copyBackForwardList() {
        android.webkit.WebBackForwardList list = mSysWebView.copyBackForwardList();
        return list == null ? null : new WebBackForwardList(list);
    }

    public int getContentWidth() {
        return mSysWebView.getContentWidth();
    }

    public void pauseTimers() {
        mSysWebView.pauseTimers();
    }

    public void resumeTimers() {
        mSysWebView.resumeTimers();
    }

    public void freeMemory() {
        mSysWebView.freeMemory();
    }

    public void clearFormData() {
        mSysWebView.clearFormData();
    }

    public void clearSslPreferences() {
        mSysWebView.clearSslPreferences();
    }

    public boolean canZoomIn() {
        return mSysWebView.canZoomIn();
    }

    public boolean canZoomOut() {
        return mSysWebView.canZoomOut();
    }

    public boolean zoomIn() {
        return mSysWebView.zoomIn();
    }

    public boolean zoomOut() {
        return mSysWebView.zoomOut();
    }

    public android.graphics.Picture capturePicture() {
        return mSysWebView.capturePicture();
    }

    public void clearView() {
        mSysWebView.clearView();
    }

    public int findAll(String find) {
        return mSysWebView.findAll(find);
    }

    public void findAllAsync(String find) {
        mSysWebView.findAllAsync(find);
    }

    public void findNext(boolean forward) {
        mSysWebView.findNext(forward);
    }

    public boolean pageDown(boolean bottom) {
        return mSysWebView.pageDown(bottom);
    }

    public boolean pageUp(boolean top) {
        return mSysWebView.pageUp(top);
    }

    /** The data directory of the system WebView of this process takes the suffix. */
    public static void setDataDirectorySuffix(String suffix) {
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }

    public void flingScroll(int vx, int vy) {
        mSysWebView.flingScroll(vx, vy);
    }
}
