/*
 * Backend contract used by LiveConfigService: reload and clear data, react to login and room
 * entry, and read values as JSON or strings.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import org.json.JSONObject;

public interface ConfigCenterInterface {

    void reloadData();

    void clear();

    void handleLoginSuccess(String uid);
    void handleEnterRoomSuccess();

    JSONObject getConfigJson(String spaceName);

    String getConfigString(String key);
    String getConfigString(String key, String defaultVal);
}
