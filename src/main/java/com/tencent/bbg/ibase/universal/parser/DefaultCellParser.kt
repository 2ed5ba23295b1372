/*
 * Builds adapter cells from Blocks using factories registered per BlockType. Callers register a
 * factory for each type before parsing. parse looks up the block's own type first and falls back
 * to the factory stored under the null key, so a null registration acts as the default for every
 * unregistered type.
 */
package com.tencent.bbg.ibase.universal.parser

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.base.CellParser

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockType

/*
 * 注册block
 *
 */

class DefaultCellParser : CellParser {

    //存储type和block的映射
    private val cellFactories =
        mutableMapOf<BlockType?, ((AdapterContext, BaseSectionController<*, *, *>, Block) -> BaseCell<out MVVMCardView<out MVVMCardVM<*>>, out MVVMCardVM<*>, *>)>()

    /**
     * Returns null if any argument is null, or if neither the block's type nor the null key has a
     * factory. For example, a block of a type with no factory uses the default factory when one is
     * registered.
     */
    override fun parse(
        parentSection: BaseSectionController<*, *, *>?,
        block: Block?,
        context: AdapterContext?
    ): BaseCell<out MVVMCardView<out MVVMCardVM<*>>, out MVVMCardVM<*>, *>? {
        if (parentSection == null || block == null || context == null) {
            return null
        }
        //根据type返回指定的block
        return cellFactories[block.block_type]?.invoke(context, parentSection, block)
            ?: cellFactories[null]?.invoke(context, parentSection, block)
    }

    /**
     * 注册
     */
    fun registerCellFactory(
        blockType: BlockType?,
        cellFactory: ((AdapterContext, BaseSectionController<*, *, *>, Block) -> BaseCell<out MVVMCardView<out MVVMCardVM<*>>, out MVVMCardVM<*>, *>)
    ) {
        // Registering the same type again replaces the earlier factory.
        cellFactories[blockType] = cellFactory
    }

    /**
     * 解注册
     */
    fun unregisterCellFactory(blockType: BlockType?) {
        // Removing the null key drops the fallback, so blocks of unregistered types then parse to
        // null.
        cellFactories.remove(blockType)
    }

}
