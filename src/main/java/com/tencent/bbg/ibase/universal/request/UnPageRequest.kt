/*
 * Collects request context, page context and page parameters in three string maps. sendRequest
 * sends them as a PageRequest through the shared sender, with this object as the response handler.
 * Callers fill the maps with the put and remove methods before calling sendRequest, because the
 * request is built from whatever the maps hold at that moment.
 */
package com.tencent.bbg.ibase.universal.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender

import trpc.bbg.common_proto.PageRequest
import trpc.bbg.common_proto.PageResponse

class UnPageRequest(
    private val callee: String? = null,
    private val func: String? = null,
    private val config: VBPBRequestConfig? = null
) :
    AbstractPBRequest<PageRequest, PageResponse>() {

    /**
     * Keys are unique within each map: putting an existing key overwrites its value, and putAll
     * lets the incoming map win on clashes.
     */
    private val requestContextMap = mutableMapOf<String, String>()
    private val pageContextMap = mutableMapOf<String, String>()
    private val pageParamMap = mutableMapOf<String, String>()

    override fun sendRequest(): Int {
        val request = PageRequest.Builder()
            .request_context(requestContextMap)
            .page_context(pageContextMap)
            .page_params(pageParamMap)
            .build()
        // The maps are not cleared after sending, so a later sendRequest repeats the same entries
        // unless they are removed first.
        return VBPBSender.getInstance().send(request, callee, func, config, this)
    }

    fun putRequestContext(key: String, value: String) {
        requestContextMap[key] = value
    }

    fun putRequestContexts(map: Map<String, String>) {
        requestContextMap.putAll(map)
    }

    fun removeRequestContext(key: String) {
        requestContextMap.remove(key)
    }

    fun putPageContext(key: String, value: String) {
        pageContextMap[key] = value
    }

    fun putPageContexts(map: Map<String, String>) {
        pageContextMap.putAll(map)
    }

    fun removePageContext(key: String) {
        pageContextMap.remove(key)
    }


    fun putPageParam(key: String, value: String) {
        pageParamMap[key] = value
    }

    fun putPageParams(map: Map<String, String>) {
        pageParamMap.putAll(map)
    }

    fun removePageParam(key: String) {
        pageParamMap.remove(key)
    }
}
