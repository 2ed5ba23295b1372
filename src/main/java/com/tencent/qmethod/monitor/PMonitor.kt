/*
 * Keeps the host's init parameters and the user's policy-consent flag, and tells registered
 * listeners when that flag changes. init must run before config or getConfig is read;
 * isInitialized and getAppProperty may be called earlier.
 */
package com.tencent.qmethod.monitor

import com.tencent.qmethod.monitor.base.IMonitorStateChangeListener
import com.tencent.qmethod.monitor.base.PMonitorInitParam
import com.tencent.qmethod.monitor.config.shiply.ShiplyCore
import com.tencent.qmethod.pandoraex.api.PandoraEx
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 隐私监控入口：宿主在用户同意或拒绝隐私政策时告知
 */
object PMonitor {

    @Volatile
    private var allowPolicy = false

    private val stateListeners = CopyOnWriteArrayList<IMonitorStateChangeListener>()

    /**
     * 初始化参数，[init] 之前读取会抛出异常
     */
    @get:JvmName("getInitParam")
    lateinit var config: PMonitorInitParam

    /**
     * 用户同意隐私政策后才允许监控内读取敏感信息
     */
    @JvmStatic
    fun setAllowPolicy(allow: Boolean) {
        // Compared before writing so listeners fire only on a real change; repeating the current
        // value, such as false at startup, notifies nobody.
        val changed = allowPolicy != allow
        allowPolicy = allow
        if (changed) {
            stateListeners.forEach { it.onUserPolicyStateChange(allow) }
        }
    }

    @JvmStatic
    @get:JvmName("hasAgreeUserPolicy")
    val hasAgreeUserPolicy: Boolean
        get() = allowPolicy

    /**
     * 启动监控：保存参数并启动远端配置（同意隐私政策后才拉取）
     */
    @JvmStatic
    fun init(param: PMonitorInitParam) {
        config = param
        PandoraEx.setApplicationContext(param.context)
        if (ShiplyCore.ENABLE_SHIPLY) {
            ShiplyCore.initCore()
        }
    }

    @JvmStatic
    fun getConfig(): PMonitorInitParam = config

    val isInitialized: Boolean
        get() = ::config.isInitialized

    /**
     * Yields an empty string both before init and when the host supplied no value for the
     * property.
     */
    @JvmStatic
    fun getAppProperty(property: PMonitorInitParam.Property): String =
        if (::config.isInitialized) config.properties[property] ?: "" else ""

    @JvmStatic
    fun registerConfigChangeListener(listener: IMonitorStateChangeListener) {
        // Registering the same listener twice keeps one entry, so it is notified once per change.
        stateListeners.addIfAbsent(listener)
    }
}
