/*
 * Defines the contract for a foreground/background observer. It is set up once with the
 * application and a change listener, then reports the current state as one of the three codes
 * below. Its manual-override and extra-report hooks do nothing unless an implementation overrides
 * them.
 */
package com.lannefen.tds.fg.observer

import android.app.Application
import com.lannefen.tds.fg.core.ForegroundStateChangeListener
import java.util.HashMap

interface IAppStateObserver {

	companion object {
		/** 前后台状态未知，还未初始化 */
		const val APP_STATE_UNKNOWN = 0

		/** 应用程序切换到前台 */
		const val APP_STATE_FOREGROUND = 1

		/** 应用程序切换到后台 */
		const val APP_STATE_BACKGROUND = 2
	}

	////////////////////////////////初始化接口////////////////////////////////
	fun init(app: Application, listener: ForegroundStateChangeListener)

	////////////////////////////////提供给调用者的接口////////////////////////////////
	val appState: Int

	/** 由外部手动设置前后台状态，默认不做处理 */
	fun setAppForegroundStatus(appState: Int, from: IAppStateObserver) {}

	/** 添加额外的上报状态数据，有需要外部再实现 */
	fun addExtraInfo(map: HashMap<String, String>) {}

	/** 观察者的名称，默认为实现类的类名 */
	val name: String
		get() = this::class.java.name
}
