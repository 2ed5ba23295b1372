/*
 * Builds request paths by joining parts with a slash; a mark from getRequestMark can be passed to
 * getRequestApi, which puts a domain in front of it.
 */
package com.tencent.qqlive.modules.vb.unicmd.export

import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService
import com.tencent.raft.raftframework.RAFT

/**
 * @Description: vb 统一请求层，网络请求相关字符串处理工具类
 */
object UniCmdStringUtil {

    private const val DELIMITER = "/"

    /**
     * 通过配置的requestMark拼接请求地址；
     * domain为空时拼接上ServerDomain，否则拼接上domain。
     */
    fun getRequestApi(domain: String?, requestMark: String?): String {
        // Only a null domain falls back to the service domain, so an empty one gives "/mark".
        // Domain "a.com" with mark "c/f/s" gives "a.com/c/f/s", and a null mark becomes the text
        // "null".
        return if (domain == null) networkService.serverDomain + DELIMITER + requestMark else domain + DELIMITER + requestMark
    }

    fun getRequestMark(callee: String, func: String, scene: String? = ""): String {
        // The scene defaults to empty, which leaves a trailing slash such as "c/f/". A null scene
        // is rendered as "null".
        return "$callee$DELIMITER$func$DELIMITER$scene"
    }


    /**
     * This is looked up from RAFT on first access, which happens only when getRequestApi gets a
     * null domain.
     */
    private val networkService: IVBNetworkService by lazy { RAFT.get(IVBNetworkService::class.java) }
}
