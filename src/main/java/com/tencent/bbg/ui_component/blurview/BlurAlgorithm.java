package com.tencent.bbg.ui_component.blurview;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * An interface applying blur to a specified bitmap.
 */
public interface BlurAlgorithm {
	/**
	 * Applies blur to the given bitmap.
	 *
	 * @param bitmap given bitmap to blur
	 * @param blurRadius blur radius
	 * @return blurred bitmap.
	 */
	Bitmap blur(Bitmap bitmap, float blurRadius);

	/**
	 * Releases the resources held by the algorithm.
	 */
	void destroy();

	/**
	 * @return Returns true if the algorithm is capable of modifying bitmap argument.
	 */
	boolean canModifyBitmap();

	/**
	 * Choose here to support ARGB_8888 or RGB_565 scaled bitmap.
	 *
	 * @return supported config {@link Bitmap.Config}
	 */
	@NonNull
	Bitmap.Config getSupportedBitmapConfig();
}
