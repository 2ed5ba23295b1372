/*
 * Callbacks a player fires across a track's life: prepare, start, pause, progress, completion, and
 * errors with a code and a cause.
 */
package com.tencent.minisdk.liveaccompanyinterface.player;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;

public interface IAccompanyPlayerListener {
    void onStart(AccompanyStatus status, boolean isLyricChange);
    void onPause();
    void onProgress(String id, int curTime, int total);
    void onComplete(String id);
    void onPrepare(MusicItem item);
    void onError(int errorCode, Throwable e);
}
