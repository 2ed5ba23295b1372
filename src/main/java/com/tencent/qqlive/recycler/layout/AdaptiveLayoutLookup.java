/*
 * Contract the layout manager queries to carve its items into sections: a position maps to a
 * section index, and that index maps to section data, insets and the layout class. Each call
 * receives the manager that asks.
 */
package com.tencent.qqlive.recycler.layout;

import android.graphics.Rect;
import android.util.Pair;

import com.tencent.qqlive.recycler.layout.data.SectionInfo;
import com.tencent.qqlive.recycler.layout.section.ISectionLayoutLookup;
import com.tencent.qqlive.recycler.layout.impl.SectionLayout;

/**
 * Splits the adapter's positions into sections and names, for each section, its insets and the
 * SectionLayout class (with its lookup) that lays it out.
 */
public interface AdaptiveLayoutLookup {

    int sectionIndexAtPosition(AdaptiveLayoutManager layoutManager, int position);

    SectionInfo sectionInfoAtSectionIndex(AdaptiveLayoutManager layoutManager, int sectionIndex);

    Rect insetForSectionAtIndex(AdaptiveLayoutManager layoutManager, int sectionIndex);

    /**
     * The pair's first element is the lookup a section layout of the paired class reads its
     * geometry from.
     */
    Pair<ISectionLayoutLookup, Class<? extends SectionLayout>> sectionLayoutClassAtSectionIndex(
            AdaptiveLayoutManager layoutManager, int sectionIndex);
}
