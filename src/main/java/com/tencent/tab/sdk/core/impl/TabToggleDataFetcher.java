/*
 * Builds and sends the POST request that fetches toggle data, then reads the byte response as
 * success status, data version, key-to-info map and control info. fetch checks isUsing(), chooses
 * the endpoint from the setting's environment, and encodes a GetTabToggleRequest protobuf message
 * from setting fields plus the given version and keys. The request and listener then go to
 * sendBytesRequestWithBytesResponse. Each of the four parse overrides decodes the raw response
 * again through TabToggleDataParser, so they share no decoded object.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import com.squareup.wire.Message;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkMethod;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.request.TabNetworkBytesRequest;
import com.tencent.tab.sdk.pbdata.DeviceType;
import com.tencent.tab.sdk.pbdata.GetTabToggleRequest;
import com.tencent.tab.sdk.pbdata.GetTabToggleResponse;
import com.tencent.tab.sdk.pbdata.ServerResponseStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class TabToggleDataFetcher extends TabDataFetcher<TabToggleComponentSetting, TabDependInjector,
        TabToggleComponentContext, TabToggleEventType, TabToggleEventManager, TabToggleDataType,
        String, TabToggleInfo, TabToggleControlInfo> {

    private static final String TAG = "TabToggleDataFetcher";

    /**
     * Sent in place of a null or empty key list, so the request's key field is never null.
     */
    private static final List<String> TOGGLE_KEYS_EMPTY = new ArrayList<>();

    private static final String FETCH_URL_RELEASE = "https://config.toggle.example/tab/GetTabToggle";
    private static final String FETCH_URL_DEVELOP = "https://dev-config.toggle.example/tab/GetTabToggle";

    public TabToggleDataFetcher(
            @NonNull TabToggleComponentSetting setting, @NonNull TabDependInjector dependInjector,
            @NonNull TabToggleComponentContext componentContext) {
        super(setting, dependInjector, componentContext);
    }

    public void fetch(final long version, final List<String> toggleKeys, final ITabNetworkBytesListener listener) {
        // When the fetcher is not in use it returns without sending, and the listener gets no
        // callback.
        if (!isUsing()) {
            logI("fetch-----return by is not using");
            return;
        }
        // The one request timeout from the setting is used for connect, read and write alike.
        int timeout = mSetting.getRequestTimeout();
        final TabNetworkBytesRequest networkRequest = new TabNetworkBytesRequest.Builder()
                .method(TabNetworkMethod.POST).url(getRequestUrl()).data(createRequestParams(version, toggleKeys))
                .connTimeOut(timeout).readTimeOut(timeout).writeTimeOut(timeout).build();
        logI("fetch-----toggleVersion = " + version);
        sendBytesRequestWithBytesResponse(networkRequest, listener);
    }

    /**
     * Only DEVELOP picks the development endpoint. A null environment or any other value gives the
     * release endpoint.
     */
    private String getRequestUrl() {
        TabEnvironment environment = mSetting.getEnvironment();
        if (null == environment) {
            return FETCH_URL_RELEASE;
        }
        switch (environment) {
            case DEVELOP:
                return FETCH_URL_DEVELOP;
            default:
                return FETCH_URL_RELEASE;
        }
    }

    private byte[] createRequestParams(long toggleVersion, List<String> toggleKeys) {
        // Scene ids, profiles, model params and extra params come from the generate helpers. The
        // version and keys are normalised by the two methods below, and the encoded bytes become
        // the POST body.
        Message tabToggleRequest = new GetTabToggleRequest.Builder()
                .platform(DeviceType.DEVICE_TYPE_ANDROID).sdk_version("3.1.0.4")
                .language(TabUtils.getSystemLanguage()).app_id(mSetting.getAppId()).app_key(mSetting.getAppKey())
                .guid(mSetting.getGuid()).scene_ids(generateRequestSceneIds()).profiles(generateRequestProfiles())
                .model_server_params(generateRequestModelParams()).extra_params(generateRequestExtraParams())
                .toggle_version(generateRequestToggleVersion(toggleVersion)).toggle_keys(generateRequestToggleKeys(toggleKeys))
                .build();
        logI("createRequestParams tabToggleRequest=" + tabToggleRequest);
        return tabToggleRequest.encode();
    }

    private long generateRequestToggleVersion(long toggleVersion) {
        // Negative versions are clamped to zero: -1 gives 0 and 5 stays 5.
        return Math.max(toggleVersion, 0L);
    }

    private List<String> generateRequestToggleKeys(List<String> toggleKeys) {
        // Null and empty lists both map to the shared empty list; a non-empty list is sent as
        // given, without copying.
        if (null == toggleKeys || toggleKeys.isEmpty()) {
            return TOGGLE_KEYS_EMPTY;
        }
        return toggleKeys;
    }

    @Override
    public boolean isResponseSuccess(Object response) {
        GetTabToggleResponse tabToggleResponse = TabToggleDataParser.convertBytesResponseToToggleResponse(response);
        // False when the parser returns null, when status is null, or when status is anything but
        // RES_STATUS_SUCCESS.
        return tabToggleResponse != null && tabToggleResponse.status != null
                && tabToggleResponse.status == ServerResponseStatus.RES_STATUS_SUCCESS;
    }

    @Override
    public long parseResponseDataVersion(Object response) {
        // The response is decoded from bytes here and again in each parse method below.
        return TabToggleDataParser.convertToggleVersion(
                TabToggleDataParser.convertBytesResponseToToggleResponse(response));
    }

    @Override
    public ConcurrentHashMap<String, TabToggleInfo> parseResponseData(Object response) {
        return TabToggleDataParser.convertToggleResponseToDataMap(
                TabToggleDataParser.convertBytesResponseToToggleResponse(response));
    }

    @Override
    public TabToggleControlInfo parseResponseControlInfo(Object response) {
        return TabToggleDataParser.convertToggleResponseToControlInfo(
                TabToggleDataParser.convertBytesResponseToToggleResponse(response));
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }
}
