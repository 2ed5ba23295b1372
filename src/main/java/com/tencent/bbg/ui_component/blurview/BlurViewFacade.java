/*
 * Implemented by BlockingBlurController, which stores each value and may redraw, and by
 * NoOpController, which ignores them all.
 */
package com.tencent.bbg.ui_component.blurview;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The settings a {@link BlurView} passes on to its controller; each returns the facade so the
 * calls chain.
 */
public interface BlurViewFacade {

  BlurViewFacade setBlurEnabled(boolean enabled);

  /**
   * In BlockingBlurController this adds or removes the pre-draw listener that refreshes the blur
   * each frame.
   */
  BlurViewFacade setBlurAutoUpdate(boolean enabled);

  BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);

  BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable);

  BlurViewFacade setBlurRadius(float radius);

  BlurViewFacade setBlurAlgorithm(@NonNull BlurAlgorithm algorithm);

  BlurViewFacade setOverlayColor(@ColorInt int overlayColor);
}
