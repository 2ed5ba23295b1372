/*
 * Pairs a BlurView with a root ViewGroup. init sizes a reduced bitmap and canvas from the
 * blurView's measured size, and a pre-draw listener on the root calls updateBlur before each
 * frame. updateBlur renders the root through a translate-and-scale matrix into that canvas and
 * blurs the bitmap. draw then paints the bitmap scaled back up with the overlay colour. Nothing is
 * drawn until init sees a non-zero size.
 */
package com.tencent.bbg.ui_component.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the part of rootView that lies under the blurView into a scaled-down bitmap, blurs it
 * with the {@link BlurAlgorithm} and draws it back scaled up, before each frame (pre-draw) while
 * auto update is on.
 */
final class BlockingBlurController implements BlurController {

  /**
   * The width of the reduced bitmap is rounded up to a multiple of this.
   */
  private static final int ROUNDING_VALUE = 64;

  private float blurRadius = DEFAULT_BLUR_RADIUS;
  private BlurAlgorithm blurAlgorithm = new NoOpBlurAlgorithm();
  private BlurViewCanvas internalCanvas;
  private Bitmap internalBitmap;

  final BlurView blurView;
  private int overlayColor;
  private final ViewGroup rootView;
  private final int[] rootLocation = new int[2];
  private final int[] blurViewLocation = new int[2];

  /**
   * Returning true lets every frame go ahead; the blur is only refreshed first.
   */
  private final ViewTreeObserver.OnPreDrawListener drawListener = () -> {
    updateBlur();
    return true;
  };

  private boolean blurEnabled = true;
  private boolean initialized;
  /**
   * When set, the canvas matrix is built once in init rather than before each frame, so later
   * moves of the blurView are not followed.
   */
  private boolean hasFixedTransformationMatrix;
  @Nullable
  private Drawable frameClearDrawable;
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

