/*
 * Shows a flat list of SimpleRoomUser entries in a RecyclerView, where each entry's type picks its
 * row: positive types become user rows with avatar and nickname, and zero or negative types become
 * heading rows. setData replaces the whole list and redraws it, and reset empties it. Each holder
 * keeps the entry it was last bound to, so a tap on a user row hands that entry to the listener
 * given to setAdminClickListener. Binding and clicks are also reported to EventCollector.
 */
package com.tencent.bbg.minilive.debug.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.common.util.CommonUtils
import com.tencent.bbg.minilive.debug.common.util.SimpleRoomUser
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class AdminPanelAdapter(private val mContext: Context?) : RecyclerView.Adapter<AdminPanelAdapter.PanelViewHolder>(){
    private val mImageLoaderInterface: ImageLoaderInterface
    /**
     * Backing list for every row, headings included; positions index straight into it, and setData
     * recreates it if it has become null.
     */
    private var mDataList: MutableList<SimpleRoomUser>? = ArrayList()
    private var mAdminClickListener: AdminClickListener? = null

    init {
        mImageLoaderInterface =
            MiniSDK.getService(ImageLoaderInterface::class.java)
    }

    /**
     * The viewType comes from getItemViewType, which is the entry's type: above zero inflates the
     * user row layout, anything else the heading layout. An entry with type 0 therefore gets a
     * heading holder, but TitlePanelViewHolder only writes text for negative types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PanelViewHolder {
        var panelViewHolder: PanelViewHolder
        if (viewType > 0){
            val converView: View = LayoutInflater.from(
                mContext
            ).inflate(R.layout.item_audience_list_pan, parent, false)
            panelViewHolder = UserPanelViewHolder(converView)
        } else {
            val converView: View = LayoutInflater.from(
                mContext
            ).inflate(R.layout.title_list_item, parent, false)
            panelViewHolder = TitlePanelViewHolder(converView)
        }
        return panelViewHolder
    }

    override fun onBindViewHolder(panViewHolder: PanelViewHolder, position: Int) {
        val item: SimpleRoomUser = mDataList!![position]
        panViewHolder.setUserInfo(item)
        EventCollector.getInstance().onRecyclerBindViewHolder(panViewHolder, position, getItemId(position))
    }

    /**
     * Ids are plain positions, so the id reported to EventCollector for an entry changes whenever
     * rows before it are added or removed.
     */
    override fun getItemId(position: Int): Long{
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return if (mDataList != null) mDataList!!.size else 0
    }

    /**
     * Returns the raw type so onCreateViewHolder can split on its sign; position must be within
     * the current list.
     */
    override fun getItemViewType(position: Int): Int {
        return mDataList!![position].type
    }

    /**
     * Copies the given entries into the adapter's own list rather than keeping the caller's list,
     * so later changes to the argument do not reach the adapter. The argument must not be null,
     * and the whole list is redrawn because no finer change events are sent.
     */
    fun setData(roomUserInfoList: List<SimpleRoomUser>?) {
        if (mDataList != null) {
            mDataList!!.clear()
        } else {
            mDataList = ArrayList()
        }
        mDataList!!.addAll(roomUserInfoList!!)
        notifyDataSetChanged()
    }

    fun reset() {
        mDataList!!.clear()
        notifyDataSetChanged()
    }

    fun setAdminClickListener(listener: AdminClickListener?) {
        mAdminClickListener = listener
    }

    open inner class PanelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Entry from the most recent bind; the click handler reads it, so a tap reports whatever
         * was bound last to this holder.
         */
        var mSelectedUser: SimpleRoomUser? = null

        open fun setUserInfo(item: SimpleRoomUser?) {
            mSelectedUser = item
        }

    }

    inner class UserPanelViewHolder(itemView: View) : PanelViewHolder(itemView) {
        private val mHeader: ImageView
        private val mName: TextView

        init {
            mHeader = itemView.findViewById(R.id.header)
            mName = itemView.findViewById(R.id.audience_name)
            // setAdminClickListener must have been called before any user row is tapped, because
            // the listener is dereferenced with !!.
            itemView.setOnClickListener{ view ->
                mAdminClickListener!!.onClickAction(mSelectedUser)
                EventCollector.getInstance().onViewClicked(view)
            }
        }

        override fun setUserInfo(item: SimpleRoomUser?) {
            super.setUserInfo(item)
            // If an entry without a positive type reaches this holder, the views keep the avatar
            // and name from their previous bind.
            if (null != item && item.type > 0) {
                mImageLoaderInterface.displayImage(
                    item.headUrl, mHeader, CommonUtils
                        .getPicOpt(R.drawable.ilive_default_head_img)
                )
                mName.text = item.nickname
            }
        }
    }

    inner class TitlePanelViewHolder(itemView: View) : PanelViewHolder(itemView) {
        private val mTitle: TextView

        init {
            mTitle = itemView.findViewById(R.id.list_title)
        }

        override fun setUserInfo(item: SimpleRoomUser?) {
            super.setUserInfo(item)
            // Types -1, -2 and -3 each map to a fixed heading string; any other negative type sets
            // the title to an empty string.
            if (null != item && item.type < 0) {
                val title: String = when (item.type) {
                    -1 -> "管理员列表"
                    -2 -> "禁言历史列表"
                    -3 -> "踢人历史列表"
                    else -> ""
                }
                mTitle.text = title
            }
        }
    }

    interface AdminClickListener {
        fun onClickAction(user: SimpleRoomUser?)
    }
}
