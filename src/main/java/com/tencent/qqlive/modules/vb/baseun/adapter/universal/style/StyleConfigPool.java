/*
 * Caches Fraction span ratios in a static LRU of 16 entries, keyed by the string
 * "numerator@denominator", so a repeated request for the same pair returns the cached instance.
 * All key builders write into one static StringBuilder that is cleared at the start of each build.
 * The other key formats join their arguments with the same separator.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.style;

import android.graphics.Rect;

import androidx.collection.LruCache;

import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction;

/**
 * 样式对象Pool,主要用于缓存数据，减少对象创建
 */
public class StyleConfigPool {

    private static final String SPLIT = "@";

    /**
     * Holds at most 16 ratios; LruCache counts each entry as size 1 by default.
     */
    private static LruCache<String, Fraction> sSpanRatioCache = new LruCache<>(16);

    private static StringBuilder sKeyBuilder = new StringBuilder();

    public static Fraction defaultSpanRatio() {
        return spanRatio(1, 1);
    }

    public static Fraction spanRatio(int numerator, int denominator) {
        // The key uses the raw ints, e.g. (1, 2) gives "1@2" and (2, 4) gives "2@4", so equal
        // ratios written differently are cached separately.
        String ratioKey = ratioKey(numerator,denominator);
        Fraction fraction = sSpanRatioCache.get(ratioKey);
        if(fraction == null) {
            fraction = Fraction.valueOf(numerator,denominator);
            sSpanRatioCache.put(ratioKey, fraction);
        }
        return fraction;
    }

    private static String ratioKey(int numerator, int denominator) {
        // Clearing the length drops the previous key, since the builder is shared.
        sKeyBuilder.setLength(0);
        sKeyBuilder.append(numerator).append(SPLIT).append(denominator);
        return sKeyBuilder.toString();
    }

    /**
     * For example, true, false, a Rect of 1, 2, 3, 4 and spacing 5 give "true@false@1@2@3@4@5";
     * padding must not be null.
     */
    private static String spanConfigKey(boolean fullSpan, boolean optional, Rect padding, int cellSpace) {
        sKeyBuilder.setLength(0);
        sKeyBuilder.append(fullSpan).append(SPLIT)
                .append(optional).append(SPLIT)
                .append(padding.left).append(SPLIT)
                .append(padding.top).append(SPLIT)
                .append(padding.right).append(SPLIT)
                .append(padding.bottom).append(SPLIT).append(cellSpace);
        return sKeyBuilder.toString();
    }

    /**
     * For example, offsets 1, 2, 3 give "1@2@3".
     */
    private static String offsetConfigKey(int leftOffset, int topOffset, int rightOffset) {
        sKeyBuilder.setLength(0);
        sKeyBuilder.append(leftOffset).append(SPLIT).append(topOffset).append(SPLIT).append(rightOffset);
        return sKeyBuilder.toString();
    }

}
