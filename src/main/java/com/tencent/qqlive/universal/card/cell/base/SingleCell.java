/*
 * Cell whose data is a protocol Block. The block id is stored at construction, and block type and
 * style type fall back to the Block defaults when the block or that field is null. Element binding
 * is off by default because the element id is null.
 */
package com.tencent.qqlive.universal.card.cell.base;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView;
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;

import trpc.bbg.common_proto.Block;
import trpc.bbg.common_proto.BlockType;

/**
 * 描述一个Cell，一个单独元素，该抽象类是针对产品业务的
 */
public abstract class SingleCell<V extends MVVMCardView<VM>,VM extends BaseCellVM> extends SingleDataCell<V,VM, Block> {

    private final String mBlockId;

    public SingleCell(AdapterContext context, BaseSectionController sectionController, Block block) {
        super(context, sectionController, block);
        // A null block gives an empty id, not null.
        mBlockId = block != null ? block.block_id : "";
    }

    public int getBlockType() {
        return getBlockType(this.getData());
    }

    /**
     * Also called from the SingleDataCell constructor before this class's fields are set, so it
     * reads only its argument.
     */
    @Override
    public int getBlockType(Block block) {

        int blockTypeVauleType = Block.DEFAULT_BLOCK_TYPE.getValue();

        if (block == null || block.block_type == null) {
            return blockTypeVauleType;
        }

        return block.block_type.getValue();


    }

    /**
     * The style type is a boxed value; when it is null, DEFAULT_BLOCK_STYLE_TYPE is returned
     * instead.
     */
    @Override
    public int getBlockStyleType(Block block) {
        int blockStyleTypeVaule = Block.DEFAULT_BLOCK_STYLE_TYPE;

        if (block == null || block.block_style_type == null) {
            return blockStyleTypeVaule;
        }

        return block.block_style_type;
    }


        @Override
    public String getBlockId() {
        return mBlockId;
    }

    @Nullable
    @Override
    public String getBlockElementId() {
        return null;
    }
}
