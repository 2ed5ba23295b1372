/*
 * Backs a list view of chat users, each row showing an avatar, a nickname and agree and refuse
 * buttons. Callers add rows with addDataList and drop them by position or by uid, and each change
 * calls notifyDataSetChanged so the list redraws. The adapter is the click listener for both
 * buttons: getView stores the row position in each button's tag, and onClick reads it back to pass
 * the matching user to the registered OptionItemClickListener. Avatars load only after
 * setImageLoader has supplied a loader.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.tencent.bbg.minilive.R
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class ApplyListAdapter : BaseAdapter(), View.OnClickListener {

    /**
     * Rows in display order; an index here is the position that getView writes into the button
     * tags.
     */
    private val dataList: MutableList<ChatUIUser> = ArrayList<ChatUIUser>()
    private var imageLoader: ImageLoaderInterface? = null

    interface OptionItemClickListener {
        fun onAgreeClick(user: ChatUIUser)
        fun onRefuseClick(user: ChatUIUser)
    }

    private var optionItemClickListener: OptionItemClickListener? = null

    fun addDataList(newDatas: List<ChatUIUser>?) {
        // A null batch is ignored without a redraw, while an empty one still triggers
        // notifyDataSetChanged.
        if (newDatas == null) {
            return
        }
        dataList.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * The position must be in 0 until size, or removeAt throws.
     */
    fun removeData(position: Int) {
        dataList.removeAt(position)
        notifyDataSetChanged()
    }

    fun removeByUid(uid: Long) {
        val position: Int = getPositionByUid(uid)
        // An unknown uid gives -1 from the lookup, so nothing is removed.
        if (position >= 0) {
            removeData(position)
        }
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): ChatUIUser {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder
        // Reuses a recycled row and takes its ViewHolder from the tag, inflating a new row only
        // when none is offered.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_apply_list, parent, false)
            viewHolder = ViewHolder(view)
            view.setTag(viewHolder)
        } else {
            view = convertView
            viewHolder = view.getTag() as ViewHolder
        }
        val chatUser: ChatUIUser = getItem(position)
        if (imageLoader != null) {
            imageLoader!!.displayImage(chatUser.avatar, viewHolder.ivAvatar)
        }
        viewHolder.tvNickname.setText(chatUser.nickname)
        // The tags are rewritten on every bind, because a recycled row may have held another
        // position.
        viewHolder.tvAgree.tag = position
        viewHolder.tvAgree.setOnClickListener(this)
        viewHolder.tvRefuse.tag = position
        viewHolder.tvRefuse.setOnClickListener(this)
        EventCollector.getInstance().onListGetView(position, convertView, parent, getItemId(position));
        return view
    }

    fun setImageLoader(imageLoader: ImageLoaderInterface?) {
        this.imageLoader = imageLoader
    }


    fun setOptionItemClickListener(optionItemClickListener: OptionItemClickListener?) {
        this.optionItemClickListener = optionItemClickListener
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_agree) {
            val position = v.tag as Int
            if (optionItemClickListener != null) {
                optionItemClickListener!!.onAgreeClick(getItem(position))
            }
        } else if (v.id == R.id.tv_refuse) {
            val position = v.tag as Int
            if (optionItemClickListener != null) {
                optionItemClickListener!!.onRefuseClick(getItem(position))
            }
        }
        // Runs for every click, including views whose id matches neither button.
        EventCollector.getInstance().onViewClicked(v);
    }

    /**
     * Linear scan that returns the index of the first match: uid 7 in rows [3, 7, 7] gives 1.
     */
    private fun getPositionByUid(uid: Long): Int {
        var i = 0
        val size: Int = dataList.size
        while (i < size) {
            if (uid == dataList[i].uid) {
                return i
            }
            i++
        }
        return -1
    }

    inner class ViewHolder(itemView: View) {
        val ivAvatar: ImageView
        val tvNickname: TextView
        val tvAgree: TextView
        val tvRefuse: TextView

        init {
            ivAvatar = itemView.findViewById<View>(R.id.iv_avatar) as ImageView
            tvNickname = itemView.findViewById<View>(R.id.tv_nickname) as TextView
            tvAgree = itemView.findViewById<View>(R.id.tv_agree) as TextView
            tvRefuse = itemView.findViewById<View>(R.id.tv_refuse) as TextView
        }
    }

}
