// Stand-in for the Halley download SDK (com.tencent.halley), not served by any registry: the init parameters
// the download service hands it.
package com.tencent.halley;

import android.content.Context;

public class QDDownloaderInitParam {
    public final Context context;
    public final int appId;
    public final String appKey;
    public final String channel;

    public QDDownloaderInitParam(Context context, int appId, String appKey, String channel) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
    }
}
