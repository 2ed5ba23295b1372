/*
 * Shows a WebViewDialog over a bare FragmentActivity and calls the toast method through the
 * JavaScript bridge that is injected into its web view. The call is made reflectively on the
 * bridge's invoke(String) with a JSON message. The test then collects the non-empty texts of the
 * latest toast's view. findWebView and texts both walk the view tree depth-first.
 */
package com.tencent.bbg.webview

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.base.framework.dialog.WebViewDialog
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.qqlive.modules.vb.baseactivity.output.VBBaseActivityStackManager
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Basic JS bridge: a page in the app's web view asks for a toast through the bridge, and it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonJsApiTest {

    @Test
    fun pageToastShows() {
        // The app globals, RAFT, key-value storage and the activity stack manager are set up
        // before the dialog is created.
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBBaseActivityStackManager.init(App.application)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The url is only loaded into the Robolectric web view; nothing is fetched from the
        // network.
        val dialog = WebViewDialog(activity, "https://example.com/h5/notice.html")
        dialog.show()
        // Lets the dialog's posted work run so that its web view and bridge exist.
        shadowOf(Looper.getMainLooper()).idle()

        // The web view lives in the dialog's own window, not the activity's, so the search starts
        // at the dialog's decor view.
        val web = findWebView(dialog.window!!.decorView)!!
        val bridge = shadowOf(web).getJavascriptInterface("QQLiveJavaInterface")
        // The object argument carries the toast type and its content; the toast is expected to
        // show that content as its only text.
        bridge.javaClass.getMethod("invoke", String::class.java).invoke(bridge,
            "{\"from\":\"qqlive\",\"method\":\"toast\",\"types\":[\"object\",\"function\"]," +
                "\"args\":[{\"type\":\"short\",\"content\":\"saved\"},1]}")
        // The toast is shown from work posted to the main thread, so the looper is idled before
        // reading it.
        shadowOf(Looper.getMainLooper()).idle()

        // Empty TextViews are dropped, so the list compares only the visible text.
        assertEquals(listOf("saved"), texts(ShadowToast.getLatestToast().view!!))
    }

    /**
     * Collects texts depth-first, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first WebView in depth-first order, or null when there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
