/*
 * Runs each section of every module through the section style chain and rebuilds each module with
 * the returned sections. It then hands the rebuilt module list to the next step of the outer
 * chain.
 */
package com.tencent.bbg.usercenter.processor

import com.tencent.bbg.module.universal.processor.Chain
import com.tencent.bbg.module.universal.processor.Processor
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section

/**
 * 个人主页的样式Processor
 *
 * 每个module，都需要经过sectionStyleChain处理
 */
class UserProfilePageStyleProcessor(
    private val sectionStyleChain: Chain<Section>
) : Processor<List<Module>> {

    override fun proceed(chain: Chain<List<Module>>, data: List<Module>): List<Module> {
        return data.map { module ->
            val builder = module.newBuilder()
            val sectionList = module.sections.map { section ->
                // 每个section，都需要执行sectionStyleChain
                val result = sectionStyleChain.next(section)
                result
            }
            builder.sections(sectionList).build()
        }.let {
            // Module order and count stay as in the input, and whatever the outer chain returns is
            // returned unchanged.
            chain.next(it)
        }
    }
}
