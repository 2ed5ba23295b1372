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

    /**
     * The context is ignored and each call gives a new player that plays nothing, unlike the SDK's
     * player, which decodes and renders the source.
     */
    public static ITPPlayer createTPPlayer(Context context) {
        return new StandInPlayer();
    }

    /**
     * Plain stand-in: states idle(1) -> initialized(2) -> preparing(3) -> prepared(4) -> started(5)
     * -> paused(6) / stopped(8) / released(10). Prepare reads the source (an HTTP URL or a file) on a thread of
     * its own and completes on the main looper once bytes came, else reports an error; the first start after it
     * reports the first frame (info 106); seeks complete on the main looper, the position follows the wall clock
     * while started. Nothing is decoded.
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
        /** The source could not be read: the code is its HTTP status, or -1. */
        private static final int ERROR_TYPE_NETWORK = 1100;
        /** Info: the first video frame is rendered. */
        private static final int INFO_FIRST_VIDEO_FRAME = 106;
        private static final int PROBE_TIMEOUT_MS = 5000;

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
        /** Counts the prepares, so that the probe of an earlier source reports nothing. */
        private int loads;
        private boolean firstFrame;

        @Override public void setOnPreparedListener(ITPPlayerListener.IOnPreparedListener l) { preparedListener = l; }
        @Override public void setOnCompletionListener(ITPPlayerListener.IOnCompletionListener l) { completionListener = l; }
        @Override public void setOnErrorListener(ITPPlayerListener.IOnErrorListener l) { errorListener = l; }
        @Override public void setOnInfoListener(ITPPlayerListener.IOnInfoListener l) { infoListener = l; }
        @Override public void setOnSeekCompleteListener(ITPPlayerListener.IOnSeekCompleteListener l) { seekCompleteListener = l; }
        @Override public void setOnPlayerStateChangeListener(ITPPlayerListener.IOnStateChangeListener l) { stateChangeListener = l; }
        /**
         * The video info, surface, optional parameter, loop, mute and gain settings are accepted
         * and dropped here; the SDK's player applies them, for instance drawing into the surface.
         * Because nothing loops or plays, the completion listener is never called.
         */
        @Override public void setVideoInfo(TPVideoInfo videoInfo) { }
        @Override public void setSurface(Surface surface) { }
        @Override public void setPlayerOptionalParam(TPOptionalParam optionalParam) { }
        @Override public void setLoopback(boolean isLoopback) { }
        @Override public void setOutputMute(boolean isOutputMute) { }
        @Override public void setAudioGainRatio(float gainRatio) { }
        /**
         * Width, height and duration are always 0 in this stub, since nothing is decoded, whereas
         * the SDK reports the media's values.
         */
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
                error(ERROR_TYPE_STATE, state);
                return;
            }
            moveTo(STATE_PREPARING);
            int load = ++loads;
            String source = url;
            Thread probe = new Thread(() -> {
                int code = probe(source);
                handler.post(() -> {
                    if (load != loads || state != STATE_PREPARING) {
                        return;
                    }
                    if (code != 0) {
                        error(ERROR_TYPE_NETWORK, code);
                        return;
                    }
                    firstFrame = true;
                    moveTo(STATE_PREPARED);
                    if (preparedListener != null) {
                        preparedListener.onPrepared(this);
                    }
                });
            }, "TPPlayer-probe");
            probe.setDaemon(true);
            probe.start();
        }

        /**
         * Reads the source as a player's probe does (an HTTP URL, or a file path), without decoding it: 0 when it
         * gave bytes, else the HTTP status, or -1 when it could not be read or was empty.
         */
        private static int probe(String source) {
            try {
                java.net.URLConnection connection = (source.contains("://") ? new java.net.URL(source)
                        : new java.io.File(source).toURI().toURL()).openConnection();
                connection.setConnectTimeout(PROBE_TIMEOUT_MS);
                connection.setReadTimeout(PROBE_TIMEOUT_MS);
                if (connection instanceof java.net.HttpURLConnection) {
                    int status = ((java.net.HttpURLConnection) connection).getResponseCode();
                    if (status / 100 != 2) {
                        return status;
                    }
                }
                try (java.io.InputStream in = connection.getInputStream()) {
                    return in.read() < 0 ? -1 : 0;
                }
            } catch (java.io.IOException | RuntimeException e) {
                return -1;
            }
        }

        @Override
        public void start() {
            // A start while started does nothing, as a player's does.
            if (state == STATE_STARTED) {
                return;
            }
            if (state != STATE_PREPARED && state != STATE_PAUSED) {
                error(ERROR_TYPE_STATE, state);
                return;
            }
            startedAt = SystemClock.uptimeMillis();
            moveTo(STATE_STARTED);
            // The first start after a prepare shows the source's first frame.
            if (firstFrame) {
                firstFrame = false;
                handler.post(() -> {
                    if (infoListener != null && state == STATE_STARTED) {
                        infoListener.onInfo(this, INFO_FIRST_VIDEO_FRAME, 0, 0, null);
                    }
                });
            }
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

        private void error(int type, int code) {
            if (errorListener != null) {
                errorListener.onError(this, type, code, 0, 0);
            }
        }
    }
}
