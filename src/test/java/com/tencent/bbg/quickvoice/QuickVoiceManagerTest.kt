/*
 * Runs the quick voice fetch against two local servers: the stub server answers the config call,
 * and a JDK HttpServer on a free loopback port serves the same 64 bytes for every voice URL. The
 * config answer is rewritten to carry version 3 and three phrases spanning two scenes and both
 * genders. The test then checks both the filtering of the phrase list and that all three files
 * were written. Setup initialises the app context, framework, storage, network and protobuf
 * services in that order, with the network domain read from the stub server's property.
 */
package com.tencent.bbg.quickvoice

import android.app.Application
import com.sun.net.httpserver.HttpServer
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.stubserver.StubServer
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.Gender
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.GetQuickVoiceCfgRsp
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.QuickVoiceCfg
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.VoiceScene
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Quick voice phrases, fetched as the app does at start: a newer config of the server replaces
 * the phrases, each voice is downloaded where playing reads it, and the room's quick input gets the
 * in-room phrases of the user's gender (female while the sex is unknown).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickVoiceManagerTest {

    private lateinit var server: StubServer
    private lateinit var voices: HttpServer
    /**
     * Bytes 0 to 63. Only file lengths are compared after download.
     */
    private val wav = ByteArray(64) { it.toByte() }

    @Before
    fun setUp() {
        server = StubServer.start()
        // Port 0 lets the system pick a free port, which is read back below to build the voice
        // URLs; a backlog of 0 uses the system default.
        voices = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path answers 200 with the same bytes, so each voice id gets a 64-byte file.
        voices.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, wav.size.toLong())
            exchange.responseBody.use { it.write(wav) }
        }
        voices.start()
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
    }

    @After
    fun tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        voices.stop(0)
        server.stop()
    }

    @Test
    fun newerConfigIsTakenAndItsVoicesDownloaded() {
        val base = "http://127.0.0.1:${voices.address.port}/voice/"
        // Takes the server's normal answer and replaces its version and phrase list. Version 3 has
        // to be newer than the version the client holds, or the phrases are not replaced.
        ServerAnswers.complete(server, "/trpc.bbg.quick_voice_svr.QuickVoiceSvr/GetQuickVoiceCfg") { rsp ->
            (rsp as GetQuickVoiceCfgRsp).newBuilder().latest_version(3).cfg(listOf(
                voice(11, VoiceScene.SCENE_IN_ROOM, Gender.GENDER_FEMALE, "来了来了", base),
                voice(12, VoiceScene.SCENE_IN_ROOM, Gender.GENDER_MALE, "冲冲冲", base),
                voice(13, VoiceScene.SCENE_IN_GAME, Gender.GENDER_FEMALE, "好球", base)
            )).build()
        }

        // The fetch runs to completion here, downloads included, before anything is read.
        runBlocking { QuickVoiceManager.fetchQuickVoiceConfig() }

        val inRoom = QuickVoiceManager.getQuickVoiceText(VoiceScene.SCENE_IN_ROOM)
        // Of the three phrases, only one is both in-room and female. The male in-room phrase is
        // dropped because the account's sex is unknown, and the in-game phrase is dropped by its
        // scene.
        assertEquals(listOf("来了来了"), inRoom.map { it.text })
        assertEquals(11, inRoom[0].voiceId)
        val root = App.application.getExternalFilesDir("")!!.absolutePath + "/quickvoice/"
        // All three files are checked, including the male and in-game ones: every voice is
        // downloaded whatever its scene or gender, as id.wav under quickvoice in the external
        // files directory.
        assertEquals(listOf(11, 12, 13).map { wav.size.toLong() }, listOf(11, 12, 13).map { File("$root$it.wav").length() })
    }

    private fun voice(id: Int, scene: VoiceScene, gender: Gender, text: String, base: String) =
        QuickVoiceCfg.Builder().id(id).scene(scene).gender(gender).text(text).voice_url("$base$id.wav").build()
}
