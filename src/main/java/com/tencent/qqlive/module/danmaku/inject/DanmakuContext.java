/*
 * Holds the per-player settings and hooks for the danmaku module, and hands out renders, UI
 * configs, danmaku objects and decoration drawables built from them. A private constructor copies
 * everything from the nested Builder and rejects a non-live setup that has no play-time supplier.
 * The window config, its creator and the default UI config are static and shared by every
 * instance, while UI configs, renders and the drawable cache belong to one instance. Drawables
 * come from the cache or are built locally from res and color URLs; when that fails, a fetch
 * starts on a background task and its result later fills the cache.
 */
package com.tencent.qqlive.module.danmaku.inject;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.qqlive.module.danmaku.data.BaseDanmaku;
import com.tencent.qqlive.module.danmaku.data.DefaultDanmaku;
import com.tencent.qqlive.module.danmaku.data.DefaultUIConfig;
import com.tencent.qqlive.module.danmaku.data.ViewDanmaku;
import com.tencent.qqlive.module.danmaku.render.BaseDanmakuRender;
import com.tencent.qqlive.module.danmaku.render.DefaultDanmakuRender;
import com.tencent.qqlive.module.danmaku.tool.DanmakuDrawableCacheManager;
import com.tencent.qqlive.module.danmaku.tool.DrawableParams;
import com.tencent.qqlive.module.danmaku.util.DrawUtils;
import com.tencent.qqlive.module.danmaku.util.Logger;
import com.tencent.qqlive.module.danmaku.utils.AndroidUtils;
import com.tencent.qqlive.module.danmaku.utils.DrawableUtils;
import com.tencent.qqlive.module.danmaku.utils.ThreadManager;

import java.util.ArrayList;
import java.util.List;

public class DanmakuContext {
    /**
     * Candidate values for setThreadPriority; the context only stores and returns the chosen
     * value, and a builder that never sets it leaves 0.
     */
    public static final int THREAD_OPTION_HIGH_PRIORITY = -8;   //弹幕预处理线程优先级较高
    public static final int THREAD_OPTION_NORMAL_PRIORITY = -4;  //弹幕预处理线程优先级一般
    public static final int THREAD_OPTION_LOW_PRIORITY = -2;     //弹幕预处理线程优先级较低

    private static final String TAG = DanmakuContext.class.getSimpleName();

    /**
     * Shared by all contexts; getWindowConfig creates it lazily.
     */
    private static WindowConfig sWindowConfig;
    /**
     * Every context constructor overwrites this, so the most recently built context decides which
     * creator getWindowConfig uses, and only until the config first exists.
     */
    private static IDanmakuWindowConfigCreator sWindowConfigCreator;
    private static DefaultUIConfig sDefaultUIConfig;

    /**
     * Holds one UI config per danmaku type for this instance; getDanmakuUIConfig fills it lazily.
     */
    private final SparseArray<IDanmakuUIConfig> mUIConfigSparseArray = new SparseArray<>();
    private List<BaseDanmakuRender> mDanmakuRenderList;
    private boolean mIsLive = false;
    /**
     * Fallback used when no render in mDanmakuRenderList accepts a danmaku.
     */
    private DefaultDanmakuRender mDanmakuRender = new DefaultDanmakuRender();
    private IDanmakuPlayTimeSupplier mTimeSupplier;
    private IDanmakuExposureCallback mExposureCallback;
    private IDanmakuDrawableFetcher mDrawableFetcher;
    private IDanmakuUIConfigCreator mUIConfigCreator;
    private IDanmakuLineHeightDecider mLineHeightDecider;
    private IDanmakuCreator mDanmakuCreator;
    private IDanmakuClearScreenCallback mDanmakuClearScreenCallback;
    private int mThreadPriority;
    private boolean mDebug;
    /**
     * Drawable cache keyed by DrawableParams keys; checkCache and its fetch callback lock on this
     * object for every read and write.
     */
    private final DanmakuDrawableCacheManager<Drawable> mCache;
    private DanmakuContext(Builder builder){
        mIsLive = builder.mIsLive;
        mTimeSupplier = builder.mTimeSupplier;
        mExposureCallback = builder.mExposureCallback;
        mDrawableFetcher = builder.mDrawableFetcher;
        sWindowConfigCreator = builder.mWindowConfigCreator;
        mUIConfigCreator = builder.mUIConfigCreator;
        mLineHeightDecider = builder.mLineHeightDecider;
        mDanmakuCreator = builder.mDanmakuCreator;
        mDanmakuClearScreenCallback = builder.mDanmakuClearScreenCallback;
        mThreadPriority = builder.mThreadPriority;
        mDebug = builder.mDebug;
        mCache = new DanmakuDrawableCacheManager<>();
        // The renders are copied into a new list, so later changes to the builder's list do not
        // reach this context.
        initRenderList(builder);
        checkParams();
    }

