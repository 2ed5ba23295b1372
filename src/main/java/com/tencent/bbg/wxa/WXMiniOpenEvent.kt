/*
 * Models the steps of opening a mini program as a sealed set of events: dynamic package loading,
 * download progress and result, package load, authorization and launch. Because the class is
 * sealed, a when over an event can cover every case without an else branch.
 */
package com.tencent.bbg.wxa

sealed class WXMiniOpenEvent {
    data class OnStartLoadDynamicPkg(
        val hasLoad: Boolean,
        val dynamicPkgPath: String
    ) : WXMiniOpenEvent()

    data class OnDownloadProgress(
        val url: String,
        val totalSize: Long,
        val progress: Float
    ) : WXMiniOpenEvent()

    data class OnDownloadFinish(
        val success: Boolean,
        val eventMessage: String = "OnDownloadFinish suc"
    ) : WXMiniOpenEvent()

    data class OnLoadPkgFinish(
        val success: Boolean,
        val eventMessage: String = "OnLoadPkgFinish suc"
    ) : WXMiniOpenEvent()

    /**
     * Carries no data, so one shared instance serves every use.
     */
    object OnPkgExist : WXMiniOpenEvent()

    object OnStartWXAuth : WXMiniOpenEvent()

    data class OnWXAuthFinish(
        val success: Boolean,
        val eventMessage: String = "OnWXAuthFinish suc"
    ) : WXMiniOpenEvent()

    data class OnStartLaunchWxa(
        val launchWxaParams: LaunchWxaParams,
        val timestamp: Long
    ) : WXMiniOpenEvent()

    /**
     * The timestamp defaults to the time this event object is created.
     */
    data class OnLaunchWxaFinish(
        val success: Boolean,
        val launchWxaParams: LaunchWxaParams,
        val timestamp: Long = System.currentTimeMillis(),
        val eventMessage: String = "OnLaunchWxaFinish suc"
    ) : WXMiniOpenEvent()
}
