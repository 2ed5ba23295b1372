/*
 * Combines this process's own foreground signal with the answers of registered observers. Activity
 * start and stop callbacks, plus the two notify methods, move processState, and every change is
 * pushed to each observer and to the configured listener. getAppState answers from processState
 * alone, or walks the observers until one says foreground. Observers may register before or after
 * init; those registered earlier are set up when init runs.
 */
package com.lannefen.tds.fg.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lannefen.tds.fg.observer.IAppStateObserver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tracks whether the app is in the foreground. This process's state follows the count of started
 * activities; the app state also asks every registered observer, and is foreground when this
 * process or any observer is.
 */
object ForegroundCore : Application.ActivityLifecycleCallbacks {

    private const val TAG = "ForegroundCore"

    /**
     * Replaced only by the first init; until then it holds a default Config, and every use reads
     * it at call time.
     */
    @Volatile
    var config: Config = Config()
        private set

    private var application: Application? = null

    private val observers = CopyOnWriteArrayList<IAppStateObserver>()

    @Volatile
    private var startedCount = 0

    @Volatile
    private var processState = IAppStateObserver.APP_STATE_UNKNOWN

    /**
     * Reads config when called, so changes reported by observers reach whatever listener init
     * installed.
     */
    private val observerListener = ForegroundStateChangeListener { appState, observer ->
        config.stateChangeListener?.onChange(appState, observer)
    }

    @JvmStatic
    @Synchronized
    fun init(app: Application, config: Config?) {
        // Only the first init counts; a later call keeps the first Config and does not register
        // the callbacks twice.
        if (application != null) {
            return
        }
        this.config = config ?: Config()
        application = app
        app.registerActivityLifecycleCallbacks(this)
        observers.forEach { initObserver(app, it) }
        log("init, observers=${observers.size}")
    }

    @JvmStatic
    fun getAppState(): AppStateInfo = getAppState(false)

    @JvmStatic
    fun getAppState(processOnly: Boolean): AppStateInfo {
        // Example: processState BACKGROUND, observer A BACKGROUND and observer B FOREGROUND give
        // FOREGROUND named after B. If processState is already FOREGROUND, no observer is asked
        // and the name stays TAG. An UNKNOWN answer leaves the current state.
        if (processOnly || observers.isEmpty()) {
            return AppStateInfo(TAG, processState)
        }
        var state = processState
        var name = TAG
        for (observer in observers) {
            if (state == IAppStateObserver.APP_STATE_FOREGROUND) {
                break
            }
            val observerState = safeState(observer)
            if (observerState != IAppStateObserver.APP_STATE_UNKNOWN) {
                state = observerState
                name = observer.name
            }
        }
        val info = AppStateInfo(name, state)
        // Every observer adds extra info, including those the loop skipped.
        observers.forEach { it.addExtraInfo(info.extraInfo) }
        return info
    }

    @JvmStatic
    fun registerObserver(observer: IAppStateObserver?): Boolean {
        if (observer == null || observers.contains(observer)) {
            return false
        }
        observers.add(observer)
        // Before init there is no application, so the observer is not set up until init runs.
        application?.let { initObserver(it, observer) }
        return true
    }

    @JvmStatic
    fun notifyFirstComponentStart(componentName: String) {
        log("first component start: $componentName")
        // Only the first signal from UNKNOWN counts; a BACKGROUND state is left alone.
        if (processState == IAppStateObserver.APP_STATE_UNKNOWN) {
            changeProcessState(IAppStateObserver.APP_STATE_FOREGROUND)
        }
    }

    @JvmStatic
    fun notifyActivity(activity: Activity?, type: Int) {
        log("activity extend lifecycle: ${activity?.javaClass?.name} type=$type")
        // type is only logged; any non-null activity marks foreground.
        if (activity != null) {
            changeProcessState(IAppStateObserver.APP_STATE_FOREGROUND)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        changeProcessState(IAppStateObserver.APP_STATE_FOREGROUND)
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at 0, so a stop without a counted start cannot push the count negative. With two
        // activities started, stopping one leaves 1 and the state stays foreground.
        startedCount = (startedCount - 1).coerceAtLeast(0)
        // A stop during a configuration change, such as rotation, does not count as going to the
        // background.
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            changeProcessState(IAppStateObserver.APP_STATE_BACKGROUND)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    private fun changeProcessState(state: Int) {
        // Repeated starts while already foreground notify nobody.
        if (processState == state) {
            return
        }
        processState = state
        log("process state -> $state")
        observers.forEach {
            try {
                // A throwing observer is reported, and the remaining observers are still told.
                it.setAppForegroundStatus(state, it)
            } catch (t: Throwable) {
                config.exceptionListener?.onException("setAppForegroundStatus", t)
            }
        }
        // The listener is called with the first observer, and not at all when none is registered.
        config.stateChangeListener?.let { listener ->
            observers.firstOrNull()?.let { listener.onChange(state, it) }
        }
    }

    private fun initObserver(app: Application, observer: IAppStateObserver) {
        try {
            observer.init(app, observerListener)
        } catch (t: Throwable) {
            config.exceptionListener?.onException("init observer ${observer.name}", t)
        }
    }

    private fun safeState(observer: IAppStateObserver): Int = try {
        observer.appState
    } catch (t: Throwable) {
        config.exceptionListener?.onException("appState of ${observer.name}", t)
        IAppStateObserver.APP_STATE_UNKNOWN
    }

    private fun log(msg: String) {
        config.logger?.d(TAG, msg)
    }
}
