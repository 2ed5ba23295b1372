/*
 * Hosts the gift list adapter in a RecyclerView inside a plain activity, gives it one date item
 * and appends the load-more row. The main looper is then drained for three full seconds, so a
 * failed asset load handed back to the main thread would surface here as an error. Finally, the
 * load-more row is looked up at position 1, after the date item.
 */
package com.tencent.bbg.usercenter.wallet

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.usercenter.R
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Gift records: a page that has a next one ends in the load-more row, whose animation file the app holds
 * (a missing one is thrown on the main thread by the animation library and stops the app).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftDetailLoadMoreTest {

    @Test
    fun loadMoreRowShowsWithoutItsAnimation() {
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = GiftDetailActivity.GiftListAdapter(activity, list)
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setData(mutableListOf(GiftDetailActivity.GiftListItem(date = "今天")))
        adapter.addLoadMoreItem()
        // Lottie reads the asset on a worker thread and hands the result (or its failure) to the main thread.
        val deadline = System.currentTimeMillis() + 3000
        // The loop has no early exit and always runs for the full three seconds.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // findViewHolderForAdapterPosition returns null unless the row is laid out, so this also
        // checks that the row was bound and shown.
        assertNotNull(list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.load_more_animation))
    }
}
