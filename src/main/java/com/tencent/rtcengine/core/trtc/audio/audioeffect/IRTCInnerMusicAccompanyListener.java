/*
 * Callbacks for accompaniment events: start, progress in milliseconds, completion, stop, and
 * integer error codes.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

public interface IRTCInnerMusicAccompanyListener {

    void onComplete();

    void onStart();

    void onError(int error);

    void onProgressUpdate(long progressMs);

    void onStopped();
}
