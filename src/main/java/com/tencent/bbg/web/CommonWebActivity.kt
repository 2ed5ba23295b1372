/*
 * Hosts a web page in a full screen with a title bar. onCreate sets up immersive bars and the view
 * binding. initView then reads the "url" and optional "post_data" extras, closes at once when the
 * url is missing, styles the title bar from the url query, and adds a CommonWebFragment in
 * Activity scene to the container. The fragment sends page titles back through
 * onReceivedTitleListener, and back presses first try the page history through the fragment before
 * leaving.
 */
package com.tencent.bbg.web

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.web.databinding.ActivityCommonWebBinding
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.qqlive.utils.ColorUtils

@RoutePage(path = "web/common")
class CommonWebActivity: AppCompatActivity() {
    companion object {
        private const val TAG = "CommonWebActivity"
        /**
         * Query keys read by parseUrlArgs; the custom title bar applies only when customTitleBar
         * equals exactly "1".
         */
        private const val URL_PARAM_CUS_TITLEBAR = "customTitleBar"
        private const val URL_PARAM_BG_TITLEBAR = "barBgColor"
        private const val RESULT_USE_CUSTOM_TITLEBAR = "1"
        /**
         * Prepended to barBgColor, so the query carries the color without the leading '#', e.g.
         * barBgColor=FF0000 becomes "#FF0000".
         */
        private const val COLOR_PREFIX = "#"
    }

    /**
     * Assigned only in initView, after the url check passes; onBackPressed relies on it being set.
     */
    private lateinit var webFragment: CommonWebFragment
    private var binding: ActivityCommonWebBinding? = null

    /**
     * Passed to the fragment so titles the page reports replace the title bar text.
     */
    private val onReceivedTitleListener = object: CommonWebFragment.OnReceivedTitleListener {
        override fun receiveTitle(title: String?) {
            binding?.titleView?.setTitle(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        binding = ActivityCommonWebBinding.inflate(layoutInflater)
        // The binding must exist before initView, because parseUrlArgs and the title listener
        // reach the title bar through it.
        setContentView(binding!!.root)
        initView()
    }

    private fun initView() {
        // The back arrow goes through onBackPressed, so it steps back in page history before
        // closing the activity.
        binding?.titleView?.backView?.setOnClickListener { view ->
            onBackPressed()
            EventCollector.getInstance().onViewClicked(view)
        }

        val url = intent.getStringExtra("url")
        val postArgs = intent.getStringExtra("post_data")

        // Without a url there is nothing to show, so the activity closes and no fragment is
        // created.
        if (url.isNullOrEmpty()) {
            Logger.e(TAG, "load url failed, url is null or empty")
            finish()
            return
        }

        parseUrlArgs(url)

        Logger.d(TAG, "create CommonWebFragment with url=$url, postArgs=$postArgs")
        webFragment = CommonWebFragment(
            url = url,
            scene = CommonWebFragment.Scene.Activity,
            postArgs = postArgs,
            receiveTitleListener = onReceivedTitleListener
        )
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost that the transaction may be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.web_fragment_container, webFragment)
            .commitAllowingStateLoss()
    }

    // Applies the title bar color given in the url query when a custom title bar is requested
    private fun parseUrlArgs(url: String) {
        val uri = Uri.parse(url)
        // For a url ending in ?customTitleBar=1&barBgColor=1A1A1A, the title bar, its root and the
        // activity root all get #1A1A1A and the divider is hidden; any other customTitleBar value
        // keeps the default style.
        val useCustomTitlebar = RESULT_USE_CUSTOM_TITLEBAR == uri.getQueryParameter(URL_PARAM_CUS_TITLEBAR)
        val barBgColor = uri.getQueryParameter(URL_PARAM_BG_TITLEBAR)
        if (useCustomTitlebar) {
            Logger.d(TAG, "use custom titlebar style url: $url")
            val barBgColorInt = ColorUtils.parseColor(COLOR_PREFIX + barBgColor)
            binding?.titleView?.setTitleRootBackgroud(barBgColorInt)
            binding?.titleView?.setBackgroundColor(barBgColorInt)
            binding?.root?.setBackgroundColor(barBgColorInt)
            hideBottomDivider()
        }
    }

    override fun onBackPressed() {
        // webViewGoBack returns true when it used the press to go back in page history; only
        // otherwise does the activity close.
        if (!webFragment.webViewGoBack()) {
            super.onBackPressed()
        }
    }

    fun setTitleBarBackBtnVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift.
        binding?.titleView?.backView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun hideBottomDivider() {
        binding?.titleView?.bottomDivider?.visibility = View.GONE
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Reported once before dispatch and once after with the dispatch result, so the collector
        // sees both sides of each touch.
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
