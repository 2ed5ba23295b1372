/*
 * Callback that PMonitor invokes with the new consent value whenever it changes.
 */
package com.tencent.qmethod.monitor.base

/**
 * 监控状态变化：目前为用户同意或拒绝隐私政策
 */
interface IMonitorStateChangeListener {
    fun onUserPolicyStateChange(isAgree: Boolean)
}
