/*
 * Restyles a page's module list: each module is rebuilt with every section run through the
 * injected section chain, and the rebuilt list then continues down the module chain.
 */
package com.tencent.bbg.processor

import com.tencent.bbg.module.universal.processor.Chain
import com.tencent.bbg.module.universal.processor.Processor
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section

class MainDiscoveryPageStyleProcessor(
    private val sectionStyleChain: Chain<Section>
): Processor<List<Module>> {

    override fun proceed(
        chain: Chain<List<Module>>,
        data: List<Module>
    ): List<Module> {
        // Modules and sections keep their order; only the contents of the sections change.
        val processedModuleList = data.map { module ->
            module.newBuilder()
                .sections(module.sections.map { section ->
                    sectionStyleChain.next(section)
                }).build()
        }
        return chain.next(processedModuleList)
    }

}
