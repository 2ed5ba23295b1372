/*
 * Gives engine parts the Android Context they run in.
 */
package com.tencent.rtcengine.core.common.engine;

import android.content.Context;

public interface IEngineContext {
    Context getContext();
}
