package com.tencent.bbg.ui_component.blurview;

import android.graphics.Canvas;

/**
 * Grand interface and root logic controller, one blurView can have one blurController.
 */
public interface BlurController extends BlurViewFacade {
  /**
   * Defaults for implementations. As interface fields they are implicitly public, static and
   * final.
   */
  float DEFAULT_BLUR_RADIUS = 16f;
  float DEFAULT_SCALE_FACTOR = 8f;

  /**
   * This method should be invoked manually (or by some auto updater) to notify the controller
   * about view size change.
   */
  void updateBlurViewSize();

  /**
   * Called before BlurView's super.draw() call, drawingCanvas is canvas of the BlurView,
   * which is clipping the BlurView at the moment.
   * If the Controller returns false, BlurView's super.draw() will not be called on
   * drawing stage.
   *
   * @param canvas Canvas {@param canvas} is the one we should draw blurView on.
   * @return true, if actual blurView drawing should dispatch.
   */
  boolean draw(Canvas canvas);

  /**
   * Fully released the controller, releases all the resources blurController holds.
   */
  void destroy();
}
