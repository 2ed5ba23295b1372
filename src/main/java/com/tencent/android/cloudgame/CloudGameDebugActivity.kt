/*
 * Provides a debug screen that starts a cloud game session from a single button. A click builds a
 * CloudGameDetail from fixed values and asks the engine to allocate a device. The listener reports
 * queue progress and failures through toasts; on success it stores the device and enters it into
 * this activity. Loading views are shown while the request is pending and hidden on failure or
 * success. Touch and configuration events are passed to EventCollector, and onDestroy releases the
 * engine and unregisters the device's performance listener.
 */
package com.tencent.android.cloudgame

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.MainThread
import com.tencent.assistant.cloudgame.api.bean.CustomGmCgPlayPerfInfo
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail
import com.tencent.bbg.api.yybcloudgame.ICloudGameDevice
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.api.yybcloudgame.ICloudGamePerfListener
import com.tencent.bbg.api.yybcloudgame.IDeviceAllocateListener
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.raft.raftframework.RAFT
import com.tencent.tauth.Tencent

private const val TAG = "CloudGameDebugActivity"

class CloudGameDebugActivity : Activity() {

    private lateinit var mLoadingBg: RelativeLayout
    private lateinit var mLoadingBar: ProgressBar
    /**
     * The engine is resolved once when the activity is built; doPlay looks it up again, and
     * onDestroy releases this reference.
     */
    private val cloudGameEngine: ICloudGameEngine = RAFT.get(ICloudGameEngine::class.java)

    /**
     * This is set only when allocation succeeds, so the unregister call in onDestroy is skipped if
     * no device was ever allocated.
     */
    private var currentDevice : ICloudGameDevice ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cloudgamedebug)

        mLoadingBar = findViewById(R.id.cloud_game_progress_bar)
        mLoadingBg = findViewById(R.id.loading_bg)

        // The entrance id and package name are fixed, so every click requests the same game.
        findViewById<TextView>(R.id.jingpin_play).setOnClickListener{ v ->
            val gameId = 4278
            val pngName = "com.tencent.tmgp.pspdysdk"
            doPlay(gameId, pngName)
            EventCollector.getInstance().onViewClicked(v);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results go to the Tencent SDK with a null listener before the default handling
        // runs.
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @MainThread
    private fun showLoading() {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the allocation listener callbacks can call this from any thread.
        runOnUiThread {
            mLoadingBg.visibility = View.VISIBLE
            mLoadingBar.visibility = View.VISIBLE
        }
    }

    @MainThread
    private fun dismissLoading() {
        runOnUiThread {
            // INVISIBLE keeps the views' layout space, so the screen does not shift when loading
            // ends.
            mLoadingBg.visibility = View.INVISIBLE
            mLoadingBar.visibility = View.INVISIBLE
        }
    }

    private fun showToast(msg: String) {
        runOnUiThread {
            Toast.makeText(this@CloudGameDebugActivity, msg, Toast.LENGTH_SHORT).show()
        }

    }

    private fun doPlay(entranceId: Int, pkgName: String) {
        // 获取一个设备
        Toast.makeText(this@CloudGameDebugActivity, "开始排队", Toast.LENGTH_SHORT).show()
        showLoading()

        // campId is left empty, and extra carries a fixed, quoted JSON room description that is
        // passed through as a string.
        val gameDetail = CloudGameDetail(
            campId = "",
            entranceId = entranceId,
            pkgName = pkgName,
            extra = "\"\'{\"mode\":1," +
                    "\"openid\":\"xxxxxxxxxxeeee\"," +
                    "\"member\":[" +
                    "{\"nick\":\"xxa\",\"role\":1,\"openid\":\"xxxxxxxxxxeeee\",\"avatar\":\"https://xxxx\",\"team\":1}," +
                    "{\"nick\":\"bbga\",\"role\":2,\"openid\":\"22222222222\",\"avatar\":\"https://xxxx\",\"team\":0}" +
                    "]," +
                    "\"roomid\":\"123\"}\'\""
        )
        val listener = object : IDeviceAllocateListener {

            override fun queueUpdate(location: Int, queueSize: Int, ewtSec: Int) {
                showToast("排队中，当前排位： $location + , 预计等待：  $ewtSec ")
            }

            override fun onFailed(errorCode: Int, subErrorCode: Int, errorMsg: String) {
                showToast("失败了，请重试, $errorCode msg $errorMsg")
                dismissLoading()
            }

            override fun allocateSuc(device: ICloudGameDevice) {
                showToast("排队成功，进入游戏")
                dismissLoading()
                // The device is stored before entering it so that onDestroy can later unregister
                // its performance listener.
                currentDevice = device
                device.enter(this@CloudGameDebugActivity)
            }
        }
        showToast("开始分配云设备")
        RAFT.get(ICloudGameEngine::class.java).allocateCloudDevice(gameDetail, listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理对象
        cloudGameEngine.release()

        // The ?. call skips this cleanup when no allocation ever succeeded.
        currentDevice?.unRegistCGPerfListener()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // EventCollector is told about the event both before and after normal dispatch. The second
        // call carries the dispatch result, which is then returned unchanged.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false,true)
        val result0 = super.dispatchTouchEvent(event)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, result0,false)
        return result0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

    /**
     * 云游戏性能回调，实时性能监控 详细看 CustomGmCgPlayPerfInfo类
     */
    private val cgPerfListener = object : ICloudGamePerfListener {
        override fun onCloudGamePerfUpdate(perfInfo: CustomGmCgPlayPerfInfo) {
            // 回调实时性能信息
        }
    }
}
