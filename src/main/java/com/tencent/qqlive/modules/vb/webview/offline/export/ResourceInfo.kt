package com.tencent.qqlive.modules.vb.webview.offline.export

/**
 * Description: 返回的离线资源文件信息
 */
data class ResourceInfo(
    /**
     * 资源的文件绝对路径和文件名
     */
    val resourcePath : String = "",
    /**
     * 是否是绝对路径，false 为离线资源根目录的相对路径；true 为绝对路径
     */
    val isAbsolutePath: Boolean = false
)
