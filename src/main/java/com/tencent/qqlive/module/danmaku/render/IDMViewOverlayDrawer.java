package com.tencent.qqlive.module.danmaku.render;

/**
 * 在弹幕层之上盖一个View的绘制者
 */
public interface IDMViewOverlayDrawer {
}
