/*
 * Checks the wallet screen and the gift records against the stub server. setUp starts the app's
 * services by hand: app context, RAFT, MMKV, the router, a network service whose server domain is
 * the stub server's address property, PB over standard tRPC, and login. signIn logs a new user in
 * and stores the session for requests to carry. The test then sends a gift to the account as
 * another user, opens the wallet, follows the gift-record row to the records screen, and finally
 * checks paging past 50 gifts. waitFor runs the paused main looper until a condition holds, and
 * tearDown resets the stored session before stopping the server.
 */
package com.tencent.bbg.usercenter.wallet

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.raft.router.VBRouterTask
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.stubserver.StubServer
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService
import com.tencent.qqlive.modules.vb.loginservice.LoginRequestModel
import com.tencent.qqlive.modules.vb.loginservice.VBLoginAccountInfo
import com.tencent.qqlive.modules.vb.loginservice.VBLoginServiceInitTask
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
import com.tencent.raft.raftframework.RAFT
import com.tencent.spp_rpc.bazel.CurLoginToken
import com.tencent.spp_rpc.bazel.TokenKeyType
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftExtInfo
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardGiftsReq
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransferReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Wallet and gift records, signed in, after another user gave the account a 10-coin gift: the balance and
 * this month's income show the server's answers (the gift's coins, worth 1 yuan), and the gift-record row opens the
 * gift records through its route, which list the gift under today with its sender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        // App.application is set first, because the init calls after it are handed that
        // application.
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBRouterTask.init(App.application)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                // Requests take their domain from this, which points them at the stub server's
                // address.
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
        VBLoginServiceInitTask.doInit()
    }

    @After
    fun tearDown() {
        // Overwrites the session entry that signIn wrote with an empty map.
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", HashMap<String, String>())
        server.stop()
    }

    @Test
    fun showsServersWalletAndOpensGiftRecords() {
        signIn()
        val state = server.state()
        val sender = state.addUser("小红")
        // The write is made under the state's lock; 10 coins are exactly the amount of the gift
        // below.
        synchronized(state) { sender.coins = 10 }
        // runAs makes the call as the sender, with the account as the receiver; billno names this
        // transfer.
        server.runAs(sender.vuid, "/trpc.bbg.live_reward.LiveReward/Transfer", TransferReq.Builder().receiver(state.account().vuid.toString())
            .amt(10L).billno("gift-1").gift_ext_info(GiftExtInfo.Builder().gift_id(102).gift_num(1).build()).build())
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val income = activity.findViewById<TextView>(R.id.monthly_income_txt)!!
        val balance = activity.findViewById<TextView>(R.id.balance_txt)!!
        // Waits for both answers: the income text carries 1.0 yuan for the 10 coins, and the
        // balance must be non-empty before it is compared.
        waitFor { income.text.toString() == "本月流水 1.0元" && balance.text.isNotEmpty() }
        assertEquals("10", balance.text.toString())

        activity.findViewById<android.view.View>(R.id.gift_detail_layout)!!.performClick()
        var next: android.content.Intent? = null
        // Uses the same polling as waitFor, but for the intent of the started activity;
        // nextStartedActivity hands each started intent out once.
        val deadline = System.currentTimeMillis() + 20000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            if (next == null) Thread.sleep(20)
        }
        assertEquals(GiftDetailActivity::class.java.name, next!!.component!!.className)

        // The records screen is built from the recorded intent, so it gets the extras that the
        // route put there.
        val records = Robolectric.buildActivity(GiftDetailActivity::class.java, next).setup().get()
        val list = records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.gift_list)!!
        // Two rows: a date header and the one gift.
        waitFor { list.childCount == 2 }
        assertEquals("今天", list.getChildAt(0).findViewById<TextView>(R.id.date)!!.text.toString())
        // The gift row names the sender and shows the count 1 as x1.
        assertEquals(listOf("小红", "x1"), listOf(R.id.user_name, R.id.num).map { list.getChildAt(1).findViewById<TextView>(it)!!.text.toString() })

        // Gifts past the first page of 50: the list stops twice at its end before the next page comes, which
        // is asked for once, so each gift shows once (a date row, 51 gifts, the end row).
        synchronized(state) { sender.coins = 500 }
        repeat(50) {
            server.runAs(sender.vuid, "/trpc.bbg.live_reward.LiveReward/Transfer", TransferReq.Builder().receiver(state.account().vuid.toString())
                .amt(10L).billno("gift-${it + 2}").gift_ext_info(GiftExtInfo.Builder().gift_id(102).gift_num(1).build()).build())
        }
        val more = Robolectric.buildActivity(GiftDetailActivity::class.java, next).setup().get()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.gift_list)!!
        // 52 rows are the date row, the first page's 50 gifts and the end row; the 51st gift comes
        // only with the next page.
        waitFor { more.adapter!!.itemCount == 52 }
        // Brings the last row, position 51, on screen so the list sits at its end.
        more.scrollToPosition(51)
        waitFor { (more.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findLastVisibleItemPosition() == 51 }
        // The list is told of the rows the page adds, as inserted ones, so its rows stay in step with the adapter's.
        var told = 0
        // Keeps a net count of rows reported as inserted minus rows reported as removed; a
        // notifyDataSetChanged reaches neither method and would leave told at 0.
        more.adapter!!.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        val pages = java.util.concurrent.CopyOnWriteArrayList<Int>()
        // Records the page_num of each records query made from this point on.
        server.listen("/trpc.bbg.live_reward.LiveReward/QueryRewardGifts") { request, _ -> pages.add((request as QueryRewardGiftsReq).page_num) }
        // setScrollState is private in RecyclerView; calling it by reflection fires scroll-state
        // changes without a real drag.
        val setScrollState = androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java)
        setScrollState.isAccessible = true
        // Two drag-then-idle cycles at the list's end, while the next page must still be asked for
        // only once.
        repeat(2) {
            setScrollState.invoke(more, androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING)
            setScrollState.invoke(more, androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE)
        }
        waitFor { more.adapter!!.itemCount >= 53 }
        // Keeps the looper running for 2 s after the page arrives, so that a second request or
        // extra rows would show up before the asserts.
        val settle = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(1), pages)
        assertEquals(53, more.adapter!!.itemCount)
        // told is 1: the one row the page adds, taking 52 rows to 53, was reported as an insert.
        assertEquals(1, told)
    }

    /**
     * Polls the paused main looper every 20 ms for up to 20 s, then checks the condition once more
     * so that a timeout fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Signs in at the server as a new QQ user and keeps the video session where the PB head reads it. */
    private fun signIn() {
        // Set by the login callback; the loop below waits for it.
        var account: VBLoginAccountInfo? = null
        val model = LoginRequestModel(object : LoginRequestModel.ILoginRequestModelListener {
            override fun onLoginFinish(requestId: Int, errCode: Int, errorMsg: String?, isLoginByLocal: Boolean, newAccount: VBLoginAccountInfo?) {
                account = newAccount
            }
            override fun onRefreshFinish(requestId: Int, errCode: Int, errMsg: String?, newAccount: VBLoginAccountInfo?) = Unit
            override fun onRefreshForLocalTokenFinish(requestId: Int, errCode: Int, errMsg: String?, newAccount: VBLoginAccountInfo?) = Unit
            override fun onLogoutFinish(requestId: Int, errCode: Int, errorMsg: String?) = Unit
        })
        model.login(arrayListOf(CurLoginToken.Builder().token_appid("1112").token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN)
            .tokenid("VIEWER").token_value("qq-access").build()), true)
        val deadline = System.currentTimeMillis() + 20000
        // Idles the main looper until the callback delivers an account or 20 s pass; if no account
        // arrives, the !! below throws.
        while (account == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Stores the user id and session key under the key the login wrapper reads, so the request
        // head carries them.
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", hashMapOf(
            "vb_wrapperloginservice_videouserid" to account!!.videoUserId.toString(),
            "vb_wrapperloginservice_videosession" to account!!.videoSessionKey))
    }
}
