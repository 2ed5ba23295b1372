/*
 * Exposes the gamepad module's TV input listener under the SDK package and adds no members.
 */
package com.tencent.gamematrix.gmcg.sdk;

import com.tencent.gamematrix.gmcg.webrtc.gamepad.api.ITVInputListener;

public interface GmCgTVInputListener extends ITVInputListener {
}
