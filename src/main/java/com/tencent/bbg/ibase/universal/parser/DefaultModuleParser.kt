/*
 * Wraps each Module in a new DefaultModuleController bound to the adapter context, creating one
 * controller per call.
 */
package com.tencent.bbg.ibase.universal.parser

import com.tencent.bbg.ibase.universal.controller.DefaultModuleController
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.universal.parser.base.ModuleParser

import trpc.bbg.common_proto.Module

class DefaultModuleParser : ModuleParser {
    override fun parse(module: Module?, context: AdapterContext?): BaseModuleController<*>? {
        // A null module or context yields no controller rather than an exception.
        if (module == null || context == null) {
            return null
        }
        return DefaultModuleController(context, module)
    }
}
