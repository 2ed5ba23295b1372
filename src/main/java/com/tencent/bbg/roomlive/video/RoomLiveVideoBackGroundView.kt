/*
 * A background layer for the live room video that shows the game's loading cover image plus at
 * most one tip. The tip is either a text message or a network error panel with a retry button.
 * Both tip methods call resetTipView first to hide every tip, so whichever tip method ran last
 * decides what is shown. setUpGameInfo is independent of the tips and only swaps the cover image.
 */
package com.tencent.bbg.roomlive.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.bbg.kt.gone
import com.tencent.bbg.kt.layoutInflate
import com.tencent.bbg.kt.showOrGone
import com.tencent.bbg.kt.visible
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.RoomLiveVideoBackViewBinding
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo

class RoomLiveVideoBackGroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this layout as parent, so the binding's views live inside this
     * ConstraintLayout.
     */
    private val binding = RoomLiveVideoBackViewBinding.inflate(layoutInflate(), this)
    private var gameInfo: GameInfo? = null

    fun setTipViewText(text: String) {
        resetTipView()
        // An empty string leaves the text tip hidden, so setTipViewText("") clears any tip
        // currently shown.
        binding.roomOwnerLeaveGameTv.showOrGone(text.isNotEmpty())
        binding.roomOwnerLeaveGameTv.text = text
    }

    fun setUpGameInfo(gameInfo: GameInfo?) {
        this.gameInfo = gameInfo
        // If gameInfo or its loading_page_pic is null, the call still passes
        // bg_fragment_room_live_player as the default drawable argument.
        GlideUtil.loadImage(
        binding.backgroundCover,
            gameInfo?.loading_page_pic,
            R.drawable.bg_fragment_room_live_player
        )
    }

    fun showNetWorkErrorTip(onClickListener : View.OnClickListener) {
        resetTipView()
        binding.netWorkErrorTip.visible()
        // setOnClickListener replaces any earlier listener, so only the latest onClickListener
        // runs on retry.
        binding.netWorkErrorBtn.setOnClickListener {
            onClickListener.onClick(it)
            // Runs after the caller's handler, so the click is reported to EventCollector even if
            // that handler changes the views.
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    private fun resetTipView(){
        binding.roomOwnerLeaveGameTv.gone()
        binding.netWorkErrorTip.gone()
    }
}
