/*
 * Callback a child fragment implements to hear whether its parent fragment is now visible.
 */
package com.tencent.qqlive.modules.vb.baseactivity.impl;

/**
 * 父 Fragment 可见性变化时通知子 Fragment
 */
public interface IFragmentVisibilityListener {
    void onFragmentVisibilityChanged(boolean parentVisible);
}
