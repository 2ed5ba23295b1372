/*
 * Module data provider whose appends run inside a mapping transaction, which is opened before the
 * parent's append and closed after it.
 */
package com.tencent.bbg.ibase.universal.adapter

import com.tencent.qqlive.modules.adapter_architecture.CardItem
import com.tencent.qqlive.modules.adapter_architecture.CardItemProvider
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

class NestedDataProvider : ModuleDataProvider() {

    override fun appendItemList(itemList: List<BaseCell<MVVMCardView<MVVMCardVM<*>>, MVVMCardVM<*>, Any>>?): CardItemProvider<out CardItem<*>> {
        try {
            // The finally block ends the transaction whether the parent append returns or throws,
            // so each begin gets exactly one end.
            beginMappingTransaction()
            return super.appendItemList(itemList)
        } finally {
            endMappingTransaction()
        }
    }
}
