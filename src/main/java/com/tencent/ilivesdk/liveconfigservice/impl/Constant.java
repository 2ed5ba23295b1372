/*
 * Holds the process-wide static state the database-backed providers read: the Android context, the
 * config center that receives data, the host adapter and the two query URLs. These fields start as
 * null and must be assigned before the providers use them.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;

public class Constant {
    public static final String PERF_NAME = "live_sdk_config_pref";
    public static Context context = null;
    public static final String KEY_LAST_VERSION = "live_sdk_config_last_version";
    public static final String URL_QUERY_CONFIG = "https://config.example/cgi-bin/general/platform_config/pull_config";
    public static final String URL_QUERY_TEST = "https://test.config.example/cgi-bin/general/platform_config/pull_config";

    public static ConfigCenter configCenter = null;
    public static LiveConfigServiceAdapter adapter = null;

    public static int getClientType() {
        // Falls back to client type 0 when either the adapter or its app info is null.
        AppGeneralInfoService generalInfoService = adapter != null ? adapter.getAppInfo() : null;
        return generalInfoService != null ? generalInfoService.getClientType() : 0;
    }
}
