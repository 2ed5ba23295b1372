/*
 * Holds the networking and protobuf switches, each read once through a pluggable key-value config
 * source. A default implementation returns the caller's default until `setTabConfigImpl` installs
 * a real source. Each public property is a lazy value computed and logged on its first read, then
 * cached for the life of the process. So the real source must be installed before any property is
 * first read, or the defaults stay frozen. Compression types are mapped from integers to
 * `TrpcCompressType`, and unknown values fall back to the default compression.
 */
package com.tencent.qqlive.modules.vb.pb.impl

import com.tencent.trpc.proto.standard.common.vbpb.TrpcCompressType
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object VBPBTabConfig {
    private const val TAG = "VBPBTabConfig"
    private const val KEY_NET_PB_THREAD_POOL_CONFIG = "vb_net_pb_thread_pool_config"
    private const val KEY_OVB_NET_LIB_AND_PB_USE_UNI_CMD_MODE = "vb_net_lib_and_pb_use_uni_cmd_mode"
    private const val KEY_OVB_NET_LIB_AND_PB_DEF_CMD_TIMEOUT = "vb_net_lib_and_pb_def_cmd_timeout"
    private const val KEY_REMOVE_SENSITIVE_INFORMATION = "pbservice_remove_sensitive_info_enable"
    private const val KEY_OVB_NET_AND_PB_TRPC_BODY_COMPRESS_TYPE = "vb_net_and_pb_trpc_body_compress_type"
    private const val KEY_OVB_NET_AND_PB_TRPC_HTTP_UP_COMPRESS_TYPE = "vb_net_and_pb_trpc_http_up_compress_type"
    private const val KEY_OVB_NET_AND_PB_TRPC_VIDEO_HEAD_COMPRESS_TYPE = "vb_net_and_pb_trpc_video_head_compress_type"
    private const val KEY_OVB_NET_REQUEST_LIMIT = "pbservice_request_limit_enable"                              // 请求是否有限制
    private const val KEY_ENABLE_DOMAIN_SCHEDULE = "vb_net_and_pb_enable_domain_schedule"                       // 是否开启域名调度
    private const val KEY_ENABLE_TPS_TRACE = "vb_net_and_pb_enable_tps_trace"                                   // 是否开启tps埋点

    /**
     * Integer codes passed to `TrpcCompressType.fromValue` when the source has no entry; only HTTP
     * upload defaults to 0x1, while body and video head default to 0x0.
     */
    private const val TRPC_BODY_COMPRESS_TYPE_DEF = 0x0
    private const val TRPC_HTTP_UP_COMPRESS_TYPE_DEF = 0x1
    private const val TRPC_VIDEO_HEAD_COMPRESS_TYPE_DEF = 0x0

    /**
     * Default for `cmdTimeoutDef`, returned by the fallback source and widened to Long.
     */
    private const val UNI_CMD_TIMEOUT_DEF = 30000
    private const val UNI_CMD_MODE_DISABLE = 0
    private const val UNI_CMD_MODE_ENABLE = 1
    private const val UNI_CMD_MODE_A = 2
    private const val UNI_CMD_MODE_B = 3

    /**
     * Public key names and policy codes that code outside this object can use.
     */
    const val KEY_THREAD_POOL_POLICY_TYPE = "policyType"
    const val THREAD_POOL_POLICY_TYPE_DEFAULT = 1
    const val THREAD_POOL_POLICY_TYPE_CHANGE_DEFAULT = 2
    const val THREAD_POOL_POLICY_TYPE_USE_CACHE_THREADS = 3
    const val THREAD_POOL_POLICY_TYPE_CUSTOMER_THREADS = 4

    const val KEY_THREAD_POOL_CORE_POOL_SIZE = "corePoolSize"
    const val KEY_THREAD_POOL_MAX_POOL_SIZE = "maxPoolSize"
    const val KEY_THREAD_POOL_KEEPALIVE_TIME = "keepAliveTimeSeconds"
    const val KEY_THREAD_POOL_ALLOW_CORE_TIMEOUT = "allowCoreThreadTimeout"
    const val KEY_THREAD_POOL_ENABLE_STAT = "enableStatAverageSpendTime"

    /**
     * Installing a source only affects properties not yet read, since every property below is a
     * cached lazy value.
     */
    @JvmStatic
    fun setTabConfigImpl(impl: IVBPBTabConfig?) {
        // A null argument is ignored, so the current source, possibly the fallback, stays in
        // place.
        if (impl != null) {
            tabConfigImpl = impl
        }
    }

    /**
     * The mode integer comes from the lazy initializer object passed to `lazy`, not from
     * `tabConfigImpl` directly.
     */
    @JvmStatic
    val useUniCmdMode: Int by lazy(VBPBUseUniCmdModeInitializer)

    /**
     * True only for mode 1 (ENABLE) or mode 2 (A); modes 0 and 3, or any other value, give false.
     * For example, a mode of 3 yields false.
     */
    @JvmStatic
    val canUseUniCmd by lazy {
        useUniCmdMode == UNI_CMD_MODE_A || useUniCmdMode == UNI_CMD_MODE_ENABLE
    }

    /**
     * Reads an Int and widens it to Long; with no entry this is 30000.
     */
    @JvmStatic
    val cmdTimeoutDef by lazy {
        tabConfigImpl.getConfigInt(KEY_OVB_NET_LIB_AND_PB_DEF_CMD_TIMEOUT, UNI_CMD_TIMEOUT_DEF).toLong()
            .apply {
                VBPBLog.i(TAG, "cmdTimeoutDef:${this}")
            }
    }

    @JvmStatic
    val isRemoveSensitiveInformation by lazy {
        tabConfigImpl.getConfigBool(KEY_REMOVE_SENSITIVE_INFORMATION, true)
            .apply {
                VBPBLog.i(TAG, "isRemoveSensitiveInformation:${this}")
            }
    }

    /**
     * `fromValue` yields null for an integer with no matching enum entry. The Elvis operator then
     * substitutes `TRPC_DEFAULT_COMPRESS`, so an unknown configured value such as 99 never leaves
     * this property null.
     */
    @JvmStatic
    val trpcBodyCompressType by lazy {
        (TrpcCompressType.fromValue(tabConfigImpl.getConfigInt(KEY_OVB_NET_AND_PB_TRPC_BODY_COMPRESS_TYPE, TRPC_BODY_COMPRESS_TYPE_DEF))
            ?: TrpcCompressType.TRPC_DEFAULT_COMPRESS)
            .apply {
                VBPBLog.i(TAG, "trpcBodyCompressType:${this}")
            }
    }

    @JvmStatic
    val trpcVideoHeadCompressType by lazy {
        (TrpcCompressType.fromValue(tabConfigImpl.getConfigInt(KEY_OVB_NET_AND_PB_TRPC_VIDEO_HEAD_COMPRESS_TYPE, TRPC_VIDEO_HEAD_COMPRESS_TYPE_DEF))
            ?: TrpcCompressType.TRPC_DEFAULT_COMPRESS)
            .apply {
                VBPBLog.i(TAG, "trpcVideoHeadCompressType:${this}")
            }
    }

    /**
     * Same mapping as the body type, but with a default code of 0x1; its log label reads
     * `trpcHttpUpCompressType`.
     */
    @JvmStatic
    val trpcHttpUpBodyCompressType by lazy {
        (TrpcCompressType.fromValue(tabConfigImpl.getConfigInt(KEY_OVB_NET_AND_PB_TRPC_HTTP_UP_COMPRESS_TYPE, TRPC_HTTP_UP_COMPRESS_TYPE_DEF))
            ?: TrpcCompressType.TRPC_DEFAULT_COMPRESS)
            .apply {
                VBPBLog.i(TAG, "trpcHttpUpCompressType:${this}")
            }
    }

    /**
     * Defaults to a new empty JSONObject. Because `getConfigJSONObject` returns a nullable type, a
     * source could still return null here.
     */
    @JvmStatic
    val threadPoolConfig by lazy {
        tabConfigImpl.getConfigJSONObject(KEY_NET_PB_THREAD_POOL_CONFIG, JSONObject())
    }

    /**
     * The restriction defaults to enabled when the source has no entry.
     */
    @JvmStatic
    val isNetRequestLimited by lazy {
        tabConfigImpl.getConfigBool(KEY_OVB_NET_REQUEST_LIMIT, true)
            .apply {
                VBPBLog.i(TAG, "isRequestLimited:${this}")
            }
    }

    /**
     * Domain scheduling is the only flag here that defaults to false.
     */
    @JvmStatic
    val enableDomainSchedule by lazy {
        tabConfigImpl.getConfigBool(KEY_ENABLE_DOMAIN_SCHEDULE, false)
            .apply {
                VBPBLog.i(TAG, "enableDomainSchedule:${this}")
            }
    }

    @JvmStatic
    val enableTpsTrace by lazy {
        tabConfigImpl.getConfigBool(KEY_ENABLE_TPS_TRACE, true)
            .apply {
                VBPBLog.i(TAG, "enableTpsTrace:${this}")
            }
    }

    // Fallback that always returns the supplied default until a real implementation is set
    internal var tabConfigImpl: IVBPBTabConfig = object : IVBPBTabConfig {
        // Every key is ignored, so each lazy property read before a real source is set caches its
        // own default.
        override fun getConfigString(key: String?, default: String?): String? = default

        override fun getConfigBool(key: String?, default: Boolean): Boolean = default

        override fun getConfigJSONObject(key: String?, default: JSONObject?): JSONObject? = default

        override fun getConfigInt(key: String?, default: Int): Int = default
    }
}
