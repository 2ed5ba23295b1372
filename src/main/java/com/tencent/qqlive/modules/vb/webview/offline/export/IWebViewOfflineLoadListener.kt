package com.tencent.qqlive.modules.vb.webview.offline.export

/**
 *  Description: 此接口主要用于监听 WebView 离线化的加载情况。
 */
interface IWebViewOfflineLoadListener {

    /**
     *  加载 html 文件时回调，url 为用于加载 html 文件的路径。
     */
    fun onLoadFileUrl(url: String)

    /**
     *  实现者需要在此回调方法中设置 WebView 加载离线资源的标识，
     *  该标识会在WebView 加载 html 出现错误或者加载超时时辅助判断是否需要进行重新加载，
     *  如不设置则无法进行智能加载判断。
     */
    fun onLoadOfflineResource(url: String, requestUrl: String)
}
