/*
 * Banner calls onPageSelected on a selected page's view that implements this.
 */
package com.tencent.bbg.ui_component.banner

/**
 * A page view of a [Banner] that wants to know when it becomes the selected page.
 */
interface OnPageSelectedCallback {
    fun onPageSelected()
}
