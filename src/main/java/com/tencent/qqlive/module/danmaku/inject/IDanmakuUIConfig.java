/*
 * Styling per danmaku type; DefaultDanmakuRender reads the fill text color from it.
 */
package com.tencent.qqlive.module.danmaku.inject;

/**
 * 一类弹幕的UI配置
 */
public interface IDanmakuUIConfig {
    int getTextColor();
}
