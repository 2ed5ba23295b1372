/*
 * Base for RecyclerView cells that hold one data item of type T and bind it through a ViewBinding
 * holder. The adapter-facing onBindViewHolderInternal lets the subclass bind first, then runs the
 * optional report callback on the bound view and keeps that view in itemView. Attach tracking
 * makes pingbackBlockShow run once per attach cycle, and releaseResource resets that cycle. Each
 * attach also widens the item to full span under a staggered grid, and the resource helpers all
 * read from ResourceHelper.getResources().
 */
package com.tencent.iwan.cell.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.tencent.bbg.utils.resource.ResourceHelper

abstract class RVBaseCell<T, VB : ViewBinding>() : Cell<VB> {

    var TAG: String = "RVBaseCell"

    /**
     * Every assignment, including the one in the secondary constructor, sets hasInit back to
     * false.
     */
    var data: T? = null
        set(value) {
            field = value
            hasInit = false
        }

    var hasInit = false
    var itemView: View? = null

    var onClickListener: View.OnClickListener? = null
    var report: ((View) -> Unit)? = null

    constructor(data: T?) : this() {
        this.data = data
    }

    fun bindReport(report: (View) -> Unit) {
        this.report = report
    }

    open fun rPage(): String = ""

    override fun onBindViewHolderInternal(holder: RVBaseViewHolder<VB>, position: Int) {
        // Subclass binding runs before report, so the callback sees the fully bound view.
        onBindViewHolder(holder, position)
        // 后绑定
        report?.invoke(holder.itemView)
        this.itemView = holder.itemView
    }

    abstract fun onBindViewHolder(holder: RVBaseViewHolder<VB>, position: Int)

    open fun pingbackBlockShow() {

    }

    var isAttached = false

    override fun onAttachedToWindow(holder: RVBaseViewHolder<VB>) {
        // Repeated attaches skip pingbackBlockShow until releaseResource clears isAttached.
        if (!isAttached) {
            pingbackBlockShow()
        }
        isAttached = true
        setStaggeredFullSpan(holder)
    }

    override fun releaseResource() {
        isAttached = false
    }


    override fun toString(): String {
        return "RVBaseCell(data=$data)"
    }

    /**
     * 瀑布流布局时，设置Span占满
     */
    open fun setStaggeredFullSpan(holder: RecyclerView.ViewHolder) {
        val lp = holder.itemView.layoutParams
        // Only staggered-grid params carry a span flag, so items under other layout managers are
        // left untouched.
        if (lp is StaggeredGridLayoutManager.LayoutParams && isFullSpanViewType()) {
            // Reassigning layoutParams requests a new layout, so it happens only when the flag
            // actually changes.
            if (!lp.isFullSpan) {
                lp.isFullSpan = true
                holder.itemView.layoutParams = lp
            }
        }
    }

    open fun isFullSpanViewType(): Boolean {
        return true
    }

    open fun getResources(): Resources = ResourceHelper.getResources()

    open fun getString(id: Int): String = getResources().getString(id)
    open fun getString(resId: Int, vararg formatArgs: Any): String {
        return getResources().getString(resId, *formatArgs)
    }

    open fun getDimen(id: Int): Int = getResources().getDimensionPixelOffset(id)

    @SuppressLint("UseCompatLoadingForDrawables")
    open fun getDrawable(id: Int): Drawable = getResources().getDrawable(id, null)

    open fun getColor(id: Int): Int = getResources().getColor(id)
    open fun getDimensionPixelOffset(id: Int): Int {
        return getResources().getDimensionPixelOffset(id)
    }

    fun VB.createViewHolder(): RVBaseViewHolder<VB> = RVBaseViewHolder(this)
}
