/*
 * Holds SDK settings as public mutable fields that the caller fills in, plus initHttpClient, which
 * has to run before httpClient is used. That method normalises appKey and, when no client was
 * supplied, builds a KeyedStorage from appKey; a supplied client is kept and marked through
 * initialized.
 */
package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TuringConfig
{
    /**
     * Agreement callback that always answers false.
     */
    public static final UserAgreement NO_AGREEMENT = new UserAgreement()
    {
        @Override
        public boolean userAgreement()
        {
            return false;
        }
    };

    public int mode = 0;

    public String serverUrl = "";
    public boolean enabled = true;
    public String appKey = "";
    public String channel = "";
    public String version = "";

    public String partner = "";
    public int retryCount = 0;
    public String tag = "";
    public Map<Integer, String> extraParams = new HashMap<>();

    public ITuringIoTFeatureMap iotFeatureMap;
    public Context context;
    public ITuringPkgProvider pkgProvider;
    public HttpClient httpClient;
    public String deviceId = "";
    public boolean reportEnabled = true;
    public boolean debug = false;
    public boolean netCheck = true;
    public boolean useCache = true;
    public boolean useSign = true;
    public boolean strictMode = false;

    /**
     * Both timeouts are in milliseconds, so 5000 means five seconds.
     */
    public long timeoutMs = 5000L;
    public int retryTimes = 3;
    public long connectTimeoutMs = 5000L;
    public UserAgreement agreement;

    // set when a custom http client was supplied
    public boolean initialized = false;
    public ITuringDeviceInfoProvider deviceInfoProvider;

    public void initHttpClient()
    {
        // A null appKey is turned into a non-null one here before KeyedStorage receives it.
        if (TextUtils.isEmpty(appKey))
        {
            appKey = "";
        }
        if (httpClient == null)
        {
            httpClient = new KeyedStorage(appKey);
        }
        else {
            initialized = true;
        }
    }
}
