/*
 * Layout lookup that finds a position's section through the cell's section controller, but
 * describes every section the same way. Each section gets the whole list as its range, zero
 * insets, and a flow section layout whose lookup element is null.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.style;

import android.graphics.Rect;
import android.util.Pair;

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.CellDataProvider;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.ICell;
import com.tencent.qqlive.recycler.layout.AdaptiveLayoutLookup;
import com.tencent.qqlive.recycler.layout.AdaptiveLayoutManager;
import com.tencent.qqlive.recycler.layout.data.SectionInfo;
import com.tencent.qqlive.recycler.layout.impl.SectionLayout;
import com.tencent.qqlive.recycler.layout.section.ISectionLayoutLookup;
import com.tencent.qqlive.recycler.layout.section.flow.impl.FlowDynamicComputationSectionLayout;

public class BlockLayoutLookup implements AdaptiveLayoutLookup {
    private final CellDataProvider mDataProvider;

    public BlockLayoutLookup(CellDataProvider dataProvider) {
        this.mDataProvider = dataProvider;
    }

    @Override
    public int sectionIndexAtPosition(AdaptiveLayoutManager layoutManager, int position) {
        // The cell and its section controller are used without null checks, so every position must
        // resolve to a cell that has a controller.
        ICell cell = mDataProvider.getItem(position);
        return cell.getSectionController().getIndexInSectionList();
    }

    @Override
    public SectionInfo sectionInfoAtSectionIndex(AdaptiveLayoutManager layoutManager, int sectionIndex) {
        // Every section index is reported as spanning from 0 to the provider's last cell, so the
        // whole list is treated as one block.
        return new SectionInfo(sectionIndex, 0, mDataProvider.getTotalCount() - 1);
    }

    @Override
    public Rect insetForSectionAtIndex(AdaptiveLayoutManager layoutManager, int sectionIndex) {
        // A new empty Rect is returned on each call, giving zero insets on all four sides.
        Rect rect = new Rect();
        return rect;
    }

    @Override
    public Pair<ISectionLayoutLookup, Class<? extends SectionLayout>> sectionLayoutClassAtSectionIndex(AdaptiveLayoutManager layoutManager, int sectionIndex) {
        // Raw Pair whose first element is null, so no ISectionLayoutLookup is supplied with
        // FlowDynamicComputationSectionLayout.
        Pair<ISectionLayoutLookup, Class<? extends SectionLayout>> sectionLayoutClassPair = new Pair(null, FlowDynamicComputationSectionLayout.class);
        return sectionLayoutClassPair;
    }
}
