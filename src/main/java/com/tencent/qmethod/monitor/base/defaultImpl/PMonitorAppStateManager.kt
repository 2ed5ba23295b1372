/*
 * Tracks whether the app is in the foreground and passes each change on to registered
 * IAppStateCallback observers. The nested LifecycleCallback seeds its state from the process
 * importance that ActivityManager reports. It then follows Activity start/stop counts plus the
 * pre-create, onResult and onNewIntent hooks, and calls its two lambdas only on a real change. The
 * singleton wires those lambdas to loops over the observer list, guarded by a lock on its class
 * object that register also takes. Until init runs with PMonitor.config.context, isAppOnForeground
 * returns false.
 */
package com.tencent.qmethod.monitor.base.defaultImpl

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Process
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.pandoraex.api.ActivityExtendLifeCycle
import com.tencent.qmethod.pandoraex.api.IAppStateManager
import com.tencent.qmethod.pandoraex.core.PLog
import com.tencent.qmethod.pandoraex.monitor.MethodMonitor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 默认应用前后台状态观察者 @see [LifecycleCallback] 实现
 *
 */
@Suppress("Detekt.TooGenericExceptionCaught")
@Deprecated("不兼容跨进程逻辑,现已经废弃", ReplaceWith("BumblebeeAppStateManager"))
object PMonitorAppStateManager : IAppStateManager, IAppStateInit {
    /**
     * Every read and write of this list happens under the class-object lock, and register keeps
     * entries unique, so each observer is told once per change.
     */
    private val appStateCallbacks: ArrayList<IAppStateCallback> = ArrayList()

    /**
     * Observers run while the class-object lock is held, so a slow observer delays register calls
     * made on other threads.
     */
    private val lifecycleCallback = LifecycleCallback({
        synchronized(PMonitorAppStateManager::class.java) {
            for (callback in appStateCallbacks) {
                callback.onForeground()
            }
        }
    }, {
        synchronized(PMonitorAppStateManager::class.java) {
            for (callback in appStateCallbacks) {
                callback.onBackground()
            }
        }
    })

    private val hadInit: AtomicBoolean = AtomicBoolean()

    override fun init() {
        // compareAndSet lets only the first init call install the lifecycle hooks; later or
        // concurrent calls do nothing.
        if (hadInit.compareAndSet(false, true)) {
            lifecycleCallback.init(PMonitor.config.context)
        }
    }

    /**
     * 添加前后台状态切换的观察者
     * @param appStateCallback 状态切换的回调
     */
    override fun register(appStateCallback: IAppStateCallback) {
        synchronized(PMonitorAppStateManager::class.java) {
            if (!appStateCallbacks.contains(appStateCallback)) {
                appStateCallbacks.add(appStateCallback)
            }
        }
    }

    /**
     * 移除前后台状态切换的观察者
     * @param appStateCallback 状态切换的回调
     */
    private fun unRegister(appStateCallback: IAppStateCallback?) {
        synchronized(PMonitorAppStateManager::class.java) {
            appStateCallbacks.remove(appStateCallback)
        }
    }

    override fun isAppOnForeground(): Boolean {
        return lifecycleCallback.isCurrentForeground()
    }

    /**
     * Both lambdas are optional; when one is null, the matching change is still tracked but not
     * reported.
     */
    class LifecycleCallback(private val onForeground: (() -> Unit)? = null, private val onBackground: (() -> Unit)? = null) :
        Application.ActivityLifecycleCallbacks, ComponentCallbacks2,
        ActivityExtendLifeCycle {
        companion object {

            private const val TAG = "LifecycleCallback"

            // 初始值, 若初始化时在后台的值是2, 前台则是1
            private const val INIT_VALUE = 0
            private const val FOREGROUND_VALUE = 1
            private val APP_STATE_DESC = arrayListOf("unknown", "foreground", "background")
            private const val APP_STATE_UNKNOWN = 0
            private const val APP_STATE_FOREGROUND = 1
            private const val APP_STATE_BACKGROUND = 2
        }

        /**
         * Holds APP_STATE_UNKNOWN, FOREGROUND or BACKGROUND and indexes APP_STATE_DESC; it stays
         * unknown only until init.
         */
        private var lastAppState = INIT_VALUE
        /**
         * Started minus stopped Activities seen since init; init resets it to 0 whichever state it
         * detects.
         */
        private var foregroundCount = AtomicInteger(INIT_VALUE)

        /**
         * 初始化后首个 Activity 停止时，按进程的实际状态判断前后台
         */
        private var checkAppStateOnActivityStop = false

        fun init(application: Application) {
            // A second init finds the state already set, logs an error and returns, so the hooks
            // are not registered twice on this instance.
            if (lastAppState != APP_STATE_UNKNOWN) {
                PLog.e(TAG, "init error when lastAppState is not unknown.")
                return
            }
            val appState = if (isCurrentAppOnForeground(application)) {
                foregroundCount.set(INIT_VALUE)
                APP_STATE_FOREGROUND
            } else {
                foregroundCount.set(INIT_VALUE)
                APP_STATE_BACKGROUND
            }
            checkAppStateOnActivityStop = true
            // Moving from unknown to a real state always counts as a change, so observers get one
            // initial onForeground or onBackground here.
            updateAppState(appState)
            PLog.d(TAG, "realInit, appState: ${APP_STATE_DESC[appState]}, foregroundCount: ${foregroundCount.get()}")
            // The hooks are registered only after the state is seeded, so every event is weighed
            // against that seeded state.
            application.registerActivityLifecycleCallbacks(this)
            application.registerComponentCallbacks(this)
            MethodMonitor.registerImplClass(this)
        }

        fun isCurrentForeground(): Boolean {
            return lastAppState == APP_STATE_FOREGROUND
        }

        /**
         * Creating an Activity marks the app foreground before onActivityStarted raises the count.
         */
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            updateAppState(APP_STATE_FOREGROUND)
        }

