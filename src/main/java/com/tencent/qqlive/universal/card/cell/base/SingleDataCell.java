/*
 * Adds four fixed report params to the cell: section type, layout type, block type and style type.
 * They are built once in the constructor from the section controller and the data. They reach
 * reporting through the final getExtraCellReportMap, which BaseSingleCell merges over the VM's
 * common params.
 */
package com.tencent.qqlive.universal.card.cell.base;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView;
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;

import java.util.Map;

/**
 * 为对数据敏感的组件提供埋点数据
 */
public abstract class SingleDataCell<V extends MVVMCardView<VM>,VM extends BaseCellVM,DATA> extends BaseSingleCell<V, VM, DATA> {

    private final Map<String, String> mBlockReportMap = new ArrayMap<>();
    public static final String SECTION_TYPE = "sectiontype";
    public static final String LAYOUT_TYPE = "layouttype";
    public static final String BLOCK_TYPE = "blocktype";
    public static final String STYLE_TYPE = "styletype";

    public SingleDataCell(AdapterContext context, BaseSectionController sectionController, DATA data) {
        super(context, sectionController, data);
        // Runs during construction, so subclass overrides of getBlockType and getBlockStyleType
        // are called before subclass fields are initialised; sectionController is dereferenced and
        // must not be null.
        initReportMap(sectionController, data);
    }

    private void initReportMap(BaseSectionController sectionController, DATA data) {

        final int blockType = getBlockType(data);
        final int blockStyleType = getBlockStyleType(data);
        // Values are stored as decimal strings, e.g. section type value 2 becomes "2".
        mBlockReportMap.put(SECTION_TYPE, Integer.toString(sectionController.getSectionTypeValue()));
        mBlockReportMap.put(LAYOUT_TYPE, Integer.toString(sectionController.getSectionLayoutTypeValue()));
        mBlockReportMap.put(BLOCK_TYPE, Integer.toString(blockType));
        mBlockReportMap.put(STYLE_TYPE, Integer.toString(blockStyleType));

    }

    public abstract int getBlockType(DATA data);

    public abstract int getBlockStyleType(DATA data);

    /**
     * Final so subclasses cannot drop these params; every call returns the same map instance.
     */
    @Override
    public @Nullable
    final Map<String, String> getExtraCellReportMap(){
        return mBlockReportMap;
    }
}
