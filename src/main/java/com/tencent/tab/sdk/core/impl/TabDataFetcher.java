/*
 * Base for components that fetch remote data. It caches the injected network and log
 * implementations and the context's event manager, and tracks lifecycle through its own
 * TabUseState. Each of initUse, startUse and stopUse takes effect only once, and no call order
 * between them is enforced here. The request builders turn the setting's scene id and maps into
 * request parameters, falling back to shared empty instances. Subclasses supply the response
 * handling: the success check, the version, the control info, the keyed data map and the log tag.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.network.ITabNetwork;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.request.TabNetworkBytesRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据获取器
 */
public abstract class TabDataFetcher<Setting extends TabComponentSetting, DependInjector extends TabDependInjector, ComponentContext extends TabComponentContext<Setting, DependInjector, EventType, EventManager, DataType, DataKey, Data>, EventType extends Enum<EventType>, EventManager extends TabEventManager<Setting, DependInjector, EventType>, DataType extends Enum<DataType>, DataKey, Data, ControlInfo> {

    /**
     * These static empty instances are shared by every fetcher and returned to every caller whose
     * setting lacks the matching value.
     */
    private static final List<String> SCENE_IDS_EMPTY = new ArrayList<>();
    private static final Map<String, String> PROFILES_EMPTY = new HashMap<>();
    private static final Map<String, String> MODEL_PARAMS_EMPTY = new HashMap<>();
    private static final Map<String, String> EXTRA_PARAMS_EMPTY = new HashMap<>();

    /** 配置信息 */
    @NonNull
    public final Setting mSetting;

    /** 对外注入依赖实现集合 */
    @NonNull
    private final DependInjector mDependInjector;

    /** 事件管理器 */
    @NonNull
    private final EventManager mEventManager;

    /** 网络实现 */
    @Nullable
    private final ITabNetwork mNetworkImpl;

    /** 日志打印实现 */
    @Nullable
    private final ITabLog mLogImpl;

    /** 使用过程状态 */
    @NonNull
    private final TabUseState mUseState;

    /**
     * The log and network implementations are read from the injector once, here. Either may be
     * null, and the methods below check for that before use.
     */
    public TabDataFetcher(@NonNull Setting mSetting, @NonNull DependInjector mDependInjector, @NonNull ComponentContext mComponentContext) {
        this.mSetting = mSetting;
        this.mDependInjector = mDependInjector;
        this.mLogImpl = this.mDependInjector.getLogImpl();
        this.mNetworkImpl = this.mDependInjector.getNetworkImpl();
        this.mEventManager = mComponentContext.getEventManager();
        // Each fetcher owns a fresh state object, which also serves as the lock for the lifecycle
        // calls.
        this.mUseState = new TabUseState();
    }

    /**
     * 是否已经初始化
     *
     * @return 为 {@code true} 时已经初始化，否则未初始化
     */
    public boolean isInit() {
        return this.mUseState.isInit();
    }

    /**
     * 是否正在使用
     *
     * @return 为 {@code true} 时正在使用，否则不在使用
     */
    public boolean isUsing() {
        return this.mUseState.isUsing();
    }

    /**
     * 进行使用前的初始化
     */
    public void initUse() {
        // Locking on mUseState makes check-and-set atomic, so among concurrent initUse calls only
        // one sets the flag and logs "finish"; the others log and return.
        synchronized (this.mUseState) {
            if (this.mUseState.isCalledInitUse()) {
                logI("initUse-----return by isCalledInitUse");
                return;
            }
            this.mUseState.setCalledInitUse();
            logI("initUse-----finish");
        }
    }

    /**
     * 开始使用
     */
    public void startUse() {
        // Same once-only pattern as initUse. It does not check whether initUse was called first.
        synchronized (this.mUseState) {
            if (this.mUseState.isCalledStartUse()) {
                logI("startUse-----return by isCalledStartUse");
                return;
            }
            this.mUseState.setCalledStartUse();
            logI("startUse-----finish");
        }
    }

    /**
     * 停止使用
     */
    public void stopUse() {
        // Once-only like the other lifecycle calls. Nothing here resets the flags, so a stopped
        // fetcher cannot be started again through startUse.
        synchronized (this.mUseState) {
            if (this.mUseState.isCalledStopUse()) {
                logI("stopUse-----return by isCalledStopUse");
                return;
            }
            this.mUseState.setCalledStopUse();
            logI("stopUse-----finish");
        }
    }

