/*
 * Splash activity that plays a full-screen Lottie animation at most once per calendar day; on
 * other launches it just waits briefly. It then routes to MainActivity or to the login router.
 * onCreate first checks task-root status, then reads the last-show time from KV to choose a path,
 * and always schedules a 4000 ms fallback jump. Delayed jumps share the main-looper handler field,
 * and onDestroy clears that handler's callbacks.
 */
package com.tencent.bbg.activity

import android.animation.Animator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.raft.raftframework.RAFT

/**
 * 闪屏页，通过代码设置默认窗口背景
 */
class FlashActivity : AppCompatActivity() {
    /**
     * Assigned only by setupLottieView, so it stays null on the same-day path and the safe calls
     * skip the animation.
     */
    private var lottieView: LottieAnimationView? = null
    private val lottieFile = "flash_anim/data.json"
    private val lottieImages = "flash_anim/images"
    /**
     * Every delayed jump posted from onCreate uses this handler, so onDestroy can drop all of them
     * with one call.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.hideFloatBar(this)
        // Returns before anything is scheduled or stored when the activity finishes itself.
        if (finishSelfIfActivityIsNotTaskRoot()) return
        val kv = KV
        // The default of -1 means the animation was never shown. It maps to an instant around the
        // 1970 epoch, which is never today, so the first launch plays the animation.
        val lastShowTime = kv.getLong(LAST_SHOW_ANIMATION_TIME_KEY, -1L)
        val currentTime = System.currentTimeMillis()
        if (!BBGTimeUtils.isSameDay(currentTime, lastShowTime)) {
            setupLottieView()
            showLottieSource()
            // The time is stored when playback starts, not when it ends. A second launch the same
            // day therefore takes the short path even if this animation was cut off.
            kv.put(LAST_SHOW_ANIMATION_TIME_KEY, currentTime)
        } else {
            // On the same-day path no content view is set, and the jump happens after 500 ms.
            handler.postDelayed({ jumpToMain() }, STATE_SOURCE_SHOW_TIME)
        }
        faultFix()
    }

    private fun faultFix() {
        // This fallback jump is posted on both paths. If the animation never reaches its end, the
        // splash is still left after 4000 ms.
        handler.postDelayed({ jumpToMain() }, MAX_DELAY)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun setupLottieView() {
        val lottieView = LottieAnimationView(this)
        lottieView.scaleType = ImageView.ScaleType.CENTER_CROP
        lottieView.setImageAssetsFolder("$lottieImages")
        lottieView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.lottieView = lottieView
        setContentView(lottieView)
    }

    private fun showLottieSource() {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        lottieView?.let {
            it.setAnimation(lottieFile)
            it.setImageAssetsFolder("$lottieImages")
            it.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Only the end of the animation triggers the jump; a cancel leaves it to the
                // fallback timer.
                override fun onAnimationEnd(animation: Animator) {
                    jumpToMain()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        lottieView?.playAnimation()
    }

    private fun jumpToMain() {
        Logger.i(TAG, "jumpToMain")
        // Without privacy consent, the login page always opens, with home/main as the next target,
        // whatever the login state.
        if (!PrivacyManager.hasAgreePrivacy()) {
            val bundle =  Bundle()
            bundle.putString("LOGIN_PAGE_NEXT_TARGET_URL_KEY", "home/main")
            bundle.putBoolean("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", true)
            RouterUtils.startLoginRouter(this, bundle)
            finish()
        } else {
            val loginService = RAFT.get(ILoginService::class.java)
            val loginAccountWrapper = loginService.getLoginAccountWrapper()
            // Only an account that is both logged in and registered reaches MainActivity. The 50
            // ms post uses a new Handler, not the field, so the onDestroy cleanup does not remove
            // it.
            if (loginAccountWrapper.isLogin() && loginAccountWrapper.hasRegister()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }, 50)

            } else {
                val bundle =  Bundle()
                bundle.putString("LOGIN_PAGE_NEXT_TARGET_URL_KEY", "home/main")
                bundle.putBoolean("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", true)
                RouterUtils.startLoginRouter(this, bundle)
                finish()
            }
        }
    }

    /**
     * Returns true only when the activity is not the task root and was started by a MAIN plus
     * LAUNCHER intent, such as a launcher-icon tap while the task already holds other activities.
     */
    private fun finishSelfIfActivityIsNotTaskRoot(): Boolean {
        // 如果这个activity不是该Task的root
        if (!isTaskRoot) {
            try {
                val intent = getIntent()
                if (intent != null) {
                    val action = intent.getAction()
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN == action
                    ) {
                        Logger.i(TAG, "finishSelfIfActivityIsNotTaskRoot")
                        finish()
                        return true
                    }
                }
            } catch (e: Exception) {
                // On an exception the splash is not finished, and false is returned.
                e.printStackTrace()
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the hideFloatBar call made in onCreate.
        ImmersionBar.initBar(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The collector is told about the touch before dispatch (with true as the last flag) and
        // after it (with the dispatch result). The result is returned unchanged.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(
            this, ev, dispatchTouchEvent, false
        )
        return dispatchTouchEvent
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }

    companion object {
        private const val TAG = "FlashActivity"
        private const val LAST_SHOW_ANIMATION_TIME_KEY = "splash_last_show_animation_time_key"
        private const val STATE_SOURCE_SHOW_TIME = 500L
        private const val MAX_DELAY = 4000L
    }
}
