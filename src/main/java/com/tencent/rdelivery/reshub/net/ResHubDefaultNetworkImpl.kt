/*
 * Adapts ResHub requests to the IRNetwork interface: the network status is reported as WIFI, and
 * each request is handed to a new ResHubDefaultHttpConnection. requestWithMethod folds the
 * parameters into the URL's query string, then sends the method name, headers and payload. The
 * outcome reaches the optional listener through two callbacks.
 */
package com.tencent.rdelivery.reshub.net

import android.net.Uri
import com.tencent.raft.standard.net.IRNetwork
import com.tencent.rdelivery.reshub.LogDebug

/**
 * IRNetwork 默认实现
 */
class ResHubDefaultNetworkImpl : IRNetwork {
    private val TAG = "ResHubDefaultNetworkImpl"
    override fun getNetworkStatus(): IRNetwork.NetworkStatus {
        // 假定网络都是WIFI环境
        return IRNetwork.NetworkStatus.WIFI
    }

    override fun requestWithMethod(
        method: IRNetwork.HttpMethod,
        url: String,
        headers: MutableMap<String, String>,
        parameters: MutableMap<String, String>,
        payload: Any?,
        resultListener: IRNetwork.INetworkResult?
    ) {
        LogDebug.d(TAG, "Http Request(${method.name}): $url (thread: ${Thread.currentThread().id})")
        // Turns the connection's code, message and HTTP flag into listener error info via
        // createErrorInfo; with a null listener both outcomes are dropped.
        val failCallback = object : FailCallback {
            override fun onError(errorCode: Int, errorMsg: String, isHttpError: Boolean) {
                val errorInfo = createErrorInfo(isHttpError, errorCode, errorMsg)
                resultListener?.onFail(errorInfo)
            }
        }
        val successCallback: (String) -> Unit = { result ->
            LogDebug.d(TAG, "Http Request Success: $url (thread: ${Thread.currentThread().id})")
            resultListener?.onSuccess(result)
        }
        // Parameters go into the URL for every method, POST included; the payload travels
        // separately.
        val generateUrlString = generateUrlString(url, parameters)
        LogDebug.i(TAG, "Http Requesting Url(${method.name}): $generateUrlString")
        ResHubDefaultHttpConnection().requestDataContent(
            method.name,
            generateUrlString,
            headers,
            payload,
            failCallback,
            successCallback
        )
    }

    private fun generateUrlString(
        url: String,
        parameters: MutableMap<String, String>
    ): String {
        val builder = Uri.parse(url).buildUpon()
        parameters.entries.forEach { (k, v) ->
            builder.appendQueryParameter(k, v)
        }
        return builder.toString()
    }
}
