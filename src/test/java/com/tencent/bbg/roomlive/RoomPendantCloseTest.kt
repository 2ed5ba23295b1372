/*
 * Hangs a web pendant on the entered room at the stub server, sees it loaded and shown, then
 * closes it at the server and checks that the layout goes away and stays gone. The pulls list and
 * the frequency override are registered before the room is entered, so every PullViewInfo request
 * the room makes is recorded and answered with the shorter period. A fresh server is started for
 * each test.
 */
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
 * Room pendant: a pendant that the server closes is pushed hidden to the room and stays hidden on the
 * later pulls. Starts the app with consent (once a JVM), so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomPendantCloseTest {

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
    fun pendantClosedAtTheServerStaysHidden() {
        val url = "http://127.0.0.1/pendant/closing.html"
        // Registered before entering the room, so that the pulls from the very first one on are
        // counted.
        val pulls = ServerAnswers.requests(server, PULL_VIEW_INFO)
        // Pulled every second here, so that the test sees pulls after the close.
        ServerAnswers.complete(server, PULL_VIEW_INFO) { rsp -> (rsp as IlivePendantSvr.PullViewInfoRsp).toBuilder().setFrequency(1).build() }
        val room = enterRoomFromFeed(server)
        val viewModel = ViewModelProvider(room)[RoomLiveViewModel::class.java]
        waitFor { viewModel.roomId != null }
        val roomId = viewModel.roomId!!
        // View 1, visible, with the web URL that the loaded page is compared against below.
        server.state().hangPendant(roomId, IlivePendantSvr.ViewInfo.newBuilder().setViewId(1).setViewType(1).setVisible(true)
            .setInfo(IlivePendantSvr.ViewData.newBuilder().setWebActUrl(url)).build())
        val view = streamFragment(room).requireView()
        val layout = view.findViewById<View>(R.id.romm_live_pendant_layout)!!
        // Waits until a WebView inside the pendant container has loaded exactly this URL; a null
        // WebView or a different URL keeps waiting.
        waitFor { (find(view.findViewById(R.id.room_live_pendant)!!) { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl } == url }
        assertEquals(View.VISIBLE, layout.visibility)

        // Its operator closes it: the room is pushed the pendant hidden, and the pulls after that keep it so.
        server.state().closePendant(roomId, 1)
        // The close is seen through the layout turning GONE, not through a pull.
        waitFor { layout.visibility == View.GONE }
        val seen = pulls.size
        // Waits for at least two pulls made after the layout was hidden. With seen at 5, it waits
        // for 7, and only then is GONE asserted, so a pull reply that shows the pendant again
        // would fail the test.
        waitFor { pulls.size >= seen + 2 }
        assertEquals(View.GONE, layout.visibility)
    }

    private companion object {
        /**
         * Path in the form /package.service/method, as ServerAnswers.funcOf builds it from a
         * request class.
         */
        const val PULL_VIEW_INFO = "/pendant.ilive_pendant_svr.ilive_pendant_svr/PullViewInfo"
    }
}
