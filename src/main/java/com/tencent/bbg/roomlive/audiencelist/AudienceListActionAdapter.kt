/*
 * Binds audience rows that carry an invite button. The button's look and whether it can be tapped
 * depend on three things: the state recorded for the row, the viewer's kind and how many players
 * the list holds. Each bind reads the viewer at its position from the inherited model and wires
 * avatar taps to clickHead before it styles the button. Only the enabled invite button forwards
 * taps to clickInvite. interactStateMap is public and never written here, so any entry placed in
 * it decides the invited style on the next bind of that position.
 */
package com.tencent.bbg.roomlive.audiencelist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.AudienceListModel
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class AudienceListActionAdapter(
    private val clickInvite: (userId: Long, position: Int) -> Unit,
    private val clickHead: (viewer: AudienceListModel.Viewer) -> Unit
) :
    AudienceListAdapter<AudienceActionViewHolder>() {

    /**
     * Only one state exists; a position with no entry in interactStateMap means no invite has been
     * recorded for it.
     */
    enum class InteractState {
        // 已邀请
        INVITED,
    }

    /**
     * 按列表位置记录的邀请状态
     */
    val interactStateMap: HashMap<Int, InteractState> = hashMapOf()

    /**
     * Inflates the action row layout without attaching it; the cast depends on that layout's root
     * being a ViewGroup, as the holder's constructor requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceActionViewHolder {
        return AudienceActionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_audience_list_action,
                parent,
                false
            ) as ViewGroup
        )
    }

    override fun onBindViewHolder(holder: AudienceActionViewHolder, position: Int) {
        // getOrNull leaves the row unbound rather than throwing when position is outside
        // viewerList, though the reporting call at the end still runs.
        val viewer = model.viewerList.getOrNull(position)
        if (viewer != null) {
            // head icon
            holder.userHeadIconView.load(viewer.userHeadIconUrl)
            // The listener captures this bind's viewer, so a recycled holder always reports the
            // viewer it was most recently bound to.
            holder.userHeadIconView.setOnFilterClickListener {
                clickHead.invoke(viewer)
                EventCollector.getInstance().onViewClicked(it)
            }

            // name
            holder.userNickName.text = viewer.userNickName

            // Recorded state wins: an INVITED position shows the disabled invited style whatever
            // the viewer's kind or the current player count.
            val state = interactStateMap[position]
            if (state == null) {
                // 没有主动邀请/被邀请的状态
                handleNoInteractState(viewer, holder, position)
            } else if (state == InteractState.INVITED) {
                // 已发送邀请
                holder.actionView.apply {
                    text = ResourceHelper.getString(R.string.has_been_invited_text)
                    setTextColor(ResourceHelper.getColor(R.color.cannot_action_btn_txt_color))
                    setBackgroundResource(R.drawable.bg_online_peolple_list_cannot_action)
                    isClickable = false
                }
            }
        }

        // Reached for every position, including ones where no viewer was found.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
    }

    /**
     * With nothing recorded: players and owners get a disabled player label; viewers who can go up
     * get an invite button that is enabled only while the list holds fewer than FULL_COUNT
     * players; viewers who cannot go up get the disabled invite button. Any other kind leaves the
     * button's current look unchanged.
     */
    private fun handleNoInteractState(
        viewer: AudienceListModel.Viewer,
        holder: AudienceActionViewHolder,
        position: Int
    ) {
        if (isGamePlayer(viewer)) {
            // 在线人士操作展示
            holder.actionView.apply {
                text = ResourceHelper.getText(R.string.has_been_player)
                setTextColor(ResourceHelper.getColor(R.color.cannot_action_btn_txt_color))
                setBackgroundResource(R.drawable.bg_online_peolple_list_cannot_action)
                isClickable = false
            }
        } else if (viewer.viewerKind == AudienceListModel.Viewer.ViewerKind.VISITER_CAN_UP) {
            // 观众但可以请求上台
            if (checkIsFull()) {
                // 人满
                handleCannotInviteView(holder)
            } else {
                // 可邀请，还没有邀请时的状态
                handleInviteView(holder, viewer, position)
            }
        } else if (viewer.viewerKind == AudienceListModel.Viewer.ViewerKind.VISITER_CANNOT_UP) {
            // 观众不可以上台
            handleCannotInviteView(holder)
        }
    }

    /**
     * Shows the same invite text as the enabled button, but with the disabled colour and
     * background and not clickable.
     */
    private fun handleCannotInviteView(holder: AudienceActionViewHolder) {
        holder.actionView.apply {
            text = ResourceHelper.getString(R.string.invite_text)
            setTextColor(ResourceHelper.getColor(R.color.cannot_action_btn_txt_color))
            setBackgroundResource(R.drawable.bg_online_peolple_list_cannot_action)
            isClickable = false
        }
    }

    /**
     * 可邀请，还没有邀请时的状态
     */
    private fun handleInviteView(
        holder: AudienceActionViewHolder,
        viewer: AudienceListModel.Viewer,
        position: Int
    ) {
        holder.actionView.apply {
            text = ResourceHelper.getString(R.string.invite_text)
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.bg_online_peolple_list_can_action)
            isClickable = true
            // Passes the userId and position of this bind; position uses the same keys as
            // interactStateMap.
            setOnFilterClickListener {
                clickInvite.invoke(viewer.userId, position)
                EventCollector.getInstance().onViewClicked(it)
            }

            // 邀请
            ReportHelper.setElementIdWithParams(
                this, ReportElement.Button(
                    buttonId = "invite",
                    buttonName = "邀请",
                    itemIdx = position
                )
            )
            // The reuse identifier is the position, matching the itemIdx given in the element
            // params above.
            ReportHelper.setElementReuseIdentifier(this, position.toString())
        }
    }

    /**
     * 判断当前上麦人员是否达到上限
     */
    private fun checkIsFull(): Boolean {
        // Counts players and room owners across the whole viewerList, not only the visible rows.
        // For example, with FULL_COUNT 8, seven players plus one owner count as full, while seven
        // in all do not.
        if (model.viewerList.filter { isGamePlayer(it) }.size >= FULL_COUNT) {
            return true
        }
        return false
    }

    /**
     * 房主或玩家
     */
    private fun isGamePlayer(viewer: AudienceListModel.Viewer): Boolean {
        // The room owner counts as a player both for the button style and for the full check.
        return viewer.viewerKind == AudienceListModel.Viewer.ViewerKind.PLAYER ||
                viewer.viewerKind == AudienceListModel.Viewer.ViewerKind.ROOM_OWNER
    }
}
