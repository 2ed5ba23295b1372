/*
 * Section-aware layout lookup over a ModuleDataProvider. It maps each position to its section's
 * index in the section list and describes each section by the controller's start and end adapter
 * indexes. Insets come from the section's paddings, and each section is paired with a new
 * CellLayoutLookup over the same provider, which answers the per-cell questions for
 * FlowDynamicComputationSectionLayout.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.style;

import android.graphics.Rect;
import android.util.Pair;

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.ISectionController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.SectionLayoutParams;
import com.tencent.qqlive.recycler.layout.AdaptiveLayoutLookup;
import com.tencent.qqlive.recycler.layout.AdaptiveLayoutManager;
import com.tencent.qqlive.recycler.layout.data.SectionInfo;
import com.tencent.qqlive.recycler.layout.impl.SectionLayout;
import com.tencent.qqlive.recycler.layout.section.ISectionLayoutLookup;
import com.tencent.qqlive.recycler.layout.section.flow.impl.FlowDynamicComputationSectionLayout;

public class SectionLayoutLookup implements AdaptiveLayoutLookup {
    public final ModuleDataProvider mDataProvider;

    public SectionLayoutLookup(ModuleDataProvider dataProvider) {
        this.mDataProvider = dataProvider;
    }

    @Override
    public int sectionIndexAtPosition(AdaptiveLayoutManager layoutManager, int position) {
        BaseCell cell = (BaseCell) mDataProvider.getItem(position);
        // -1 is returned when there is no cell or the cell has no section controller.
        if (cell == null) {
            return -1;
        } else if (cell.getSectionController() == null) {
            return -1;
        } else {
            return cell.getSectionController().getIndexInSectionList();
        }
    }

    @Override
    public SectionInfo sectionInfoAtSectionIndex(AdaptiveLayoutManager layoutManager, int sectionIndex) {
        ISectionController sectionController = mDataProvider.getSectionBySectionListIndex(sectionIndex);
        if (sectionController == null) {
            // For an unknown index, the range from 0 to -1 ends before it starts, so it covers no
            // cells.
            return new SectionInfo(-1, 0, -1);
        } else {
            return new SectionInfo(sectionController.getIndexInSectionList(), sectionController.getStartIndexInAdapter(),
                    sectionController.getEndIndexInAdapter());
        }
    }

    @Override
    public Rect insetForSectionAtIndex(AdaptiveLayoutManager layoutManager, int sectionIndex) {
        // Unlike sectionInfoAtSectionIndex, the section is used without a null check, so the index
        // must name an existing section.
        SectionLayoutParams sectionLayoutParams = mDataProvider.getSectionBySectionListIndex(sectionIndex).getLayoutParams();
        // The params' own Rect instance is returned when present, so changes made to it by a
        // caller alter the section's paddings.
        Rect rect = (sectionLayoutParams == null) || (sectionLayoutParams.sectionPaddings == null) ?
                new Rect() : sectionLayoutParams.sectionPaddings;
        return rect;
    }

    @Override
    public Pair<ISectionLayoutLookup, Class<? extends SectionLayout>> sectionLayoutClassAtSectionIndex(AdaptiveLayoutManager layoutManager, int sectionIndex) {
        // A fresh CellLayoutLookup is built on every call; it holds only the provider, so every
        // instance gives the same answers.
        CellLayoutLookup cellLayoutLookup = new CellLayoutLookup(this.mDataProvider);
        Pair<ISectionLayoutLookup, Class<? extends SectionLayout>> sectionLayoutClassPair = new Pair(cellLayoutLookup, FlowDynamicComputationSectionLayout.class);
        return sectionLayoutClassPair;
    }

}
