package com.tencent.qqlive.recycler.layout.section;

/**
 * Base of the lookups that a SectionLayout reads its cells' geometry from. A section layout
 * class is built through a constructor taking the sub-interface its lookup implements.
 */
public interface ISectionLayoutLookup {
}
