/*
 * Holds theme colors as nullable Integers, so null can mean unset, plus a title color string.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.theme;

import androidx.annotation.ColorInt;

public class UITheme {
    @ColorInt
    public Integer globalBackgroundColor;
    @ColorInt
    public Integer sunTitleColor;
    @ColorInt
    public Integer titleColor;
    public String titleColorStr;
}