    private void initRenderList(Builder builder) {
        mDanmakuRenderList = new ArrayList<>();
        mDanmakuRenderList.addAll(builder.mDanmakuRenderList);
    }

    private void checkParams() {
        // A non-live context needs a supplier for timeline computation; a live context may omit
        // it, and getPlayTime then reports -1.
        if(!mIsLive && mTimeSupplier == null) {
            throw new IllegalArgumentException("Danmaku module need an IDanmakuPlayTimeSupplier or is live setter for computing timeline");
        }
    }

    /**
     * Walks the renders in the order they were added to the builder and returns the first whose
     * accept is true, so an earlier broad render hides later specific ones. Falls back to the
     * default render, so the result is never null.
     */
    public BaseDanmakuRender getDanmakuRender(BaseDanmaku danmaku) {
        BaseDanmakuRender danmakuRender = null;
        for (BaseDanmakuRender render : getDanmakuRenderList()) {
            if (render.accept(danmaku)) {
                danmakuRender = render;
                break;
            }
        }
        if (danmakuRender == null) {
            danmakuRender = mDanmakuRender;
        }
        return danmakuRender;
    }

    /**
     * 窗口配置信息
     */
    public static WindowConfig getWindowConfig() {
        // Once any call has returned, sWindowConfig is non-null: either the creator's result or a
        // plain WindowConfig when there is no creator or it returned null. From then on, a creator
        // set by a later context is never consulted.
        if (sWindowConfig == null) {
            synchronized (DanmakuContext.class) {
                if (sWindowConfig == null && sWindowConfigCreator != null) {
                    sWindowConfig = sWindowConfigCreator.createWindowConfig();
                }
            }
        }
        if (sWindowConfig == null) {
            sWindowConfig = new WindowConfig();
        }
        return sWindowConfig;
    }

    /**
     * 弹幕UI配置
     */
    public IDanmakuUIConfig getDanmakuUIConfig(int type) {
        // Creation locks on the class, not the instance, so UI config creation is serialized
        // across all contexts. If the creator returns null, that null is stored, the next call
        // asks the creator again, and the caller gets the shared default config meanwhile.
        IDanmakuUIConfig config = mUIConfigSparseArray.get(type);
        if (config == null) {
            synchronized (DanmakuContext.class) {
                config = mUIConfigSparseArray.get(type);
                if (config == null && mUIConfigCreator != null) {
                    config = mUIConfigCreator.createConfig(type);
                    mUIConfigSparseArray.put(type, config);
                }
            }
        }
        if (config == null) {
            config = getDefaultUIConfig();
        }
        return config;
    }

    public static DefaultUIConfig getDefaultUIConfig() {
        if (sDefaultUIConfig == null) {
            synchronized (DanmakuContext.class) {
                if (sDefaultUIConfig == null) {
                    sDefaultUIConfig = new DefaultUIConfig();
                }
            }
        }
        return sDefaultUIConfig;
    }
    /**
     * 获取弹幕默认的UI行高配置
     */
    public int getDefaultLineHeight() {
        // A decider replaces the computed height entirely; otherwise the window-based height is
        // rounded up, e.g. 20.2 becomes 21.
        if (mLineHeightDecider != null) {
            return mLineHeightDecider.getDefaultLineHeight();
        }
        return (int) Math.ceil(DrawUtils.getDefaultLineHeight(getWindowConfig()));
    }

    public BaseDanmaku createDanmaku(int type) {
        // view danmaku type
        if (type == -2147483647) {
            return new ViewDanmaku(this);
        }
        BaseDanmaku danmaku = null;
        // The creator may return null for types it does not handle; those fall back below, so the
        // result is never null.
        if (mDanmakuCreator != null) {
            danmaku = mDanmakuCreator.createDanmaku(this, type);
        }
        if (danmaku == null) {
            // default common danmaku type fallback
            danmaku = new DefaultDanmaku(this);
        }
        return danmaku;
    }

    public boolean isLive() {
        // A negative play time also counts as live, which covers a context built without a time
        // supplier, since getPlayTime then returns -1.
        return mIsLive || (getPlayTime() < 0);
    }

