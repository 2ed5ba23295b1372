package com.tencent.bbg.web

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.tencent.bbg.activity.FlashActivity
import com.tencent.bbg.base.framework.ui.title.SimpleTitleView
import com.tencent.bbg.roomlive.AppFromLauncher.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 71 and 73, from the launcher: a link of the privacy dialog on the login page opens the H5 page through
 * the web/common route, the page loads the link's url, and a call of the page through the injected bridge
 * reaches the app's JS API (here: hide the title's back button, then close the page). Starts the app, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    @Test
    fun privacyLinkOpensThePageAndItsJsApiAnswers() {
        val app = RuntimeEnvironment.getApplication()
        // An installed app has a version (the web view's user agent carries it); the test manifest names none.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.4.7.382_rc"
        val login = next(Robolectric.buildActivity(FlashActivity::class.java).setup().get())
        val links = ShadowDialog.getLatestDialog().findViewById<TextView>(com.tencent.bbg.R.id.privacyLinkTip)!!
        // The dialog draws, which marks its links; the user taps the first.
        links.draw(Canvas(Bitmap.createBitmap(maxOf(links.width, 1), maxOf(links.height, 1), Bitmap.Config.ARGB_8888)))
        (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java).first().onClick(links)

        val page = next(login)
        assertTrue(page is CommonWebActivity)
        val url = page.intent.getStringExtra("url")!!
        assertTrue(url.startsWith("https://docs.example/"))
        // The secure page takes no plain-http script or picture into it.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
            webViews(page.window.decorView).first { shadowOf(it).lastLoadedUrl == url }.settings.mixedContentMode)
        call(page, url, "{\"from\":\"qqlive\",\"method\":\"setTitleBarBackBtnVisible\",\"types\":[\"boolean\"],\"args\":[false]}")
        assertEquals(View.INVISIBLE, page.findViewById<SimpleTitleView>(R.id.titleView)!!.backView!!.visibility)
        // The page's closeH5 closes the in-app page.
        call(page, url, "{\"from\":\"qqlive\",\"method\":\"closeH5\",\"types\":[\"function\"],\"args\":[1]}")
        assertTrue(page.isFinishing)

        // Rebuilt by the system (a turn of the screen), the page comes back with its url.
        val rebuilt = Robolectric.buildActivity(CommonWebActivity::class.java, page.intent).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = rebuilt.supportFragmentManager.fragments.filterIsInstance<CommonWebFragment>()
        assertTrue(pages.isNotEmpty() && pages.all { p -> webViews(p.requireView()).any { shadowOf(it).lastLoadedUrl == url } })
        assertFalse(rebuilt.isFinishing)
    }

    /** A call as the page's script makes it, through the bridge injected into the web view that loaded the url. */
    private fun call(page: android.app.Activity, url: String, message: String) {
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
