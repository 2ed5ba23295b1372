/*
 * Factory the host supplies to build a danmaku object for a type.
 */
package com.tencent.qqlive.module.danmaku.inject;

import com.tencent.qqlive.module.danmaku.data.BaseDanmaku;

public interface IDanmakuCreator {
    BaseDanmaku createDanmaku(DanmakuContext context, int type);
}
