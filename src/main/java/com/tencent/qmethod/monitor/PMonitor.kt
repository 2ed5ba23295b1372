package com.tencent.qmethod.monitor

/**
 * 隐私监控入口：宿主在用户同意或拒绝隐私政策时告知
 */
object PMonitor {

    @Volatile
    private var allowPolicy = false

    /**
     * 用户同意隐私政策后才允许监控内读取敏感信息
     */
    @JvmStatic
    fun setAllowPolicy(allow: Boolean) {
        allowPolicy = allow
    }

    @JvmStatic
    fun hasAgreeUserPolicy(): Boolean = allowPolicy
}
