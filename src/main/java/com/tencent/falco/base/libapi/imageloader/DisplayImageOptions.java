/*
 * Immutable once built: the private constructor copies every Builder field into a final field, so
 * changing the builder afterwards does not touch options already built. Callers chain Builder
 * setters and call build, and the getters read the options back.
 */
package com.tencent.falco.base.libapi.imageloader;

import android.graphics.Bitmap;

/**
 * How an image is shown: placeholder art for loading, empty address and failure, caching, the
 * bitmap format, EXIF orientation, and the displayer that puts the bitmap on its view.
 */
public class DisplayImageOptions {

    /** Turns a loaded bitmap into the one shown (blur, crop, ...). */
    public interface OptionBitmapProcessor {
        Bitmap process(Bitmap bitmap);
    }

    /**
     * The three placeholder resource ids stay 0 unless the builder set them.
     */
    private final int imageResOnLoading;
    private final int imageResForEmptyUri;
    private final int imageResOnFail;
    /**
     * Both caches are off unless the builder turns them on.
     */
    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;
    private final boolean considerExifParams;
    /**
     * ARGB_8888 by default; null if the builder was given null.
     */
    private final Bitmap.Config bitmapConfig;
    /**
     * Null when none was set; the same holds for processor.
     */
    private final FadeInBitmapDisplayer displayer;
    private final OptionBitmapProcessor processor;

    /**
     * Private, so options come only from Builder.build.
     */
    private DisplayImageOptions(Builder builder) {
        imageResOnLoading = builder.imageResOnLoading;
        imageResForEmptyUri = builder.imageResForEmptyUri;
        imageResOnFail = builder.imageResOnFail;
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        considerExifParams = builder.considerExifParams;
        bitmapConfig = builder.bitmapConfig;
        displayer = builder.displayer;
        processor = builder.processor;
    }

    public int getImageResOnLoading() {
        return imageResOnLoading;
    }

    public int getImageResForEmptyUri() {
        return imageResForEmptyUri;
    }

    public int getImageResOnFail() {
        return imageResOnFail;
    }

    public boolean isCacheInMemory() {
        return cacheInMemory;
    }

    public boolean isCacheOnDisk() {
        return cacheOnDisk;
    }

    public boolean isConsiderExifParams() {
        return considerExifParams;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public FadeInBitmapDisplayer getDisplayer() {
        return displayer;
    }

    public OptionBitmapProcessor getProcessor() {
        return processor;
    }

    /**
     * Mutable and reusable; each setter returns the builder so options are written as one chain.
     */
    public static class Builder {
        private int imageResOnLoading;
        private int imageResForEmptyUri;
        private int imageResOnFail;
        private boolean cacheInMemory;
        private boolean cacheOnDisk;
        private boolean considerExifParams;
        /**
         * Defaults to four bytes a pixel with alpha; every other setting starts at 0, false or
         * null.
         */
        private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        private FadeInBitmapDisplayer displayer;
        private OptionBitmapProcessor processor;

        public Builder showImageOnLoading(int imageRes) {
            imageResOnLoading = imageRes;
            return this;
        }

        public Builder showImageForEmptyUri(int imageRes) {
            imageResForEmptyUri = imageRes;
            return this;
        }

        public Builder showImageOnFail(int imageRes) {
            imageResOnFail = imageRes;
            return this;
        }

        public Builder cacheInMemory(boolean cache) {
            cacheInMemory = cache;
            return this;
        }

        public Builder cacheOnDisk(boolean cache) {
            cacheOnDisk = cache;
            return this;
        }

        public Builder considerExifParams(boolean consider) {
            considerExifParams = consider;
            return this;
        }

        /**
         * Replaces the ARGB_8888 default, including with null.
         */
        public Builder bitmapConfig(Bitmap.Config config) {
            bitmapConfig = config;
            return this;
        }

        public Builder displayer(FadeInBitmapDisplayer displayer) {
            this.displayer = displayer;
            return this;
        }

        public Builder setProcessor(OptionBitmapProcessor processor) {
            this.processor = processor;
            return this;
        }

        /**
         * Each call makes a new snapshot. After a first build, calling cacheOnDisk(true) and
         * building again gives a second object with disk caching on, while the first keeps it off.
         */
        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}
