/*
 * Contract a flow section layout queries for spacing, allowed length error, optional cells,
 * fractions and per-cell lengths. Each method receives the SectionLayout that asks, plus a section
 * index or a position.
 */
package com.tencent.qqlive.recycler.layout.section.flow.layout;

import com.tencent.qqlive.recycler.layout.section.ISectionLayoutLookup;
import com.tencent.qqlive.recycler.layout.impl.SectionLayout;
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction;
import com.tencent.qqlive.recycler.layout.section.flow.impl.LayoutContext;
import com.tencent.qqlive.recycler.layout.section.flow.impl.LayoutData;

/**
 * Geometry of the cells of a flow section: each cell's share of the fixed direction, its length
 * in the scroll direction, and the spacings between cells.
 */
public interface FlowSectionLayoutLookup extends ISectionLayoutLookup {

    int minimumSpacingInFixedDirectionForSectionAtIndex(SectionLayout sectionLayout, int sectionIndex);

    int maxLengthErrorInScrollDirectionForSectionAtIndex(SectionLayout sectionLayout, int sectionIndex);

    boolean isOptionalCellAtPosition(SectionLayout sectionLayout, int position);

    Fraction fractionInFixedDirectionAtPosition(SectionLayout sectionLayout, int position);

    LayoutData layoutDataForLayoutContext(SectionLayout sectionLayout, LayoutContext context);

    /**
     * The length may depend on fixedSize, the cell's size in the fixed direction, which is passed
     * as a float.
     */
    int lengthInScrollDirectionForCellAtPosition(SectionLayout sectionLayout, int position, float fixedSize);
}
