/*
 * Runs a looping test video in a full-screen frame layout and logs each player state change.
 * onCreate sets up the player SDK (proxy off, debug on, proxy cache folder) and then builds the
 * video view. Playback starts 500 ms after each resume, pauses on pause and stops on stop. Touch
 * and configuration events go to EventCollector.
 */
package com.tencent.bbg.business.login.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.seldevan.base.player.view.BBGVideoView
import com.tencent.bbg.api.thumbplayer.IPlayerStateListener
import com.tencent.bbg.business.login.R
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.raft.raftframework.RAFT
import com.tencent.thumbplayer.api.TPPlayerMgr
import com.tencent.thumbplayer.config.TPPlayerConfig

import java.io.File

import kotlinx.coroutines.ObsoleteCoroutinesApi

@RoutePage(path = "login/playTest")
@ObsoleteCoroutinesApi
class BBGPlayerActivity : AppCompatActivity() {
	companion object {
		const val TAG = "BBGPlayerActivity"
	}

	/**
	 * Container the video view binds into. It is assigned in onCreate before createPlayer reads
	 * it.
	 */
	private lateinit var frameLayout: FrameLayout
	/**
	 * Stays null until createPlayer runs. The delayed play call and the lifecycle calls use safe
	 * calls, so they do nothing while it is null.
	 */
	private var playerView: BBGVideoView? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_player)
		frameLayout = findViewById(R.id.fragment_player_layout)
		// Runs before createPlayer, so the SDK is set up by the time the view is built.
		initPlayer()
		createPlayer()
	}

	private fun initPlayer() {
		// The platform info service's device id is passed as the id argument to initSdk.
		val appId = (RAFT.get(IVBPlatformInfoService::class.java) as IVBPlatformInfoService).deviceInfo.deviceId
		TPPlayerMgr.setProxyEnable(false)
		TPPlayerMgr.setDebugEnable(true)
		TPPlayerMgr.initSdk(this.applicationContext, appId, 4510303)
		// Any exception here is only logged, so a failure to set the cache folder does not stop
		// onCreate.
		try {
			TPPlayerConfig.setProxyDataDir(
				File(applicationContext.externalCacheDir, "tpplayer_cache").path
			)
		} catch (e: Exception) {
			Logger.i(TAG, "setProxyError", e)
		}
	}

	private fun createPlayer() {
		// The listener below only logs. No callback changes the activity's state.
		playerView = BBGVideoView(this).also {
			it.isDownloadCache = false
			it.bindRootView(frameLayout)
			it.setPlayerStateListener(object : IPlayerStateListener {
				override fun onPreparing() {
					Logger.i(TAG, " onPreparing ")
				}

				override fun onPrepared() {
					Logger.i(TAG, " onPrepared ")
				}

				override fun onPlaying() {
					Logger.i(TAG, " onPlaying ")
				}

				override fun onPaused() {
					Logger.i(TAG, " onPaused ")
				}

				override fun onProgress(currentPosition: Float) {
					Logger.i(TAG, " onProgress:$currentPosition ")
				}

				override fun onCompleted() {
					Logger.i(TAG, " onCompleted ")
				}

				override fun onReset() {
					Logger.i(TAG, " onReset ")
				}

				override fun onError(errCode: Int) {
					Logger.i(TAG, " onError code = $errCode")
				}
			})
		}
	}

	/**
	 * Posted to the main handler and run 500 ms later. Every call sets loop and the data source
	 * again and then starts, so each resume starts playback from the source.
	 */
	private fun play() {
		Injection.mainHandler.postDelayed({
			playerView?.setLoop(true)
			playerView?.setDataSource(/* url= */"http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4")
			playerView?.start()
		}, /* delayMillis= */500)
	}

	override fun onResume() {
		super.onResume()
		play()
	}

	override fun onPause() {
		super.onPause()
		playerView?.pause()
	}

	override fun onStop() {
		super.onStop()
		playerView?.stop()
	}

	/**
	 * EventCollector sees each touch twice: once before dispatch with a false result and a true
	 * flag, and once after with the real result and a false flag.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
		val result = super.dispatchTouchEvent(ev)
		EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, result, false)
		return result
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
	}
}
