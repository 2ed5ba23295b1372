package com.tencent.qqlive.modules.vb.webview.offline.export

/**
 * Description: 离线资源接口
 */
interface IWebOfflineResourceInterceptor {

    /**
     * 返回资源的文件绝对路径和文件名，包含离线资源根目录的相对/绝对路径
     *
     * @param loadUrl WebView加载的url
     * @param resourceUrl 拦截的资源url
     * @return 资源对应的文件绝对路径和文件名，包含离线资源根目录的相对/绝对路径，如果该url没有对应离线资源则返回空
     */
    fun getResourcePathAndName(loadUrl: String, resourceUrl: String): ResourceInfo
}
