/*
 * Stand-in for the ThumbPlayer SDK download proxy, not served by any registry. Written from its callers:
 * a pass-through proxy that keeps the tasks it is given and hands back the original URL to play.
 */
package com.tencent.thumbplayer.core.downloadproxy.api;

import android.content.Context;

/** The download proxy of one service type. */
public interface ITPDownloadProxy {
    int init(Context context, TPDLProxyInitParam initParam);

    void setUserData(String key, Object value);

    int startPlay(String fileKey, TPDownloadParam downloadParam, ITPPlayListener listener);

    String getPlayUrl(int playId, int urlType);

    void stopPlay(int playId);

    int pauseDownload(int playId);

    int resumeDownload(int playId);

    void setClipInfo(int playId, int clipNo, String keyId, TPDownloadParam downloadParam);
}
