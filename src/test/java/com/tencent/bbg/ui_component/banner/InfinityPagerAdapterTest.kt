/*
 * Drives a Banner over a three-page text adapter with autoplay off. The banner is measured and
 * laid out at a fixed 1080 by 500 each time a change must reach its views. shownText reads the
 * view at the pager's current item from the ViewPager2's inner RecyclerView. The test first
 * changes page 0's text and then appends a fourth page, notifying the adapter each time, and
 * checks that the shown text follows.
 */
package com.tencent.bbg.ui_component.banner

import android.app.Application
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The banner loops its pages from the middle: a page that its adapter reports changed shows its new
 * text there, and a page added to the adapter is counted in every loop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfinityPagerAdapterTest {

    /**
     * A bare adapter: each page is a full-size TextView bound to its text, and the count is the
     * list's size.
     */
    private class Pages(val texts: MutableList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = texts[position]
        }

        override fun getItemCount(): Int = texts.size
    }

    private fun layout(banner: Banner) {
        // The banner is never attached to a window, so it gets no layout pass unless this call
        // gives it one.
        banner.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 500)
    }

    private fun shownText(banner: Banner): String? {
        // ViewPager2 keeps its RecyclerView as child 0, and the current item is looked up as a
        // position in that RecyclerView.
        val list = banner.viewPager2.getChildAt(0) as RecyclerView
        return (list.layoutManager!!.findViewByPosition(banner.viewPager2.currentItem) as? TextView)?.text?.toString()
    }

    @Test
    fun changedAndAddedPagesReachTheLoop() {
        val banner = Banner(RuntimeEnvironment.getApplication())
        // Autoplay is off so the current item stays put between the asserts.
        banner.setAutoPlay(false)
        val pages = Pages(mutableListOf("a", "b", "c"))
        banner.setAdapter(pages)
        layout(banner)
        assertEquals("a", shownText(banner))

        pages.texts[0] = "A"
        pages.notifyItemChanged(0)
        layout(banner)
        assertEquals("A", shownText(banner))

        pages.texts.add("d")
        pages.notifyItemInserted(3)
        layout(banner)
        // With four pages, the shown text is the page at currentItem mod 4; for example, a current
        // item of 9 would show texts[1].
        assertEquals(pages.texts[banner.viewPager2.currentItem % 4], shownText(banner))
    }
}
