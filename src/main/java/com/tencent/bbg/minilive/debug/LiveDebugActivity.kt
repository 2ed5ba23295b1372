/*
 * A debug screen whose buttons log in to the live SDK, open the audience room or the anchor
 * preparation screen, route to a login page, or flip the SDK between test and production
 * environments. Each click handler runs its action first and then reports the click to
 * EventCollector. Touch and configuration events are also passed to EventCollector around the
 * superclass calls. Login results are written to a text view, prefixed with the current
 * environment.
 */
package com.tencent.bbg.minilive.debug

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.PrepareLiveActivity
import com.tencent.bbg.minilive.debug.audience.SingleRoomActivity
import com.tencent.bbg.minilive.room.manager.MiniLiveDebugManager
import com.tencent.falco.base.libapi.login.LoginCallback
import com.tencent.falco.base.libapi.login.LoginInfo
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager
import com.tencent.qqlive.modules.vb.router.export.VBPostcard

const val TAG = "LiveDebugActivity"

class LiveDebugActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_demo)

        initBtnClick()
    }

    /**
     * Must run after setContentView in onCreate, since findViewById returns null before the layout
     * is inflated and the calls below would then throw.
     */
    private fun initBtnClick() {

        findViewById<View>(R.id.login_btn).setOnClickListener {
            jumpToLoginActivity()
            EventCollector.getInstance()
                .onViewClicked(it)
        }
        findViewById<View>(R.id.sdk_login_btn).setOnClickListener {
            loginLive()
            EventCollector.getInstance()
                .onViewClicked(it)
        }
        findViewById<View>(R.id.watch_enter_room_btn).setOnClickListener {
            enterWatchRoom()
            EventCollector.getInstance()
                .onViewClicked(it)
        }
        findViewById<View>(R.id.anchor_enter_room_btn).setOnClickListener {
            enterAnchorPrepareRoom()
            EventCollector.getInstance()
                .onViewClicked(it)
        }
        findViewById<View>(R.id.env).setOnClickListener {
            switchEnv()
            EventCollector.getInstance()
                .onViewClicked(it)
        }
    }

    /**
     * 登录当前直播间[MiniLiveLoginHelper]
     */
    private fun loginLive() {

        // Both outcomes end in showResultInText. On success the whole LoginInfo is shown through
        // toString, which prints "null" for a null loginInfo. On failure only the message is shown
        // and the code is dropped.
        MiniLiveLoginHelper.loginLive(this, object : LoginCallback {
            override fun onSucceed(loginInfo: LoginInfo?) {

                showResultInText(loginInfo.toString())
            }

            override fun onFail(code: Int, msg: String?) {

                showResultInText(msg)
            }
        })
    }

    /**
     * 切换直播间sdk环境
     */
    private fun switchEnv() {

        // Reads the current flag and writes its negation, so each tap toggles the environment. The
        // text view does not change until the next login result is shown.
        MiniLiveDebugManager.setTestEnv(!MiniLiveDebugManager.isTestEnv(this), this)
    }

    private fun enterAnchorPrepareRoom() {

        val intent = Intent(this, PrepareLiveActivity::class.java)
        // CLEAR_TOP finishes any activities above an existing PrepareLiveActivity in the task, so
        // it comes to the top instead of being stacked on them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
    }

    private fun enterWatchRoom() {
        val intent = Intent(this, SingleRoomActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun jumpToLoginActivity() {
        // The router resolves the target from the path string, so no activity class is referenced
        // here.
        val postcard = VBPostcard.Builder()
            .setRequestContext(this)
            .setUrl("login/detail")
            .setIntercepted(true)
            .build()
        VBRouterManager.getInstance().route(postcard)
    }

    /**
     * In test the text is "当前环境: 测试环境" followed directly by msg. In production a newline comes
     * before msg. A null msg shows as "null", and the cast throws if the view is not a TextView.
     */
    fun showResultInText(msg: String?) {
        findViewById<View>(R.id.textView).let {
            (it as TextView).text = "当前环境: ${
                if (MiniLiveDebugManager.isTestEnv(this))
                    "测试环境"
                else
                    "正式环境\n"}${msg}"
        }
    }

   override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 在super.dispatchTouchEvent之前触发
        // 指定processAdapter为true
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)

        // The result from super is returned unchanged, so the tracking calls around it never
        // consume or block a touch.
        val handled = super.dispatchTouchEvent(event)

        // 在super.dispatchTouchEvent之后触发
        // 指定processAdapter为false
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, handled, false)

        return handled
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // 在super.onConfigurationChanged之后触发
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration)
    }
}
