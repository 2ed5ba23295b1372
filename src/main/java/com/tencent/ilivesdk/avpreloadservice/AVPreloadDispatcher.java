/*
 * Sends one HTTP GET per request to the configured dispatch domain and hands the callback either
 * the returned url or the url passed in. Until a domain is set, or with no HTTP service, each
 * request answers right away with the url passed in.
 */
package com.tencent.ilivesdk.avpreloadservice;

import android.net.Uri;

import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.http.HttpResponse;

import org.json.JSONObject;

/**
 * Asks the stream dispatch server which url a stream is best pulled from: the dispatch domain is given the stream's
 * url and answers with the url to use. Without a dispatch domain, an http service or an answer, the stream's own
 * url is used.
 */
public class AVPreloadDispatcher {
    private static final String TAG = "AVPreloadDispatcher";

    public interface Callback {
        /** isDispatcher: whether the url came from the dispatch server. */
        void onResponse(boolean isDispatcher, String url);
    }

    private final HttpInterface http;
    private String dispatchDomain = "";

    public AVPreloadDispatcher(HttpInterface http) {
        this.http = http;
    }

    public void setDispatchDomain(String domain) {
        // Null becomes empty, which request treats as having no dispatch domain.
        dispatchDomain = domain == null ? "" : domain;
    }

    public void request(final String url, final Callback callback) {
        if (http == null || dispatchDomain.isEmpty()) {
            callback.onResponse(false, url);
            return;
        }
        // Uri.encode escapes the stream url so that its own ?, & and / can't break the query.
        String dispatchUrl = "https://" + dispatchDomain + "/?url=" + Uri.encode(url);
        http.get(dispatchUrl, new HttpResponse() {
            @Override
            public void onResponse(int code, JSONObject jsonObject) {
                String dispatched = jsonObject == null ? "" : jsonObject.optString("url");
                // Only code 0 with a non-empty url counts as dispatched; optString returns an
                // empty string when the key is missing.
                if (code == 0 && !dispatched.isEmpty()) {
                    callback.onResponse(true, dispatched);
                } else {
                    AVPreloadLog.i(TAG, "dispatch gave no url, code " + code + ", using " + url);
                    callback.onResponse(false, url);
                }
            }
        });
    }
}
