package com.tencent.gamematrix.gmcg.webrtc.gamepad.api;

/**
 * Listener of TV remote and gamepad input.
 */
public interface ITVInputListener {
}
