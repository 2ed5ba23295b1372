/*
 * Maps a METHOD value to one of four ICompression instances created once in static fields, so
 * every call for the same method returns the same shared object.
 */
package com.tencent.wnsnetsdk.util.compress;

public class CompressionFactory {
    private static final String TAG = CompressionFactory.class.getName();
    private static ZLibCompression mZLibCompression = new ZLibCompression();
    private static SnappyCompression mSnappyCompression = new SnappyCompression();
    private static NoCompression mNoCompression = new NoCompression();
    private static GZipCompression mGZipCompression = new GZipCompression();

    /**
     * A null type makes the switch throw NullPointerException; the default branch returns
     * mNoCompression for any constant not listed.
     */
    public static ICompression createCompression(METHOD type) {
        switch (type) {
            case NONE:
                return mNoCompression;
            case ZIP:
                return mZLibCompression;
            case SNAPPY:
                return mSnappyCompression;
            case GZIP:
                return mGZipCompression;
            default:
                return mNoCompression;
        }
    }

    public static enum METHOD {
        NONE,
        ZIP,
        SNAPPY,
        GZIP;

        private METHOD() {
        }
    }
}
