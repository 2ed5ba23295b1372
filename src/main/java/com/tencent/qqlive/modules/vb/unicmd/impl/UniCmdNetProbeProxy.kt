/*
 * Forwards network probes and net-type queries to an injected delegate, and falls back to defaults
 * when no delegate is set. It also reports device power state and app wake-up timing.
 * initNetProbeProxy stores the delegate and starts a coroutine that sleeps 10s in a loop. Any
 * extra elapsed time over 5s is treated as a device sleep, and the loop records its length and the
 * wake time. isDeviceIdleMode and isAppInactive query system services taken lazily from the RAFT
 * context on API 23 and above.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 网络探测代理类
 */
object UniCmdNetProbeProxy  : IUniCmdNetProbeProxy {
    private const val TAG = "UniCmdNetProbeProxy"

    // 用于探测的代理对象
    private var uniCmdNetProbeProxy: IUniCmdNetProbeProxy? = null

    /**
     * 初始化网络探测代理类
     */
    fun initNetProbeProxy(uniCmdNetProbeProxy: IUniCmdNetProbeProxy?) {
        this.uniCmdNetProbeProxy = uniCmdNetProbeProxy
        if (uniCmdNetProbeProxy == null) {
            UniCmdLog.i(TAG, "initNetProbeProxy: uniCmdNetProbeProxy is null")
        }
        // Each call launches another checker loop, and every running loop writes the same two
        // fields.
        initWakeUpChecker()
    }

    override fun probe(scene: String, callback: IUniCmdNetProbeCallback) {
        // With no delegate the callback is still invoked, with 0 and false, so callers always get
        // a finish event.
        uniCmdNetProbeProxy?.probe(scene, callback)
            ?: run { callback.onProbeFinish(0, false) }
    }

    override fun getNetType(): Int {
        // Returns 0 when no delegate is set.
        return uniCmdNetProbeProxy?.getNetType() ?: 0
    }

    /**
     * The value is resolved only once, so a null caused by a lower API level, a missing context or
     * a failed lookup stays null from then on.
     */
    private val powerManager: PowerManager? by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RAFT.getContext()?.getSystemService(Context.POWER_SERVICE) as PowerManager?
            } else null
        } catch (t: Throwable) {
            UniCmdLog.e(TAG, "powerManager err:$t")
            null
        }
    }
    private val usageStatsManager: UsageStatsManager? by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RAFT.getContext()?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
            } else null
        } catch (t: Throwable) {
            UniCmdLog.e(TAG, "usageStatsManager err:$t")
            null
        }
    }
    private val packageName: String? by lazy {
        RAFT.getContext()?.packageName
    }

    /**
     * 判断是否处于省电模式 (Doze模式)
     */
    fun isDeviceIdleMode(): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                powerManager?.isDeviceIdleMode ?: false
            } else false
        } catch (t: Throwable) {
            UniCmdLog.e(TAG, "isDeviceIdleMode err:$t")
            false
        }
    }
    /**
     * 判断是否处于不活跃的状态
     */
    fun isAppInactive():Boolean{
        return try {
            // Without a package name from the RAFT context, the app is reported as active.
            val pkg = packageName ?: return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                usageStatsManager?.isAppInactive(pkg) ?: false
            } else false
        } catch (t: Throwable) {
            UniCmdLog.e(TAG, "isAppInactive err:$t")
            false
        }
    }

    // app最近一次唤醒的时间，如果为0，则表示没唤醒过
    private var lastWakeUpTime = 0L
    // 休眠时长(毫秒)
    private var lastSleepPeriod = 0L
    fun getAppWakeUpPeriod(): Long {
        // Milliseconds since the last detected wake; this stays 0 until the checker has recorded
        // one.
        return if (lastWakeUpTime > 0) {
            UniCmdTimeUtil.getElapsedTimeFrom(lastWakeUpTime)
        } else {
            0L
        }
    }
    fun getLastSleepPeriod(): Long {
        return lastSleepPeriod
    }

    private const val CHECK_INTERVAL: Long = 10 * 1000L // 睡眠10s之后判断唤醒
    private const val CHECK_DIFF: Int = 5 * 1000 // 允许5s内的误差
    private fun initWakeUpChecker() {
        try {
            UniCmdExecutor.getCoroutineScope().launch {
                while (isActive) {
                    try {
                        val beginTICK  = UniCmdTimeUtil.getCurTime()
                        delay(CHECK_INTERVAL)
                        // diff is the time beyond the 10s delay. For example, 75,000 ms elapsed
                        // gives diff 65,000, which is over 5,000, so a 65s sleep is recorded;
                        // 12,000 ms gives diff 2,000 and nothing changes.
                        val diff = UniCmdTimeUtil.getElapsedTimeFrom(beginTICK) - CHECK_INTERVAL
                        if (diff > CHECK_DIFF) {
                            UniCmdLog.i(
                                TAG,
                                "just woke up, sleep period:${diff / 1000}s"
                            )
                            lastSleepPeriod = diff
                            lastWakeUpTime = UniCmdTimeUtil.getCurTime()
                        }
                    } catch (t: Throwable) {
                        // Catching here keeps the loop going after a failed pass. If the coroutine
                        // was cancelled, isActive is then false and the loop ends.
                        UniCmdLog.e(TAG, "WakeUpChecker inner err:$t")
                    }
                }
                UniCmdLog.i(TAG, "WakeUpChecker shutdown")
            }
        } catch (t: Throwable) {
            UniCmdLog.e(TAG, "WakeUpChecker err:$t")
            // If launching the checker fails, both fields are reset, so the getters report that no
            // wake has been seen.
            lastSleepPeriod = 0L
            lastWakeUpTime = 0L
        }
    }

}
