/*
 * Gives components holding this engine context access to its live pusher.
 */
package com.tencent.rtcengine.core.rtmp.engine;

import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtcengine.core.common.engine.IEngineContext;

public interface IRTMPEngineContext extends IEngineContext {
    V2TXLivePusher getLivePusher();
}
