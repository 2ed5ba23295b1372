/*
 * Stand-in for the ThumbPlayer SDK download proxy, not served by any registry. Written from its callers:
 * a pass-through proxy that keeps the tasks it is given and hands back the original URL to play.
 */
package com.tencent.thumbplayer.core.downloadproxy.api;

import java.util.ArrayList;
import java.util.Map;

/** One download: its URLs, its type and extra parameters. */
public class TPDownloadParam {
    private final ArrayList<String> urls;
    private final int dlType;
    private final Map<String, Object> extInfo;

    public TPDownloadParam(ArrayList<String> urls, int dlType, Map<String, Object> extInfo) {
        this.urls = urls;
        this.dlType = dlType;
        this.extInfo = extInfo;
    }

    public ArrayList<String> getUrlList() {
        return urls;
    }

    public int getDlType() {
        return dlType;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfo;
    }
}
