/*
 * Marks pusher listeners used inside the core and adds no methods to IRTMPPusherListener.
 */
package com.tencent.rtcengine.core.rtmp.pusher;

import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;

public interface IRTMPInnerPusherListener extends IRTMPPusherListener {
}
