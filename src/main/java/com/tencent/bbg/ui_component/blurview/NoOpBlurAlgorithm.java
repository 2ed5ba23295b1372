/*
 * Passes bitmaps through unchanged: blur returns its input, destroy has nothing to release, and it
 * reports ARGB_8888 and that it may modify the bitmap.
 */
package com.tencent.bbg.ui_component.blurview;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Empty algorithm that takes no effect.
 */
public class NoOpBlurAlgorithm implements BlurAlgorithm {
  @Override
  @NonNull
  public Bitmap.Config getSupportedBitmapConfig() {
    return Bitmap.Config.ARGB_8888;
  }

  @Override
  public Bitmap blur(Bitmap bitmap, float blurRadius) {
    // NO-OP
    return bitmap;
  }

  @Override
  public void destroy() {
  }

  @Override
  public boolean canModifyBitmap() {
    return true;
  }
}
