/*
 * Returns white; DefaultDanmakuRender paints this fill over a black 2 px outline.
 */
package com.tencent.qqlive.module.danmaku.data;

import android.graphics.Color;

import com.tencent.qqlive.module.danmaku.inject.IDanmakuUIConfig;

/**
 * 没有为某类弹幕提供UI配置时使用：白色文字
 */
public class DefaultUIConfig implements IDanmakuUIConfig {
    @Override
    public int getTextColor() {
        return Color.WHITE;
    }
}
