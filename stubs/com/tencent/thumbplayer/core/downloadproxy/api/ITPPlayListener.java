/*
 * Stand-in for the ThumbPlayer SDK download proxy, not served by any registry. Written from its callers:
 * a pass-through proxy that keeps the tasks it is given and hands back the original URL to play.
 */
package com.tencent.thumbplayer.core.downloadproxy.api;

import java.util.Map;

/** What the proxy asks of, and reports to, the player side of a task. */
public interface ITPPlayListener {
    long getCurrentPosition();

    long getPlayerBufferLength();

    String getContentType(int sourceId, String url);

    int onStartReadData(int sourceId, String url, long position, long size);

    int onStopReadData(int sourceId, String url, int errCode);

    int onReadData(int sourceId, String url, long position, long size);

    long getDataTotalSize(int sourceId, String url);

    String getDataFilePath(int sourceId, String url);

    Object getPlayInfo(String key);

    Object getPlayInfo(long type);

    long getAdvRemainTime();

    int getCurrentPlayClipNo();

    long getCurrentPlayOffset();

    void onDownloadCdnUrlUpdate(String newCdnUrl);

    void onDownloadCdnUrlInfoUpdate(String oldCdnIp, String newCdnIp, String newUip, String freeFlow);

    void onDownloadCdnUrlExpired(Map<String, String> newCdnUrls);

    void onDownloadStatusUpdate(int clipNo);

    void onDownloadProtocolUpdate(String oldProtocol, String newProtocol);

    void onDownloadProgressUpdate(int bufferLength, int speed, long totalSize, long downloadSize, String playableUrl);

    void onDownloadFinish();

    void onDownloadError(int errorType, int errorCode, String desc);

    Object onPlayCallback(int message, Object ext1, Object ext2, Object ext3, Object ext4);
}
