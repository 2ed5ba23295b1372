/*
 * Stand-in for the ThumbPlayer SDK (Tencent video player), not served by any registry. Written from its
 * callers; a plain stand-in player: it keeps the player state and calls the listeners back, but decodes nothing.
 */
package com.tencent.thumbplayer.api;

/** Payloads of the player's info callbacks. */
public class TPPlayerMsg {

    /** Which CDN serves the stream (info 1003). */
    public static class TPCDNURLInfo {
        public String url;
        public String cdnIp;
        public String uIp;
        public String errorStr;
    }

    /** Download progress (info 1006). */
    public static class TPDownLoadProgressInfo {
        public long playableDurationMS;
        public int downloadSpeedKBps;
        public long currentDownloadSize;
        public long totalFileSize;
    }
}
