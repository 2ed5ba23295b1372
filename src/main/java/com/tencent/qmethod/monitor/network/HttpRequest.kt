/*
 * Posts each JSON request as a JsonUploadRunnable to a handler on the network looper, off the
 * calling thread.
 */
package com.tencent.qmethod.monitor.network

import android.os.Handler
import com.tencent.qmethod.monitor.base.thread.ThreadManager
import java.net.URL
import org.json.JSONObject

/**
 * @Desc: 发起网络请求的入口
 */
object HttpRequest {

    var handler: Handler = Handler(ThreadManager.NETWORK_LOOPER)

    /**
     * URL(url) runs on the caller's thread, so a malformed URL throws here before anything is
     * posted.
     */
    fun request(url: String, params: JSONObject, response: HttpResponse, requestId: String = "", timeoutTime: Int = 30_000) {
        handler.post(
            JsonUploadRunnable(URL(url),
                params, response, requestId, timeoutTime
            )
        )
    }

}
