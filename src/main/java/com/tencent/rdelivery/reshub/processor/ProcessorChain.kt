/*
 * Runs a load request through processors one at a time. start adds the injected processors, sorts
 * the list, then calls next. Each next call moves a shared index to the following processor and
 * hands it this chain so it can continue.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.rdelivery.reshub.core.ResHubCenter
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.util.safeProceed

/**
 * 处理器链条，启动时加入注入的处理器并按优先级排序后依次执行
 */
open class ProcessorChain {

    private val list = arrayListOf<AbsProcessor>()

    /**
     * Starts at -1 so the first next() reads element 0. It is never reset, so one chain serves one
     * run.
     */
    private var index = -1

    fun addProcessor(processor: AbsProcessor) {
        list.add(processor)
    }

    fun addProcessorList(processorList: List<AbsProcessor>) {
        list.addAll(processorList)
    }

    fun start(req: ResLoadRequest) {
        list.addAll(ResHubCenter.injectedProcessor)
        list.sort()
        next(req)
    }

    open fun next(req: ResLoadRequest) {
        index++
        if (index >= list.size) {
            //链条结束
            return
        }
        val processor = list[index]
        processor.safeProceed(req, this)
    }

    open fun end() {
        // After clearing, any later next() finds the index past the size and returns.
        list.clear()
    }
}
