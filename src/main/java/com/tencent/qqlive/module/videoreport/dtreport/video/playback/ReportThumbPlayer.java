/*
 * Tracks each player's prepare time in a weak map. onPrepared records it and reports video_start;
 * completion or error removes it and reports the end with the elapsed milliseconds. Events go
 * through VideoReport.reportEvent without an element, so they carry the public and current-page
 * parameters.
 */
package com.tencent.qqlive.module.videoreport.dtreport.video.playback;

import com.tencent.qqlive.module.videoreport.VideoReport;
import com.tencent.thumbplayer.api.ITPPlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Playback reporting for ThumbPlayer instances: a session runs from prepared to completion or
 * error, and its end is reported with the time it played.
 */
public class ReportThumbPlayer {

    public static final String EVENT_VIDEO_START = "video_start";
    public static final String EVENT_VIDEO_END = "video_end";
    public static final String EVENT_VIDEO_ERROR = "video_error";

    private static final ReportThumbPlayer INSTANCE = new ReportThumbPlayer();

    /**
     * Weak keys drop players that are collected without ending; access locks on the map.
     */
    private final Map<ITPPlayer, Long> startTimes = new WeakHashMap<>();

    public static ReportThumbPlayer getInstance() {
        return INSTANCE;
    }

    public void onPrepared(ITPPlayer player) {
        if (player == null) {
            return;
        }
        synchronized (startTimes) {
            // A second prepare before the end restarts the timer.
            startTimes.put(player, System.currentTimeMillis());
        }
        VideoReport.reportEvent(EVENT_VIDEO_START, new HashMap<String, Object>());
    }

    public void onInfo(ITPPlayer player, int what, long extra, long extra2) {
    }

    public void onCompletion(ITPPlayer player) {
        reportEnd(player, EVENT_VIDEO_END, new HashMap<String, Object>());
    }

    public void onError(ITPPlayer player, int what, int extra) {
        Map<String, Object> params = new HashMap<>();
        params.put("error_type", what);
        params.put("error_code", extra);
        reportEnd(player, EVENT_VIDEO_ERROR, params);
    }

    private void reportEnd(ITPPlayer player, String event, Map<String, Object> params) {
        Long start;
        synchronized (startTimes) {
            // Uses remove, not get, so only the first end per prepare is reported; a later
            // completion or error, or one with no prepare, reports nothing.
            start = player == null ? null : startTimes.remove(player);
        }
        if (start == null) {
            return;
        }
        // The duration is a wall-clock difference: for example, prepared at 1000 and completed at
        // 6500 gives a play_duration of 5500.
        params.put("play_duration", System.currentTimeMillis() - start);
        VideoReport.reportEvent(event, params);
    }
}
