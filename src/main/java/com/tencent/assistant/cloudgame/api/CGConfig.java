/*
 * A settings object built only through its Builder. CGLinker.init copies the scalar flags and
 * device id into CGGlobalConfig, stores the object itself in CGManager, and registers an engine
 * for each module. Modules are kept in an EnumMap, so each platform has at most one module and
 * iteration follows the enum's declaration order. The Builder writes straight into a single
 * instance that create hands out, and the module map and interceptor list are returned live, so
 * both stay changeable after create.
 */
package com.tencent.assistant.cloudgame.api;

import com.tencent.assistant.cloudgame.api.cache.ICacheHelper;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.ILogger;
import com.tencent.assistant.cloudgame.api.login.ICGLoginHelper;
import com.tencent.assistant.cloudgame.api.task.ICGFactory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * What the host hands to CGLinker.init: the platform keys, the task factory, one module per
 * platform and the host's adapters (login, log, cache).
 */
public final class CGConfig {

    /**
     * Both keys are kept; getWetestKey picks one by the debug flag each time it is called.
     */
    private String wetestDebugKey;
    private String wetestOfficialKey;
    private ICGFactory factory;
    private final Map<ICGPlatform, IModuleIniter> modules = new EnumMap<>(ICGPlatform.class);
    /**
     * getInterceptors returns this live list, so callers read it or add to it directly.
     */
    private final List<Interceptor> interceptors = new ArrayList<>();
    private ICGLoginHelper loginHelper;
    private ILogger logger;
    private ICacheHelper cacheHelper;
    private boolean logDebugMode;
    private boolean debug;
    private boolean needPlatformLogin;
    private String deviceId;

    /**
     * Private, so an instance can only come from Builder.
     */
    private CGConfig() {
    }

    /**
     * The key of the platform's test service in debug mode, else that of its official service.
     */
    public String getWetestKey() {
        // For example, with debug true this returns wetestDebugKey and with debug false it returns
        // wetestOfficialKey.
        return debug ? wetestDebugKey : wetestOfficialKey;
    }

    public ICGFactory getCGFactory() {
        return factory;
    }

    /**
     * Returns null for a platform that has no registered module.
     */
    public IModuleIniter getModules(ICGPlatform platform) {
        return modules.get(platform);
    }

    public Map<ICGPlatform, IModuleIniter> getAllModules() {
        // This is the live map, not a copy; CGLinker.init iterates it to register each engine.
        return modules;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public ICGLoginHelper getLoginHelper() {
        return loginHelper;
    }

    public ILogger getLogger() {
        return logger;
    }

    public ICacheHelper getCacheHelper() {
        return cacheHelper;
    }

    public boolean isLogDebugMode() {
        return logDebugMode;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isNeedPlatformLogin() {
        return needPlatformLogin;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public static final class Builder {
        /**
         * Every Builder call changes this one instance and create returns it, so calls made on the
         * Builder after create still change that config.
         */
        private final CGConfig config = new CGConfig();

        public Builder registerWetestKey(String debugKey, String officialKey) {
            config.wetestDebugKey = debugKey;
            config.wetestOfficialKey = officialKey;
            return this;
        }

        public Builder configFactory(ICGFactory factory) {
            config.factory = factory;
            return this;
        }

        public Builder configModule(ICGPlatform platform, IModuleIniter module) {
            // A second call for the same platform replaces the earlier module. EnumMap throws
            // NullPointerException for a null platform.
            config.modules.put(platform, module);
            return this;
        }

        public Builder configLoginHelper(ICGLoginHelper loginHelper) {
            config.loginHelper = loginHelper;
            return this;
        }

        public Builder configLogger(ILogger logger) {
            config.logger = logger;
            return this;
        }

        public Builder configCacheHelper(ICacheHelper cacheHelper) {
            config.cacheHelper = cacheHelper;
            return this;
        }

        public Builder isLogDebugMode(boolean logDebugMode) {
            config.logDebugMode = logDebugMode;
            return this;
        }

        public Builder isDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder needPlatformLogin(boolean need) {
            config.needPlatformLogin = need;
            return this;
        }

        /**
         * The device id may stay null: CGGlobalConfig turns null into an empty string, while
         * CGLinker.init passes it to the engines as it is.
         */
        public Builder deviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        /**
         * No field is checked. A null factory makes CGLinker.startQueue throw when it calls
         * getRealTask.
         */
        public CGConfig create() {
            return config;
        }
    }
}
