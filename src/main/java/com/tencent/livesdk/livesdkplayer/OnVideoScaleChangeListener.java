/*
 * Single-method callback: the new scale arrives as one float argument.
 */
package com.tencent.livesdk.livesdkplayer;

/** Told when the played video's scale changes. */
public interface OnVideoScaleChangeListener {
    void onVideoScaleChange(float scale);
}
