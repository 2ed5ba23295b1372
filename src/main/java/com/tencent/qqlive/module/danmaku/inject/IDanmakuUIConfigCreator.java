/*
 * Builds the UI config for one danmaku type.
 */
package com.tencent.qqlive.module.danmaku.inject;

public interface IDanmakuUIConfigCreator {
    IDanmakuUIConfig createConfig(int type);
}
