/*
 * Builds the WindowConfig that holds rows, text size and duration.
 */
package com.tencent.qqlive.module.danmaku.inject;

public interface IDanmakuWindowConfigCreator {
    WindowConfig createWindowConfig();
}
