package com.tencent.bbg.base.account.service

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.tencent.bbg.R
import com.tencent.bbg.base.account.request.ReportExecuteRequest
import com.tencent.bbg.base.framework.dialog.WebViewDialog
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.usercenter.wallet.WalletActivity
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.GetAndUpdateCertificationRsp
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.Instruction
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.InstructionType
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.IsRealNameType
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.JudgeLoginRsp
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.ReportExecuteByHeadReq
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 84: a user the server holds as not yet real-named taps top-up in the wallet; the gift service's
 * real-name check asks the anti-addiction service (RAFT IAntiAddictionService), whose login check gets an
 * open-URL instruction from the server and shows that page in the auth WebViewDialog over the wallet.
 * The server stand-in certifies every account and sends no instruction, so the test answers both. Starts
 * the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AntiAddictionServiceImplTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun notRealNamedTopUpShowsTheServersAuthPage() {
        val authUrl = "http://${server.address()}/realname"
        ServerAnswers.complete(server, "/trpc.bbg.game_hope.GameHope/GetAndUpdateCertification") { rsp ->
            val cert = (rsp as GetAndUpdateCertificationRsp).cert_info
            rsp.newBuilder().cert_info(cert.newBuilder().is_real_name(IsRealNameType.IS_REAL_NAME_TYPE_FALSE).build()).build()
        }
        ServerAnswers.complete(server, "/trpc.bbg.game_hope.GameHope/JudgeLoginByHead") { rsp ->
            (rsp as JudgeLoginRsp).newBuilder().trace_id("trace1").instructions(listOf(
                Instruction.Builder().type(InstructionType.INSTRUCTION_TYPE_OPEN_URL).url(authUrl).build())).build()
        }
        val main = signInToMain()
        RouterUtils.startWalletActivity(main)
        val wallet = next(main)
        assertTrue(wallet is WalletActivity)

        wallet.findViewById<View>(R.id.top_up_btn)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog().let { it is WebViewDialog && it.isShowing } }
        val web = findWebView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertEquals(authUrl, shadowOf(web).lastLoadedUrl)

        // Reports without an execution time carry the time each is sent, in epoch seconds.
        val reports = ServerAnswers.requests(server, ServerAnswers.funcOf(ReportExecuteByHeadReq::class.java))
        ReportExecuteRequest("rule", "trace1", 0L).sendRequest()
        Thread.sleep(1000)
        ReportExecuteRequest("rule", "trace1", 0L).sendRequest()
        waitFor { reports.size == 2 }
        assertNotEquals((reports[0] as ReportExecuteByHeadReq).exec_time, (reports[1] as ReportExecuteByHeadReq).exec_time)
        assertEquals(System.currentTimeMillis() / 1000.0, (reports[1] as ReportExecuteByHeadReq).exec_time.toDouble(), 60.0)
    }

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
