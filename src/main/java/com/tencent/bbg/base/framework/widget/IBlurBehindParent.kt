package com.tencent.bbg.base.framework.widget

import android.view.View

/**
 * The interface blur-drawn containing clearly self-drawn sub-view is responsible for notifying the parent.
 * View of the dirty area which needs to be redrawn when the sub-view changes
 */
interface IBlurBehindParent {
    /**
     * Invalidate the areas of the blur behind children to redraw, as their children
     * which is changed need to repaint on their sites
     *
     * @param descendant The view where change takes place
     * @return是否重绘成功
     *
     * @see View.invalidate for details
     */
    fun invalidateBlurBehind(descendant: View): Boolean
}
