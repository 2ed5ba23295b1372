/*
 * The plain text type, 0, which DefaultDanmakuRender draws as its data's text at the window text
 * size.
 */
package com.tencent.qqlive.module.danmaku.data;

import com.tencent.qqlive.module.danmaku.inject.DanmakuContext;

/**
 * 普通文字弹幕，文字取自数据的toString
 */
public class DefaultDanmaku extends BaseDanmaku {
    public static final int TYPE_DEFAULT = 0;

    public DefaultDanmaku(DanmakuContext danmakuContext) {
        super(danmakuContext);
    }

    @Override
    public int getType() {
        return TYPE_DEFAULT;
    }
}
