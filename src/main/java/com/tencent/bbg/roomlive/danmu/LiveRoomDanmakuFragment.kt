/*
 * Shows a vertical, non-clickable danmaku layer inside the fragment. The view is inflated, a
 * TextureView is appended to its root, and a DanmakuManager is built over that view with a
 * live-mode context. Each resume fills the manager with 300 generated text items and starts it.
 * Destroying the view releases and drops the manager, so it exists only between view creation and
 * view destruction.
 */
package com.tencent.bbg.roomlive.danmu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.tencent.bbg.room.R
import com.tencent.qqlive.module.danmaku.core.DanmakuManager
import com.tencent.qqlive.module.danmaku.data.BaseDanmaku
import com.tencent.qqlive.module.danmaku.inject.DanmakuContext
import com.tencent.qqlive.module.danmaku.inject.WindowConfig
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment

class LiveRoomDanmakuFragment : ReportAndroidXFragment() {

    companion object {
        private const val TAG = "RoomLiveDanmakuFragment"
    }

    /**
     * Created in initView and handed to the manager. It is attached only when the inflated root is
     * a ViewGroup.
     */
    private var danmakuView: TextureView? = null
    /**
     * Null before onViewCreated and after onDestroyView. Every use goes through a safe call, so
     * calls made then do nothing.
     */
    private var danmakuManager: DanmakuManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_room_live_danmu,container,false)
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because initDanmaku passes danmakuView to the manager
        // constructor, which would otherwise receive null.
        initView(view)
        initDanmaku()
    }

    private fun initView(rootView: View) {
        danmakuView = TextureView(this.requireContext())
        (rootView as? ViewGroup)?.apply {
            this.addView(danmakuView)
        }
    }

    private fun initDanmaku() {
        // Sets eight rows, text size 15 and duration 5000 on this config, and the creator lambda
        // below returns this same instance.
        val windowConfig = DanmakuContext.getWindowConfig()
        windowConfig.setRowCount(8)
        windowConfig.setTextSize(15f)
        windowConfig.setDuration(5000)
        // 竖屏展示弹幕
        windowConfig.isVertical = true
        // 弹幕不支持点击
        windowConfig.setClickEnable(false);
        val dmContext = DanmakuContext.newBuilder()
            // 设置debug
            .setDebug(true)
            // 直播间模式
            .setIsLive(true)
            .setWindowConfigCreator { windowConfig }
            .build()
        danmakuManager = DanmakuManager(danmakuView, dmContext)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the foreground adds another 300 items to the
        // manager.
        testDanmaku()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        danmakuManager?.release()
        danmakuManager = null
    }

    private fun testDanmaku() {
        // 组织弹幕实体类
        val danmakus = mutableListOf<BaseDanmaku>()
        for (i in 0 until 300) {
            val danmaku = danmakuManager?.createDanmaku(
                Int.MIN_VALUE,
                StringDanmakuData("弹幕 $i")
            )
            // createDanmaku is skipped when the manager is absent, so the list can end up empty.
            if (danmaku != null) {
                danmaku.time = 200
                danmaku.repeatTime = 3000
                danmakus.add(danmaku)
            }
        }
        // 添加弹幕到弹幕组件中
        danmakuManager?.addLastAll(danmakus)
        danmakuManager?.start()
    }

    /**
     * Carries the item text, exposed only through toString.
     */
    class StringDanmakuData(private val mText: String) {
        override fun toString(): String {
            return mText
        }
    }
}
