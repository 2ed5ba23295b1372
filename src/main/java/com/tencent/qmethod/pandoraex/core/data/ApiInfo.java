/*
 * Describes one guarded API call and assembles it fluently. The Builder collects module and API
 * names, strategy strings, required permissions, a default value, a result type, cache flags, an
 * event with its description, and the real call. build copies everything except the call into a
 * new ApiInfo. Each buildAndExecute variant builds a fresh ApiInfo and passes it, with the call,
 * to the ApiCallEngine singleton, then returns that engine's result.
 */
package com.tencent.qmethod.pandoraex.core.data;

import com.tencent.qmethod.pandoraex.core.ApiCallEngine;
import com.tencent.qmethod.pandoraex.core.IApiRealCall;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ApiInfo<T> {

    public String moduleName;
    public String apiName;
    // 支持的请求策略(如 ban、cache_only、memory、storage)
    public final Set<String> supportedStrategies = new HashSet<>();
    //请求接口所需要的权限
    public final Set<String> needPermissions = new HashSet<>();

    /**
     * Left null unless the builder's setDefaultValue was called.
     */
    public T defVal;

    /**
     * Raw Class taken from Builder.setResultType; it stays null if that setter is never used.
     */
    public Class resultType;

    public boolean isUseModuleCache;
    public boolean isUseStorageCache;

    /**
     * The event and its description both come from one setPandoraEvent call on the builder.
     */
    public String pandoraEvent;
    public String pandoraEventDesc;

    /**
     * True only when the "memory" strategy is present, which useModuleMemCache and
     * useStorageAndModuleMemCache add; useNoCache on its own leaves this false.
     */
    public boolean isSupportMemCache() {
        return supportedStrategies.contains("memory");
    }

    public static class Builder<T> {

        private String moduleName;
        private String apiName;
        //策略列表
        private final Set<String> supportedStrategies = new HashSet<>();
        //需要的权限
        private final Set<String> needPermissions = new HashSet<>();

        private T defVal;

        private boolean useModuleCache;

        private boolean isUseStorageCache;

        private Class<T> resultType;

        private String pandoraApi;

        private String pandoraDesc;

        /**
         * The call lives only in the builder; build does not copy it, so it reaches the engine
         * solely through buildAndExecute.
         */
        private IApiRealCall<T> call;

        public Builder<T> moduleName(String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        public Builder<T> apiName(String apiName) {
            this.apiName = apiName;
            return this;
        }

        public Builder<T> setDefaultValue(T defVal) {
            this.defVal = defVal;
            return this;
        }

        public Builder<T> addSupportedStrategy(String strategy) {
            this.supportedStrategies.add(strategy);
            return this;
        }

        public Builder<T> addNeedPermission(String permission) {
            this.needPermissions.add(permission);
            return this;
        }

        public Builder<T> setIsUseModuleCache(boolean useModuleCache) {
            this.useModuleCache = useModuleCache;
            return this;
        }

        public Builder<T> setUseStorageCache(boolean useStorageCache) {
            this.isUseStorageCache = useStorageCache;
            return this;
        }

        public Builder<T> setResultType(Class<T> clazz) {
            this.resultType = clazz;
            return this;
        }

        public Builder<T> setPandoraEvent(String event, String desc) {
            this.pandoraApi = event;
            this.pandoraDesc = desc;
            return this;
        }

        public Builder<T> setCall(IApiRealCall<T> call) {
            this.call = call;
            return this;
        }

        /**
         * 使用纯内存级别的请求限制
         */
        public static <T> Builder<T> useNoCache(IApiRealCall<T> call) {
            // Base preset: just the "ban" strategy plus the call, with both cache flags left
            // false.
            return new Builder<T>().addSupportedStrategy("ban").setCall(call);
        }

        /**
         * 使用纯内存级别的请求限制 + 模块级缓存
         */
        public static <T> Builder<T> useModuleMemCache(IApiRealCall<T> call) {
            // Layers on useNoCache, so the result holds ban, cache_only and memory, and turns
            // module caching on.
            return useNoCache(call).setIsUseModuleCache(true).
                    addSupportedStrategy("cache_only").
                    addSupportedStrategy("memory");
        }

        /**
         * 使用纯内存级别的请求限制 + 模块级缓存 + 持久层缓存
         */
        public static <T> Builder<T> useStorageAndModuleMemCache(IApiRealCall<T> call) {
            // Adds storage on top of the module preset, giving four strategies; isUseStorageCache
            // is not touched here and stays false unless setUseStorageCache is called.
            return Builder.<T>useModuleMemCache(call)
                    .addSupportedStrategy("storage");
        }


        public ApiInfo<T> build() {

            ApiInfo<T> info = new ApiInfo<>();
            info.moduleName = moduleName;
            info.apiName = apiName;
            // Copies elements into the new info's own sets, so later builder calls do not alter an
            // ApiInfo that is already built.
            info.supportedStrategies.addAll(supportedStrategies);
            info.needPermissions.addAll(needPermissions);
            info.defVal = defVal;
            info.resultType = resultType;
            info.pandoraEvent = pandoraApi;
            info.pandoraEventDesc = pandoraDesc;
            info.isUseModuleCache = useModuleCache;
            info.isUseStorageCache = isUseStorageCache;

            return info;
        }

        public T buildAndExecute() throws Throwable {
            // Every call builds anew and passes null extra parameters and no method arguments.
            return ApiCallEngine.getInstance().executeCall(build(), call, null);
        }

        public T buildAndExecute(Object... methodArgs) throws Throwable {
            return ApiCallEngine.getInstance().executeCall(build(), call, null, methodArgs);
        }

        public T buildAndExecute(HashMap<String, String> extraParams) throws Throwable {
            return ApiCallEngine.getInstance().executeCall(build(), call, extraParams);
        }

        /**
         * Carries both extra string parameters and method arguments through to the engine.
         */
        public T buildAndExecute(HashMap<String, String> extraParams, Object... methodArgs) throws Throwable {
            return ApiCallEngine.getInstance().executeCall(build(), call, extraParams, methodArgs);
        }
    }

}
