/*
 * Checks the room's contribution ranking against the gifts in the seed data: two senders, 小鹿 with
 * 20 coins and 阿杰 with 15. In the feed's first room, the header's avatar view must show exactly
 * two visible avatars. The test then taps the audience list button and looks for the
 * RewardRankListFragment's RecyclerView three fragment managers below the stream. It reads rank,
 * nick and points from both rows, expecting them ordered by amount given, most first.
 */
package com.tencent.bbg.roomlive.rewardlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.texts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Contribution rank: in the feed's first room, where the seed's users gave gifts (小鹿 20 coins, 阿杰 15),
 * the header shows the senders' avatars, and the audience button opens the sheet on 贡献榜, which lists them by what
 * they gave, most first. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RewardRankListFragmentTest {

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
    fun listsTheRoomsSendersByWhatTheyGave() {
        val stream = streamFragment(enterRoomFromFeed(server))
        val avatars = stream.requireView().findViewById<RewardRankMultiAvatarView>(R.id.reward_rank_list_avatar_view)!!
        // Exactly two of the header's avatar slots must be visible, one per sender; the other
        // slots stay hidden.
        waitFor { avatars.visibility == View.VISIBLE && (0 until avatars.childCount).count { avatars.getChildAt(it).visibility == View.VISIBLE } == 2 }
        stream.requireView().findViewById<View>(R.id.room_live_stream_audience_list_btn)!!.performClick()

        // The list fragment sits three fragment managers down from the stream; the lookup runs
        // again on each call because the fragments only appear as the sheet opens.
        fun list() = stream.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<RewardRankListFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recycle_view)
        // Two rows, one per sender in the seed; a third would fail the wait.
        waitFor { list()?.childCount == 2 }
        // Each row is flattened into the texts of its rank, nick and points views, in that order,
        // so the expected rows read 1, 小鹿, 20 then 2, 阿杰, 15.
        val rows = (0 until 2).map { row ->
            listOf(R.id.rank_num, R.id.nick, R.id.reward_point).flatMap { texts(list()!!.getChildAt(row).findViewById<View>(it)!!) }
        }
        assertEquals(listOf(listOf("1", "小鹿", "20"), listOf("2", "阿杰", "15")), rows)
    }
}
