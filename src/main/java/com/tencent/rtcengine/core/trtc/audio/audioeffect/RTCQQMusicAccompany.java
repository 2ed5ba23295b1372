/*
 * Declares an empty public class with no fields or methods.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

public class RTCQQMusicAccompany {
}
