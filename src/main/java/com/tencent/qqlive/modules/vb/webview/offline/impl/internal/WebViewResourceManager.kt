package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.webkit.WebResourceResponse
import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.tencent.qqlive.modules.vb.webview.offline.export.IRegistration
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebOfflineResourceInterceptor
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineLoadListener
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.IWebResourceLoader
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebResource
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.CopyOnWriteArrayList

object WebViewResourceManager {

    private const val SCHEME_FILE = "file://"
    private const val LOG_MSG_START = "--->start"
    private const val LOG_MSG_END = "<---end"
    private const val ENCODING_UTF8 = "utf-8"

    /**
     * Started during object initialisation, so its looper exists when workerThreadHandler is built
     * from it; every posted check runs one after another on this single thread.
     */
    private val handlerThread = HandlerThread("WebViewOffline").apply {
        start()
    }

    private val workerThreadHandler = Handler(handlerThread.looper)
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Replaced only by initialize. Until then, disk checks, disk reads and server loads all go to
     * this empty default.
     */
    private var resLoader: IWebResourceLoader = EmptyWebResourceLoader()
    /**
     * Copy-on-write, so the notify loops can iterate while registrations are added or cleared on
     * other threads.
     */
    private val offlineLoadListenerList = CopyOnWriteArrayList<IWebViewOfflineLoadListener>()
    /**
     * Holds one interceptor at a time. A new setter call replaces it, and the empty default
     * returns only when the current interceptor's registration is cleared.
     */
    private var resourceInterceptor: IWebOfflineResourceInterceptor = EmptyWebOfflineResourceInterceptor()


    fun initialize(resLoader: IWebResourceLoader) {
        this.resLoader = resLoader
    }

    /**
     * 更新资源包
     *
     * @param reportUpdatePreloadResources 是否要上报预置资源包的更新，true：上报预置资源包的更新
     */
    fun updatePreloadResources(reportUpdatePreloadResources: Boolean) {
        val preloadUrls = WebViewOfflineUrlConfig.getPreloadUrls()
        if (preloadUrls.isEmpty()) {
            LogUtils.i("updatePreloadResources preloadUrls is empty!")
            return
        }
        // An update is requested for the whole preload set, but only the diff set is reported, and
        // only when the caller asks for it.
        internalUpdateResources(preloadUrls)
        val diffPreloadUrls = WebViewOfflineUrlConfig.diffPreloadOfflineUrls
        if (reportUpdatePreloadResources && diffPreloadUrls.isNotEmpty()) {
            reportPreloadResourcesUpdate(diffPreloadUrls)
        }
    }

    @VisibleForTesting
    internal fun internalUpdateResources(urls: Set<String>) {
        // Each update gets a new log callback. Update results are not passed back to the caller.
        resLoader.updateResources(urls, UpdateResourcesLogCallback())
    }

    @MainThread
    fun asyncCheckOfflineUrl(url: String, action: CheckUrlAction) {
        doInWorkerThread {
            val resultUrl = checkOfflineUrl(url)
            doInMainThread {
                action.onCompleted(resultUrl, resultUrl.startsWith(SCHEME_FILE))
            }
        }
    }

    /**
     *  检查URL是否为离线URL
     *
     *  离线资源网页URL：请求离线资源包，返回原URL
     *  离线访问URL：请求离线资源包，尝试寻找 file:// 格式的URL
     */
    @WorkerThread
    fun checkOfflineUrl(url: String): String {
        // Config lookups and package keys use the query-less URL. The original url, with its
        // query, is what gets returned, reported and used to pick the HTML file name.
        val urlNoQuery = removeQuery(url)
        val isOfflineUrl = isOfflineUrl(urlNoQuery)
        val isOfflineResourceHtmlUrl = isOfflineResourceHtmlUrl(urlNoQuery)
        // A URL of neither kind is returned unchanged, and no server load or report happens.
        if (!isOfflineUrl && !isOfflineResourceHtmlUrl) {
            return url
        }
        // 更新资源缓存包
        loadResourceFromServer(urlNoQuery, "checkOfflineUrl")
        // A server load is requested for both kinds before any disk lookup. Preload reporting
        // receives the full url.
        if (WebViewOfflineUrlConfig.isPreloadOfflineUrl(urlNoQuery)) {
            reportPreloadOfflineUrlLoad(url)
        }
        // 离线资源网页URL
        if (isOfflineResourceHtmlUrl) {
            // The page keeps its network URL; its assets are served later by
            // shouldInterceptRequest, keyed on this page URL.
            onOfflineResourceHtmlUrlLoadStart(url)
            return url
        }
        // 离线访问URL
        return doFileUrlCheck(url, urlNoQuery)
    }

