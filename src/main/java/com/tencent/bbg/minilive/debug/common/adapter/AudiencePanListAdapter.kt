/*
 * Lists audience members (UserServer) in a RecyclerView with one row layout showing each member's
 * avatar and nickname. The caller fills rows through setData or by editing the list returned from
 * getData, and tracks paging in the public mNextPage and mFinished fields, which this class only
 * resets. Each holder remembers the member it was last bound to, so a tap passes that member to
 * the listener from setActionClickListener.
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
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.roomaudienceservice_interface.UserServer
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class AudiencePanListAdapter(private val mContext: Context?) :
    RecyclerView.Adapter<AudiencePanListAdapter.PanViewHolder>(){
    private val mImageLoaderInterface: ImageLoaderInterface
    /**
     * getData returns this same list, so a caller that edits it must call a notify method itself
     * for the view to catch up.
     */
    private val mDataAdapterList: MutableList<UserServer>? = ArrayList()
    /**
     * Paging cursor for callers; this class never reads it and only sets it back to 0 in reset.
     */
    var mNextPage = 0
    var mFinished = false
    private var mAcl: AudienceClickListener? = null

    init {
        mImageLoaderInterface =
            MiniSDK.getService(ImageLoaderInterface::class.java)
    }

    fun getData(): MutableList<UserServer>? {
        return mDataAdapterList
    }

    /**
     * Replaces all rows with the contents of the given list, which must not be null.
     */
    fun setData(list: List<UserServer>?) {
        mDataAdapterList!!.clear()
        mDataAdapterList.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PanViewHolder {
        val converView: View = LayoutInflater.from(
            mContext
        ).inflate(R.layout.item_audience_list_pan, parent, false)
        return PanViewHolder(converView)
    }

    override fun onBindViewHolder(panViewHolder: PanViewHolder, position: Int) {
        val item: UserServer = mDataAdapterList!![position]
        // The avatar is loaded on every bind, with options from CommonUtils.getPicOpt for the
        // default head drawable, so a recycled row is pointed at the new member's URL.
        mImageLoaderInterface.displayImage(
            item.logoFullUrl, panViewHolder.mHeader, CommonUtils
                .getPicOpt(R.drawable.ilive_default_head_img)
        )
        panViewHolder.mName.text = item.nickName
        panViewHolder.setUserInfo(item)
        EventCollector.getInstance().onRecyclerBindViewHolder(panViewHolder, position, getItemId(position))
    }

    override fun getItemId(position: Int): Long{
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return if (mDataAdapterList != null) mDataAdapterList.size else 0
    }

    fun setActionClickListener(acl: AudienceClickListener?) {
        mAcl = acl
    }

    /**
     * Rows and paging state are cleared together, so the next load starts again from page 0 with
     * mFinished false.
     */
    fun reset() {
        mDataAdapterList!!.clear()
        notifyDataSetChanged()
        mFinished = false
        mNextPage = 0
    }

    inner class PanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mHeader: ImageView
        var mName: TextView
        var mKeepUserInfo: UserServer? = null

        init {
            mHeader = itemView.findViewById(R.id.header)
            mName = itemView.findViewById(R.id.audience_name)
            // The listener must be set before a row is tapped, as it is dereferenced with !!; the
            // member passed is the one stored by the latest bind of this holder.
            itemView.setOnClickListener{ view ->
                mAcl!!.onUserClick(mKeepUserInfo)
                EventCollector.getInstance().onViewClicked(view)
            }
        }

        fun setUserInfo(item: UserServer?) {
            mKeepUserInfo = item
        }

    }

    interface AudienceClickListener {
        fun onUserClick(user: UserServer?)
    }
}
