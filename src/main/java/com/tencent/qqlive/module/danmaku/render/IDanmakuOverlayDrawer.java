package com.tencent.qqlive.module.danmaku.render;

/**
 * 在弹幕层之上再画一层内容的绘制者
 */
public interface IDanmakuOverlayDrawer {
}
