/*
 * Turns a list of QuickInput entries into tappable text rows for the room's danmu list, on top of
 * BaseGameListAdapter. Each row shows the entry's text, a voice icon for type 1 entries, and a
 * countdown badge once a count above zero has been set. On every bind, the row's text container is
 * also tagged with a reporting module, a button element and a reuse identifier keyed by the row
 * position.
 */
package com.tencent.bbg.roomlive.danmu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.quickvoice.QuickInput
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.databinding.FragmentRoomLiveDanmuItemBinding
import com.tencent.bbg.roomlive.game.adapter.BaseGameListAdapter

class LiveRoomDanMuAdapter(private val recyclerView: RecyclerView) : BaseGameListAdapter<QuickInput>(recyclerView) {
    /**
     * One value shared by every row; zero or a negative number hides the badge on all rows.
     */
    private var countdownNum: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DanMuViewHolder {
        val vb = FragmentRoomLiveDanmuItemBinding.inflate(LayoutInflater.from(parent.context))
        return DanMuViewHolder(vb)
    }

    override fun updateHolderInfo(holder: BaseGameListAdapter.BaseGameListViewHolder, position: Int) {
        super.updateHolderInfo(holder, position)
        if (holder is DanMuViewHolder) {
            val data = getItemData(position)
            // A null entry passes through, giving an empty text and no voice icon.
            holder.updateDanMuText(data)

            // type 1 is a voice input
            val isVoice = (data?.type == 1)
            holder.binding.voiceIcon.isVisible = isVoice

            if (countdownNum > 0) {
                holder.binding.countdownTv.text = countdownNum.toString()
                holder.binding.countdownTv.visibility = View.VISIBLE
            } else {
                holder.binding.countdownTv.visibility = View.GONE
            }
            ReportHelper.setModParams(holder.binding.textContainer, ReportModule.TypeIn())
            ReportHelper.setElementIdWithParams(
                holder.binding.textContainer,
                ReportElement.Button("hot_comments","热评",position)
            )
            ReportHelper.setElementReuseIdentifier(holder.binding.textContainer,position.toString())
        }
    }

    /**
     * Only stores the number, so rows already on screen show the new badge only after they are
     * bound again.
     */
    fun setCountdownNum(num: Int) {
        countdownNum = num
    }


    class DanMuViewHolder(val binding: FragmentRoomLiveDanmuItemBinding) :
        BaseGameListAdapter.BaseGameListViewHolder(binding.root) {

        /**
         * Clicks go to the text container rather than the whole row, through the filtering click
         * helper.
         */
        override fun setOnClickListener(clickListener: View.OnClickListener?) {
            binding.textContainer.setOnFilterClickListener(onClickListener = clickListener)
        }

        fun updateDanMuText(quickInput: QuickInput?) {
            // Falls back to an empty string so a recycled row never keeps the previous entry's
            // text.
            binding.fragmentRoomLiveDanmuTx.text = quickInput?.text ?: ""
        }

        override val layout: ViewGroup
            get() = binding.root

    }
}
