package com.tencent.bbg.roomlive

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.find
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Room pendant (job 46): in the room entered from the feed, the live SDK's pendant service pulls the live
 * room's pendants (PullViewInfo); a web pendant the server hangs on view 1 is loaded into the room's pendant
 * container, and the pendant layout shows. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomPendantComponentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start().seed()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun webPendantOfTheServerShowsInTheRoom() {
        val url = "http://127.0.0.1/pendant/activity.html"
        val pulls = ServerAnswers.requests(server, PULL_VIEW_INFO)
        ServerAnswers.complete(server, PULL_VIEW_INFO) { rsp ->
            (rsp as IlivePendantSvr.PullViewInfoRsp).toBuilder().setFrequency(1).addViewInfos(
                IlivePendantSvr.ViewInfo.newBuilder().setViewId(1).setViewType(1).setVisible(true)
                    .setInfo(IlivePendantSvr.ViewData.newBuilder().setWebActUrl(url))
            ).build()
        }
        val room = enterRoomFromFeed(server)
        val view = streamFragment(room).requireView()
        val pendant = view.findViewById<View>(R.id.room_live_pendant)!!
        var webView: WebView? = null
        waitFor {
            webView = find(pendant) { it is WebView } as WebView?
            webView?.let { shadowOf(it).lastLoadedUrl } == url
        }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.romm_live_pendant_layout)!!.visibility)
        // Pulled again at the frequency the server gives, for the live room the SDK entered.
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        val liveRoomId = server.state().room(roomId).liveInfo?.room_id ?: roomId
        waitFor { pulls.any { (it as IlivePendantSvr.PullViewInfoReq).roomid == liveRoomId } }
    }

    private companion object {
        const val PULL_VIEW_INFO = "/pendant.ilive_pendant_svr.ilive_pendant_svr/PullViewInfo"
    }
}
