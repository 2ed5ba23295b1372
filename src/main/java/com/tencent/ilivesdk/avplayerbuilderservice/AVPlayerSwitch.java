/*
 * Holds one url postfix read from the live config and appends it to play urls. fetchServiceConfig
 * loads the value only after setAdapter has been called; until then the postfix is empty and
 * dealPostfix returns urls unchanged.
 */
package com.tencent.ilivesdk.avplayerbuilderservice;

import android.text.TextUtils;

import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceAdapter;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;

/**
 * The player's server switches: a postfix (query parameters) the server config asks to append to
 * live stream urls.
 */
public class AVPlayerSwitch {

    private static final String TAG = "AVPlayerSwitch";
    static final String KEY_PLAY_URL_POSTFIX = "player_url_postfix";

    private AVPlayerServiceAdapter adapter;
    /**
     * Empty means no postfix, and dealPostfix checks for that before touching the url.
     */
    private String postfix = "";

    public void setAdapter(AVPlayerServiceAdapter adapter) {
        this.adapter = adapter;
    }

    /** Reads the postfix from the live config service; without one, urls stay as they are. */
    public void fetchServiceConfig() {
        if (adapter == null) {
            return;
        }
        LiveConfigServiceInterface config = adapter.getConfigService();
        if (config == null) {
            return;
        }
        String value = config.getString(KEY_PLAY_URL_POSTFIX, "");
        // A null config value is stored as empty, so the field never holds null.
        postfix = value == null ? "" : value;
        if (adapter.getLogger() != null) {
            adapter.getLogger().i(TAG, "play url postfix:" + postfix);
        }
    }

    /** The url with the postfix appended as query parameters (once). */
    public String dealPostfix(String url) {
        // The contains check makes the append happen once: a url that already carries the postfix
        // comes back as it is.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(postfix) || url.contains(postfix)) {
            return url;
        }
        // Example: with postfix a=1, x/live.flv becomes x/live.flv?a=1, and x/live.flv?b=2 becomes
        // x/live.flv?b=2&a=1.
        return url + (url.contains("?") ? "&" : "?") + postfix;
    }
}
