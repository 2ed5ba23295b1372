/*
 * Declares the two hooks for refreshing preload resources, including one for returning to the
 * foreground.
 */
package com.tencent.qqlive.modules.vb.webview.offline.export

interface IWebOfflinePreloadResourcesUpdateStrategy {
    
    fun updatePreloadResources()
    
    fun updateOnSwitch2Foreground()
}
