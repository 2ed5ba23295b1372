/*
 * Implements IWebResourceLoader on a ResHub client. Each url is turned into a ResHub resource id
 * through WebViewOfflineUrlConfig, and ResHub's IRes and IResLoadError values are converted into
 * this module's WebResource and LoadError. initialize must run before any other method, because it
 * creates the lateinit resHub that all of them use. Disk lookups call getLatest synchronously.
 * Server loads and batch updates go through ResHub's asynchronous callbacks and pass the converted
 * result on to the caller's callback.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import android.app.Application
import androidx.annotation.VisibleForTesting
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.BatchLoadError
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.BatchWebResource
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.IBatchLoadCallback
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.ILoadCallback
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.IWebResourceLoader
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.LoadError
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebResource
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebViewResourceParams
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.rdelivery.reshub.api.IBatchCallback
import com.tencent.rdelivery.reshub.api.IRes
import com.tencent.rdelivery.reshub.api.IResCallback
import com.tencent.rdelivery.reshub.api.IResHub
import com.tencent.rdelivery.reshub.api.IResLoadError
import com.tencent.rdelivery.reshub.core.ResHubCenter

/**
 * Fallback environment names, used only when the params give an empty env.
 */
private const val RES_HUS_ENV_ONLINE = "online"

private const val RES_HUS_ENV_TEST = "test"

/**
 * Bound in RAFT as IWebResourceLoader, which is how WebViewOfflineService obtains it.
 */
@RServiceImpl(bindInterface = IWebResourceLoader::class)
internal class WebViewOfflineResourceLoader : IWebResourceLoader {

    /**
     * Assigned only in initialize; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resHub: IResHub

    /**
     * The env from the params takes priority over the debug flag; see getResHubEnv.
     */
    override fun initialize(application: Application, debug: Boolean, resParams: WebViewResourceParams) {
        val env = getResHubEnv(debug, resParams.env)
        resHub = createResHub(resParams.appID, resParams.appKey, env)
    }

    /**
     * Returns null when ResHub has no local copy for the url's id; the url is kept as the
     * resource's own url.
     */
    override fun getResourceFromDisk(url: String): WebResource? {
        val resID = getResID(url)
        val res = resHub.getLatest(resID)
        LogUtils.d("getResourceFromDisk $url $resID $res")
        return res?.toWebResource(url)
    }

    override fun loadResourceFromServer(
        url: String,
        callback: ILoadCallback,
    ) {
        val resID = getResID(url)
        LogUtils.d("loadResourceFromServer $url $resID")
        resHub.loadLatest(
            resID,
            object : IResCallback {
                override fun onComplete(
                    isSuccess: Boolean,
                    result: IRes?,
                    error: IResLoadError,
                ) {
                    LogUtils.d(
                        "loadResourceFromServer " +
                            "onComplete isSuccess: $isSuccess result: $result error: $error",
                    )
                    if (isSuccess) {
                        // A success that carries no IRes still reports a WebResource that holds
                        // only the url.
                        val webResource =
                            result?.toWebResource(url) ?: WebResource(url)
                        callback.onSuccess(webResource)
                    } else {
                        val loadError = error.toLoadError()
                        callback.onFailure(loadError)
                    }
                }
            },
        )
    }

    /**
     * Same lookup as getResourceFromDisk, but only tests for presence without converting.
     */
    override fun isExistedInDisk(url: String): Boolean {
        val resID = getResID(url)
        LogUtils.d("isExistedInDisk $url $resID")
        return resHub.getLatest(resID) != null
    }

    override fun updateResources(
        urls: Set<String>,
        callback: IBatchLoadCallback,
    ) {
        // Ids for the whole set come from getResIDs, while the callback below maps urls back one
        // at a time with getResID.
        val resIDs = WebViewOfflineUrlConfig.getResIDs(urls)
        resHub.batchLoadLatest(
            resIDs,
            object : IBatchCallback {
                override fun onComplete(
                    isAllSuccess: Boolean,
                    resMap: Map<String, IRes>,
                    errorMap: Map<String, IResLoadError>,
                ) {
                    LogUtils.d(
                        "updateAllResources " +
                            "onComplete isAllSuccess: $isAllSuccess resMap: $resMap errorMap: $errorMap",
                    )
                    // Only the all-success branch reports resources; otherwise just the errors are
                    // passed on, and any items that did load are not included.
                    if (isAllSuccess) {
                        val resources = mutableMapOf<String, WebResource>()
                        // Each loaded resource is paired with a requested url that maps to its id
                        val urlByResID = mutableMapOf<String, String>()
                        // An id returned by ResHub that no requested url maps to falls back to
                        // using the id itself as the resource url.
                        urls.forEach { url -> urlByResID.getOrPut(getResID(url)) { url } }
                        // When several urls share an id, the first of them in urls is used.
                        resMap.entries.forEach { entry ->
                            resources[entry.key] =
                                entry.value.toWebResource(urlByResID[entry.key] ?: entry.key)
                        }
                        // The map handed to the callback is keyed by resource id, not by url.
                        callback.onSuccess(BatchWebResource(resources))
                    } else {
                        // Errors are keyed by resource id, as ResHub reports them.
                        val errors = mutableMapOf<String, LoadError>()
                        errorMap.entries.forEach { entry ->
                            errors[entry.key] = entry.value.toLoadError()
                        }
                        callback.onFailure(BatchLoadError(errors))
                    }
                }
            },
        )
    }

    /**
     * Left non-private so that tests can substitute their own ResHub.
     */
    @VisibleForTesting
    fun createResHub(
        appID: String,
        appKey: String,
        env: String,
    ): IResHub = ResHubCenter.getResHub(appID, appKey, env = env)

    private fun getResHubEnv(
        debug: Boolean,
        env: String,
    ): String {
        // For example, debug true with env "" gives "test", debug false with env "" gives
        // "online", and a non-empty env such as "online" is kept whatever the debug flag is.
        var theEnv = env
        if (theEnv.isEmpty()) {
            theEnv =
                if (debug) {
                    @Suppress("KotlinConstantConditions")
                    RES_HUS_ENV_TEST
                } else {
                    RES_HUS_ENV_ONLINE
                }
        }
        return theEnv
    }

    /**
     * A missing downloadUrl or md5 becomes an empty string; localPath and size are passed on
     * unchanged.
     */
    private fun IRes.toWebResource(resUrl: String): WebResource =
        WebResource(
            resUrl,
            this.downloadUrl ?: "",
            this.localPath,
            this.md5 ?: "",
            this.size,
        )

    /**
     * A null exception is replaced by a generic Exception, so the LoadError always carries one.
     */
    private fun IResLoadError.toLoadError(): LoadError =
        LoadError(
            this.code(),
            this.message(),
            this.exception() ?: Exception("Unknown error of resource loading."),
        )

    private fun getResID(url: String): String = WebViewOfflineUrlConfig.getResID(url)
}
