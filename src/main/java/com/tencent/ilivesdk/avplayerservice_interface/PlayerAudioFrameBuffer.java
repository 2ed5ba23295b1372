/*
 * An empty class passed through onAudioFrameBufferOut; it holds no data.
 */
package com.tencent.ilivesdk.avplayerservice_interface;

public class PlayerAudioFrameBuffer {
}
