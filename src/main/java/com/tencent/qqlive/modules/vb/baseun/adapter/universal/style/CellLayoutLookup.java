/*
 * Answers the flow section layout's questions by reading the ModuleDataProvider on each call, with
 * nothing cached. Per-section values (cell spacing, length tolerance) come from the
 * SectionLayoutParams of the section at that section-list index. Per-cell values (optional flag,
 * span fraction, margins, forced line break, height) come from the BaseCell at that position. Most
 * methods fall back to fixed defaults when a cell or its params are missing.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.style;

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.CellLayoutParams;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.SectionLayoutParams;
import com.tencent.qqlive.recycler.layout.impl.SectionLayout;
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction;
import com.tencent.qqlive.recycler.layout.section.flow.impl.LayoutContext;
import com.tencent.qqlive.recycler.layout.section.flow.impl.LayoutData;
import com.tencent.qqlive.recycler.layout.section.flow.layout.FlowSectionLayoutLookup;

/**
 * FlowLayout布局样式计算类
 */
public class CellLayoutLookup implements FlowSectionLayoutLookup {

    public final ModuleDataProvider mDataProvider;

    public CellLayoutLookup(ModuleDataProvider dataProvider) {
        this.mDataProvider = dataProvider;
    }

    @Override
    public int minimumSpacingInFixedDirectionForSectionAtIndex(SectionLayout sectionLayout, int sectionIndex) {
        // The section looked up by index must exist, since it is used without a null check;
        // missing params give 0 spacing.
        SectionLayoutParams sectionLayoutParams = mDataProvider.getSectionBySectionListIndex(sectionIndex).getLayoutParams();
        return (sectionLayoutParams == null) ? 0 : sectionLayoutParams.cellSpacing;
    }

    @Override
    public int maxLengthErrorInScrollDirectionForSectionAtIndex(SectionLayout sectionLayout, int sectionIndex) {
        SectionLayoutParams sectionLayoutParams = mDataProvider.getSectionBySectionListIndex(sectionIndex).getLayoutParams();
        // 50 is the same default that SectionLayoutParams gives maxLengthError.
        return (sectionLayoutParams == null) ? 50 : sectionLayoutParams.maxLengthError;
    }

    @Override
    public boolean isOptionalCellAtPosition(SectionLayout sectionLayout, int position) {
        // Items are cast to BaseCell, so the provider must hold BaseCell instances; a missing cell
        // counts as optional.
        BaseCell cell = (BaseCell) mDataProvider.getItem(position);
        return (cell == null) || cell.isOptional();
    }

    @Override
    public Fraction fractionInFixedDirectionAtPosition(SectionLayout sectionLayout, int position) {
        BaseCell cell = (BaseCell) mDataProvider.getItem(position);
        if (cell != null && cell.getSpanRatio() != null) {
            return cell.getSpanRatio();
        }
        // Without a span ratio the cell gets a 0/1 fraction.
        return Fraction.valueOf(0, 1);
    }

    @Override
    public LayoutData layoutDataForLayoutContext(SectionLayout sectionLayout, LayoutContext context) {
        // Unlike the other per-cell methods, this one uses the cell without a null check, so the
        // position must hold a cell.
        BaseCell cell = (BaseCell) mDataProvider.getItem(context.getPosition());
        CellLayoutParams cellLayoutParams = cell.getLayoutParams();
        if(cellLayoutParams != null){
            return new LayoutData(cellLayoutParams.marginStart, cellLayoutParams.marginEnd, cell.isForceNewLine());
        }
        return new LayoutData(0, 0, cell.isForceNewLine());
    }

    @Override
    public int lengthInScrollDirectionForCellAtPosition(SectionLayout sectionLayout, int position, float fixedSize) {
        BaseCell cell = (BaseCell) mDataProvider.getItem(position);
        // The fixed size is floored before the cell computes its height, e.g. 187.9 becomes 187.
        return cell == null ? 0 : cell.getCellHeight((int) Math.floor(fixedSize));
    }
}
