/*
 * Shows a WebViewDialog on a FragmentActivity, finds its WebView by walking the window's view
 * tree, and checks which URL was loaded. It then checks that the page's close-window callback
 * dismisses the dialog. App, AppContext, RAFT and MMKV are all set up before the dialog is built.
 * The main looper is idled after show and after the close, so posted work runs before each check.
 */
package com.tencent.bbg.base.framework.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H5 dialog: the page opens in the dialog's web view, and the page closing its window closes the dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewDialogTest {

    @Test
    fun pageLoadsAndAScriptCloseDismissesTheDialog() {
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val url = "https://example.com/h5/anti-addiction.html"

        val dialog = WebViewDialog(activity, url)
        dialog.show()
        // Runs whatever show() posted to the main looper before the web view is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val web = findWebView(dialog.window!!.decorView)!!
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(dialog.isShowing)

        // Calls the WebChromeClient that the dialog installed, as a script closing the page's
        // window would; the !! fails the test if no client was set.
        shadowOf(web).webChromeClient!!.onCloseWindow(web)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    /**
     * A depth-first search that returns the first WebView it meets, or null if the tree holds
     * none.
     */
    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findWebView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
