/*
 * Wraps a protobuf Module as an adapter module controller. The constructor hands the module's ids
 * to the base class, with a null module_id becoming an empty string. parse turns each section into
 * a section controller through ModulesFeedsParser, and the report and extra data are read from the
 * stored Module.
 */
package com.tencent.bbg.ibase.universal.controller

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.PBParseUtils
import com.tencent.qqlive.universal.parser.base.ModulesFeedsParser
import trpc.bbg.common_proto.Module

internal class DefaultModuleController(
    context: AdapterContext,
    module: Module
) : BaseModuleController<Module>(
    context,
    module.module_id ?: "",
    module,
    module.merge_id,
    module.unique_id
) {
    /**
     * A null Module, or one without sections, gives an empty mutable list instead of null.
     */
    override fun parse(data: Module?): MutableList<BaseSectionController<out Any, out Any, out Any>> {
        return data?.sections?.map {
            ModulesFeedsParser.parseSection(this, it, adapterContext)
        }?.toMutableList() ?: mutableListOf()
    }

    override fun getReportDict(): MutableMap<String, String> {
        return data.report_dict
    }

    /**
     * Returns null when the extra map or the key is missing; otherwise PBParseUtils decodes the
     * stored entry as clazz.
     */
    override fun <T : Any?> getExtraData(key: Int, clazz: Class<T>?): T? {
        return data.extra_any_data?.data?.let { data -> data[key]?.let { PBParseUtils.parseData(clazz, it) } }
    }
}
