/*
 * Fans each X5 chrome callback out to a list of registered clients, calling them in registration
 * order. Results combine in three ways: notifications reach every client, Boolean handlers stop at
 * the first client that returns true, and getters return the first non-null value. With no
 * clients, Boolean handlers return false, getters return null and notifications do nothing. The
 * base WebChromeClient implementation is never called. Progress changes also go to the JS injector
 * before any client sees them.
 */
package com.tencent.qqlive.modules.vb.webview.output

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import java.util.concurrent.CopyOnWriteArrayList

class SmttWebChromeClientDispatcher: WebChromeClient() {
    /**
     * CopyOnWriteArrayList lets a client register or unregister from inside a callback. Each loop
     * iterates a snapshot, so the change takes effect from the next callback and no
     * ConcurrentModificationException is raised.
     */
    private val clients : MutableList<WebChromeClient> = CopyOnWriteArrayList()

    /**
     * Duplicates are detected through contains, which uses equals, so a client registered twice is
     * still called once per callback.
     */
    fun registerWebChromeClient(smttWebChromeClient: WebChromeClient) {
        if (!clients.contains(smttWebChromeClient)) {
            clients.add(smttWebChromeClient)
        }
    }

    /**
     * Removing a client that is not registered leaves the list unchanged.
     */
    fun unregisterWebChromeClient(smttWebChromeClient: WebChromeClient) {
        clients.remove(smttWebChromeClient)
    }

    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        currentQuota: Long,
        estimatedSize: Long,
        totalUsedQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        // Every client receives the same quotaUpdater, so more than one may respond to it.
        for (client in clients) {
            client.onExceededDatabaseQuota(
                url,
                databaseIdentifier,
                currentQuota,
                estimatedSize,
                totalUsedQuota,
                quotaUpdater
            )
        }
    }

    /**
     * The first non-null poster wins. If client A returns null and B returns a bitmap, B's bitmap
     * is returned and a third client C is never asked.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        for (client in clients) {
            val result = client.defaultVideoPoster
            if (result != null) {
                return result
            }
        }
        return null
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        for (client in clients) {
            client.getVisitedHistory(callback)
        }
    }

    /**
     * Short-circuits: once a client returns true, the rest do not see the message, so registration
     * order decides who can consume it.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        for (client in clients) {
            val result = client.onConsoleMessage(consoleMessage)
            if (result) {
                return true
            }
        }
        return false
    }

    override fun onCreateWindow(
        webView: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // A client that returns true claims the window request and later clients are skipped. If
        // every client returns false, the result is false.
        for (client in clients) {
            val result = client.onCreateWindow(webView, isDialog, isUserGesture, resultMsg)
            if (result) {
                return true
            }
        }
        return false
    }

    override fun onGeolocationPermissionsHidePrompt() {
        for (client in clients) {
            client.onGeolocationPermissionsHidePrompt()
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissionsCallback?) {
        for (client in clients) {
            client.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    override fun onHideCustomView() {
        for (client in clients) {
            client.onHideCustomView()
        }
    }

    override fun onJsAlert(webView: WebView?, url: String?, message: String?, jsResult: JsResult?): Boolean {
        // Alert, confirm, prompt and before-unload follow one rule. The first true means that
        // client handles the JsResult, and later clients are not called.
        for (client in clients) {
            val result = client.onJsAlert(webView, url, message, jsResult)
            if (result) {
                return true
            }
        }
        return false
    }

    override fun onJsConfirm(webView: WebView?, url: String?, message: String?, jsResult: JsResult?): Boolean {
        for (client in clients) {
            val result = client.onJsConfirm(webView, url, message, jsResult)
            if (result) {
                return true
            }
        }
        return false
    }

    override fun onJsPrompt(
        webView: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        jsPromptResult: JsPromptResult?
    ): Boolean {
        for (client in clients) {
            val result = client.onJsPrompt(webView, url, message, defaultValue, jsPromptResult)
            if (result) {
                return true
            }
        }
        return false
    }

    override fun onJsBeforeUnload(webView: WebView?, url: String?, message: String?, jsResult: JsResult?): Boolean {
        for (client in clients) {
            val result = client.onJsBeforeUnload(webView, url, message, jsResult)
            if (result) {
                return true
            }
        }
        return false
    }

    override fun onJsTimeout(): Boolean {
        // With no clients this returns false.
        for (client in clients) {
            val result = client.onJsTimeout()
            if (result) {
                return true
            }
        }
        return false
    }

    override fun onProgressChanged(webView: WebView?, newProgress: Int) {
        // The injector is told before the clients, and it is called even when no client is
        // registered.
        JsInjector.getInstance().onProgressChanged(webView, newProgress)
        for (client in clients) {
            client.onProgressChanged(webView, newProgress)
        }
    }

    override fun onReachedMaxAppCacheSize(
        requiredStorage: Long,
        quota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        // Each client gets the same quotaUpdater, as with the database quota callback.
        for (client in clients) {
            client.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
        }
    }

    override fun onReceivedIcon(webView: WebView?, icon: Bitmap?) {
        for (client in clients) {
            client.onReceivedIcon(webView, icon)
        }
    }

    override fun onReceivedTouchIconUrl(webView: WebView?, url: String?, precomposed: Boolean) {
        for (client in clients) {
            client.onReceivedTouchIconUrl(webView, url, precomposed)
        }
    }

    override fun onReceivedTitle(webView: WebView?, title: String?) {
        for (client in clients) {
            client.onReceivedTitle(webView, title)
        }
    }

    override fun onRequestFocus(webView: WebView?) {
        for (client in clients) {
            client.onRequestFocus(webView)
        }
    }

    override fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
        // Both onShowCustomView overloads notify every client with the same callback. Nothing
        // stops the loop, because there is no result.
        for (client in clients) {
            client.onShowCustomView(view, customViewCallback)
        }
    }

    override fun onShowCustomView(
        view: View?,
        requestedOrientation: Int,
        customViewCallback: IX5WebChromeClient.CustomViewCallback?
    ) {
        for (client in clients) {
            client.onShowCustomView(view, requestedOrientation, customViewCallback)
        }
    }

    override fun onCloseWindow(window: WebView?) {
        for (client in clients) {
            client.onCloseWindow(window)
        }
    }

    override fun getVideoLoadingProgressView(): View? {
        // Same first non-null rule as getDefaultVideoPoster.
        for (client in clients) {
            val view = client.getVideoLoadingProgressView()
            if (view != null) {
                return view
            }
        }
        return null
    }

    override fun openFileChooser(uploadMessage: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        // openFileChooser returns nothing, so every client gets the same uploadMessage.
        for (client in clients) {
            client.openFileChooser(uploadMessage, acceptType, capture)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Only the first client returning true handles filePathCallback; clients after it are not
        // called. If none returns true, the result is false.
        for (client in clients) {
            val result = client.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            if (result) {
                return true
            }
        }
        return false
    }

    override fun onPermissionRequest(permissionRequest: PermissionRequest?) {
        // Permission requests reach every client with the same request object, because there is no
        // result to stop the loop.
        for (client in clients) {
            client.onPermissionRequest(permissionRequest)
        }
    }

    override fun onPermissionRequestCanceled(permissionRequest: PermissionRequest?) {
        // Cancellation is likewise delivered to every client, whether or not that client handled
        // the original request.
        for (client in clients) {
            client.onPermissionRequestCanceled(permissionRequest)
        }
    }

}
