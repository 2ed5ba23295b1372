/*
 * Hosts the login screen behind the "login/detail" route, with LoginInterceptor running before it
 * opens. onCreate inflates the layout and then decides how LoginFragment is shown. If the
 * full-screen extra is true, the fragment is added straight into the container. Otherwise it is
 * wrapped in a bottom sheet. Touch and configuration events are passed to EventCollector around
 * the default handling.
 */
package com.tencent.bbg.business.login.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity

import com.tencent.bbg.business.login.R
import com.tencent.bbg.business.login.databinding.ActivityLoginBinding
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * 登录页面容器
 */
@ExperimentalCoroutinesApi
@RoutePage(path = "login/detail", interceptors = [LoginInterceptor::class])
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLoginBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        showLoginFragment()
    }

    private fun showLoginFragment() {
        // A missing extra reads as false, so the bottom sheet is the default presentation.
        if (intent.getBooleanExtra("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", false)) {
            // 登录作为全页展示，需要设置沉浸式
            ImmersionBar.initBar(this, true)
            // After the activity is recreated, the fragment manager restores the tagged fragment,
            // and this check stops a second copy from being added.
            if (supportFragmentManager.findFragmentByTag("LoginFragment") != null) return
            // All intent extras are passed on unchanged as the fragment's arguments.
            val loginFrg = LoginFragment.instance(intent.extras)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, loginFrg, "LoginFragment")
                .commit()
        } else {
            ImmersionBar.initBar(this)
            if (supportFragmentManager.findFragmentByTag("LoginFragment") != null) return
            val loginFrg = CustomBottomSheetFragment.Builder<LoginFragment>()
                .setFragment(LoginFragment.instance(intent.extras))
                .create()
            // This uses the same tag as the check above, so a restored sheet is found and not
            // shown twice.
            loginFrg.show(supportFragmentManager, "LoginFragment")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch is reported twice: once before super dispatch, and once after it with the
        // handled result from super.
        com.tencent.qqlive.module.videoreport.collect.EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        return super.dispatchTouchEvent(ev).also {
            com.tencent.qqlive.module.videoreport.collect.EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, it, false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        com.tencent.qqlive.module.videoreport.collect.EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
