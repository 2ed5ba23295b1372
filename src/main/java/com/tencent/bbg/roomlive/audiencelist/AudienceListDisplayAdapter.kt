/*
 * Binds read-only audience rows that show each viewer's avatar, nickname and a role label, and
 * forwards avatar taps to clickHead. Rows are read by position from the model's viewerList, and
 * each bind is reported to EventCollector.
 */
package com.tencent.bbg.roomlive.audiencelist

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.AudienceListModel
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class AudienceListDisplayAdapter(
    private val clickHead: (viewer: AudienceListModel.Viewer) -> Unit
) :
    AudienceListAdapter<AudienceDisplayViewHolder>() {

    /**
     * Inflates without attaching; the cast needs the layout's root to be a ViewGroup, as the
     * holder's constructor expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceDisplayViewHolder {
        return AudienceDisplayViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_audience_list_display,
                parent,
                false
            ) as ViewGroup
        )
    }

    override fun onBindViewHolder(holder: AudienceDisplayViewHolder, position: Int) {
        // getOrNull leaves the row's views untouched when position is past the end of the list.
        val viewer = model.viewerList.getOrNull(position)
        if (viewer != null) {
            // head icon
            holder.userHeadIconView.load(viewer.userHeadIconUrl)
            holder.userHeadIconView.setOnFilterClickListener {
                clickHead.invoke(viewer)
                EventCollector.getInstance().onViewClicked(it)
            }

            // name
            holder.userNickName.text = viewer.userNickName

            // Owner and player each get their own label; every other kind, including both visiter
            // kinds, gets the audience label.
            holder.displayView.text = when {
                viewer.viewerKind == AudienceListModel.Viewer.ViewerKind.ROOM_OWNER ->
                    ResourceHelper.getString(R.string.room_owner)
                viewer.viewerKind == AudienceListModel.Viewer.ViewerKind.PLAYER ->
                    ResourceHelper.getString(R.string.room_player)
                else -> ResourceHelper.getString(R.string.room_audience)
            }
        }

        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
    }
}