    /**
     * 发送 {@link TabNetworkBytesRequest} 请求 {@code bytesRequest}
     *
     * @param bytesRequest 待发送的 {@link TabNetworkBytesRequest}
     * @param bytesResponseListener 响应的监听器
     * @return 网络实现或请求为空时返回 -1，否则返回网络实现的结果
     */
    public long sendBytesRequestWithBytesResponse(TabNetworkBytesRequest bytesRequest, ITabNetworkBytesListener bytesResponseListener) {
        // When the network implementation or the request is null, it returns -1 without calling
        // the network layer, so the listener is never invoked in that case.
        if ((null == this.mNetworkImpl) || (null == bytesRequest)) {
            logI("sendBytesRequestWithBytesResponse-----return by bytesRequest null");
            return -1;
        }
        return this.mNetworkImpl.sendBytesRequestWithBytesResponse(bytesRequest, bytesResponseListener);
    }

    /**
     * 判断网络请求是否成功
     *
     * @param response 响应的对象
     * @return 为 {@code true} 时成功，否则失败
     */
    public abstract boolean isResponseSuccess(Object response);

    /**
     * 从网络请求之后得到的响应对象中解析出数据更新的版本
     *
     * @param response 数据
     * @return 数据更新的版本
     */
    public abstract long parseResponseDataVersion(Object response);

    /**
     * 从网络请求之后得到的响应对象中解析出数据控制的信息
     *
     * @param response 数据
     * @return 数据控制的信息
     */
    public abstract ControlInfo parseResponseControlInfo(Object response);

    /**
     * 从网络请求之后得到的响应对象中解析出数据
     *
     * @param response 数据
     * @return 以数据 key 为键的数据集合
     */
    public abstract ConcurrentHashMap<DataKey, Data> parseResponseData(Object response);

    /**
     * 生成请求所需的场景数组
     *
     * @return 场景数组
     */
    public List<String> generateRequestSceneIds() {
        // A null or "" scene id yields the shared empty list. Otherwise a new one-element list is
        // built, e.g. "s1" gives ["s1"].
        String sceneId = this.mSetting.getSceneId();
        if (TextUtils.isEmpty(sceneId)) {
            return SCENE_IDS_EMPTY;
        }
        List<String> sceneIds = new ArrayList<>();
        sceneIds.add(sceneId);
        return sceneIds;
    }

    /**
     * 生成请求所需的画像数据
     *
     * @return 画像数据
     */
    public Map<String, String> generateRequestProfiles() {
        // A non-empty profile map is returned as the same object the setting holds, not a copy.
        Map<String, String> profiles = this.mSetting.getProfiles();
        if ((null == profiles) || profiles.isEmpty()) {
            return PROFILES_EMPTY;
        }
        return profiles;
    }

    /**
     * 生成请求所需的模型参数数据
     *
     * @return 模型参数数据
     */
    public Map<String, String> generateRequestModelParams() {
        // Same rule as profiles: null or empty gives the shared empty map, otherwise the setting's
        // own map.
        Map<String, String> modelParams = this.mSetting.getModelParams();
        if ((null == modelParams) || modelParams.isEmpty()) {
            return MODEL_PARAMS_EMPTY;
        }
        return modelParams;
    }

    /**
     * 生成请求所需的补充参数数据
     *
     * @return 补充参数数据
     */
    public Map<String, String> generateRequestExtraParams() {
        // Same rule again for the extra parameters taken from the setting.
        Map<String, String> extraParams = this.mSetting.getExtraParams();
        if ((null == extraParams) || extraParams.isEmpty()) {
            return EXTRA_PARAMS_EMPTY;
        }
        return extraParams;
    }

    /**
     * 获取事件管理器，不在使用时返回 {@code null}
     */
    @Nullable
    public EventManager getEventManager() {
        // The event manager is kept from the constructor but is handed out only while isUsing()
        // reports true.
        return isUsing() ? this.mEventManager : null;
    }

    /**
     * 打印 Tab SDK 自身所使用的INFO级别日志
     *
     * @param content 日志内容
     */
    public void logI(String content) {
        // With no log implementation the message is dropped. Otherwise it goes out under the
        // subclass's tag, built by TabUtils.buildLogContent from the environment, app id, scene id
        // and guid plus the content.
        if (null == this.mLogImpl) {
            return;
        }
        this.mLogImpl.i(getLogTag(), TabUtils.buildLogContent(this.mSetting.getEnvironment(), this.mSetting.getAppId(), this.mSetting.getSceneId(), this.mSetting.getGuid(), content));
    }

    /**
     * 获取打印日志时的TAG
     *
     * @return 打印日志时使用的TAG
     */
    @NonNull
    public abstract String getLogTag();

}
