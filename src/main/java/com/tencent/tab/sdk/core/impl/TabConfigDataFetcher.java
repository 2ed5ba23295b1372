/*
 * Fetches remote config for the config component and reads the byte response back into config
 * data. fetch builds a POST request whose body is a GetTabRemoteConfigRequest protobuf, filled
 * from the setting plus the caller's version and keys, chooses the URL from the environment, and
 * passes it to sendBytesRequestWithBytesResponse along with the listener. The overridden check and
 * parse methods each decode the raw response again through TabConfigDataParser. The default config
 * values are read from the setting once, at construction, and are handed to the parser when the
 * data map is built.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.wire.Message;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkMethod;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.request.TabNetworkBytesRequest;
import com.tencent.tab.sdk.pbdata.DeviceType;
import com.tencent.tab.sdk.pbdata.GetTabRemoteConfigRequest;
import com.tencent.tab.sdk.pbdata.GetTabRemoteConfigResponse;
import com.tencent.tab.sdk.pbdata.ServerResponseStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 虚拟值数据拉取逻辑
 */
public final class TabConfigDataFetcher extends TabDataFetcher<
        TabConfigComponentSetting, TabDependInjector, TabConfigComponentContext, TabConfigEventType, TabConfigEventManager, TabConfigDataType, String, TabConfigInfo, TabConfigControlInfo> {

    //TAG
    private static final String TAG = "TabConfigDataFetcher";

    //请求拉取url
    private static final String FETCH_URL_RELEASE = "https://config.remote.example/tab/GetTabRemoteConfig";
    /**
     * getRequestUrl chooses this URL only for the DEVELOP environment.
     */
    private static final String FETCH_URL_DEVELOP = "https://config-dev.remote.example/tab/GetTabRemoteConfig";
    //空配置key列表
    private static final List<String> CONFIG_KEYS_EMPTY = new ArrayList<>();

    /**
     * 默认配置项值
     */
    @Nullable
    private final Map<String, Object> mDefaultConfigValues;


    /**
     * 构造器
     *
     * @param setting 组件业务参数
     * @param injector 外部依赖注入器
     * @param context 组件上下文
     */
    public TabConfigDataFetcher(@NonNull TabConfigComponentSetting setting, @NonNull TabDependInjector injector, @NonNull TabConfigComponentContext context) {
        super(setting, injector, context);
        // Kept by reference so that parseResponseData can pass it to the parser.
        mDefaultConfigValues = setting.getDefaultConfigValues();
    }


    //======================= 拉取策略方法 START =======================


    /**
     * 拉取配置
     *
     * @param configVersion 配置版本号
     * @param configKeys 配置key
     * @param listener 拉取监听器
     */
    public void fetch(long configVersion, List<String> configKeys, ITabNetworkBytesListener listener) {
        // When the fetcher is not in use, the call returns without sending a request and without
        // invoking the listener, so the caller gets no callback.
        if (!isUsing()) {
            logI("fetch-----return by is not using");
            return;
        }
        // The one requestTimeout value is applied alike to the connect, read and write timeouts.
        final int timeout = mSetting.getRequestTimeout();
        TabNetworkBytesRequest networkRequest = new TabNetworkBytesRequest.Builder()
                .method(TabNetworkMethod.POST)
                .url(getRequestUrl())
                .data(createRequestParams(configVersion, configKeys))
                .connTimeOut(timeout)
                .readTimeOut(timeout)
                .writeTimeOut(timeout)
                .build();
        logI("fetch-----configVersion = " + configVersion);
        sendBytesRequestWithBytesResponse(networkRequest, listener);
    }


    //构造请求路经
    private String getRequestUrl() {
        TabEnvironment tabEnvironment = mSetting.getEnvironment();
        // A null environment gets the release URL, the same as any value other than DEVELOP.
        if (null == tabEnvironment) {
            return FETCH_URL_RELEASE;
        }
        switch (tabEnvironment) {
            case DEVELOP:
                return FETCH_URL_DEVELOP;
            default:
                return FETCH_URL_RELEASE;
        }
    }


    //创建Request的Bytes参数
    private byte[] createRequestParams(long configVersion, List<String> configKeys) {
        // Every field is read from mSetting when fetch is called. Scene ids, profiles, and model
        // and extra params come from the generateRequest helper methods.
        Message tabRemoteConfigRequest = new GetTabRemoteConfigRequest.Builder()
                .platform(DeviceType.DEVICE_TYPE_ANDROID)
                .sdk_version("3.1.0.4")
                .language(TabUtils.getSystemLanguage())
                .app_id(mSetting.getAppId())
                .app_key(mSetting.getAppKey())
                .guid(mSetting.getGuid())
                .scene_ids(generateRequestSceneIds())
                .profiles(generateRequestProfiles())
                .model_server_params(generateRequestModelParams())
                .extra_params(generateRequestExtraParams())
                .config_version(generateRequestConfigVersion(configVersion))
                .config_keys(generateRequestConfigKeys(configKeys))
                .build();
        logI("createRequestParams tabRemoteConfigRequest=" + tabRemoteConfigRequest);
        // Serializes the Wire message into the bytes that form the POST body.
        return tabRemoteConfigRequest.encode();
    }

    private long generateRequestConfigVersion(long configVersion) {
        // Negative versions are clamped to zero; for example, -1 is sent as 0, while 5 is sent
        // unchanged.
        return Math.max(configVersion, 0L);
    }

    private List<String> generateRequestConfigKeys(List<String> configKeys) {
        // The builder receives a non-null list in every case; a non-empty list from the caller is
        // passed through unchanged.
        if (null == configKeys || configKeys.isEmpty()) {
            return CONFIG_KEYS_EMPTY;
        }
        return configKeys;
    }

    //======================= 拉取策略方法 END =======================


    //======================= 数据解析方法 START =======================


    @Override
    public boolean isResponseSuccess(Object bytesResponse) {
        // Success needs three things: the bytes decode to a response, its status is non-null, and
        // that status equals RES_STATUS_SUCCESS. A response that fails to decode counts as a
        // failure.
        GetTabRemoteConfigResponse tabRemoteConfigResponse = TabConfigDataParser.convertBytesResponseToConfigResponse(bytesResponse);
        return null != tabRemoteConfigResponse && null != tabRemoteConfigResponse.status && ServerResponseStatus.RES_STATUS_SUCCESS == tabRemoteConfigResponse.status;
    }

    @Override
    public long parseResponseDataVersion(Object bytesResponse) {
        GetTabRemoteConfigResponse tabRemoteConfigResponse = TabConfigDataParser.convertBytesResponseToConfigResponse(bytesResponse);
        // The bytes are decoded again here, since every parse method converts the response on its
        // own.
        return TabConfigDataParser.convertConfigVersion(tabRemoteConfigResponse);
    }

    @Override
    public ConcurrentHashMap<String, TabConfigInfo> parseResponseData(Object bytesResponse) {
        GetTabRemoteConfigResponse tabRemoteConfigResponse = TabConfigDataParser.convertBytesResponseToConfigResponse(bytesResponse);
        // The default config values go to the parser together with the server response when it
        // builds the key-to-TabConfigInfo map.
        return TabConfigDataParser.convertConfigResponseToDataMap(tabRemoteConfigResponse, mDefaultConfigValues);
    }

    @Override
    public TabConfigControlInfo parseResponseControlInfo(Object bytesResponse) {
        GetTabRemoteConfigResponse tabRemoteConfigResponse = TabConfigDataParser.convertBytesResponseToConfigResponse(bytesResponse);
        return TabConfigDataParser.convertConfigResponseToControlInfo(tabRemoteConfigResponse);
    }

    @NonNull
    @Override
    public String getLogTag() {
        // TAG is supplied as this fetcher's log tag.
        return TAG;
    }


    //======================= 数据解析方法 END =======================

}