        override fun onActivityStarted(activity: Activity) {
            foregroundCount.incrementAndGet()
            // If earlier stops drove the count below zero, an increment that still leaves it
            // negative is reset to 0, e.g. -2 becomes -1 and then 0.
            if (foregroundCount.get() < 0) {
                foregroundCount.set(INIT_VALUE)
            }
            PLog.d(TAG, "onActivityStarted, foregroundCount: ${foregroundCount.get()}")
            // A count of 1 or less means this is the first started Activity (0 to 1), so the app
            // turns foreground; starts that reach 2, 3 and so on leave the state alone.
            if (foregroundCount.get() <= FOREGROUND_VALUE) {
                updateAppState(APP_STATE_FOREGROUND)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            foregroundCount.decrementAndGet()
            PLog.d(TAG, "onActivityStopped, foregroundCount: ${foregroundCount.get()}")
            // A count of 0 or below means no counted Activity is started; with one Activity the
            // count goes from 1 to 0 and the app turns background, unless the one-shot process
            // check says foreground.
            if (foregroundCount.get() <= INIT_VALUE) {
                // ActivityManager is asked only on the first stop after init; after that an empty
                // count alone means background.
                val appState = if (checkAppStateOnActivityStop && isCurrentAppOnForeground(activity.applicationContext)) {
                    APP_STATE_FOREGROUND
                } else {
                    APP_STATE_BACKGROUND
                }
                // Background resets the count. Foreground means this stop belonged to the activity
                // started before init, which was never counted, so the stop is taken back. Either
                // way a negative count never survives a stop.
                if (appState == APP_STATE_BACKGROUND) {
                    foregroundCount.set(INIT_VALUE)
                } else {
                    // Example: an Activity started before init opens another. The new start makes
                    // the count 1, the old stop drops it to 0, the process query says foreground,
                    // and the increment restores 1.
                    foregroundCount.incrementAndGet()
                }

                updateAppState(appState)
            }
            // The flag is cleared after the first stop even when the count stays above zero, so
            // the process query runs at most once per init.
            if (checkAppStateOnActivityStop) {
                checkAppStateOnActivityStop = false
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onConfigurationChanged(newConfig: Configuration) {}

        override fun onLowMemory() {}

        override fun onTrimMemory(level: Int) {}

        /**
         * These ActivityExtendLifeCycle hooks mark the app foreground directly without touching
         * the count.
         */
        override fun beforeOnResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
            updateAppState(APP_STATE_FOREGROUND)
        }

        override fun beforeOnNewIntent(activity: Activity?, intent: Intent?) {
            updateAppState(APP_STATE_FOREGROUND)
        }

        private fun updateAppState(appState: Int) {
            // The previous state and count are copied first so the log can show both before and
            // after values.
            val copyOfPreAppState = lastAppState
            val copyOfPreForegroundCount = foregroundCount.get()
            if (appState != lastAppState) { // app状态有变化才处理
                lastAppState = appState
                if (isCurrentForeground()) {
                    onForeground?.invoke()
                } else {
                    onBackground?.invoke()
                }
            }
            PLog.d(
                TAG,
                "updateAppState, preAppState: ${APP_STATE_DESC[copyOfPreAppState]}, " +
                    "curAppState: ${APP_STATE_DESC[lastAppState]}, preForeCount: $copyOfPreForegroundCount, " +
                    "curForeCount: ${foregroundCount.get()}"
            )
        }

        /**
         * Returns false for a null context, for no entry matching this pid, or when any Throwable
         * is thrown, so a failed query reads as background.
         */
        private fun isCurrentAppOnForeground(context: Context?): Boolean {
            if (context == null) return false
            try {
                val pid = Process.myPid()
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // If runningAppProcesses is null, the ?. chain leaves appProcesses null and
                // isForeground stays false.
                val processes = activityManager.runningAppProcesses?.filterNotNullTo(ArrayList())
                val appProcesses = processes?.filterTo(ArrayList()) { it.pid == pid }
                // 以当前进程最后一条记录的状态为准
                var isForeground = false
                appProcesses?.forEach {
                    // Foreground needs both IMPORTANCE_FOREGROUND and REASON_UNKNOWN; any other
                    // importance or reason counts as background.
                    isForeground = it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        it.importanceReasonCode == ActivityManager.RunningAppProcessInfo.REASON_UNKNOWN
                }
                return isForeground
            } catch (e: Throwable) {
                return false
            }
        }
    }
}
