/*
 * Meets the controller contract with no effect. draw always returns true, and resizing and destroy
 * do nothing. Each setter returns this without keeping its value, so chained calls still run.
 */
package com.tencent.bbg.ui_component.blurview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The controller a {@link BlurView} has before setupWith: it blurs nothing and lets the children
 * draw.
 */
class NoOpController implements BlurController {
  @Override
  public boolean draw(Canvas canvas) {
    // The same result BlockingBlurController gives while blur is disabled or not yet initialized.
    return true;
  }

  @Override
  public void updateBlurViewSize() {
  }

  @Override
  public void destroy() {
  }

  @Override
  public BlurViewFacade setBlurRadius(float radius) {
    return this;
  }

  @Override
  public BlurViewFacade setBlurAlgorithm(@NonNull BlurAlgorithm algorithm) {
    return this;
  }

  @Override
  public BlurViewFacade setOverlayColor(int overlayColor) {
    return this;
  }

  @Override
  public BlurViewFacade setFrameClearDrawable(@Nullable Drawable windowBackground) {
    return this;
  }

  @Override
  public BlurViewFacade setBlurEnabled(boolean enabled) {
    return this;
  }

  @Override
  public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
    return this;
  }

  @Override
  public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
    return this;
  }
}
