package com.tencent.bbg.roomlive.player

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.room.R
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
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
import org.junit.After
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
 * User card (job 33), opened from the room as a bottom sheet: it shows the user as the server answers,
 * and the follow button follows the user at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveRoomUserInfoFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
        VBLoginServiceInitTask.doInit()
    }

    @After
    fun tearDown() {
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", HashMap<String, String>())
        server.stop()
    }

    @Test
    fun showsTheUserAndFollows() {
        signIn()
        val user = server.state().addUser("小鹿")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = LiveRoomUserInfoFragment()
        card.setPanelData(user.vuid, LiveRoomUserInfoFragment.UserInfoPanelType.Default)
        CustomBottomSheetFragment.Builder<LiveRoomUserInfoFragment>().setFragment(card).create()
            .show(activity.supportFragmentManager, LiveRoomUserInfoFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        val name = card.requireView().findViewById<TextView>(R.id.user_name)!!
        val status = card.requireView().findViewById<TextView>(R.id.follow_status)!!
        waitFor { name.text.toString() == "小鹿" && status.text.toString() == "关注" }

        card.requireView().findViewById<android.view.View>(R.id.follow)!!.performClick()
        waitFor { status.text.toString() == "已关注" }
        assertTrue(server.state().followsOf(server.state().account().vuid).contains(user.vuid))
    }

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
        while (account == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", hashMapOf(
            "vb_wrapperloginservice_videouserid" to account!!.videoUserId.toString(),
            "vb_wrapperloginservice_videosession" to account!!.videoSessionKey))
    }
}
