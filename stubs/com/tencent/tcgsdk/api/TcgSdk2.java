// Stand-in for the Tencent Cloud Gaming streaming SDK (com.tencent.tcgsdk), not served by any
// registry. A plain stand-in for the stream: building it opens a local session (onInitSuccess
// with the client session), start() connects it, draws the first frame and then reports stats
// once a second until stop(). No video is decoded; input events are accepted while connected.
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TcgSdk2 implements ITcgSdk {

    private static final long STATS_INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IStatsListener> statsListeners = new CopyOnWriteArrayList<>();
    private final ITcgListener listener;
    private final Builder cfg;
    private final String clientSession = UUID.randomUUID().toString();
    private ILogger logger;
    private boolean connected;
    private boolean stopped;
    private long connectedAt;
    private int fps = 30;
    private int bitrateMax;

    private TcgSdk2(Builder builder) {
        this.cfg = builder;
        this.listener = builder.listener;
        // onInitSuccess is posted, so it arrives after build() returns, and never if stop() runs
        // first; the client session is a random UUID made on the device.
        handler.post(() -> {
            if (!stopped) {
                listener.onInitSuccess("{\"client_session\":\"" + clientSession + "\",\"app_id\":\""
                        + cfg.appId + "\"}");
            }
        });
    }

    @Override
    public void start(String serverSession) {
        log("start: " + serverSession);
        if (stopped) {
            return;
        }
        if (serverSession == null || serverSession.isEmpty()) {
            handler.post(() -> listener.onConnectionFailure(10001, "empty server session"));
            return;
        }
        // Any non-empty server session connects on the next main-loop turn with no network
        // contact, and the first frame is reported at once.
        handler.post(() -> {
            if (stopped) {
                return;
            }
            connected = true;
            connectedAt = SystemClock.elapsedRealtime();
            listener.onConnectionSuccess();
            listener.onDrawFirstFrame();
            handler.postDelayed(statsTask, STATS_INTERVAL_MS);
        });
    }

    private final Runnable statsTask = new Runnable() {
        @Override
        public void run() {
            if (!connected || stopped) {
                return;
            }
            // Samples are derived, not measured: frameRate echoes the last fps given while
            // connected (30 by default), and bitrate the last bitrateMax (0 until set).
            PerfValue value = new PerfValue();
            value.playTime = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
            value.frameRate = fps;
            value.averageFrameRate = fps;
            value.bitrate = bitrateMax;
            if (cfg.renderView != null) {
                value.frameWidth = cfg.renderView.getWidth();
                value.frameHeight = cfg.renderView.getHeight();
            }
            for (IStatsListener l : statsListeners) {
                l.onStats(value, "stats", clientSession, null);
            }
            handler.postDelayed(this, STATS_INTERVAL_MS);
        }
    };

    @Override
    public void stop() {
        log("stop");
        stopped = true;
        connected = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setLogHandler(ILogger logger) {
        this.logger = logger;
    }

    @Override
    public void registerStatsListener(IStatsListener l) {
        if (!statsListeners.contains(l)) {
            statsListeners.add(l);
        }
    }

    @Override
    public void unRegisterStatsListener(IStatsListener l) {
        statsListeners.remove(l);
    }

    @Override
    public void sendGamePadConnected() {
        log("gamepad connected");
    }

    @Override
    public void sendKeyboardEvent(int keyCode, boolean down, IRTCResult result) {
        reply(result);
    }

    @Override
    public void sendShiftKey(boolean down, IRTCResult result) {
        reply(result);
    }

    @Override
    public void sendMouseLeft(boolean down, IRTCResult result) {
        reply(result);
    }

    @Override
    public void sendMouseRight(boolean down, IRTCResult result) {
        reply(result);
    }

    @Override
    public void sendMouseScroll(int position, IRTCResult result) {
        reply(result);
    }

    @Override
    public void setCursorStyle(CursorStyle style, IRTCResult result) {
        reply(result);
    }

    @Override
    public void gameRestart(IRTCResult result) {
        connectedAt = SystemClock.elapsedRealtime();
        reply(result);
    }

    @Override
    public void setStreamProfile(int fps, int bitrateMin, int bitrateMax, IRTCResult result) {
        if (connected) {
            this.fps = fps;
            this.bitrateMax = bitrateMax;
        }
        reply(result);
    }

    /**
     * Replies synchronously on the caller's thread and never calls onTimeout; inputs are
     * acknowledged, not sent anywhere.
     */
    private void reply(IRTCResult result) {
        if (result == null) {
            return;
        }
        if (connected) {
            result.onSuccess();
        } else {
            result.onFailed("not connected");
        }
    }

    private void log(String msg) {
        if (logger != null && cfg.logLevel.ordinal() <= LogLevel.INFO.ordinal()) {
            logger.i("TcgSdk2", msg);
        }
    }

    public static class Builder {
        private final Context context;
        private final String appId;
        private final ITcgListener listener;
        private final View renderView;
        private LogLevel logLevel = LogLevel.INFO;
        private int timeout;
        private boolean autoReconnect;
        private boolean hwCodec;
        private String dumpPath;

        public Builder(Context context, String appId, ITcgListener listener, View renderView) {
            this.context = context;
            this.appId = appId;
            this.listener = listener;
            this.renderView = renderView;
        }

        public Builder timeout(int timeoutMs) {
            this.timeout = timeoutMs;
            return this;
        }

        public Builder lowFpsThreshold(int fps, int count) {
            return this;
        }

        public Builder autoReconnect(boolean autoReconnect) {
            this.autoReconnect = autoReconnect;
            return this;
        }

        public Builder enableHwCodec(boolean enable) {
            this.hwCodec = enable;
            return this;
        }

        public Builder logLevel(LogLevel level) {
            this.logLevel = level;
            return this;
        }

        public Builder dumpStream(String path) {
            this.dumpPath = path;
            return this;
        }

        public ITcgSdk build() {
            return new TcgSdk2(this);
        }
    }
}
