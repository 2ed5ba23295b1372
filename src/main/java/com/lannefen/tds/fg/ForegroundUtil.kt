/*
 * Provides a static entry point for Java and Kotlin callers to set up foreground tracking, read
 * app and process state, register observers and report activity events, all through
 * ForegroundCore. The Boolean getters count any state other than 2 as foreground, so an unknown
 * state of 0 reads as true.
 */
package com.lannefen.tds.fg

import android.app.Activity
import android.app.Application

import com.lannefen.tds.fg.core.AppStateInfo
import com.lannefen.tds.fg.core.Config
import com.lannefen.tds.fg.core.ForegroundCore
import com.lannefen.tds.fg.observer.IAppStateObserver

object ForegroundUtil {
    @JvmStatic
    fun init(application: Application, config: Config) {
        ForegroundCore.init(application, config)
    }

    @JvmStatic
    fun init(application: Application) {
        // Passes a null config, leaving the defaults to ForegroundCore.
        ForegroundCore.init(application, null)
    }

    /**
     * 获取应用退后台状态
     * @return true:前台  false:后台
     */
    @JvmStatic
    val appState: Boolean
        get() = ForegroundCore.getAppState().state != 2

    /**
     * Unlike appState, this keeps the raw code, so callers can tell unknown (0) from foreground
     * (1).
     */
    @JvmStatic
    val appStateInfo: AppStateInfo
        get() = ForegroundCore.getAppState()

    /**
     * 获取进程退后台状态
     * @return true:前台  false:后台
     */
    @JvmStatic
    val processState: Boolean
        get() = ForegroundCore.getAppState(true).state != 2

    /**
     * The true argument is the only thing that separates process state from app state here.
     */
    @JvmStatic
    val processStateInfo: AppStateInfo
        get() = ForegroundCore.getAppState(true)

    /**
     * 注册app退后台状态变更观察者
     */
    @JvmStatic
    fun registerObserver(observer: IAppStateObserver?): Boolean {
        return ForegroundCore.registerObserver(observer)
    }

    @JvmStatic
    fun reportException(message: String, throwable: Throwable) {
        // The safe call makes reporting do nothing when no exceptionListener is set.
        ForegroundCore.config.exceptionListener?.onException(message, throwable)
    }

    /**
     * Pass one of these codes as the type to notifyActivityExtendLifeCycle.
     */
    const val ACTIVITY_ON_NEW_INTENT: Int = 0
    const val ACTIVITY_ON_RESULT: Int = 1

    @JvmStatic
    fun notifyFirstComponentStart(componentName: String) {
        ForegroundCore.notifyFirstComponentStart(componentName)
    }

    @JvmStatic
    fun notifyActivityExtendLifeCycle(activity: Activity?, type: Int) {
        ForegroundCore.notifyActivity(activity, type)
    }

}
