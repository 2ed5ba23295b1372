/*
 * Callback contract giving the implementer one View through bindElement, with no icon attached.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

import android.view.View;

public interface IVBShareUICancelReportDataBindListener {
    void bindElement(View view);
}
