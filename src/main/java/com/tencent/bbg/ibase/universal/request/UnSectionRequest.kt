/*
 * Requests a section's next page. Page context and page parameters accumulate in two maps, and
 * sendRequest builds a SectionNextPageRequest from their current contents and sends it with this
 * object as handler. Unlike the page request, it carries no request context map.
 */
package com.tencent.bbg.ibase.universal.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender

import trpc.bbg.common_proto.SectionNextPageRequest
import trpc.bbg.common_proto.SectionNextPageResponse

class UnSectionRequest(
    private val callee: String? = null,
    private val func: String? = null,
    private val config: VBPBRequestConfig? = null
) :
    AbstractPBRequest<SectionNextPageRequest, SectionNextPageResponse>() {
    private val pageContextMap = mutableMapOf<String, String>()
    private val pageParamMap = mutableMapOf<String, String>()

    /**
     * Entries stay in the maps after sending, so repeated calls resend them. removePageContext and
     * removePageParam drop individual keys.
     */
    override fun sendRequest(): Int {
        val request = SectionNextPageRequest.Builder()
            .page_context(pageContextMap)
            .page_params(pageParamMap)
            .build()
        return VBPBSender.getInstance().send(request, callee, func, config, this)
    }

    fun putPageContext(key: String, value: String) {
        pageContextMap[key] = value
    }

    /**
     * Where keys clash, the incoming map's values replace the existing ones.
     */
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
