/*
 * Config values are read by key as JSON, string, int or long, each with a default to fall back on,
 * and one getInt form also takes a subKey. The two handle methods tell the service of login and
 * room-entry success.
 */
package com.tencent.ilivesdk.liveconfigservice_interface;

import android.content.Context;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import org.json.JSONObject;

public interface LiveConfigServiceInterface extends ServiceBaseInterface {
    void init(LiveConfigServiceAdapter adapter);
    void onCreate(Context context);
    void onDestroy();
    void clearEventOutput();
    JSONObject getJson(String key);
    String getString(String key, String defaultVal);
    int getInt(String key, int defaultVal);
    int getInt(String key, String subKey, int defaultVal);
    long getLong(String key, long defaultVal);
    void handleLoginSuccess(String uid);
    void handleEnterRoomSuccess();
}
