/*
 * Stand-in for the Tencent upgrade (gray release) SDK, not served by any registry. Written from its callers.
 * A check asks the upgrade server that the setting -Dbbg.upgrade.address ("host:port", loopback here)
 * names for this app's strategy (GET /upgrade/strategy?appId=..., the config's extra headers sent
 * along) and holds what it answers; with no server named, or an empty answer, there is no strategy
 * (onUpgradeNoStrategy); a failed request ends in onUpgradeFailed.
 */
package com.tencent.upgrade.core;

import android.content.Context;

import com.tencent.upgrade.bean.UpgradeConfig;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.callback.UpgradeCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class UpgradeManager {
    /** Names the upgrade server ("host:port"). */
    public static final String ADDRESS_PROPERTY = "bbg.upgrade.address";

    private static final UpgradeManager INSTANCE = new UpgradeManager();

    private volatile boolean mInit;
    private UpgradeConfig mConfig;
    private UpgradeStrategy mStrategy;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored; this stub only keeps the config and sets the init flag.
     */
    public synchronized void init(Context context, UpgradeConfig config) {
        mConfig = config;
        mInit = true;
    }

    public boolean isInit() {
        return mInit;
    }

    /**
     * ignoreCache is ignored, so every call makes a fresh blocking HTTP request on the caller's
     * thread and runs the callback before returning, whereas the SDK honours the flag.
     * onUpgradeSuccess and onActive are never called here.
     */
    public void checkUpgrade(boolean isManual, boolean ignoreCache, UpgradeCallback callback) {
        if (callback == null) {
            return;
        }
        if (!mInit) {
            callback.onUpgradeFailed(isManual);
            return;
        }
        String address = System.getProperty(ADDRESS_PROPERTY);
        if (address == null || address.isEmpty()) {
            callback.onUpgradeNoStrategy(isManual);
            return;
        }
        JSONObject answer;
        try {
            answer = requestStrategy(address);
        } catch (IOException | JSONException e) {
            callback.onUpgradeFailed(isManual);
            return;
        }
        if (answer == null) {
            mStrategy = null;
            callback.onUpgradeNoStrategy(isManual);
            return;
        }
        mStrategy = UpgradeStrategy.fromJson(answer);
        callback.onStrategyReceived(answer.optString("strategyId"), answer.optString("description"),
                answer.optString("versionName"));
    }

    private JSONObject requestStrategy(String address) throws IOException, JSONException {
        String appId = mConfig.appId == null ? "" : mConfig.appId;
        URL url = new URL("http://" + address + "/upgrade/strategy?appId=" + URLEncoder.encode(appId, "UTF-8"));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            if (mConfig.extraHeaders != null) {
                for (Map.Entry<String, String> header : mConfig.extraHeaders.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                if (conn.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT) {
                    return null;
                }
                throw new IOException("upgrade server answered " + conn.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            String text = body.toString("UTF-8").trim();
            return text.isEmpty() ? null : new JSONObject(text);
        } finally {
            conn.disconnect();
        }
    }

    public UpgradeStrategy getStrategy() {
        return mStrategy;
    }
}
