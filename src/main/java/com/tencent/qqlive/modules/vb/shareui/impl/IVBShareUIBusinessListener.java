/*
 * Declares a single boolean check that lets the business side veto a share, taking an expected
 * value.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

public interface IVBShareUIBusinessListener {
    /**
     * 二次检查业务是否允许进行分享，不仅仅是网络问题
     * @param expectValue 预期值
     */
    boolean isBusinessAllowed(boolean expectValue);
}
