/*
 * Sends JSON POST requests to the diagnostics host and supplies helpers around them: a server
 * clock, a request sequence counter, Gson conversion, byte-bounded string truncation, HMAC-SHA256
 * signature headers and connectivity checks. The clock offset, the counter and a lazily built Gson
 * are shared state for the whole process.
 */
package com.tencent.tddiag.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.abs
import kotlin.text.Charsets

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object RequestUtil {

    private const val PRODUCTION_CGI_HOST = "https://content.diag-config.example/"
    private const val TEST_ENVIRONMENT_FILE_NAME = "tddiag_test_env"

    /**
     * Seconds added to elapsed-realtime seconds to give server time; it starts from the local wall
     * clock and is replaced by setServerTime.
     */
    private var serverTimeOffset: Long
    private val sequence = AtomicInteger(1)

    private val gson by lazy { Gson() }

    private val cgiHost: String by lazy { PRODUCTION_CGI_HOST }

    init {
        // init serverTimeOffset
        val serverTimeMillis = System.currentTimeMillis()
        val nowSeconds = SystemClock.elapsedRealtime() / 1000
        serverTimeOffset = serverTimeMillis / 1000 - nowSeconds
    }

    /**
     * Takes server time in epoch seconds and stores it relative to elapsed realtime, so
     * getServerTime keeps advancing correctly even if the device wall clock changes later; a gap
     * of more than 1800 seconds from the local clock is reported first.
     */
    fun setServerTime(value: Long) {
        if (abs(value - System.currentTimeMillis() / 1000) > 1800) {
            // 时钟差距超过半个小时，上报一下
            ReportUtil.reportAtta(769, mapOf("extra1" to value - System.currentTimeMillis() / 1000))
        }
        serverTimeOffset = value - SystemClock.elapsedRealtime() / 1000
    }

    fun getServerTime(): Long {
        return SystemClock.elapsedRealtime() / 1000 + serverTimeOffset
    }

    /**
     * Returns 1, 2, 3 and so on across the process; AtomicInteger stops concurrent callers from
     * getting the same value.
     */
    fun generateSequence(): Long {
        return sequence.getAndIncrement().toLong()
    }

    fun toJson(obj: Any): String = gson.toJson(obj)

    /**
     * Gson yields null for empty input, which becomes a JsonSyntaxException, so a returned T is
     * never null.
     */
    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(json: String, classOfT: Class<T>): T = gson.fromJson(json, classOfT) ?: throw JsonSyntaxException("empty")

    /**
     * 最多MAX_UTF8_BYTE_LENGTH个字节
     */
    private const val MAX_UTF8_BYTE_LENGTH = 4

    /**
     * Shortens str so its UTF-8 form fits in limit bytes. Strings of at most limit/4 chars come
     * back unchanged; otherwise at most limit chars are kept, and if the bytes still exceed limit,
     * only the first limit−3 bytes are decoded. Example: limit 7 with "ééééé" gives 10 bytes, so
     * the first 4 bytes give "éé".
     */
    @JvmStatic
    fun cutTo(str: String, limit: Int): String {
        var cur = str
        if (limit < MAX_UTF8_BYTE_LENGTH) {
            throw IllegalStateException("expect limit >= $MAX_UTF8_BYTE_LENGTH, but $limit")
        }
        if (cur.length <= limit / MAX_UTF8_BYTE_LENGTH) {
            return cur
        }
        // try cut in utf8
        if (cur.length > limit) {
            cur = cur.substring(0, limit)
        }
        val charset = Charsets.UTF_8
        val bytes = cur.toByteArray(charset)
        if (bytes.size > limit) {
            return String(bytes, 0, limit - MAX_UTF8_BYTE_LENGTH + 1, charset)
        }
        return cur
    }

    @Throws(IOException::class)
    fun generateSignature(appId: String, appKey: String, content: String): Map<String, String> {
        return mapOf(
            "AppId" to appId,
            "Signature" to AlgorithmUtil.toHexString(AlgorithmUtil.getHmacSha256(content, appKey))
        )
    }

    /**
     * Posts content as JSON to cgiHost + url and returns the body text. A new client is built for
     * each call, so each RetryInterceptor starts at zero. It is added only when retryCount > 1,
     * since a limit of 1 would rethrow on the first failure anyway. Response and body are closed
     * after reading, and a missing body raises IOException.
     */
    @Throws(IOException::class)
    fun postRequest(url: String, headers: Map<String, String>, content: String, retryCount: Int = 0): String {
        val mediaType = MediaType.get("application/json; charset=utf-8")
        val requestBody = RequestBody.create(mediaType, content)
        val requestBuilder = Request.Builder()
            .url(cgiHost + url)
            .post(requestBody)
        for (header in headers) {
            requestBuilder.addHeader(header.key, header.value)
        }
        val request = requestBuilder.build()
        val okHttpClientBuilder = OkHttpClient.Builder()
        if (retryCount > 1) {
            okHttpClientBuilder.addInterceptor(RetryInterceptor(retryCount))
        }
        return okHttpClientBuilder
            .build()
            .newCall(request)
            .execute()
            .use { it.body().use { body -> body?.string() ?: throw IOException("response.body() is null") } }
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        // From Android Q on, the active network must have a validated capability; older versions
        // use NetworkInfo.isConnected. A missing service yields false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        } else {
            connectivityManager?.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * Returns true unless the network is connected and reported unmetered, so an unknown state
     * counts as metered.
     */
    fun isNetworkMetered(context: Context): Boolean {
        if (!isNetworkConnected(context)) {
            return true
        }
        val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        if (connectivityManager?.isActiveNetworkMetered == false) {
            return false
        }
        return true
    }
}
