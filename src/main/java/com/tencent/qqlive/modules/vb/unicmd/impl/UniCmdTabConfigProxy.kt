/*
 * Reads boolean, int and string settings through an injected IUniCmdTabConfigProxy and falls back
 * to the caller's default when no proxy is installed. It turns those strings into a retry config
 * and into per-cmd success and failure sampling ratio maps. Each derived value is parsed once, on
 * first access, and then cached. initTabConfigProxy must run before that first access, or the
 * built-in defaults are cached for the life of the process.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import kotlin.LazyThreadSafetyMode

object UniCmdTabConfigProxy : IUniCmdTabConfigProxy {

    private const val TAG = "UniCmdTabConfigProxy"

    /**
     * 重试配置
     */
    private val getBackoffRetryConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The default is an empty JSON object, so parsing runs even when no backoff config is set.
        parseUniCmdRetryConfig(getConfigString(KEY_VB_NET_RETRY_BACKOFF_CONFIG, "{}"))
    }


    /**
     * Stays null until initTabConfigProxy is called; while it is null, every getter returns its
     * def argument.
     */
    private var tabConfigProxy: IUniCmdTabConfigProxy? = null


    fun initTabConfigProxy(tabConfigProxy: IUniCmdTabConfigProxy?) {
        this.tabConfigProxy = tabConfigProxy
        if (tabConfigProxy == null) {
            UniCmdLog.i(TAG, "tabConfigProxy null, use def")
        }
    }

    override fun getConfigBool(key: String, def: Boolean): Boolean {
        return tabConfigProxy?.getConfigBool(key, def) ?: def
    }

    override fun getConfigInt(key: String, def: Int): Int {
        return tabConfigProxy?.getConfigInt(key, def) ?: def
    }

    override fun getConfigString(key: String, def: String?): String? {
        // The elvis operator also covers a proxy that returns null, so def is used in that case
        // too.
        return tabConfigProxy?.getConfigString(key, def) ?: def
    }


    /**
     * The value is computed once, so replacing the proxy afterwards does not change it.
     */
    fun getBackOffConfig() = getBackoffRetryConfig

    internal fun parseUniCmdRetryConfig(backoffCodesConfig: String?): UniCmdRetryConfig {
        return UniCmdGsonUtil.getJson2Object(backoffCodesConfig, UniCmdRetryConfig::class.java)
    }


    //////////////////////// 上报采样配置 Start ///////////////////

    internal val succRatios by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val succRatiosConfig = getConfigString(KEY_VB_NET_LIB_UNI_CMD_SUCC_RATIO, VALUE_DEF_SUCC_RATIO)
        UniCmdLog.i(TAG, "succRatiosConfig:$succRatiosConfig")
        parseRatioMap(succRatiosConfig)
    }

    /**
     * A LinkedHashMap keeps the JSON key order. If any value is not a Long, the cast throws and
     * the exception is logged. The entries copied before that point are returned, so the map may
     * be partial.
     */
    internal fun parseRatioMap(ratioConfig: String?): Map<String, Long> {
        val result = LinkedHashMap<String, Long>()
        try {
            val map = UniCmdGsonUtil.getJson2Map(ratioConfig)
            if (map != null) {
                for (entry in map.entries) {
                    val key = entry.key
                    val value = entry.value
                    result[key] = value as Long
                }
            }
        } catch (e: Exception) {
            UniCmdLog.e(TAG, "parseRatioMap err:$e")
        }
        return result
    }

     /**
      * Uses the "def_ratio" entry of the success map if present, else 100.
      */
     private val succDefRatio by lazy {
        getKeyRatio(DEF_RATIO_KEY, succRatios, DEF_SUCC_RATIO)
    }

    internal val failRatios by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val failRatiosConfig = getConfigString(KEY_VB_NET_LIB_UNI_CMD_FAIL_RATIO, VALUE_DEF_FAIL_RATIO)
        UniCmdLog.i(TAG, "failRatiosConfig:$failRatiosConfig")
        parseRatioMap(failRatiosConfig)
    }

    /**
     * Uses the "def_ratio" entry of the failure map if present, else 2.
     */
    private val failDefRatio by lazy {
        getKeyRatio(DEF_RATIO_KEY, failRatios, DEF_FAIL_RATIO)
    }

    /**
     * For example, with the default failure config {"def_ratio":2}, a cmd that is not in the map
     * resolves to 2.
     */
    fun getRatio(cmd: String?, isFailed: Boolean): Long {
        return if (isFailed) getKeyRatio(cmd, failRatios, failDefRatio)
        else getKeyRatio(cmd, succRatios, succDefRatio)
    }

    internal fun getKeyRatio(key: String?, ratios: Map<String, Long>, defRatio: Long): Long {
        var result = defRatio
        // A key that is present but mapped to null keeps defRatio, because run is skipped for a
        // null value.
        if (ratios.containsKey(key)) {
            ratios[key]?.run {
                result = this
            }
        }
        return result
    }

    private const val DEF_RATIO_KEY = "def_ratio"
    private const val DEF_SUCC_RATIO = 100L
    /**
     * With interpolation the raw string holds {"def_ratio":100}, surrounded by whitespace.
     */
    private const val VALUE_DEF_SUCC_RATIO = """
        {"$DEF_RATIO_KEY":$DEF_SUCC_RATIO}
    """
    private const val KEY_VB_NET_LIB_UNI_CMD_SUCC_RATIO = "vb_net_lib_uni_cmd_succ_ratio"

    private const val DEF_FAIL_RATIO = 2L
    private const val VALUE_DEF_FAIL_RATIO = """
        {"$DEF_RATIO_KEY":$DEF_FAIL_RATIO}
    """
    private const val KEY_VB_NET_LIB_UNI_CMD_FAIL_RATIO = "vb_net_lib_uni_cmd_fail_ratio"

    //////////////////////// 上报采样配置 End ////////////////////////

    //----------公共配置 Start----------//
    private const val KEY_VB_NET_RETRY_BACKOFF_CONFIG = "vb_net_retry_backoff_config"
    //----------公共配置 End----------//
}
