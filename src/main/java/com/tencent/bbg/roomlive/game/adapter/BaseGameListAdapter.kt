/*
 * Holds a list of items for a RecyclerView and tracks one selected position, which subclass view
 * holders show through their selected and unselected styles. updateList replaces the data, resets
 * the selection to nothing or to a default item chosen by findDefaultSelectItem, then rebinds
 * every row. Binding reads a per-position flag map to restyle recycled views. A click restyles the
 * visible holders directly, updates the flags, reports the item to the listener and rebinds the
 * previous row. Subclasses fill rows in updateHolderInfo and supply the styling in their holder.
 */
package com.tencent.bbg.roomlive.game.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.room.R
import com.tencent.bbg.utils.common.BitmapUtils
import com.tencent.bbg.utils.common.ClickFilter
import com.tencent.bbg.utils.common.topx
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.minisdk.tavsticker.utils.ScreenUtil
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * 游戏TLIST列表适配器基类
 * 封装通用逻辑，如点击、选择
 */
abstract class BaseGameListAdapter<T>(private val recyclerView: RecyclerView) :
    RecyclerView.Adapter<BaseGameListAdapter.BaseGameListViewHolder>() {

    /**
     * Selected flag per adapter position; a position with no key reads as unselected when binding.
     */
    private val cacheHolder: HashMap<Int, Boolean> = hashMapOf()
    private val baseValueList = arrayListOf<T>()
    /**
     * Adapter position of the current selection, or -1 when nothing is selected.
     */
    private var selectionPosition = -1

    // 是否去重点击(同个item点击一次就不再执行点击回调)
    private var deduplicateClick = true

    fun setDeduplicateClick(deduplicate: Boolean) { deduplicateClick = deduplicate }

    // 是否可点击
    var itemClickable = true

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    fun updateList(defaultItem: T, list: List<T>) {
        baseValueList.clear()
        baseValueList.addAll(list)

        cacheHolder.clear()
        // Runs after the flags are cleared, so the default item is the only one marked; it may
        // also fire the click listener before the rows are rebound.
        setDefaultSelectItem(defaultItem, list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    fun updateList(list: List<T>) {
        baseValueList.clear()
        baseValueList.addAll(list)

        // Selection flags and selectionPosition are both cleared, so any position can be selected
        // again.
        cacheHolder.clear()
        selectionPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    fun cleanAllData() {
        // Only the items are removed; cacheHolder and selectionPosition keep their values until
        // the next updateList.
        baseValueList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseGameListViewHolder, position: Int) {
        if (position >= 0 && position < itemCount) {
            // The listener captures the position at bind time, so a row must be rebound when its
            // index changes for clicks to report the right item.
            holder.setOnClickListener(ClickFilter { view ->
                if (deduplicateClick) {
                    deduplicateClick(position)
                } else {
                    itemClick(position)
                }
                EventCollector.getInstance().onViewClicked(view)
            })

            updateHolderInfo(holder, position)

            // Recycled views keep the style of their last item, so the style is reset from the
            // flag map on every bind.
            val isSelected = cacheHolder[position] ?: false
            if (isSelected) {
                holder.setSelect()
            } else {
                holder.setUnSelect()
            }
        }

        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position).toLong())
    }

    /**
     * 更新holder信息
     */
    open fun updateHolderInfo(holder: BaseGameListViewHolder, position: Int) {
        // do nothing.
    }

    override fun getItemCount(): Int {
        return baseValueList.size
    }

    open fun getItemData(position: Int): T? {
        return baseValueList.getOrNull(position)
    }

    private var clickListener: GameItemClickListener<T>? = null

    fun setClickListener(listener: GameItemClickListener<T>?) { clickListener = listener }

    private fun setDefaultSelectItem(defaultItem: T, list: List<T>) {
        val defaultPos = findDefaultSelectItem(defaultItem, list)
        if (defaultPos >= 0) {
            selectionPosition = defaultPos
            cacheHolder[defaultPos] = true
            // The listener gets defaultItem itself, not list[defaultPos].
            if (itemClickable) {
                clickListener?.onItemClick(defaultItem, defaultPos)
            }
        }
    }

    /**
     * 找到默认的选中项，由子类实现，默认选中第一项
     */
    open fun findDefaultSelectItem(defaultItem: T, list: List<T>?): Int {
        return 0
    }

    private fun deduplicateClick(toPosition: Int) {
        // A click on the row that is already selected is ignored; for example, tapping position 3
        // twice fires the listener once.
        if (selectionPosition != toPosition) {
            itemClick(toPosition)
            selectionPosition = toPosition
        }
    }

    /**
     * Example: with the selection at 2, a click on 5 styles holder 5 as selected and holder 2 as
     * unselected, stores {5=true, 2=false}, sends item 5 to the listener, rebinds row 2 and sets
     * selectionPosition to 5.
     */
    private fun itemClick(toPosition: Int) {
        setSelect(toPosition)
        // selectionPosition still holds the previous item here; it is updated at the end.
        setUnselect(selectionPosition)
        cacheHolder[toPosition] = true
        cacheHolder[selectionPosition] = false
        if (itemClickable) {
            val data = getItemData(toPosition)
            clickListener?.onItemClick(data, toPosition)
        }
        // Only the previous row is rebound; the new row gets its style from setSelect now, or from
        // its flag when it is next bound.
        notifyItemChanged(selectionPosition)
        selectionPosition = toPosition
    }

    private fun setSelect(toPosition: Int) {
        // Returns null for a position that is not laid out; that row then takes its style from the
        // flag set by itemClick at its next bind.
        val holder = recyclerView.findViewHolderForAdapterPosition(toPosition)
        if (holder is BaseGameListViewHolder) {
            holder.setSelect()
        }
    }

    private fun setUnselect(lastPosition: Int) {
        // Skips -1 and positions past the end, such as when nothing was selected before.
        if (lastPosition < 0 || lastPosition >= itemCount) return

        val holder = recyclerView.findViewHolderForAdapterPosition(lastPosition)
        if (holder is BaseGameListViewHolder) {
            holder.setUnSelect()
        }
    }

    /**
     * GameListViewHolder基类
     */
    abstract class BaseGameListViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * The view that updateLayout resizes.
         */
        abstract val layout: ViewGroup

        /**
         * 设置点击回调
         */
        open fun setOnClickListener(clickListener: View.OnClickListener?) {}

        /**
         * 设置选中样式
         */
        @MainThread
        open fun setSelect() {}

        /**
         * 设置非选中样式
         */
        @MainThread
        open fun setUnSelect() {}

        /**
         * 更新布局尺寸
         */
        @MainThread
        open fun updateLayout() {
            val layoutParams = layout.layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            // If getDimension gives 48 and 3.5f.topx() gives 10 on a 1080-wide screen, parentWidth
            // is 1080 - (48 + 10) * 2 = 964, and each item becomes a 482 by 482 square.
            val parentWidth = ScreenUtil.getScreenWidth() -
                (ResourceHelper.getDimension(R.dimen.d16).toInt() + 3.5f.topx()) * 2
            val itemWidth = parentWidth / 2
            // Assigning layoutParams requests a new layout, so that step is skipped when the width
            // already matches.
            if (layoutParams.width != itemWidth) {
                layoutParams.width = itemWidth
                layoutParams.height = itemWidth
                layout.layoutParams = layoutParams
            }
        }

        fun setPosterCover(bitmap: Bitmap, colorView: ImageView) {
            BitmapUtils.setPosterCover(bitmap, colorView, 0f)
        }
    }

    /**
     * 数据点击回调
     */
    interface GameItemClickListener<T> {
        fun onItemClick(itemInfo: T?, position: Int)
    }

}
