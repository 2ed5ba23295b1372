/*
 * Wraps its children in a frame clipped to a rounded rectangle or a circle, lets a blur controller
 * paint first and strokes an outline on top. Styled attributes fix the shape, corner radius and
 * outline at construction. onSizeChanged rebuilds the clip path for the new bounds, and draw
 * applies clip, controller, children and outline in that order. The controller starts as a no-op
 * and is replaced by setupWith.
 */
package com.tencent.bbg.ui_component.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.ui_component.R;

import java.util.Arrays;

/**
 * A View that performs blurring of the underlying content.
 */
public class BlurView extends FrameLayout {
	private static final String TAG = "BlurView";
	public static final int RADIUS_TYPE_ALL = 0;
	public static final int RADIUS_TYPE_X = 1;
	public static final int RADIUS_TYPE_Y = 2;

	/**
	 * Starts as a no-op so draw and the size and window callbacks work before setupWith, which
	 * destroys it before installing a blocking controller.
	 */
	public BlurController blurController = new NoOpController();
	private RectF roundRectF;
	/**
	 * Eight radii as the x/y pairs Path.addRoundRect expects: top-left, top-right, bottom-right,
	 * bottom-left. getCornerRadiusArray refills and returns this same array, so clipCornerRadius
	 * refers to it.
	 */
	private final float[] radiusArray = new float[]{0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F};
	private float[] clipCornerRadius;

	private Path clipPath;
	private final Path outlinePath = new Path();

	public static final int TYPE_CIRCLE = 1;
	public static final int TYPE_RECTANGLE = 2;
	private static final float DEFAULT_OUT_LINE_WIDTH = 5.0f;

	private final boolean outlineVisible = true;

	private float cornerRadius;
	private float outlineWidth = DEFAULT_OUT_LINE_WIDTH;
	private int outlineColor;
	private Paint outlinePaint;
	private Shader outlineShader;
	private int drawType = TYPE_RECTANGLE;
	private int radiusType = RADIUS_TYPE_ALL;

	@ColorInt
	private int overlayColor;

	public BlurView(Context context) {
		this(context, null);
	}

