/*
 * Hears about a danmaku the first time it is exposed.
 */
package com.tencent.qqlive.module.danmaku.inject;

import com.tencent.qqlive.module.danmaku.data.BaseDanmaku;

public interface IDanmakuExposureCallback {
    void onFirstExposure(BaseDanmaku danmaku);
}