    /**
     * 尝试寻找 file:// 格式的URL
     *
     * @return 找到则返回 file:// 协议的 URL，否则返回原URL
     */
    private fun doFileUrlCheck(url: String, urlNoQuery: String): String {
        LogUtils.d("checkOfflineUrl$LOG_MSG_START \n\turlNoQuery: $urlNoQuery\n\turl: $url")
        // Reported for every offline-URL check, before knowing whether a file will be found.
        onFileUrlCheckStart(url)

        var webResource: WebResource? = null
        if (resLoader.isExistedInDisk(urlNoQuery)) {
            webResource = resLoader.getResourceFromDisk(urlNoQuery)
            LogUtils.d("checkOfflineUrl webRes: $webResource")
        } else {
            LogUtils.d("checkOfflineUrl resource isn't existed")
        }

        var fileUrl = ""
        if (webResource != null) {
            val webResourcePath = webResource.fileLocalPath
            val htmlFileUrl = "$webResourcePath${getHtmlFileName(url)}"
            val canonicalFileUrl =
                File(htmlFileUrl).canonicalPath
            LogUtils.d("checkOfflineUrl fileUrl: $htmlFileUrl canonicalFileUrl: $canonicalFileUrl")
            // Needs both a valid package and an existing file; otherwise fileUrl stays empty.
            if (webResource.isValid() && File(canonicalFileUrl).exists()) {
                fileUrl = "$SCHEME_FILE$canonicalFileUrl"
                onFileUrlFound(url)
                LogUtils.i("checkOfflineUrl $url success!!")
            } else {
                LogUtils.e("checkOfflineUrl invalid resource")
            }
        }
        // An empty result means nothing usable was found, so the caller gets the original url and
        // listeners are not notified.
        fileUrl = fileUrl.ifEmpty {
            url
        }
        LogUtils.d("checkOfflineUrl$LOG_MSG_END")
        return fileUrl
    }

    /**
     * 拦截并读取离线资源文件
     */
    @WorkerThread
    fun shouldInterceptRequest(uri: Uri, curLoadUrl: String): WebResourceResponse? {
        val requestUrl = uri.toString()
        // Whether to intercept depends on the page being loaded, not on the requested resource.
        // Every sub-request of any other page returns null and loads from the network.
        val pageLoadUrlNoQuery = removeQuery(curLoadUrl)
        val isOfflineResourceHtmlUrl = isOfflineResourceHtmlUrl(pageLoadUrlNoQuery)
        if (!isOfflineResourceHtmlUrl) {
            return null
        }
        LogUtils.d("shouldInterceptRequest$LOG_MSG_START isOfflineUrl: $isOfflineResourceHtmlUrl\n\t$requestUrl\n\t$pageLoadUrlNoQuery\n\t$curLoadUrl")

        var webResource: WebResource? = null
        if (resLoader.isExistedInDisk(pageLoadUrlNoQuery)) {
            webResource = resLoader.getResourceFromDisk(pageLoadUrlNoQuery)
            LogUtils.d("shouldInterceptRequest webRes: $webResource")
        } else {
            LogUtils.d("shouldInterceptRequest resource isn't existed")
        }
        if (webResource != null) {
            // The package is chosen by the page URL, while the file inside it is derived from the
            // request URL.
            val resourceFileInfo = createResourceFileInfo(curLoadUrl, requestUrl, webResource.fileLocalPath)
            LogUtils.d("shouldInterceptRequest $resourceFileInfo")
            if (webResource.isValid() && File(resourceFileInfo.canonicalFileUrl).exists()) {
                try {
                    // The stream is handed to the returned response and is not closed here.
                    val inputStream = FileInputStream(File(resourceFileInfo.canonicalFileUrl))
                    val mimeType = getMimeTypeFromExtension(resourceFileInfo.extension)
                    LogUtils.i("shouldInterceptRequest mimeType: $mimeType $requestUrl success!!")
                    LogUtils.d("shouldInterceptRequest$LOG_MSG_END")
                    // Every served file declares utf-8, whatever its MIME type. The headers allow
                    // any origin and tag the response as coming from the offline package.
                    return WebResourceResponse(mimeType, ENCODING_UTF8, inputStream).apply {
                        responseHeaders = createOfflineResponseHeaders()
                    }.also {
                        onOfflineResourceFound(curLoadUrl, requestUrl)
                    }
                } catch (exp: FileNotFoundException) {
                    LogUtils.e("shouldInterceptRequest error: $exp")
                }
            } else {
                LogUtils.e("shouldInterceptRequest invalid resource")
            }
        }
        LogUtils.d("shouldInterceptRequest$LOG_MSG_END")
        return null
    }

