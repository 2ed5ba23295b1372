/*
 * Reports whether the app is currently in the background.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

public interface IUniCmdAppStateProxy {
    boolean isBackground();
}
