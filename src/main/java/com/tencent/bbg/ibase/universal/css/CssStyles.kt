/*
 * Style-sheet names passed to CssStyleLoaderImpl; sections load STYLE_SECTION.
 */
package com.tencent.bbg.ibase.universal.css

object CssStyles {
    const val STYLE_SECTION = "style-section"
    const val STYLE_BLOCK = "style-block"
}
