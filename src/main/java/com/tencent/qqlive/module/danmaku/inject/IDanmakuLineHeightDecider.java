/*
 * Supplies the default line height as an int.
 */
package com.tencent.qqlive.module.danmaku.inject;

public interface IDanmakuLineHeightDecider {
    int getDefaultLineHeight();
}
