/*
 * Sends one chat line end to end against a local stub server under Robolectric, and checks both
 * copies of it that come back. setUp starts the server, then initialises the app context, RAFT,
 * key-value storage, networking aimed at the server's address, PB and login, in that order. signIn
 * then logs in and stores the session the requests carry. The test wires a channel, a log, a
 * room-push service and a message filter into a map-backed accessor, builds the chat message
 * service from it, and records every received message as speaker:text#id. tearDown clears the
 * stored login info and stops the server, so no test inherits another's session.
 */
package com.tencent.ilivesdk.messageservice

import android.app.Application
import android.os.Looper
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.minilive.config.MiniLiveLogServiceBuilder
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.raft.login.LoginConfig
import com.tencent.bbg.raft.network.BPlatformInfoConfig
import com.tencent.bbg.stubserver.StubServer
import com.tencent.falco.base.libapi.ServiceBaseInterface
import com.tencent.falco.base.libapi.channel.ChannelInterface
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.log.LogInterface
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface
import com.tencent.ilive.minisdk.builder.channel.PBChannelService
import com.tencent.ilive.minisdk.builder.chatmessage.ChatMessageServiceBuilder
import com.tencent.ilive.minisdk.builder.messagefilter.MessageFilterServiceBuilder
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface
import com.tencent.ilivesdk.messageservice_interface.model.MessageData
import com.tencent.ilivesdk.roompushservice.RoomPushService
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceAdapter
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface
import com.tencent.livesdk.servicefactory.ServiceAccessor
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
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Room chat through the live SDK's message service: a line sent to a live room goes to the server,
 * which keeps it with its sender and an id; the sender sees it at once with that id, and the room's message
 * pull brings it back as the room's chat push, with the sender the server names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageServiceTest {

    /**
     * Started afresh for each test; its state() holds the accounts, rooms and pushes that the
     * assertions read.
     */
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
                // The domain is read from the StubServer.ADDRESS_PROPERTY system property on each
                // call, so requests go to whatever address that property holds at the time.
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
        LoginConfig.initLoginService()
        VBLoginServiceInitTask.doInit()
        BPlatformInfoConfig.init()
        VBWrapperLoginServiceInitTask.doInit()
    }

    @After
    fun tearDown() {
        // Overwrites the stored login info with an empty map, so the next test does not start with
        // this test's video user id and session.
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", HashMap<String, String>())
        server.stop()
    }

    @Test
    fun sentLineComesBackFromTheServer() {
        // Sign-in must come first: the send and the pulls depend on the session that signIn
        // stores, and me is the account the server holds for it.
        signIn()
        val me = server.state().account()
        val anchor = server.state().addUser("主播")
        val room = server.state().addRoom(anchor.vuid, "聊天房", true)

        // The same channel instance goes to both the push service and the message service, so
        // sends and pulls travel over one channel.
        val channel = PBChannelService()
        // The log service gets an accessor that answers null for every service.
        val log = MiniLiveLogServiceBuilder().build(object : ServiceAccessor {
            override fun <T : ServiceBaseInterface?> getService(serviceInterface: Class<T>?): T? = null
        })
        // The adapter is a proxy that answers each method by name. The live config sets
        // web_socket_msg_channel to "0", the same setting the room-push test uses to receive
        // pushes by pulling.
        val push = RoomPushService(proxy(RoomPushServiceAdapter::class.java) { name ->
            when (name) {
                "getChannel" -> channel
                "getAppGeneralInfo" -> proxy(AppGeneralInfoService::class.java) { null }
                "getLiveConfig" -> proxy(LiveConfigServiceInterface::class.java) { JSONObject().put("web_socket_msg_channel", "0") }
                "getRoomStatusService" -> proxy(RoomStatusInterface::class.java) { null }
                else -> null
            }
        })
        val services = HashMap<Class<*>, Any>()
        // Looks services up in the map by interface class. The filter service is built with this
        // same accessor before the chat service, so channel, log and push are already present when
        // either is built.
        val accessor = object : ServiceAccessor {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ServiceBaseInterface?> getService(serviceInterface: Class<T>?): T? = services[serviceInterface as Class<*>] as T?
        }
        services[ChannelInterface::class.java] = channel
        services[LogInterface::class.java] = log
        services[RoomPushServiceInterface::class.java] = push
        services[MessageFilterServiceInterface::class.java] = MessageFilterServiceBuilder().build(accessor)
        val service = ChatMessageServiceBuilder().build(accessor) as MessageServiceInterface
        // A copy-on-write list, because the listener adds entries while waitFor keeps reading the
        // list.
        val shown = CopyOnWriteArrayList<String>()
        service.addReceiveMessageListener { list ->
            list.forEach { shown.add(it.mSpeakerInfo.mSpeakerName + ":" + it.msgContent.mMsgElements[0].mTextMsg.mTextStr + "#" + it.mMessageId) }
        }
        service.onCreate(App.application)
        // Handing the push service the room starts its pulls for that room; those pulls bring the
        // pushed copy of the line back.
        push.setRoomInfo(2, room.id, "", "")

        // Keeps the isLocal flag from onSuccess; the assertion below requires it to be true.
        var sent = false
        service.sendMessage(textMessage(room.id, "大家好"), object : MessageServiceInterface.OnSendMessageCallback {
            override fun onSuccess(isLocal: Boolean) {
                sent = isLocal
            }
            override fun onFail(errCode: Int, errMsg: String?) = Unit
        })
        // Two entries are expected: the local echo shown at once, and the copy brought back by a
        // pull.
        waitFor { shown.size >= 2 }
        service.onDestroy()
        push.onDestroy()

        assertTrue(sent)
        // Counted while holding the server state's monitor. Exactly one stored push with msgId
        // 0x21 shows the line reached the room once.
        assertEquals(1, synchronized(server.state()) { room.livePushes.count { it.msgId == 0x21 } })
        // The echo shown at once carries the server's message id; the pushed copy names the sender as the server knows them.
        assertEquals(listOf("我:大家好#chat_${room.id}_1", "${me.nick}:大家好#chat_${room.id}_1"), shown)
    }

    /**
     * Builds a one-element text message for the room. The room id is narrowed to Int, so ids
     * outside Int range would wrap.
     */
    private fun textMessage(roomId: Long, text: String): MessageData {
        val message = MessageData()
        message.mMainRoomId = roomId.toInt()
        // The echo shows this local name, while the pushed copy carries the server's nick instead,
        // as the final assertion checks.
        message.mSpeakerInfo.mSpeakerName = "我"
        // MsgElement and TextElement are inner classes, so they are created through the message
        // instance.
        val element = message.MsgElement()
        element.mElementType = 1
        element.mTextMsg = message.TextElement().apply { mTextStr = text }
        message.msgContent.mMsgElements.add(element)
        return message
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name)?.takeIf { method.returnType.isInstance(it) } ?: when (method.returnType) {
                // Primitive return types need a non-null value, because a handler returning null
                // for one makes the proxy call throw.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to 20 s. Each round advances the Robolectric main looper by 100 ms so
        // posted callbacks run, then sleeps 20 ms to let background threads progress. It fails
        // with "no answer in time" if done is still false at the deadline.
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("no answer in time", done())
    }

    /** Signs in at the server as a new QQ user and keeps the video session where the PB head reads it. */
    private fun signIn(): VBLoginAccountInfo {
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
            .tokenid("CHAT").token_value("qq-access").build()), true)
        // The login result arrives asynchronously through onLoginFinish, so this waits until
        // account is set.
        waitFor { account != null }
        // tearDown empties this stored entry again.
        RAFT.get(IVBKVService::class.java).putObjSync("vb_wrapperloginservice_atomicinfo", hashMapOf(
            "vb_wrapperloginservice_videouserid" to account!!.videoUserId.toString(),
            "vb_wrapperloginservice_videosession" to account!!.videoSessionKey))
        return account!!
    }
}
