package com.tencent.bbg.web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.tencent.bbg.base.framework.ui.title.SimpleTitleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 71 and 73: the H5 page loads the url it is opened with, and a call of the page through the
 * injected bridge reaches the app's JS API (here: hide the title's back button). Runs in the app as
 * started before consent.
 */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    private val url = "https://h5.example/task/center"

    @Test
    fun pageLoadsItsUrlAndItsJsApiAnswers() {
        val page = openPage()
        call(page, "{\"from\":\"qqlive\",\"method\":\"setTitleBarBackBtnVisible\",\"types\":[\"boolean\"],\"args\":[false]}")
        assertEquals(View.INVISIBLE, page.findViewById<SimpleTitleView>(R.id.titleView)!!.backView!!.visibility)
    }

    private fun openPage(): CommonWebActivity {
        val app = RuntimeEnvironment.getApplication()
        // An installed app has a version (the web view's user agent carries it); the test manifest names none.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.4.7.382_rc"
        // What the web/common route starts (RouterUtils.startCommonWebPage): the page with its url.
        val intent = Intent(app, CommonWebActivity::class.java).putExtra("url", url)
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /** A call as the page's script makes it, through the bridge injected into the web view that loaded the url. */
    private fun call(page: CommonWebActivity, message: String) {
        val webView = webViews(page.window.decorView).first { shadowOf(it).lastLoadedUrl == url }
        val bridge = shadowOf(webView).getJavascriptInterface("QQLiveJavaInterface")
        bridge.javaClass.getMethod("invoke", String::class.java).invoke(bridge, message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
