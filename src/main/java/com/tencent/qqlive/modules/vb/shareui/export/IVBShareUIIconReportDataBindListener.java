/*
 * Callback passing a View together with a VBShareUIIcon, unlike the cancel variant, which passes
 * only a View.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

import android.view.View;

public interface IVBShareUIIconReportDataBindListener {
    void bindElement(View view, VBShareUIIcon sharePlatformItem);
}
