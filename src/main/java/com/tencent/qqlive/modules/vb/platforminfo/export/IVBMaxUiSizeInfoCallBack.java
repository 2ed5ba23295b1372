/*
 * Single callback that receives the device's new largest UISizeType.
 */
package com.tencent.qqlive.modules.vb.platforminfo.export;

/**
 * Told when the largest UI size class of the device changes.
 */
public interface IVBMaxUiSizeInfoCallBack {
    void onMaxUiSizeTypeInfoUpdated(UISizeType uiSizeType);
}
