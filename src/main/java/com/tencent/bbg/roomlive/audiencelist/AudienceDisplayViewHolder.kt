/*
 * Holds the views of one audience row that shows a role label: avatar, nickname and label text,
 * each looked up once when the holder is built.
 */
package com.tencent.bbg.roomlive.audiencelist

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.room.R
import com.tencent.bbg.ui_component.RoundImageView

class AudienceDisplayViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
    val userHeadIconView: RoundImageView = itemView.findViewById(R.id.user_head_icon)
    val userNickName: TextView = itemView.findViewById(R.id.user_nick_name)
    val displayView: TextView = itemView.findViewById(R.id.user_display)
}
