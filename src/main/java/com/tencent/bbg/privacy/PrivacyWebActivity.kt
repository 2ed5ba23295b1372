/*
 * Shows a web page, whose address arrives as the "url" intent extra, in a WebView whose title bar
 * follows the page title, with a back button that closes the screen. onCreate must bind the layout
 * first because every other override reads binding. An absent or empty extra closes the activity
 * with a toast instead of loading anything. Touch, click, configuration and page-progress events
 * are passed to EventCollector and JsInjector alongside the normal framework handling.
 */
package com.tencent.bbg.privacy

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bbg.R
import com.tencent.bbg.databinding.ActivityPrivacyWebBinding
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector

class PrivacyWebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyWebBinding
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Top padding equal to the status bar height pushes the content below the status bar area.
        binding.root.setPadding(0, ImmersionBar.getStatusBarHeight(resources), 0, 0)
        ImmersionBar.initBar(this)
        // A missing extra becomes the empty string, so the single isNotEmpty check below covers
        // both the absent and the empty case.
        url = intent.getStringExtra("url") ?: ""
        binding.privacyBack.setOnClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.privacyWeb.settings.javaScriptEnabled = true
        binding.privacyWeb.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.privacyTitle.text = title
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                JsInjector.getInstance().onProgressChanged(view, newProgress)
                super.onProgressChanged(view, newProgress)
            }
        }
        binding.privacyWeb.webViewClient = PrivacyWebViewClient()
        if (url.isNotEmpty()) {
            binding.privacyWeb.loadUrl(url)
        } else {
            ToastHelper.showToast(getString(R.string.dataError))
            finish()
        }
    }

    override fun onBackPressed() {
        // Back steps through the WebView's own history first and only leaves the activity when
        // there is no earlier page.
        if (binding.privacyWeb.canGoBack()) {
            binding.privacyWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The collector is called once before dispatch and once after it: the last argument is
        // true for the call before and false for the one after, and the third carries the dispatch
        // result, passed as false beforehand.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val res = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, res, false)
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
