/*
 * Immutable description of one picture request, plus the cache keys for it and for its fallback.
 */
package com.tencent.qqlive.module.danmaku.tool;

/**
 * 弹幕中一张图片的来源与形状：url可以是网络地址、res:///资源id或color://颜色值，
 * 加载不到时先用默认url
 */
public class DrawableParams {
    public static final int SHAPE_RECT = 0;
    public static final int SHAPE_OVAL = 1;
    public static final int SHAPE_CORNER = 3;

    private final String mUrl;
    private final String mDefaultUrl;
    private final int mShape;
    private final float mCornerRadius;

    public DrawableParams(String url, String defaultUrl, int shape, float cornerRadius) {
        mUrl = url;
        mDefaultUrl = defaultUrl;
        mShape = shape;
        mCornerRadius = cornerRadius;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getDefaultUrl() {
        return mDefaultUrl;
    }

    public int getShape() {
        return mShape;
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    /**
     * 同一url按不同形状生成的图片分开缓存
     */
    public String getKey() {
        // Example: url a.png with SHAPE_OVAL and radius 0 gives a.png_1_0.0.
        return buildKey(mUrl);
    }

    public String getDefaultKey() {
        return buildKey(mDefaultUrl);
    }

    private String buildKey(String url) {
        // A null url gives a null key; android.util.LruCache rejects null keys, so callers must
        // check before caching.
        if (url == null) {
            return null;
        }
        return url + "_" + mShape + "_" + mCornerRadius;
    }
}