    /**
     * 加载资源
     */
    @VisibleForTesting
    internal fun loadResourceFromServer(url: String, logPrefix: String) {
        resLoader.loadResourceFromServer(url, LoadFromServerLogCallback(logPrefix))
    }

    /**
     * 创建资源文件信息，包括资源访问连接URL、文件名、文件扩展名、文件存储路径
     */
    @VisibleForTesting
    internal fun createResourceFileInfo(curLoadUrl: String, reqUrl: String, fileLocalPath: String): WebResourceFileInfo {
        var fileName = ""
        var canonicalFileUrl = ""
        val extension = WebViewOfflineUtils.getFileExtension(reqUrl)
        var fileUrl = getAbsResourceFilePath(curLoadUrl, reqUrl, fileLocalPath)
        if (!fileUrl.endsWith(".$extension")) {
            fileUrl += ".$extension"
        }
        try {
            val file = File(fileUrl)
            fileName = file.name
            try {
                canonicalFileUrl = file.canonicalPath
            } catch (e: Exception) {
                LogUtils.e("WebResourceFileInfo getCanonicalPath error: $e")
            }
        } catch (e: Exception) {
            fileName = ""
            LogUtils.e("WebResourceFileInfo getCanonicalPath error: $e")
        }
        return WebResourceFileInfo(fileName, extension, fileUrl, canonicalFileUrl)
    }

    /**
     * 添加离线加载监听器
     */
    @CheckResult(suggest = "IRegistration#clear()")
    internal fun addOfflineLoadListener(listener: IWebViewOfflineLoadListener): IRegistration {
        // Keeps one list entry per listener, but every call returns a new registration. Clearing
        // any of them removes that single entry.
        if (!offlineLoadListenerList.contains(listener)) {
            offlineLoadListenerList.add(listener)
        }
        return WebViewOfflineLoadListenerRegistration(listener)
    }

    @VisibleForTesting
    internal fun getOfflineLoadListeners(): List<IWebViewOfflineLoadListener> {
        // Returns the live list itself, not a snapshot.
        return offlineLoadListenerList
    }

    /**
     * 设置Web离线资源拦截器
     */
    @CheckResult(suggest = "IRegistration#clear()")
    internal fun setWebOfflineResourceInterceptor(interceptor: IWebOfflineResourceInterceptor): IRegistration {
        // An earlier interceptor is replaced without notice. Its registration's clear then does
        // nothing, because clear compares against the current interceptor.
        this.resourceInterceptor = interceptor
        return WebOfflineResourceInterceptorRegistration(interceptor)
    }

    @VisibleForTesting
    internal fun getOfflineResourceInterceptor(): IWebOfflineResourceInterceptor {
        return this.resourceInterceptor
    }

    @VisibleForTesting
    internal fun onFileUrlCheckStart(url: String) {
        LogUtils.d("onFileUrlCheckStart $url")
        reportFileUrlCheckStart(url)
    }

    private fun onFileUrlFound(url: String) {
        LogUtils.d("onFileUrlFound $url")
        reportFileUrlFound(url)
        for (listener in offlineLoadListenerList) {
            listener.onLoadFileUrl(url)
        }
    }

