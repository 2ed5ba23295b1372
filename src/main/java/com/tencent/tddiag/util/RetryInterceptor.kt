/*
 * Retries a failed OkHttp call inside one interceptor, sleeping 5 s times the failure count before
 * each retry, and rethrows the IOException once maxRetry attempts have failed.
 */
package com.tencent.tddiag.util

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(private val maxRetry: Int) : Interceptor {

    /**
     * Failed attempts so far; it lives on the instance and is never reset.
     */
    private var retryCount = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        while (true) {
            if (retryCount > 0) {
                val sleepTime = RETRY_DELAY_MILLIS * retryCount
                LogUtil.i(TAG, "retry $retryCount for ${request.url()} in ${sleepTime}ms")
                Thread.sleep(sleepTime)
            }
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                ++retryCount
                // With maxRetry 3: fail, wait 5 s, fail, wait 10 s, fail, then throw, making three
                // attempts in all.
                if (retryCount >= maxRetry) {
                    throw e
                }
            }
        }
    }

    companion object {
        private const val RETRY_DELAY_MILLIS = 5000L
        private const val TAG = "tddiag.retry"
    }
}