  BlockingBlurController(@NonNull BlurView blurView, @NonNull ViewGroup rootView, @ColorInt int overlayColor) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.overlayColor = overlayColor;
    int measuredWidth = blurView.getMeasuredWidth();
    int measuredHeight = blurView.getMeasuredHeight();
    init(measuredWidth, measuredHeight);
    setBlurAutoUpdate(true);
  }

  private void init(int measuredWidth, int measuredHeight) {
    if (measuredWidth == 0 || measuredHeight == 0) {
      // Not laid out yet: updateBlurViewSize runs again from onSizeChanged.
      blurView.setWillNotDraw(true);
      return;
    }
    blurView.setWillNotDraw(false);
    // Width is rounded by roundUp and height kept at least 1; because of the rounding, the two
    // axes get separate scale factors later.
    int scaledWidth = roundUp((int) Math.ceil(measuredWidth / DEFAULT_SCALE_FACTOR));
    int scaledHeight = Math.max(1, (int) Math.ceil(measuredHeight / DEFAULT_SCALE_FACTOR));
    internalBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, blurAlgorithm.getSupportedBitmapConfig());
    internalCanvas = new BlurViewCanvas(internalBitmap);
    initialized = true;
    // init makes a new canvas each time, so a fixed matrix is set up again here.
    if (hasFixedTransformationMatrix) {
      setupInternalCanvasMatrix();
    }
  }

  private static int roundUp(int value) {
    if (value % ROUNDING_VALUE == 0) {
      return value;
    }
    // Example: 100 leaves 36, so it becomes 100 - 36 + 64 = 128.
    return value - (value % ROUNDING_VALUE) + ROUNDING_VALUE;
  }

  @SuppressWarnings("WeakerAccess")
  void updateBlur() {
    if (!blurEnabled || !initialized) {
      return;
    }
    if (frameClearDrawable == null) {
      internalBitmap.eraseColor(android.graphics.Color.TRANSPARENT);
    } else {
      frameClearDrawable.draw(internalCanvas);
    }
    // The per-frame matrix is applied inside save and restore, so it never stacks from frame to
    // frame; a fixed matrix set in init sits below the save and stays.
    internalCanvas.save();
    if (!hasFixedTransformationMatrix) {
      setupInternalCanvasMatrix();
    }
    rootView.draw(internalCanvas);
    internalCanvas.restore();
    blurAndSave();
  }

  /**
   * Moves and scales the internal canvas so that rootView draws into it the region under the
   * blurView, at the bitmap's reduced size.
   */
  private void setupInternalCanvasMatrix() {
    rootView.getLocationOnScreen(rootLocation);
    blurView.getLocationOnScreen(blurViewLocation);
    int left = blurViewLocation[0] - rootLocation[0];
    int top = blurViewLocation[1] - rootLocation[1];
    float scaleFactorH = (float) blurView.getHeight() / internalBitmap.getHeight();
    // If the blurView is 400 px wide and the bitmap 128, scaleFactorW is 3.125. A left offset of
    // 100 px then becomes a translation of -32, which puts the blurView's corner at the bitmap's
    // origin.
    float scaleFactorW = (float) blurView.getWidth() / internalBitmap.getWidth();
    float scaledLeftPosition = -left / scaleFactorW;
    float scaledTopPosition = -top / scaleFactorH;
    internalCanvas.translate(scaledLeftPosition, scaledTopPosition);
    internalCanvas.scale(1 / scaleFactorW, 1 / scaleFactorH);
  }

  @Override
  public boolean draw(Canvas canvas) {
    if (!blurEnabled || !initialized) {
      return true;
    }
    // The blurView draws into the snapshot that rootView.draw makes: skip it there.
    if (canvas instanceof BlurViewCanvas) {
      return false;
    }
    float scaleFactorH = (float) blurView.getHeight() / internalBitmap.getHeight();
    float scaleFactorW = (float) blurView.getWidth() / internalBitmap.getWidth();
    canvas.save();
    // The same factors scale the bitmap back up to fill the blurView; the paint's bitmap filtering
    // smooths the enlargement.
    canvas.scale(scaleFactorW, scaleFactorH);
    canvas.drawBitmap(internalBitmap, 0, 0, paint);
    canvas.restore();
    if (overlayColor != 0) {
      canvas.drawColor(overlayColor);
    }
    return true;
  }

  private void blurAndSave() {
    internalBitmap = blurAlgorithm.blur(internalBitmap, blurRadius);
    // When the algorithm does not blur in place, the canvas is moved onto the returned bitmap so
    // the next frame draws into it.
    if (!blurAlgorithm.canModifyBitmap()) {
      internalCanvas.setBitmap(internalBitmap);
    }
  }

  @Override
  public void updateBlurViewSize() {
    int measuredWidth = blurView.getMeasuredWidth();
    int measuredHeight = blurView.getMeasuredHeight();
    init(measuredWidth, measuredHeight);
  }

  @Override
  public void destroy() {
    // Removing the listener first keeps updateBlur from running on the destroyed algorithm;
    // initialized false makes updateBlur and draw return early.
    setBlurAutoUpdate(false);
    blurAlgorithm.destroy();
    initialized = false;
  }

  @Override
  public BlurViewFacade setBlurRadius(float radius) {
    this.blurRadius = radius;
    return this;
  }

  @Override
  public BlurViewFacade setBlurAlgorithm(@NonNull BlurAlgorithm algorithm) {
    // The bitmap config comes from the algorithm only in init, so it follows the algorithm in use
    // when init last ran.
    this.blurAlgorithm = algorithm;
    return this;
  }

  @Override
  public BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable) {
    this.frameClearDrawable = frameClearDrawable;
    return this;
  }

  @Override
  public BlurViewFacade setBlurEnabled(boolean enabled) {
    this.blurEnabled = enabled;
    setBlurAutoUpdate(enabled);
    blurView.invalidate();
    return this;
  }

  @Override
  public BlurViewFacade setBlurAutoUpdate(final boolean enabled) {
    // Removing first means repeated calls never register the listener twice.
    rootView.getViewTreeObserver().removeOnPreDrawListener(drawListener);
    if (enabled) {
      rootView.getViewTreeObserver().addOnPreDrawListener(drawListener);
    }
    return this;
  }

  @Override
  public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
    this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
    return this;
  }

  @Override
  public BlurViewFacade setOverlayColor(int overlayColor) {
    if (this.overlayColor != overlayColor) {
      this.overlayColor = overlayColor;
      blurView.invalidate();
    }
    return this;
  }
}
