/*
 * Loads a picture described by DrawableParams and hands it back through the callback.
 */
package com.tencent.qqlive.module.danmaku.inject;

import com.tencent.qqlive.module.danmaku.tool.DrawableParams;

public interface IDanmakuDrawableFetcher {
    void fetchDrawable(DrawableParams params, IDanmakuDrawableFetchCallback callback);
}
