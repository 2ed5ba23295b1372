/*
 * Relays WebChromeClient callbacks from one WebView to any number of registered clients. Void
 * callbacks are forwarded to each client in registration order. Boolean callbacks stop at the
 * first client that returns true, and that result is reported back to the WebView. The video
 * poster and progress-view getters return the first non-null value a client supplies. Progress
 * changes also go to JsInjector before any client sees them. Because the list is copy-on-write, a
 * client may register or unregister itself inside a callback, and a dispatch already in progress
 * keeps iterating over the list as it was when the dispatch began.
 */
package com.tencent.qqlive.modules.vb.webview.output

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView

import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector

import java.util.concurrent.CopyOnWriteArrayList

public class SysWebChromeClientDispatcher :WebChromeClient(){

    /**
     * Iteration works on a snapshot, so changes made during a dispatch only take effect from the
     * next callback onward.
     */
    private val clients = CopyOnWriteArrayList<WebChromeClient>()

    public fun registerWebChromeClient(client: WebChromeClient){
        // Registering the same client again, as judged by equals, is ignored, so each client gets
        // each event once.
        if (!clients.contains(client)){
            clients.add(client)
        }
    }

    public fun unregisterWebChromeClient(client: WebChromeClient){
        // Removing a client that was never registered does nothing.
        clients.remove(client)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // The injector is notified first, so it sees each progress value before any registered
        // client.
        JsInjector.getInstance().onProgressChanged(view, newProgress)
        for (client in clients){
            client.onProgressChanged(view, newProgress)
        }
    }


    override fun onReceivedTitle(view: WebView?, title: String?) {
        for (client in clients){
            client.onReceivedTitle(view, title)
        }
    }


    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        for (client in clients){
            client.onReceivedIcon(view, icon)
        }
    }


    override fun onReceivedTouchIconUrl(
        view: WebView?,
        url: String?,
        precomposed: Boolean
    ) {
        for (client in clients){
            client.onReceivedTouchIconUrl(view, url, precomposed)
        }
    }


    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        for (client in clients){
            client.onShowCustomView(view, callback)
        }
    }


    override fun onShowCustomView(
        view: View?,
        requestedOrientation: Int,
        callback: CustomViewCallback?
    ) {
        for (client in clients){
            client.onShowCustomView(view, requestedOrientation, callback)
        }
    }


    override fun onHideCustomView() {
        for (client in clients){
            client.onHideCustomView()
        }
    }


    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // any() short-circuits, so the first client that returns true claims the window request
        // and later clients are never asked. For example, with clients A (false), B (true) and C,
        // only A and B are called. With no clients the result is false, and the WebView applies
        // its default behaviour.
        return clients.any { it.onCreateWindow(view, isDialog, isUserGesture, resultMsg) }
    }


    override fun onRequestFocus(view: WebView?) {
        for (client in clients){
            client.onRequestFocus(view)
        }
    }


    override fun onCloseWindow(window: WebView?) {
        for (client in clients){
            client.onCloseWindow(window)
        }
    }


    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // The first client that returns true takes over the dialog and is expected to confirm or
        // cancel result. The remaining clients are skipped, and if no client claims it the WebView
        // shows its default dialog.
        return clients.any { it.onJsAlert(view, url, message, result) }
    }


    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // The confirm dialog follows the same first-true-wins rule as onJsAlert.
        return clients.any { it.onJsConfirm(view, url, message, result) }
    }


    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // Only the client that returns true should complete result with an answer; no later client
        // sees the prompt.
        return clients.any { it.onJsPrompt(view, url, message, defaultValue, result) }
    }


    override fun onJsBeforeUnload(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // The before-unload dialog is claimed by the first client returning true, or by nobody.
        return clients.any { it.onJsBeforeUnload(view, url, message, result) }
    }


    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        for (client in clients){
            client.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater)
        }
    }


    override fun onReachedMaxAppCacheSize(
        requiredStorage: Long,
        quota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        for (client in clients){
            client.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
        }
    }


    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        for (client in clients){
            client.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }


    override fun onGeolocationPermissionsHidePrompt() {
        for (client in clients){
            client.onGeolocationPermissionsHidePrompt()
        }
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        for (client in clients){
            client.onPermissionRequest(request)
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        for (client in clients){
            client.onPermissionRequestCanceled(request)
        }
    }

    override fun onJsTimeout(): Boolean {
        // The result is true as soon as any client returns true, and false when the list is empty.
        return clients.any { it.onJsTimeout() }
    }

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        // This overload has no return value, so every client receives the message.
        for (client in clients){
            client.onConsoleMessage(message, lineNumber, sourceID)
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // A client returning true marks the message as handled and hides it from the clients after
        // it.
        return clients.any { it.onConsoleMessage(consoleMessage) }
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        for (client in clients){
            // Clients are queried in registration order, and the first non-null poster wins. The
            // result is null when the list is empty or every client returns null.
            val defaultPoster = client.defaultVideoPoster
            if (defaultPoster != null){
                return defaultPoster
            }
        }
        return null
    }

    override fun getVideoLoadingProgressView(): View? {
        for (client in clients){
            // The first non-null view wins, in the same way as getDefaultVideoPoster.
            val defaultView = client.videoLoadingProgressView
            if (defaultView != null){
                return defaultView
            }
        }
        return null
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        for (client in clients){
            // Every client receives the same callback object.
            client.getVisitedHistory(callback)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning true tells the WebView that a client has taken filePathCallback, and no later
        // client is asked.
        return clients.any { it.onShowFileChooser(webView, filePathCallback, fileChooserParams) }
    }


}
