/*
 * Callbacks a music accompany reports: start, completion, an error code and playback progress in
 * milliseconds.
 */
package com.tencent.rtcengine.api.audio.audioeffect;

public interface IRTCMusicAccompanyListener {
    void onStart();
    void onComplete();
    void onError(int errorCode);
    void onProgressUpdate(long progressMs);
}
