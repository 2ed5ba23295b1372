/*
 * Holds a fade duration; display sets the bitmap on the ImageView, then runs an alpha animation
 * from transparent to opaque over that time.
 */
package com.tencent.falco.base.libapi.imageloader;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * Shows a loaded bitmap on its view fading in over the given time.
 */
public class FadeInBitmapDisplayer {
    private final int durationMillis;

    public FadeInBitmapDisplayer(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    public int getDurationMillis() {
        return durationMillis;
    }

    /**
     * The bitmap is set before the animation starts, so it is in place while the fade runs: with
     * 300 it goes from alpha 0 to 1 over 300 ms. Call it on the UI thread, as for any view change.
     * A negative duration makes setDuration throw IllegalArgumentException, and 0 shows the bitmap
     * at once.
     */
    public void display(Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(durationMillis);
        view.startAnimation(fadeIn);
    }
}
