/*
 * Receives the Drawable produced for one fetchDrawable request.
 */
package com.tencent.qqlive.module.danmaku.inject;

import android.graphics.drawable.Drawable;

public interface IDanmakuDrawableFetchCallback {
    void onFetchFinish(Drawable drawable);
}
