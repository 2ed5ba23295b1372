/*
 * Supplies the host Activity and, for each share icon, the VBShareUIContent to share.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

import android.app.Activity;

public interface IVBShareUIDataListener {
    Activity getActivity();

    VBShareUIContent getShareContent(VBShareUIIcon shareUIIcon);
}
