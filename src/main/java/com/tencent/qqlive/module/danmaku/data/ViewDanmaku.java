/*
 * Lets a View ride as a danmaku; DefaultDanmakuRender measures it at natural size and draws it at
 * the danmaku position.
 */
package com.tencent.qqlive.module.danmaku.data;

import android.view.View;

import com.tencent.qqlive.module.danmaku.inject.DanmakuContext;

/**
 * 用一个View画出来的弹幕，数据就是这个View
 */
public class ViewDanmaku extends BaseDanmaku {
    public static final int TYPE_VIEW = -2147483647;

    public ViewDanmaku(DanmakuContext danmakuContext) {
        super(danmakuContext);
    }

    @Override
    public int getType() {
        return TYPE_VIEW;
    }

    public View getView() {
        Object data = getData();
        // Data that is not a View gives null; the renderer then skips the danmaku, and its size
        // stays zero.
        return data instanceof View ? (View) data : null;
    }
}
