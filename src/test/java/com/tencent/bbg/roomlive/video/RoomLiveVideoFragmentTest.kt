/*
 * Checks that a room plays its game video in the video fragment and keeps playing when a round
 * ends. The test waits until the view model's current video URL is the seed game's clip on the
 * stub server, and until the fragment's player view is visible. It then hands the player's
 * TextureView a surface through its listener, which is what builds the player. The test reads the
 * player from the fragment's private videoPlayer field and waits until it plays and the loading
 * view has gone. setGameOver reloads the same clip, and the player must still be playing right
 * after it and one second of clock later.
 */
package com.tencent.bbg.roomlive.video

import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.api.thumbplayer.IThumbPlayerService
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.find
import com.tencent.bbg.roomlive.AppFromLauncher.idle
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Room video: the room's main UI puts the video part into its anchor frame; while no game runs, the
 * room's game video (the server's game info names it, a clip the stand-in serves) plays in the series player,
 * which is built once its view has a surface; the player reads the clip, and once it plays the loading view goes.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomLiveVideoFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Each test gets its own seeded server; the clip named in the room's game info is served
        // from it.
        server = StubServer.start().seed()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun playsTheGameVideoOfTheRoom() {
        val room = enterRoomFromFeed(server)
        val video = streamFragment(room).childFragmentManager.findFragmentById(R.id.room_live_stream_anchor_lyt)
        val roomLive = ViewModelProvider(room)[RoomLiveViewModel::class.java]
        // The URL is built from the stub server's address; the model only holds it once the room's
        // game info has come.
        waitFor { roomLive.currentVideoUrl == "http://${server.address()}/media/seed_rally.mp4" }
        waitFor { video is RoomLiveVideoFragment &&
            video.requireView().findViewById<View>(R.id.fragment_room_live_video_player)!!.visibility == View.VISIBLE }

        // Once its view has a surface, the player service builds the player through the ThumbPlayer stand-in.
        val surface = find(video!!.requireView()) { it is TextureView } as TextureView
        val loading = video.requireView().findViewById<View>(R.id.loading_view)!!
        // Before the surface arrives the loading view shows, so its later GONE proves playback
        // began.
        assertEquals(View.VISIBLE, loading.visibility)
        // Robolectric gives a TextureView no surface, so the test hands one to its listener, sized
        // 1080x1920.
        surface.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 1920)
        // The player is private to the fragment, so it is read by reflection to ask whether it
        // plays.
        val player = RoomLiveVideoFragment::class.java.getDeclaredField("videoPlayer")
            .apply { isAccessible = true }.get(video) as IThumbPlayerService
        waitFor { player.isPlaying() && loading.visibility == View.GONE }

        // A round's end reloads the same video while it plays: it plays on from the start, with no error.
        (video as RoomLiveVideoFragment).setGameOver()
        // Checked at once and again after a second of looper time, so a reload that stopped the
        // player shortly afterwards also fails.
        assertTrue(player.isPlaying())
        idle(Duration.ofSeconds(1))
        assertTrue(player.isPlaying())
    }
}
