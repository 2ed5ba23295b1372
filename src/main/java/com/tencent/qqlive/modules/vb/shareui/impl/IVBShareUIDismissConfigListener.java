/*
 * Declares whether the dialog's dismiss listener should be attached late, and the delay to wait
 * before attaching it.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

public interface IVBShareUIDismissConfigListener {

    /**
     * 是否需要延迟设置dismiss监听器
     */
    boolean needDelaySetOnDismissListener();

    /**
     * 延迟设置dismiss监听器时间
     */
    int getDelaySetOnDismissListenerTime();
}
