/*
 * Strategy for one kind of danmaku: measure runs when a danmaku's cache is dirty and must set its
 * size, and draw paints the danmaku at getLeft and getTop.
 */
package com.tencent.qqlive.module.danmaku.render;

import android.graphics.Canvas;

import com.tencent.qqlive.module.danmaku.data.BaseDanmaku;
import com.tencent.qqlive.module.danmaku.inject.DanmakuContext;

/**
 * 一类弹幕的渲染器：accept为true的弹幕由它量尺寸并绘制
 */
public abstract class BaseDanmakuRender {
    public abstract boolean accept(BaseDanmaku danmaku);

    /**
     * 量出弹幕的宽高并写回弹幕
     */
    public abstract void measure(DanmakuContext context, BaseDanmaku danmaku);

    /**
     * 在弹幕当前位置画出弹幕
     */
    public abstract void draw(DanmakuContext context, Canvas canvas, BaseDanmaku danmaku);
}
