/*
 * Holds the result of a unified network call: a result code and message, the raw body bytes, which
 * solution type produced it, and extra headers for the HTTP or WNS path. Every field is a mutable
 * var with a default, so an empty instance is valid. As a data class holding a ByteArray, its
 * equals and hashCode compare the body by reference, not by content.
 */
package com.tencent.qqlive.modules.vb.unicmd.export

/**
 * 统一网络调用Response
 */
data class UniCmdResponse(
    /**
     * 错误码
     */
    var resultCode: Int = 0,
    /**
     * errCode的类型
     */
    var errorCodeType: String? = "",
    /**
     * 错误消息
     */
    var resultMsg: String? = null,
    /**
     * 响应体
     */
    var responseBody: ByteArray? = null,
    /**
     * 使用的方案类型，默认为Http
     */
    var uniCmdSolutionType: UniCmdSolutionType = UniCmdSolutionType.UniCmdSolutionTypeHttp,
    /**
     * Http协议额外字段
     */
    var responseHttpExtra: ResponseHttpExtra? = null,
    /**
     * wns方案下返回的额外报文头
     */
    var responseWnsExtra: ResponseWnsExtra? = null
) {
    // 响应体只输出长度，方案类型输出其type
    override fun toString(): String {
        // A 3-byte body prints as responseBody=3 and a missing one as responseBody=null; the
        // solution type shows only its type field.
        return "UniCmdResponse(resultCode=$resultCode, errorCodeType=$errorCodeType, resultMsg=$resultMsg, " +
                "responseBody=${responseBody?.size}, uniCmdSolutionType=${uniCmdSolutionType.type}, " +
                "responseHttpExtra=$responseHttpExtra, responseWnsExtra=$responseWnsExtra)"
    }

    /**
     * 请求类型为Http时，http请求的Response信息
     */
    data class ResponseHttpExtra(

        var responseHeaders: Map<String, List<String>>? = null
    )

    /**
     * 响应额外报文头
     */
    data class ResponseWnsExtra(

        var responseExtra: Map<String, String>? = null
    )
}
