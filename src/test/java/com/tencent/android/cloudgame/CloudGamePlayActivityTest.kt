package com.tencent.android.cloudgame

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.base.framework.fragment.DialogFragmentContain
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.raft.login.LoginConfig
import com.tencent.bbg.raft.network.BPlatformInfoConfig
import com.tencent.bbg.raft.router.VBRouterTask
import com.tencent.bbg.redux.Store
import com.tencent.bbg.roomlive.game.GameOverFragment
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.RoomLiveStartGameModel
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamReducer
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamUpdateState
import com.tencent.bbg.roomlive.model.livestream.RoomRoleStates
import com.tencent.bbg.roomlive.model.livestream.RoomRoleType
import com.tencent.bbg.roomlive.vm.GameOverVM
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
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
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
 * Cloud game play screen (job 49): the room owner's start-game opens CloudGamePlayActivity through its
 * route, the game plays on the device the cloud-game API hands out, and when the round ends the game-over
 * page shows over it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudGamePlayActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBRouterTask.init(App.application)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
        LoginConfig.initLoginService()
        VBLoginServiceInitTask.doInit()
        BPlatformInfoConfig.init()
        VBWrapperLoginServiceInitTask.doInit()
        ActivityStackManager.getInstance().init(App.application)
    }

    @After
    fun tearDown() {
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", HashMap<String, String>())
        RoomInfoManager.currentGameRoundId = null
        server.stop()
    }

    @Test
    fun startGameOpensThePlayScreenAndTheRoundsEndShowsGameOver() {
        signIn()
        RAFT.get(ICloudGameEngine::class.java).init()
        server.cloudGameApi().addGame("com.example.rally", "game-5", "拉力")
        val mode = GameModeInfo.Builder().mode(1).name("双人").gameid("rally").room_cap(2).build()
        val game = GameInfo.Builder().gameid("rally").name("拉力").pkg_name("com.example.rally").entrance_id(12)
            .game_modes(mapOf(1 to mode)).build()
        server.state().addGame(game)
        val owner = server.state().account()
        val room = server.state().addRoom(owner.vuid, "开黑", true)
        room.game = RoomGame.Builder().game_id("rally").game_mode(1).capacity(2).build()

        // the room screen of the owner, with the room's state as the room page keeps it
        val roomScreen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val states = RoomLiveStreamStates(
            liveStreamUpdateState = RoomLiveStreamUpdateState(roomAllInfo = RoomAllInfo.Builder()
                .room(RoomInfo.Builder().room_id(room.id).build()).game_info(game).build()),
            roomRoleStates = RoomRoleStates(RoomRoleType.ROOM_OWNER))
        val startGame = RoomLiveStartGameModel(Store(states, RoomLiveStreamReducer()))
        startGame.beginGameNotify()
        waitFor { server.state().openRound(room.id) != null }
        startGame.getLaunchGameExt(room.id)
        var next: Intent? = null
        waitFor { (next ?: shadowOf(roomScreen).nextStartedActivity.also { next = it }) != null }
        assertEquals(CloudGamePlayActivity::class.java.name, next!!.component!!.className)

        val play = Robolectric.buildActivity(CloudGamePlayActivity::class.java, next).setup().get()
        waitFor { play.supportFragmentManager.findFragmentById(R.id.fl_play_view_container) is CloudGamePlayFragment }
        assertEquals(room.id, play.jumpCloudGamePlayBean.roomId)

        // the game ends on the cloud device; the room's end query (its timer's poll) brings the end to the play screen
        server.state().endRound(room.id)
        GameOverVM().queryGameEnd(gameId = "rally", roomId = room.id)
        waitFor { play.supportFragmentManager.fragments.any { it is DialogFragmentContain } }
        val contain = play.supportFragmentManager.fragments.filterIsInstance<DialogFragmentContain>().single()
        assertTrue(play.isGameOver)
        assertTrue(contain.childFragmentManager.fragments.any { it is GameOverFragment })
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
            .tokenid("OWNER").token_value("qq-access").build()), true)
        waitFor { account != null }
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", hashMapOf(
            "vb_wrapperloginservice_videouserid" to account!!.videoUserId.toString(),
            "vb_wrapperloginservice_videosession" to account!!.videoSessionKey))
    }
}
