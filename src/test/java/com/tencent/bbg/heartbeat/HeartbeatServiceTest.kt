/*
 * Tests the heartbeat service without the app's own startup. setUp initialises, in this order, the
 * application context, RAFT, key-value storage, the network service pointed at the stub server, PB
 * with standard tRPC, and the login services. The test starts the service and signs in at the
 * server through LoginRequestModel. It then reports the login to the service and waits until the
 * server's user records a heartbeat time; logout and stopService end the loop. tearDown clears the
 * stored login info, so a later test starts signed out.
 */
package com.tencent.bbg.heartbeat

import android.app.Application
import android.os.Looper
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.raft.login.LoginConfig
import com.tencent.bbg.raft.network.BPlatformInfoConfig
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
import com.tencent.qqlive.modules.vb.wrapperloginservice.VBWrapperLoginServiceInitTask
import com.tencent.raft.raftframework.RAFT
import com.tencent.spp_rpc.bazel.CurLoginToken
import com.tencent.spp_rpc.bazel.TokenKeyType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Heartbeat: the short heartbeat service MainActivity starts waits for a login, then its loop
 * reports the user online at the server; a logout stops the loop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartbeatServiceTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Started without seed(); this test needs only the account that the sign-in creates.
        server = StubServer.start()
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                // Every network request goes to the stub server's address, read from the system
                // property named by StubServer.ADDRESS_PROPERTY.
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
        // The login config comes before the login service init, and the wrapper login service is
        // set up last, after BPlatformInfoConfig.
        LoginConfig.initLoginService()
        VBLoginServiceInitTask.doInit()
        BPlatformInfoConfig.init()
        VBWrapperLoginServiceInitTask.doInit()
    }

    @After
    fun tearDown() {
        // Overwrites the stored login info under the same key that signIn writes, using an empty
        // map, so no session carries over.
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", HashMap<String, String>())
        server.stop()
    }

    @Test
    fun loginStartsTheLoopThatReportsTheUserOnline() {
        val service = RAFT.get(IHeartBeatService::class.java) as HeartbeatService
        // Started before any login, so the loop has to wait; lastHeartbeat stays 0 until
        // onAccountLogin is called.
        service.startService()
        val account = signIn()
        val user = server.state().account()
        // A value of zero right after sign-in shows that the sign-in alone sent no heartbeat.
        assertEquals(0L, synchronized(server.state()) { user.lastHeartbeat })

        // The login is handed to the service directly, with the account from signIn wrapped in a
        // LoginAccountWrapper.
        service.onAccountLogin(0, true, LoginAccountWrapper(null, account))
        waitFor { synchronized(server.state()) { user.lastHeartbeat } != 0L }
        assertNotEquals(0L, synchronized(server.state()) { user.lastHeartbeat })
        service.onAccountLogout(0, true)
        service.stopService()
    }

    /**
     * Polls done every 20 ms for at most 20 seconds, idling the main looper each time so posted
     * work runs. At the deadline it returns without failing, so the assertions after it are what
     * report a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Signs in at the server as a new QQ user and keeps the video session where the PB head reads it. */
    private fun signIn(): VBLoginAccountInfo {
        // Set from the listener; the wait below idles the main looper, so callbacks posted to that
        // looper run.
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
            .tokenid("BEAT").token_value("qq-access").build()), true)
        waitFor { account != null }
        // Stored under the wrapper login service's key, holding this user's video id and session;
        // tearDown writes the same key back as an empty map.
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", hashMapOf(
            "vb_wrapperloginservice_videouserid" to account!!.videoUserId.toString(),
            "vb_wrapperloginservice_videosession" to account!!.videoSessionKey))
        // account is non-null here only if the login finished within the wait; otherwise !!
        // throws.
        return account!!
    }
}
