/*
 * Single callback that receives the current window's new UISizeType.
 */
package com.tencent.qqlive.modules.vb.platforminfo.export;

/**
 * Told when the UI size class of the current window changes.
 */
public interface IVBCurrentWindowUiSizeInfoCallBack {
    void onCurrentWindowUiSizeTypeUpdated(UISizeType uiSizeType);
}
