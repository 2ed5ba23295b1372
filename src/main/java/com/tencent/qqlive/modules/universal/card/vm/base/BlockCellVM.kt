/*
 * Builds a cell's report map from its Block's report_dict plus the cell's index.
 */
package com.tencent.qqlive.modules.universal.card.vm.base

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import trpc.bbg.common_proto.Block

/**
 * 卡片VM的基类，实现了获取上报字段的基本能力
 */
abstract class BlockCellVM(context: AdapterContext, data: Block?) :
    BaseCellVM<Block>(context, data) {
    override fun getCellReportMap(): HashMap<String, String> {
        val hashMap = hashMapOf<String, String>()
        data!!.report_dict?.let {
            hashMap.putAll(it)
        }
        // Written after the copy, so this overrides any item_idx already in report_dict.
        hashMap["item_idx"] = targetCell.indexInSection.toString()
        return hashMap
    }
}
