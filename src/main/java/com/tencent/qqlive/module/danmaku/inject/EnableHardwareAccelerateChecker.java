/*
 * Lets the host say whether hardware acceleration may be used.
 */
package com.tencent.qqlive.module.danmaku.inject;

public interface EnableHardwareAccelerateChecker {
    boolean checkEnable();
}