    /**
     * 离线资源网页URL加载开始回调
     */
    @VisibleForTesting
    internal fun onOfflineResourceHtmlUrlLoadStart(url: String) {
        LogUtils.d("onOfflineResourceHtmlUrlLoadStart $url")
        WebOfflineResourceTracker.onOfflineResourceHtmlUrlLoad(url)
    }

    /**
     * Called once per served resource. It notifies the tracker first, then every listener, with
     * both the page URL and the request URL.
     */
    private fun onOfflineResourceFound(curLoadUrl: String, reqUrl: String) {
        LogUtils.d("onOfflineResourceFound\n\t$curLoadUrl\n\t$reqUrl")
        WebOfflineResourceTracker.onOfflineResourceFound(curLoadUrl, reqUrl)
        for (listener in offlineLoadListenerList) {
            listener.onLoadOfflineResource(curLoadUrl, reqUrl)
        }
    }

    @VisibleForTesting
    data class WebResourceFileInfo(
        val name: String,
        val extension: String,
        val fileUrl: String,
        val canonicalFileUrl: String
    )

    @VisibleForTesting
    class WebViewOfflineLoadListenerRegistration(private val listener: IWebViewOfflineLoadListener) : IRegistration {
        override fun clear() {
            // Removes the listener even if other registrations for it are still held.
            offlineLoadListenerList.remove(listener)
        }
    }

    @VisibleForTesting
    class WebOfflineResourceInterceptorRegistration(private val interceptor: IWebOfflineResourceInterceptor) :
        IRegistration {
        override fun clear() {
            // The identity check stops a stale registration from removing an interceptor set
            // later.
            if (resourceInterceptor == interceptor) {
                resourceInterceptor = EmptyWebOfflineResourceInterceptor()
            }
        }
    }

    /**
     * A new map is built for each response, so responses never share headers.
     */
    private fun createOfflineResponseHeaders(): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            put("Access-Control-Allow-Origin", "*")
            put("content-from", "offline-package")
        }
    }

    private fun removeQuery(url: String): String {
        return WebViewOfflineUtils.removeQuery(url)
    }

    private fun getHtmlFileName(url: String): String {
        var htmlFileName = Uri.parse(url).lastPathSegment ?: "index.html"
        if (htmlFileName.isNotEmpty() && htmlFileName.indexOf(".") == -1) {
            htmlFileName += ".html"
        }
        return htmlFileName
    }

    /**
     * 获取离线资源文件的绝对文件路径
     */
    private fun getAbsResourceFilePath(curLoadUrl: String, reqUrl: String, localPath: String): String {
        val resourcePathInfo =
            resourceInterceptor.getResourcePathAndName(curLoadUrl, reqUrl)
        // When the interceptor gives no path or a blank one, the file is named by the md5 of the
        // request URL inside the package directory.
        if (resourcePathInfo == null || resourcePathInfo.resourcePath.isEmpty() || resourcePathInfo.resourcePath.isBlank()) {
            return "$localPath${WebViewOfflineUtils.md5(reqUrl)}"
        }
        // An absolute path is used verbatim and ignores localPath; a relative one is appended
        // directly to localPath.
        return when (resourcePathInfo.isAbsolutePath) {
            true -> resourcePathInfo.resourcePath.toString()
            else -> "$localPath${resourcePathInfo.resourcePath}"
        }
    }

    private fun isOfflineUrl(url: String): Boolean {
        return WebViewOfflineUrlConfig.isOfflineUrl(url)
    }

    private fun isOfflineResourceHtmlUrl(url: String): Boolean {
        return WebViewOfflineUrlConfig.isOfflineResourceHtmlUrl(url)
    }

    private fun getMimeTypeFromExtension(extension: String): String {
        return WebViewOfflineUtils.getMimeTypeFromExtension(extension)
    }

    private fun doInWorkerThread(r: Runnable) {
        // Only queues the runnable; the caller does not wait for it to run.
        workerThreadHandler.post(r)
    }

    internal fun doInMainThread(r: Runnable) {
        mainThreadHandler.post(r)
    }

    interface CheckUrlAction {
        fun onCompleted(url: String, urlIsLoadingFromFile: Boolean)
    }
}
