/*
 * Supplies the share dialog's content: separate lists of action icons and share icons, a flag
 * forcing the share icon list into horizontal layout, and an optional title view.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.view.View;

import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIIcon;

import java.util.List;

public interface IVBShareUIDialogDataConfig {
    List<VBShareUIIcon> getActionIconList();

    List<VBShareUIIcon> getShareIconList();

    boolean isShareIconListForceHorizontal();

    View getTitleView();
}
