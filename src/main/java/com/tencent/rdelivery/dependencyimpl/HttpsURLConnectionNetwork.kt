/*
 * Implements IRNetwork with HttpURLConnection. getNetworkStatus maps ConnectivityManager's active
 * network to WIFI, MOBILE, NO_NETWORK or UNKNOWN. requestWithMethod appends parameters to the URL,
 * sends headers and an optional body, and reports a 2xx body through onSuccess. A non-2xx status
 * or an IOException is reported through onFail, and the connection is disconnected in every case.
 */
package com.tencent.rdelivery.dependencyimpl

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import com.tencent.raft.standard.net.IRNetwork
import com.tencent.rdelivery.util.Logger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 以 HttpURLConnection 实现的网络请求（https 与 http 地址都可用）；请求在调用线程同步执行
 */
class HttpsURLConnectionNetwork(context: Context) : IRNetwork {

    private val appContext: Context = context.applicationContext ?: context

    override fun getNetworkStatus(): IRNetwork.NetworkStatus {
        // UNKNOWN is returned only when the connectivity service is unavailable. A missing active
        // network means NO_NETWORK instead.
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return IRNetwork.NetworkStatus.UNKNOWN
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo ?: return IRNetwork.NetworkStatus.NO_NETWORK
        @Suppress("DEPRECATION")
        return when {
            !info.isConnected -> IRNetwork.NetworkStatus.NO_NETWORK
            // Every connected network that is not Wi-Fi, Ethernet included, is reported as MOBILE.
            info.type == ConnectivityManager.TYPE_WIFI -> IRNetwork.NetworkStatus.WIFI
            else -> IRNetwork.NetworkStatus.MOBILE
        }
    }

    override fun requestWithMethod(
        method: IRNetwork.HttpMethod,
        url: String,
        headers: Map<String, String>,
        parameters: Map<String, String>,
        payload: Any?,
        resultListener: IRNetwork.INetworkResult?
    ) {
        val builder = Uri.parse(url).buildUpon()
        // Parameters always go into the query string, whatever the method, even when a payload is
        // sent as well.
        parameters.forEach { (k, v) -> builder.appendQueryParameter(k, v) }
        var connection: HttpURLConnection? = null
        try {
            connection = URL(builder.toString()).openConnection() as HttpURLConnection
            connection.requestMethod = method.name
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            if (payload != null) {
                connection.doOutput = true
                // Checks the caller's headers case-insensitively, so "content-type" supplied by
                // the caller is kept and no JSON default is added.
                if (headers.keys.none { it.equals("Content-Type", true) }) {
                    connection.setRequestProperty("Content-Type", "application/json")
                }
                // Sends payload.toString() as UTF-8, so a JSONObject payload goes out as its JSON
                // text.
                connection.outputStream.use { it.write(payload.toString().toByteArray(Charsets.UTF_8)) }
            }
            // Reading the status code triggers the request. For example, a 404 leads to onFail
            // with ERROR_TYPE_HTTP, code 404 and the server's message, and the body is not read.
            val code = connection.responseCode
            if (code !in 200..299) {
                resultListener?.onFail(
                    IRNetwork.ResultInfo(IRNetwork.ResultInfo.ERROR_TYPE_HTTP, code, connection.responseMessage, null)
                )
                return
            }
            // The whole response body is read into memory before onSuccess is called.
            val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            resultListener?.onSuccess(body)
        } catch (e: IOException) {
            Logger.e(TAG, "request $url failed", e)
            resultListener?.onFail(
                IRNetwork.ResultInfo(IRNetwork.ResultInfo.ERROR_TYPE_NETWORK, -1, e.toString(), e)
            )
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val TAG = "RDelivery_HttpsURLConnectionNetwork"
        /**
         * Applied separately to connecting and to each read, so a slow server can hold the calling
         * thread for longer than 10 s in total.
         */
        private const val TIMEOUT_MS = 10_000
    }
}
