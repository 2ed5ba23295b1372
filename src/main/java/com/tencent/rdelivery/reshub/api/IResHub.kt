/*
 * The per-project resource API returned by ResHubCenter.getResHub, covering loading, batch
 * loading, querying local state and deleting.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 一个项目（appId + env）的资源中心
 */
interface IResHub {
    /** 本地可用则直接返回本地版本，否则拉取配置并下载 */
    fun load(resId: String, callback: IResCallback?)

    /** 总是拉取最新配置，本地不是最新则下载 */
    fun loadLatest(resId: String, callback: IResCallback?)

    fun batchLoad(ids: Set<String>, batchCallback: IBatchCallback?)

    fun batchLoadLatest(ids: Set<String>, batchCallback: IBatchCallback?)

    /**
     * validateResFile defaults to true here and in get and getLatest.
     */
    fun getSpecific(resId: String, taskId: Long, validateResFile: Boolean = true): IRes?

    fun loadSpecific(resId: String, taskId: Long, callback: IResCallback?)

    fun batchLoadSpecific(resAndTaskIds: Map<String, Long>, batchCallback: IBatchCallback?)

    fun getStatus(resId: String): LocalResStatus

    fun fetchResConfig(resId: String, callback: IResCallback?)

    fun preloadLatest(resId: String, callback: IResCallback?)

    fun batchPreloadLatest(ids: Set<String>, batchCallback: IBatchCallback?)

    fun cancelDownloading(resId: String): Boolean

    fun deleteRes(res: IRes)

    fun deleteRes(resId: String)

    fun deleteAll()

    fun isResFileValid(res: IRes): Boolean

    fun get(resId: String, validateResFile: Boolean = true): IRes?

    fun getLatest(resId: String, validateResFile: Boolean = true): IRes?

    fun useOldConfigServer(appName: String, enable: Boolean)

    /**
     * IPreloadInterceptor returning true skips preloading that resource; clearPreloadInterceptor
     * removes the one set here.
     */
    fun setPreloadInterceptor(interceptor: IPreloadInterceptor)

    fun clearPreloadInterceptor()
}
