/*
 * Inflates the recommendation card layout and, in bindViewModel, ties its text views to the view
 * model's text fields and loads the game icon, anchor avatar, poster and compliance logo through
 * Glide. Each image step reads from the view model's decoded recommendItem, so a missing game
 * info, poster or legalize info skips that load. The avatar is requested even when anchor info is
 * null, passing a null URL with the default avatar as placeholder. The whole card's click goes to
 * the view model's filtered listener.
 */
package com.tencent.bbg.debug.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tencent.bbg.R
import com.tencent.bbg.debug.cell.view.HomeRecommendGameInfoView
import com.tencent.bbg.transformation.CircleBorderTransform
import com.tencent.bbg.universal.cell.ILiveRoomView
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.mvvm_architecture.databinding.DataBinding
import com.tencent.qqlive.utils.ColorUtils
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room

import trpc.bbg.common_proto.AnchorInfo
import trpc.bbg.common_proto.GameInfo
import trpc.bbg.common_proto.LegalizeLevel
import trpc.bbg.common_proto.Poster

class HomeRecommendCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MVVMCardView<HomeRecommendCardVM>, ILiveRoomView {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflate must
     * stay above the findViewById properties or they would find no children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.home_recommend_card_view, this)
    }

    /**
     * 海报图片
     */
    private val mPosterImageView: ImageView = findViewById(R.id.poster_image_view)

    /**
     * 合规标识logo
     */
    private var mLegalizeLogoView: ImageView = findViewById(R.id.legalize_logo)

    /**
     * 标签状态
     */
    private val mMarkInfoView: TextView = findViewById(R.id.home_recommend_mark_view)

    /**
     * 主播头像
     */
    private val mProfileView: ImageView = findViewById(R.id.profile_view)

    /**
     * 昵称
     */
    private val mNickName: TextView = findViewById(R.id.nick_name)

    /**
     * 封面海报标题
     */
    private val mPosterTitle: TextView = findViewById(R.id.poster_title)

    /**
     * 游戏标签
     */
    private var mGameInfoView: HomeRecommendGameInfoView = findViewById(R.id.game_info_view)

    override fun bindViewModel(vm: HomeRecommendCardVM) {
        DataBinding.bind(mNickName, vm.nickFiled)
        DataBinding.bind(mMarkInfoView, vm.markInfoNickFiled)
        DataBinding.bind(mPosterTitle, vm.posterTitleFiled)
        DataBinding.bind(mGameInfoView.gameTitle, vm.gameTitleFiled)

        val recommendItem = vm.recommendItem
        recommendItem?.game_info?.let { bindGameImageView(it) }

        bindProfileView(recommendItem?.anchor_info)

        recommendItem?.poster?.let { bindBgImageView(it) }
        // Cleared on every bind before the optional load, so a recycled view does not keep another
        // card's logo when the new item has none.
        Glide.with(context).clear(mLegalizeLogoView)
        recommendItem?.anchor_info?.legalize_info?.let { bindLegalizeLogoView(it) }
        setOnClickListener(vm.wholeViewClickListener)
    }

    private fun bindGameImageView(gameInfo: GameInfo) {
        // A null icon URL is passed on as an empty string.
        mGameInfoView.loadGameImageView(gameInfo.icon_url ?: "")
    }

    /**
     * 加载主播头像
     */
    private fun bindProfileView(anchorInfo: AnchorInfo?) {
        // Center-crop runs before the circle border, which is drawn d01 thick in white around the
        // cropped avatar.
        val options = RequestOptions()
            .transform(
                CenterCrop(),
                CircleBorderTransform(ResourceHelper.getDimension(R.dimen.d01), ColorUtils.getColor(R.color.white))
            )
            .placeholder(R.drawable.icon_default_avatar)
        GlideUtil.loadImage(mProfileView, anchorInfo?.avatar_url, options)
    }

    /**
     * 加载海报
     */
    private fun bindBgImageView(poster: Poster) {
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
        // only the two top corners are rounded by d12 and the bottom stays square.
        val radius: Float = ResourceHelper.getDimensionPixelSize(R.dimen.d12).toFloat()
        val options: RequestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                GranularRoundedCorners(radius, radius, 0f, 0f)
            )
            .placeholder(R.drawable.default_color_bg)

        GlideUtil.loadImage(mPosterImageView, poster.image_url, options)
    }

    /**
     * 加载合规标识
     */
    private fun bindLegalizeLogoView(legalizeLevel: LegalizeLevel) {
        // With no logo nothing is loaded; the view was already cleared in bindViewModel.
        if (legalizeLevel.logo.isNullOrEmpty()) {
            return
        }
        Glide.with(context).load(legalizeLevel.logo).into(mLegalizeLogoView)
    }

    override fun updateLiveRoomInfo(roomInfo: Room) {

    }
}
