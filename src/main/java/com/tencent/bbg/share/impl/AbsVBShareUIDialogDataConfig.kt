/*
 * Supplies default share-dialog settings that subclasses override piecemeal: share icons from an
 * unconfigured icon builder, no action icons, no title view, and no forced horizontal layout of
 * the share icon list.
 */
package com.tencent.bbg.share.impl

import android.view.View

import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIIcon
import com.tencent.qqlive.modules.vb.shareui.impl.IVBShareUIDialogDataConfig
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIIconBuilder

abstract class AbsVBShareUIDialogDataConfig : IVBShareUIDialogDataConfig {
    override fun getShareIconList(): MutableList<VBShareUIIcon> {
        return VBShareUIIconBuilder()
            .build()
    }

    override fun getActionIconList(): MutableList<VBShareUIIcon> {
        return ArrayList()
    }

    override fun getTitleView(): View? {
        return null
    }

    override fun isShareIconListForceHorizontal(): Boolean {
        return false
    }
}