	public BlurView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs, defStyleAttr);
		initPaint();
	}

	/**
	 * Reads each styled attribute or its default, and recycle runs in finally so the TypedArray is
	 * released even if a lookup throws. It must run before initPaint, which reads outlineWidth,
	 * radiusType and cornerRadius.
	 */
	private void init(AttributeSet attrs, int defStyleAttr) {
		final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BlurView, defStyleAttr, 0);

		try {
			overlayColor = a.getColor(R.styleable.BlurView_blurOverlayColor, 0);
			drawType = a.getInteger(R.styleable.BlurView_blurType, TYPE_RECTANGLE);
			radiusType = a.getInteger(R.styleable.BlurView_radiusType, RADIUS_TYPE_ALL);
			outlineWidth = a.getDimension(R.styleable.BlurView_blurOutlineWidth, DEFAULT_OUT_LINE_WIDTH);
			outlineColor = a.getColor(R.styleable.BlurView_blurOutlineColor, 0);
			cornerRadius = a.getDimension(R.styleable.BlurView_blurCornerRadius, 0f);
		} finally {
			a.recycle();
		}
	}

	private void initPaint() {
		outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setFilterBitmap(true);
		outlinePaint.setDither(true);
		outlinePaint.setStrokeWidth(outlineWidth);

		// The radii depend on radiusType and cornerRadius, so they are computed here, once init
		// has read both.
		clipCornerRadius = getCornerRadiusArray();
		roundRectF = new RectF();
		clipPath = new Path();
	}

	@Override
	public void draw(Canvas canvas) {
		// Recorded before clipping so restoreToCount returns the canvas to the save depth it had
		// on entry.
		final int saveCount = canvas.getSaveCount();

		clipCanvasBeforeDrawing(canvas);

		// A false result skips the children, but the outline below is still drawn.
		if (blurController.draw(canvas)) {
			super.draw(canvas);
		}
		drawInnerOutline(canvas);

		canvas.restoreToCount(saveCount);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();

		// The clip covers the whole view from its origin. A circle is centred with a radius of
		// half the width, so a 200x100 view gets a circle of radius 100 and only logs the
		// mismatch.
		roundRectF.set(0, 0,width, height);
		clipPath.reset();

		if(isRectangle()) {
			clipPath.addRoundRect(roundRectF, clipCornerRadius, Path.Direction.CW);
		} else {
			if(width != height) {
				Logger.e(TAG, "width != height");
			}
			clipPath.addCircle(width/2f, height/2f, width/2f, Path.Direction.CW);
		}
		// Notifies the controller of the size change once the clip path matches the new bounds.
		blurController.updateBlurViewSize();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops auto update while detached; onAttachedToWindow turns it back on.
		blurController.setBlurAutoUpdate(false);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Auto update is enabled only in a hardware-accelerated window; otherwise the error is
		// logged and the controller is left unchanged.
		if (!isHardwareAccelerated()) {
			Log.e(TAG, "BlurView can't be used in not hardware-accelerated window!");
		} else {
			blurController.setBlurAutoUpdate(true);
		}
	}

	/**
	 * Sets up the blurring part of the {@link BlurView} for the part of the screen containing
	 * target {@param rootView}.
	 *
	 * @param rootView - root view for the snapshot creation
	 * @return - blurController
	 */
	public BlurViewFacade setupWith(@NonNull ViewGroup rootView) {
		// The new controller receives the overlay color last read from attributes or passed to
		// setOverlayColor.
		final BlockingBlurController blurController =
				new BlockingBlurController(this, rootView, overlayColor);
		this.blurController.destroy(); // destroying the old blurController is required
		this.blurController = blurController;
		return blurController;
	}

	public BlurViewFacade setBlurRadius(float radius) {
		return blurController.setBlurRadius(radius);
	}

	public BlurViewFacade setOverlayColor(@ColorInt int overlayColor) {
		// Stored so a later setupWith passes the same color to its new controller.
		this.overlayColor = overlayColor;
		return blurController.setOverlayColor(overlayColor);
	}

	public BlurViewFacade setBlurAutoUpdate(final boolean enabled) {
		return blurController.setBlurAutoUpdate(enabled);
	}

	public BlurViewFacade setBlurEnabled(final boolean enabled) {
		return blurController.setBlurEnabled(enabled);
	}

	public boolean isRectangle(){
		return drawType == TYPE_RECTANGLE;
	}

	private void clipCanvasBeforeDrawing(Canvas canvas) {
			canvas.clipPath(clipPath);
	}

	/**
	 * Draws blurSurfaceView inner border if it's set up
	 */
	private void drawInnerOutline(Canvas canvas) {
		// Draws the border if it's configured
		if (outlineVisible) {
			// A shader, when set, takes precedence over outlineColor.
			if (outlineShader != null) {
				outlinePaint.setShader(outlineShader);
			}
			else {
				outlinePaint.setColor(outlineColor);
			}
			if (isRectangle()) {
				// A stroke is centred on its path, so insetting by half the width keeps it inside
				// the view: with the default width 5 the rectangle runs from 2.5 to width - 2.5.
				float halfOutlineWidth = outlineWidth / 2;
				switch (radiusType) {
					// Top-only or bottom-only rounding reuses the clip radii, so the outline
					// follows the clipped corners.
					case RADIUS_TYPE_X:
					case RADIUS_TYPE_Y:
						drawCornerOutline(canvas, halfOutlineWidth);
						break;
					case RADIUS_TYPE_ALL:
					default:
						canvas.drawRoundRect(
								halfOutlineWidth,
								halfOutlineWidth,
								roundRectF.width() - halfOutlineWidth,
								roundRectF.height() - halfOutlineWidth,
								cornerRadius, cornerRadius,
								outlinePaint
						);
						break;
				}
			} else {
				// The centre uses integer halves of the canvas size and the radius is 95% of half
				// the canvas width: a 200-wide canvas gives centre 100 and radius 95.
				canvas.drawCircle(canvas.getWidth() >> 1, canvas.getHeight() >> 1,
						(int) (canvas.getWidth() / 2f * 0.95f), outlinePaint);
			}
		}
	}

	private void drawCornerOutline(Canvas canvas, float halfOutlineWidth) {
		outlinePath.reset();
		outlinePath.addRoundRect(halfOutlineWidth, halfOutlineWidth,
				roundRectF.width() - halfOutlineWidth, roundRectF.height() - halfOutlineWidth,
				clipCornerRadius, Path.Direction.CW);
		canvas.drawPath(outlinePath, outlinePaint);
	}

	private float[] getCornerRadiusArray() {
		// Per Path.addRoundRect, indices 0-3 hold the top-left and top-right pairs and 4-7 the
		// bottom-right and bottom-left. With cornerRadius 12, RADIUS_TYPE_X yields
		// {12,12,12,12,0,0,0,0}, rounding only the top corners, and RADIUS_TYPE_Y yields the
		// reverse. Any other type rounds all four.
		switch (radiusType) {
			case RADIUS_TYPE_X:
				for (int i = 0, radiusArrayLength = radiusArray.length; i < radiusArrayLength; i++) {
					if (i > 3) {
						radiusArray[i] = 0f;
					} else {
						radiusArray[i] = cornerRadius;
					}
				}
				break;
			case RADIUS_TYPE_Y:
				for (int i = 0, radiusArrayLength = radiusArray.length; i < radiusArrayLength; i++) {
					if (i > 3) {
						radiusArray[i] = cornerRadius;
					} else {
						radiusArray[i] = 0f;
					}
				}
				break;
			case RADIUS_TYPE_ALL:
			default:
				Arrays.fill(radiusArray, cornerRadius);
				break;
		}

		return radiusArray;
	}

	/**
	 * drawInnerOutline reads this on every draw; the radii array was filled from the value held at
	 * construction.
	 */
	public void setRadiusType(int radiusType){
		this.radiusType = radiusType;
	}
}