    public long getPlayTime() {
        return mTimeSupplier == null ? -1 : mTimeSupplier.getPlayTime();
    }

    public void onFirstExposure(BaseDanmaku danmaku) {
        if (mExposureCallback != null) {
            mExposureCallback.onFirstExposure(danmaku);
        }
    }

    /**
     * Returns a drawable right away or null and never waits for a fetch. An empty url or key gives
     * null without fetching. A cached or locally built drawable is returned directly; otherwise a
     * background fetch starts and the default drawable, if it can be resolved, is returned
     * meanwhile.
     */
    public Drawable checkCache(final BaseDanmaku danmaku, DrawableParams params) {
        synchronized (mCache) {
            final String url = params.getUrl();
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            final String key = params.getKey();
            if (TextUtils.isEmpty(key)) {
                return null;
            }
            Drawable currentDrawable = getDrawableFromLocal(params, url, key);
            if (currentDrawable != null) {
                return currentDrawable;
            }
            // The callback may run on another thread, so it takes the same lock. Storing the
            // result under the real key and marking the danmaku's draw cache dirty lets the next
            // draw use the fetched image instead of the default. A null result leaves the cache
            // unchanged.
            fetchDrawable(params, new IDanmakuDrawableFetchCallback() {
                @Override
                public void onFetchFinish(Drawable drawable) {
                    synchronized (mCache) {
                        if (drawable != null) {
                            mCache.put(key, drawable);
                            danmaku.setDrawCacheDirty(true);
                        }
                    }
                }
            });
            Drawable tempDrawable = getDefaultDrawable(params);
            if (tempDrawable != null) {
                // 缓存默认图片减少下次查找
                String defaultKey = params.getDefaultKey();
                mCache.put(defaultKey, tempDrawable);
                return tempDrawable;
            }
            return null;
        }
    }

    /**
     * Resolves the fallback through the same cache-then-local path using the default URL and key;
     * nothing is fetched for it, so only res and color URLs or an earlier cache entry can produce
     * it.
     */
    private Drawable getDefaultDrawable(DrawableParams params) {
        String url = params.getDefaultUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String key = params.getDefaultKey();
        return getDrawableFromLocal(params, url, key);
    }

