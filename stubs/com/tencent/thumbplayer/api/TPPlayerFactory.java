/*
 * Stand-in for the ThumbPlayer SDK (Tencent video player), not served by any registry. Written from its
 * callers; a plain stand-in player: it keeps the player state and calls the listeners back, but decodes nothing.
 */
package com.tencent.thumbplayer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.util.Map;

/** Makes players. */
public class TPPlayerFactory {

    public static ITPPlayer createTPPlayer(Context context) {
        return new StandInPlayer();
    }

    /**
     * Plain stand-in: states idle(1) -> initialized(2) -> preparing(3) -> prepared(4) -> started(5)
     * -> paused(6) / stopped(8) / released(10); prepare and seek complete on the main looper, the
     * position follows the wall clock while started. No media is read or decoded.
     */
    static final class StandInPlayer implements ITPPlayer {
        private static final int STATE_IDLE = 1;
        private static final int STATE_INITIALIZED = 2;
        private static final int STATE_PREPARING = 3;
        private static final int STATE_PREPARED = 4;
        private static final int STATE_STARTED = 5;
        private static final int STATE_PAUSED = 6;
        private static final int STATE_STOPPED = 8;
        private static final int STATE_RELEASED = 10;
        private static final int ERROR_TYPE_STATE = 1000;

        private final Handler handler = new Handler(Looper.getMainLooper());
        private ITPPlayerListener.IOnPreparedListener preparedListener;
        private ITPPlayerListener.IOnCompletionListener completionListener;
        private ITPPlayerListener.IOnErrorListener errorListener;
        private ITPPlayerListener.IOnInfoListener infoListener;
        private ITPPlayerListener.IOnSeekCompleteListener seekCompleteListener;
        private ITPPlayerListener.IOnStateChangeListener stateChangeListener;
        private int state = STATE_IDLE;
        private String url;
        private long positionMs;
        private long startedAt;

        @Override public void setOnPreparedListener(ITPPlayerListener.IOnPreparedListener l) { preparedListener = l; }
        @Override public void setOnCompletionListener(ITPPlayerListener.IOnCompletionListener l) { completionListener = l; }
        @Override public void setOnErrorListener(ITPPlayerListener.IOnErrorListener l) { errorListener = l; }
        @Override public void setOnInfoListener(ITPPlayerListener.IOnInfoListener l) { infoListener = l; }
        @Override public void setOnSeekCompleteListener(ITPPlayerListener.IOnSeekCompleteListener l) { seekCompleteListener = l; }
        @Override public void setOnPlayerStateChangeListener(ITPPlayerListener.IOnStateChangeListener l) { stateChangeListener = l; }
        @Override public void setVideoInfo(TPVideoInfo videoInfo) { }
        @Override public void setSurface(Surface surface) { }
        @Override public void setPlayerOptionalParam(TPOptionalParam optionalParam) { }
        @Override public void setLoopback(boolean isLoopback) { }
        @Override public void setOutputMute(boolean isOutputMute) { }
        @Override public void setAudioGainRatio(float gainRatio) { }
        @Override public int getVideoWidth() { return 0; }
        @Override public int getVideoHeight() { return 0; }
        @Override public long getDurationMs() { return 0; }

        @Override
        public void setDataSource(String url) {
            setDataSource(url, null);
        }

        @Override
        public void setDataSource(String url, Map<String, String> httpHeader) {
            this.url = url;
            moveTo(STATE_INITIALIZED);
        }

        @Override
        public void prepareAsync() {
            if (state != STATE_INITIALIZED && state != STATE_STOPPED) {
                error();
                return;
            }
            moveTo(STATE_PREPARING);
            handler.post(() -> {
                if (state != STATE_PREPARING) {
                    return;
                }
                moveTo(STATE_PREPARED);
                if (preparedListener != null) {
                    preparedListener.onPrepared(this);
                }
            });
        }

        @Override
        public void start() {
            if (state != STATE_PREPARED && state != STATE_PAUSED) {
                error();
                return;
            }
            startedAt = SystemClock.uptimeMillis();
            moveTo(STATE_STARTED);
        }

        @Override
        public void pause() {
            if (state == STATE_STARTED) {
                positionMs = getCurrentPositionMs();
                moveTo(STATE_PAUSED);
            }
        }

        @Override
        public void stop() {
            positionMs = 0;
            moveTo(STATE_STOPPED);
        }

        @Override
        public void reset() {
            handler.removeCallbacksAndMessages(null);
            url = null;
            positionMs = 0;
            moveTo(STATE_IDLE);
        }

        @Override
        public void release() {
            handler.removeCallbacksAndMessages(null);
            moveTo(STATE_RELEASED);
        }

        @Override
        public void seekTo(int position, int mode) {
            positionMs = Math.max(0, position);
            startedAt = SystemClock.uptimeMillis();
            handler.post(() -> {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete(this);
                }
            });
        }

        @Override
        public long getCurrentPositionMs() {
            return state == STATE_STARTED ? positionMs + SystemClock.uptimeMillis() - startedAt : positionMs;
        }

        private void moveTo(int newState) {
            int pre = state;
            state = newState;
            if (pre != newState && stateChangeListener != null) {
                stateChangeListener.onStateChange(pre, newState);
            }
        }

        private void error() {
            if (errorListener != null) {
                errorListener.onError(this, ERROR_TYPE_STATE, state, 0, 0);
            }
        }
    }
}
