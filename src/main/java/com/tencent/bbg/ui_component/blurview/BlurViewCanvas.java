package com.tencent.bbg.ui_component.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * Canvas subclass drawing into the given bitmap.
 */
public class BlurViewCanvas extends Canvas {
  /**
   * Draws go straight into the given bitmap, so it must be mutable.
   */
  public BlurViewCanvas(@NonNull Bitmap bitmap) {
    super(bitmap);
  }
}
