package com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope;

import android.graphics.Rect;

/**
 * section得layout所需参数
 */
public class SectionLayoutParams {

    /**
     * 序列的内边距(paddingStart, paddingTop, paddingEnd, paddingBottom)
     */
    public Rect sectionPaddings;

    /**
     * 序列cell之间的间距
     */
    public int cellSpacing;

    /**
     * 序列渲染的列数
     */
    public int spanCount;

    /**
     * 序列间最小计算精度
     */
    public int maxLengthError = 50;
}
