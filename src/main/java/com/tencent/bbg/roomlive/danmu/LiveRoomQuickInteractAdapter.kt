/*
 * Binds QuickInput entries to clickable rows that show the entry text, a voice icon for type 1
 * entries and an optional countdown number. The base adapter supplies item data and calls
 * updateHolderInfo per position. This class fills the row views and tags each text container with
 * report module and button parameters keyed by position. The countdown is a single adapter-wide
 * field, so every row shows the same number.
 */
package com.tencent.bbg.roomlive.danmu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.quickvoice.QuickInput
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.databinding.FragmentRoomLiveQuickIteractItemBinding
import com.tencent.bbg.roomlive.game.adapter.BaseGameListAdapter

class LiveRoomQuickInteractAdapter(recyclerView: RecyclerView) :
    BaseGameListAdapter<QuickInput>(recyclerView)  {

    class DanMuViewHolder(
            val binding: FragmentRoomLiveQuickIteractItemBinding
    ) : BaseGameListAdapter.BaseGameListViewHolder(binding.root) {
        /**
         * Clicks are routed to the text container rather than the whole row, through the filtering
         * click helper.
         */
        override fun setOnClickListener(clickListener: View.OnClickListener?) {
            binding.textContainer.setOnFilterClickListener(onClickListener = clickListener)
        }

        override val layout: ViewGroup
            get() = binding.root

        /**
         * A null entry sets empty text, so a recycled row does not keep its previous text.
         */
        fun updateDanMuText(quickInput: QuickInput?) {
            binding.fragmentRoomLiveDanmuTx.text =
                quickInput?.text ?: ""
        }
    }

    private var countdownNum: Int=0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DanMuViewHolder {
        return DanMuViewHolder(
            FragmentRoomLiveQuickIteractItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun updateHolderInfo(holder: BaseGameListViewHolder, position: Int) {
        super.updateHolderInfo(holder, position)
        if(holder is DanMuViewHolder){
            val data = getItemData(position)
            holder.updateDanMuText(data)
            // 类型 1 为语音快捷输入
            holder.binding.voiceIcon.visibility = if(data?.type == 1) View.VISIBLE else View.GONE
            // Any positive value is shown, for example 3 displays "3". Zero or a negative value
            // hides the label.
            if(countdownNum>0){
                holder.binding.countdownTv.text = countdownNum.toString()
                holder.binding.countdownTv.visibility = View.VISIBLE
            }else{
                holder.binding.countdownTv.visibility = View.GONE
            }
            ReportHelper.setModParams(holder.binding.textContainer, ReportModule.TypeIn())
            ReportHelper.setElementIdWithParams(holder.binding.textContainer, ReportElement.Button("hot_comments","热评",position))
            // The position string is the reuse identifier, so a recycled view is reported under
            // whichever position it is bound to.
            ReportHelper.setElementReuseIdentifier(holder.binding.textContainer, position.toString())
        }
    }

    /**
     * Only stores the value. Rows already bound keep their old countdown until they are bound
     * again.
     */
    fun setCountdownNum(num: Int) {
        countdownNum = num
    }
}
