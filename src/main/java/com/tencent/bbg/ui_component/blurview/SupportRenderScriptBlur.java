/*
 * Implements BlurAlgorithm on the CPU. blur reads the pixels into an int array, runs each pass
 * with the buffer array as the other side, and writes the result back into the same bitmap. Both
 * arrays persist between calls and grow only for a larger bitmap.
 */
package com.tencent.bbg.ui_component.blurview;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Blurs a bitmap in place: three passes of a box blur of the given radius, horizontal then
 * vertical, which come close to a gaussian blur. Works on ARGB_8888 bitmaps.
 */
public class SupportRenderScriptBlur implements BlurAlgorithm {

  private static final int PASSES = 3;
  private int[] pixels = new int[0];
  private int[] buffer = new int[0];

  public SupportRenderScriptBlur(Context context) {
  }

  @Override
  public final Bitmap blur(Bitmap bitmap, float blurRadius) {
    // The radius is split across the passes and kept at least 1: blurRadius 10 gives round(3.33) =
    // 3, a 7-pixel window.
    int radius = Math.max(1, Math.round(blurRadius / PASSES));
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int size = width * height;
    if (pixels.length < size) {
      pixels = new int[size];
      buffer = new int[size];
    }
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    for (int i = 0; i < PASSES; i++) {
      boxBlur(pixels, buffer, width, height, radius, true);
      // Rows go from pixels into buffer and columns from buffer back into pixels, so each pass
      // ends with the result in pixels.
      boxBlur(buffer, pixels, width, height, radius, false);
    }
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }

  /**
   * One box blur pass along rows (horizontal) or columns, from src into dst, with the edge pixels
   * repeated beyond the border.
   */
  private static void boxBlur(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
    int lines = horizontal ? height : width;
    int length = horizontal ? width : height;
    int window = radius * 2 + 1;
    for (int line = 0; line < lines; line++) {
      int a = 0, r = 0, g = 0, b = 0;
      for (int k = -radius; k <= radius; k++) {
        int c = src[index(line, clamp(k, length), width, horizontal)];
        // The unsigned shift keeps alpha in 0..255; the first window is centred on index 0 with
        // clamped indices.
        a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
      }
      for (int i = 0; i < length; i++) {
        dst[index(line, i, width, horizontal)] =
            ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
        int out = src[index(line, clamp(i - radius, length), width, horizontal)];
        // The sums slide one step: the clamped pixel at i - radius leaves and the one at i +
        // radius + 1 enters, so each pixel costs one add and one subtract.
        int in = src[index(line, clamp(i + radius + 1, length), width, horizontal)];
        a += (in >>> 24) - (out >>> 24);
        r += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
        g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
        b += (in & 0xFF) - (out & 0xFF);
      }
    }
  }

  private static int clamp(int i, int length) {
    return i < 0 ? 0 : (i >= length ? length - 1 : i);
  }

  private static int index(int line, int i, int width, boolean horizontal) {
    // Columns step by width through the row-major array.
    return horizontal ? line * width + i : i * width + line;
  }

  @Override
  public final void destroy() {
    // Releases the arrays; the next blur allocates them again.
    pixels = new int[0];
    buffer = new int[0];
  }

  @Override
  public boolean canModifyBitmap() {
    return true;
  }

  @NonNull
  @Override
  public Bitmap.Config getSupportedBitmapConfig() {
    return Bitmap.Config.ARGB_8888;
  }
}
