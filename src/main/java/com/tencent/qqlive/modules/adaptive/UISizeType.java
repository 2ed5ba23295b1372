/*
 * Buckets a page width in inches into the first size type whose upper bound it does not exceed,
 * checking from smallest to largest.
 */
package com.tencent.qqlive.modules.adaptive;

/**
 * 业务页面大小枚举，按页面最大宽度（英寸）区分
 **/
public enum UISizeType {
    /**
     * 普通页面
     */
    REGULAR(4.6f),
    /**
     * 大屏页面
     */
    LARGE(6.2f),
    /**
     * 巨屏页面，包括Pad页面
     */
    HUGE(9f),
    /**
     * 无限制
     */
    MAX(Float.MAX_VALUE);

    private float mMaxWidthInch;

    UISizeType(float maxWidthInch) {
        mMaxWidthInch = maxWidthInch;
    }

    public float getMaxWidthInch() {
        return mMaxWidthInch;
    }

    private boolean isMatch(float widthInch) {
        return widthInch <= mMaxWidthInch;
    }

    /**
     * Bounds are inclusive. For example, 4.6 gives REGULAR, 5.0 gives LARGE and 9.5 gives MAX. NaN
     * fails every comparison and lands in MAX.
     */
    public static UISizeType getMatchType(float widthInch) {
        if (REGULAR.isMatch(widthInch)) {
            return REGULAR;
        } else if (LARGE.isMatch(widthInch)) {
            return LARGE;
        } else if (HUGE.isMatch(widthInch)) {
            return HUGE;
        }
        return MAX;
    }
}
