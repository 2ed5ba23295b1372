/*
 * Shrinks the bitmap by the scale factor into a mutable ARGB copy and blurs it with two box
 * passes, horizontal into a scratch array and then vertical back into the pixel array, so each
 * output pixel is the mean of a square of side 2*radius+1. The source bitmap is never written.
 */
package com.tencent.falco.utils;

import android.graphics.Bitmap;

/** A quick blur: the bitmap is scaled down, box-blurred, and handed back at the small size. */
public class FastBlurUtil {

    /**
     * @param radius blur radius in pixels of the scaled-down bitmap
     * @param scale  the bitmap is shrunk by this factor first (1 keeps its size)
     */
    public static Bitmap transform(Bitmap source, int radius, int scale) {
        if (source == null) {
            return null;
        }
        int step = Math.max(1, scale);
        // Each side is kept at least one pixel so a tiny source or a large scale cannot make an
        // empty bitmap.
        int width = Math.max(1, source.getWidth() / step);
        int height = Math.max(1, source.getHeight() / step);
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 skips blurring and returns just the scaled copy.
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        boxBlur(pixels, out, width, height, radius, true);
        boxBlur(out, pixels, width, height, radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts only pixels inside it, so at i =
                // 0 with radius 2 the mean is over pixels 0 to 2.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift keeps alpha within 0 to 255 despite the sign bit.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int pixel = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    out[line * width + i] = pixel;
                } else {
                    out[i * width + line] = pixel;
                }
            }
        }
    }
}
