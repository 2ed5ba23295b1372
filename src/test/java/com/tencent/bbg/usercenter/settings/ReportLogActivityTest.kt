/*
 * Sets up the report log page with the network and protocol stacks pointed at a local stub server,
 * then checks its copy and share rows. The server starts first because the network config reads
 * the server's address from a system property whenever it is asked for the domain. After setup,
 * the test compares the clipboard with the uid the row shows, taps share, and reads the share
 * targets from the sheet in their on-screen order.
 */
package com.tencent.bbg.usercenter.settings

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.reportlog.ReportLogFragment
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Report log: the uid row copies the uid it shows to the clipboard; the share row opens the sheet with
 * the two share targets (QQ first, then WeChat).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportLogActivityTest {

    @Test
    fun copiesUidAndOpensShareSheet() {
        val server = StubServer.start()
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                // Every request goes to the stub server's address in place of the default domain.
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
        val activity = Robolectric.buildActivity(ReportLogActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val copyRow = activity.findViewById<ViewGroup>(R.id.copy_uid)!!
        val shownUid = copyRow.findViewById<TextView>(R.id.right_text)!!.text.toString()
        copyRow.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item must carry exactly the shown text, so a copy with extra wording
        // would fail.
        assertEquals(shownUid, clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.findViewById<ViewGroup>(R.id.share_log)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its tag and holds the content as a child fragment. single() fails
        // if there is none or more than one.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ReportLogFragment")!!
        val content = sheet.childFragmentManager.fragments.filterIsInstance<ReportLogFragment>().single()
        val items = content.requireView().findViewById<ViewGroup>(R.id.layout_share_item)!!
        assertEquals(listOf(activity.getString(R.string.txt_qq_friends), activity.getString(R.string.txt_wechat_friends)),
            (0 until items.childCount).map { items.getChildAt(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        server.stop()
    }
}
