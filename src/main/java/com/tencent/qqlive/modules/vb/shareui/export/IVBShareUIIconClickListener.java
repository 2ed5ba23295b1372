/*
 * Single-method callback that receives the VBShareUIIcon of the share button.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

/**
 * 分享Dialog按钮点击监听
 */
public interface IVBShareUIIconClickListener {

    void onShareIconClick(VBShareUIIcon shareItem);
}
