/*
 * Shared string constants for the router: the log tag, API class names, suffixes and separators
 * used to compose class names, the package that holds route tables, event-center keys and
 * shared-preference keys.
 */
package com.tencent.qqlive.modules.vbrouter.utils;

/**
 * All fields are static final String literals, so they are compile-time constants inlined into
 * callers; changing a value means recompiling code that uses it.
 */
public final class Consts {
    // SDK 名字
    public static final String SDK_NAME = "VBRouter";
    /**
     * Evaluates to "VBRouter::". SUFFIX_AUTOWIRED likewise equals SEPARATOR + SDK_NAME + SEPARATOR
     * + "AutoWired" but is written as its own literal, so renaming SDK_NAME does not update it.
     */
    public static final String TAG = SDK_NAME + "::";

    // Api 类名
    public static final String API_ACTIVITY_NAME = "ActivityApi";
    public static final String API_REMOTE_CONTENT_PROVIDER_MANAGER_NAME = "RemoteContentProviderManagerApi";
    public static final String API_REMOTE_SERVICE_MANAGER_NAME = "RemoteServiceManagerApi";
    public static final String API_INVOKE_NAME = "InvokerApi";
    public static final String API_EVENT_INVOKE_NAME = "EventInvokeApi";
    public static final String API_REMOTE_EVENT_NAME = "EventApi";
    public static final String API_AUTO_WIRED_NAME = "AutoWiredApi";
    public static final String API_INTERCEPTOR_NAME = "InterceptorApi";
    public static final String API_INVOKE_INTERCEPTOR_NAME = "MethodInterceptorApi";

    // Provider 类后缀
    public static final String SUFFIX_PROVIDERS = "Providers";

    // Route 类后缀
    public static final String SUFFIX_ROOT = "Root";

    // Interceptor 类后缀
    public static final String SUFFIX_INTERCEPTORS = "Interceptors";

    // AutoWired 类后缀
    public static final String SUFFIX_AUTOWIRED = "$$VBRouter$$AutoWired";

    // 固定的分隔符 $$
    public static final String SEPARATOR = "$$";

    // 普通 "."
    public static final String DOT = ".";

    // 内部分组键
    public static final String INNER_GROUP = "vbrouter";

    // 路由表的根路径
    public static final String ROUTE_ROOT_PAKCAGE = "com.tencent.qqlive.modules.vbrouter.routes";

    // 事件分发路由地址
    public static final String EVENT_ROUTE_PATH = "RouteEventCenter";
    public static final String KEY_EVENT_ENTITY = "VBRouterKeyEventEntity";
    public static final String KEY_PROCESS_NAME = "VBRouterEventCenterProcessName";

    // SP Key
    public static final String VBROUTER_SP_CACHE_KEY = "SP_VBROUTER_CACHE";
    public static final String VBROUTER_SP_KEY_MAP = "ROUTER_MAP";
    public static final String LAST_VERSION_NAME = "LAST_VERSION_NAME";
    public static final String LAST_VERSION_CODE = "LAST_VERSION_CODE";
}
