/*
 * Key names looked up in a CSS style map. DefaultSectionController reads the padding keys and
 * cell-spacing from these to size a section.
 */
package com.tencent.bbg.ibase.universal.css

object CssAttributes {
    /**
     * DefaultSectionController uses the general padding as the fallback for each side-specific
     * padding key.
     */
    const val PADDING = "padding"
    const val PADDING_TOP = "padding-top"
    const val PADDING_BOTTOM = "padding-bottom"
    const val PADDING_LEFT = "padding-left"
    const val PADDING_RIGHT = "padding-right"

    const val MARGIN = "margin"
    const val MARGIN_TOP = "margin-top"
    const val MARGIN_BOTTOM = "margin-bottom"
    const val MARGIN_LEFT = "margin-left"
    const val MARGIN_RIGHT = "margin-right"

    const val WIDTH = "width"
    const val HEIGHT = "height"

    const val CELL_SPACING = "cell-spacing"
    const val CELL_VERTICAL_SPACING = "cell-vertical-spacing"
    const val CELL_HORIZONTAL_SPACING = "cell-horizontal-spacing"

    const val ROW_COUNT = "row-count"
    const val COLUMN_COUNT = "column-count"
    const val ROW_GAP = "row-gap"
    const val COLUMN_GAP = "column-gap"
}
