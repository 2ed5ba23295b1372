/*
 * Enters the feed's first room, waits for the stub server's web pendant page for that room to load
 * in the pendant container, and checks that PullViewInfo is asked for with the live room id. The
 * page is then read over HTTP to find its link, and the link is fed to the WebView's client as a
 * tap would deliver it. The test passes when a CommonWebFragment nested under the stream fragment
 * has loaded the detail page. The pulls list and the reply override are registered before entering
 * the room.
 */
package com.tencent.bbg.roomlive

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.find
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.web.CommonWebFragment
import com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr.IlivePendantSvr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.net.URL

/**
 * Room pendant: in the room entered from the feed, the live SDK's pendant service pulls the live
 * room's pendants (PullViewInfo); the web pendant the server hangs on view 1 is loaded into the room's pendant
 * container, and the pendant layout shows. A tap on the page's link (its js bridge's openPendantWebview) opens
 * the linked page in the room's half-screen web page. Starts the app with consent, so it runs in a JVM of its own.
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
    fun webPendantOfTheServerShowsInTheRoomAndOpens() {
        val pulls = ServerAnswers.requests(server, PULL_VIEW_INFO)
        ServerAnswers.complete(server, PULL_VIEW_INFO) { rsp -> (rsp as IlivePendantSvr.PullViewInfoRsp).toBuilder().setFrequency(1).build() }
        val room = enterRoomFromFeed(server)
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        // The stub server serves a pendant page per room at this path; the same URL is read over
        // HTTP below.
        val url = "http://${server.address()}/pendant/$roomId"
        val view = streamFragment(room).requireView()
        val pendant = view.findViewById<View>(R.id.room_live_pendant)!!
        var webView: WebView? = null
        waitFor {
            webView = find(pendant) { it is WebView } as WebView?
            webView?.let { shadowOf(it).lastLoadedUrl } == url
        }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.romm_live_pendant_layout)!!.visibility)
        // Pulled again at the frequency the server gives, for the live room the SDK entered.
        val liveRoomId = server.state().room(roomId).liveInfo?.room_id ?: roomId
        waitFor { pulls.any { (it as IlivePendantSvr.PullViewInfoReq).roomid == liveRoomId } }

        // A tap on the page's link, as the web view passes it on, opens the linked page over the room.
        val page = URL(url).readText()
        // Takes the first href attribute in the page; the !! fails the test if the page has none.
        val link = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        @Suppress("DEPRECATION")
        shadowOf(webView!!).webViewClient.shouldOverrideUrlLoading(webView, link)
        // The opened page must be a CommonWebFragment somewhere under the stream fragment's
        // children, and its WebView must have loaded the room URL plus /detail.
        waitFor { webPage(streamFragment(room).childFragmentManager)?.view
            ?.let { find(it) { v -> v is WebView } as WebView? }?.let { shadowOf(it).lastLoadedUrl } == "$url/detail" }
    }

    /**
     * Depth-first search through nested child fragment managers; a fragment is returned if it is a
     * CommonWebFragment itself, otherwise its children are searched.
     */
    private fun webPage(fragments: FragmentManager): CommonWebFragment? =
        fragments.fragments.firstNotNullOfOrNull { it as? CommonWebFragment ?: webPage(it.childFragmentManager) }

    private companion object {
        const val PULL_VIEW_INFO = "/pendant.ilive_pendant_svr.ilive_pendant_svr/PullViewInfo"
    }
}
