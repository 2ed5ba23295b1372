/*
 * Function object that builds the processor chain for Section data: a DefaultProcessorChain over a
 * MainDiscoverySectionDataProcessor and a MainDiscoverySectionStyleProcessor. It keeps no state
 * between calls, so callers can take a new chain whenever they need one.
 */
package com.tencent.bbg.usecase

import com.tencent.bbg.module.universal.processor.DefaultProcessorChain
import com.tencent.bbg.processor.MainDiscoverySectionDataProcessor
import com.tencent.bbg.processor.MainDiscoverySectionStyleProcessor
import trpc.bbg.common_proto.Section

/**
 * Section的加工逻辑链条
 */
object SectionDataProcessorChainProducer: () -> DefaultProcessorChain<Section> {
    override fun invoke(): DefaultProcessorChain<Section> {
        // Each invoke builds a new chain with fresh processors, listed with the data processor
        // first and the style processor second.
        return DefaultProcessorChain(
            listOf(
                MainDiscoverySectionDataProcessor(),
                MainDiscoverySectionStyleProcessor()
            )
        )
    }
}