    private Drawable getDrawableFromLocal(DrawableParams params ,String url, String key) {
        Drawable drawable = mCache.get(key);
        if (drawable != null) {
            // cache used
            if (Logger.LOG_LEVEL >= 5) {
                Logger.v(TAG, "cache used ,", key);
            }
            return drawable;
        }
        if (Logger.LOG_LEVEL >= 4) {
            Logger.d(TAG, "cache not have :", key);
        }
        try {
            if (url.startsWith("res:///")) {
                // Resource from local
                int resId = Integer.parseInt(url.substring(7
                    , url.length()));
                drawable = AndroidUtils.getCurrentApplication().getResources().getDrawable(resId);
                if (drawable != null) {
                    mCache.put(key, drawable);
                }
            } else if (url.startsWith("color://")) {
                // Color from local
                drawable = getColorDrawable(params, url);
                if (drawable != null) {
                    mCache.put(key, drawable);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "checkCache exception occared :", e);
        }
        return drawable;
    }

    private Drawable getColorDrawable(DrawableParams params, String url) {
        Drawable colorDrawable;
        String colorValue = url.substring(8, url.length());
        int color;
        try {
            color = Color.parseColor(colorValue);
        } catch (Exception e) {
            // An unparsable color falls back to a fixed color string, and to white only if that
            // also fails.
            try {
                color = Color.parseColor("#60000000");
            } catch (Exception ex) {
                color = Color.WHITE;
            }
        }
        // Shape 3 builds a drawable with the params' corner radius, shape 1 an oval, and any other
        // value a plain ColorDrawable filled with the color.
        switch (params.getShape()) {
            case 3:
                colorDrawable = DrawableUtils.createCornerDrawable(color,
                        params.getCornerRadius());
                break;
            case 1:
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(color);
                gradientDrawable.setShape(GradientDrawable.OVAL);
                colorDrawable = gradientDrawable;
                break;
            default:
                ColorDrawable tempColorDrawable = new ColorDrawable(color);
                colorDrawable = tempColorDrawable;
                break;
        }
        return colorDrawable;
    }

    /**
     * Without a fetcher nothing is started and the callback never runs, so repeated checkCache
     * calls for a remote URL keep returning the default drawable. With one, the fetcher is called
     * on a ThreadManager task rather than on the caller's thread.
     */
    private void fetchDrawable(final DrawableParams drawableParams, final IDanmakuDrawableFetchCallback callback) {
        if (mDrawableFetcher == null) {
            return;
        }
        ThreadManager.getInstance().execTask(new Runnable() {
            @Override
            public void run() {
                mDrawableFetcher.fetchDrawable(drawableParams, callback);
            }
        });
    }

    public void notifyClearScreenFinish() {
        if (mDanmakuClearScreenCallback != null) {
            mDanmakuClearScreenCallback.onClearScreenFinish();
        }
    }
    public void clear() {
        mCache.trimToSize(0);
    }

    public int getThreadPriority() {
        return mThreadPriority;
    }

    /**
     * 获取是否为debug模式
     * @return  是否为debug模式
     */
    public boolean isDebug(){
        return mDebug;
    }

    /**
     * Returns the internal list itself, so a caller that modifies it changes which render
     * getDanmakuRender picks.
     */
    public List<BaseDanmakuRender> getDanmakuRenderList() {
        return mDanmakuRenderList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects settings for one DanmakuContext; each setter returns this for chaining. build
     * throws IllegalArgumentException when the context is not live and no time supplier is set.
     */
    public static final class Builder {
        private boolean mIsLive;
        private IDanmakuPlayTimeSupplier mTimeSupplier;
        private IDanmakuExposureCallback mExposureCallback;
        private IDanmakuDrawableFetcher mDrawableFetcher;
        /**
         * Renders accumulate in call order across addDanmakuRender and addDanmakuRenderList, and
         * that order becomes their matching priority in getDanmakuRender.
         */
        private List<BaseDanmakuRender> mDanmakuRenderList = new ArrayList<>();
        private IDanmakuWindowConfigCreator mWindowConfigCreator;
        private IDanmakuUIConfigCreator mUIConfigCreator;
        public IDanmakuLineHeightDecider mLineHeightDecider;
        public IDanmakuCreator mDanmakuCreator;
        private IDanmakuClearScreenCallback mDanmakuClearScreenCallback;
        private int mThreadPriority;
        private boolean mDebug = false;

        private Builder() {
        }

        public Builder setIsLive(boolean isLive) {
            mIsLive = isLive;
            return this;
        }

        public Builder setTimeSupplier(IDanmakuPlayTimeSupplier timeSupplier) {
            mTimeSupplier = timeSupplier;
            return this;
        }

        public Builder setExposureCallback(IDanmakuExposureCallback exposureCallback) {
            mExposureCallback = exposureCallback;
            return this;
        }

        public Builder setDrawableFetcher(IDanmakuDrawableFetcher drawableFetcher) {
            mDrawableFetcher = drawableFetcher;
            return this;
        }

        public Builder addDanmakuRender(BaseDanmakuRender render) {
            mDanmakuRenderList.add(render);
            return this;
        }

        public Builder addDanmakuRenderList(List<BaseDanmakuRender> renderList) {
            mDanmakuRenderList.addAll(renderList);
            return this;
        }

        public Builder setThreadPriority(int priority) {
            mThreadPriority = priority;
            return this;
        }

        /**
         * 弹幕窗口配置
         * @param creator 窗口配置创建工具类
         * @return  Builder
         */
        public Builder setWindowConfigCreator(IDanmakuWindowConfigCreator creator){
            // Copied into a static field at build time, so it affects every context and only takes
            // effect if no window config has been created yet.
            this.mWindowConfigCreator = creator;
            return this;
        }

        /**
         * 弹幕UI配置
         * @param creator UI配置创建工具类
         * @return  Builder
         */
        public Builder setUIConfigCreator(IDanmakuUIConfigCreator creator){
            this.mUIConfigCreator = creator;
            return this;
        }

        public Builder setLineHeightDecider(IDanmakuLineHeightDecider decider){
            this.mLineHeightDecider = decider;
            return this;
        }

        public Builder setDanmakuCreator(IDanmakuCreator danmakuCreator) {
            this.mDanmakuCreator = danmakuCreator;
            return this;
        }

        public Builder setDanmakuClearScreenCallback(IDanmakuClearScreenCallback danmakuClearScreenCallback) {
            this.mDanmakuClearScreenCallback = danmakuClearScreenCallback;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.mDebug = debug;
            return this;
        }

        public DanmakuContext build() {
            return new DanmakuContext(this);
        }
    }
}
