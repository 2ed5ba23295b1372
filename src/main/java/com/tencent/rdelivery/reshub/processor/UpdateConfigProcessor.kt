/*
 * Last step of the standard load chain. It writes the request's config to the local config, then
 * completes with success code 102; a missing config ends the chain early with 206.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.rdelivery.reshub.core.ResLoadRequest

/**
 * 本地config文件更新
 */
class UpdateConfigProcessor : AbsProcessor() {

    override fun getPriority(): Int = UPDATE_PRI

    override fun proceed(req: ResLoadRequest, chain: ProcessorChain) {
        val resConfig = req.resConfig
        if (resConfig == null) {
            unexpectedEnd(chain, req, 206)
            return
        }
        //更新本地Config文件
        req.updateResultToLocalConfig(resConfig)
        //结束拉取
        onComplete(true, 102, req, chain)
    }
}
