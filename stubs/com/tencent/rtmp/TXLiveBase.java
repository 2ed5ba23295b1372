/*
 * Stand-in for the LiteAV SDK's base class, not served by any registry: it keeps the licence and
 * the log listener it is given.
 */
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener sListener;
    private String licenceUrl;
    private String licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static void setListener(TXLiveBaseListener listener) {
        sListener = listener;
    }

    public static TXLiveBaseListener getListener() {
        return sListener;
    }

    /**
     * The context is ignored and the url and key are only stored, while the real LiteAV SDK uses
     * them to fetch and check the licence.
     */
    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }

    public String getLicenceUrl() {
        return licenceUrl;
    }
}
