/*
 * Renders the top part of a home-feed room card from a HomeRecommendCardVM. bindViewModel binds
 * the text fields and chooses, by room type, between the anchor/player layout and the animated
 * webp cover. It then loads the poster, game, avatar and seat images through Glide. Later room
 * updates arrive through updateLiveRoomInfo, which rebinds the seats and sets the chat flags that
 * callers read through isChatBubbleEnabled and isChatRippleEnabled. onMeasure rescales every child
 * by the ratio of the given width to a designed width, tracking the applied scale in
 * layoutPercent.
 */
package com.tencent.bbg.debug.cell

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.bbg.R
import com.tencent.bbg.base.framework.widget.BbgConstraintLayout
import com.tencent.bbg.base.framework.widget.BbgImageView
import com.tencent.bbg.kt.gone
import com.tencent.bbg.kt.showOrGone
import com.tencent.bbg.kt.visible
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.transformation.BorderRoundTransformation
import com.tencent.bbg.universal.cell.ILiveRoomView
import com.tencent.bbg.utils.common.BitmapUtils
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ViewHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.bbg.widget.AnchorHeaderView
import com.tencent.bbg.widget.MultiHeaderView
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.mvvm_architecture.databinding.DataBinding
import com.tencent.qqlive.utils.ColorUtils
import com.tencent.qqlive.utils.HandlerUtils
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room

import trpc.bbg.common_proto.AnchorInfo
import trpc.bbg.common_proto.GameInfo
import trpc.bbg.common_proto.HomeRecommendItem
import trpc.bbg.common_proto.LegalizeLevel
import trpc.bbg.common_proto.PlayersArea
import trpc.bbg.common_proto.Poster
import trpc.bbg.common_proto.RoomInfo
import trpc.bbg.common_proto.UserSex

// 首页(推荐) - 直播间卡片 - 顶部view
class HomeRecommendCardTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BbgConstraintLayout(context, attrs), MVVMCardView<HomeRecommendCardVM>, ILiveRoomView {

    companion object {
        private const val TAG = "HomeRecommendCardTopView"
        /**
         * Scale the children have as inflated; the first rescale divides the new percent by this
         * value.
         */
        private const val LAYOUT_PERCENT_DEFAULT = 1.0f
        // 有海报背景色时封面的透明度
        private const val ALPHA_POSTER_COVER = 0.1f
        private const val ALPHA_OPAQUE = 1f
        /**
         * Milliseconds between binding a non-default room and loading its webp cover.
         */
        private const val WEBP_SHOW_DELAY_TIME = 2000L
        private const val PLAYER_COUNT_DEFAULT = 1
    }

    /**
     * Width the child dimensions were designed for. For example, if it resolves to 504px and the
     * card is measured at 630px, the percent is 1.25.
     */
    private val expectedLayoutWidth: Float
    /**
     * Scale currently applied to the children. Each rescale is relative to this value, so children
     * stay at about percent times their inflated size.
     */
    private var layoutPercent: Float = LAYOUT_PERCENT_DEFAULT

    private val mAnchorAvatar: AnchorHeaderView
    private val mLegalizeLogoView: ImageView
    private val mAnchorName : TextView
    private val mAnchorGender : ImageView
    private val mPosterCover : BbgImageView
    private val mMarkInfoView : TextView
    private val mPosterBackground : ImageView
    private val mPlayerHeaderView : MultiHeaderView
    private val mPlayerStatusView : TextView
    private val mPosterTitle : TextView
    private val mGameIcon : ImageView
    private val mGameName : TextView
    private val mWebpCover : BbgImageView
    /**
     * Set by the bindPlayerInfo overloads and cleared when an offline room arrives.
     */
    private var isChatRippleEnabled = false

    /**
     * Like isChatRippleEnabled, but it is also false when the room has no seats.
     */
    private var isChatBubbleEnabled = false

    // Webp url the delayed load may still show; a rebind replaces or clears it.
    private var pendingWebpUrl: String? = null

    /**
     * Clipping is turned off so children may draw beyond this view's padding and bounds. The
     * lookups below require the layout to be inflated first.
     */
    init {
        expectedLayoutWidth = ResourceHelper.getDimension(R.dimen.d168)
        val padding = ResourceHelper.getDimensionPixelSize(R.dimen.d04)
        setPadding(padding, padding, padding, padding)
        clipChildren = false
        clipToPadding = false
        LayoutInflater.from(context).inflate(R.layout.home_recommend_card_top_view, this)

        mAnchorAvatar = findViewById(R.id.anchor_avatar)
        mLegalizeLogoView = findViewById(R.id.legalize_logo)
        mAnchorName = findViewById(R.id.anchor_name)
        mAnchorGender = findViewById(R.id.anchor_gender)
        mPosterCover = findViewById(R.id.poster_cover)
        mMarkInfoView = findViewById(R.id.mark_view)
        mPosterBackground = findViewById(R.id.poster_background)

        mPlayerHeaderView = findViewById(R.id.player_headers)

        mPlayerStatusView = findViewById(R.id.player_status)
        mPosterTitle = findViewById(R.id.poster_title)
        mGameIcon = findViewById(R.id.game_icon)
        mGameName = findViewById(R.id.game_name)
        mWebpCover = findViewById(R.id.webp_cover)
        // The webp cover starts empty, center-cropped and rounded. It stays hidden until
        // bindViewModel sees a non-default room type.
        mWebpCover.setCornerRadius(ResourceHelper.getDimension(R.dimen.d12))
        mWebpCover.scaleType = ImageView.ScaleType.CENTER_CROP
        mWebpCover.setImageDrawable(null)
        mWebpCover.forceLayout()
    }

    /**
     * Called on each bind. The same view is rebound for other items, so every branch sets
     * visibility explicitly rather than relying on earlier state.
     */
    override fun bindViewModel(vm: HomeRecommendCardVM) {
        DataBinding.bind(mPosterTitle, vm.posterTitleFiled)
        DataBinding.bind(mMarkInfoView, vm.markInfoNickFiled)
        // The legalize logo is hidden when the item carries no anchor_info.legalize_info.
        vm.recommendItem?.anchor_info?.legalize_info?.let {
            bindLegalizeLogoView(it)
        } ?: gone(mLegalizeLogoView)
// 海报封面和直播封面展示分离，设置是直播间则只展示播放封面
        if (vm.recommendItem?.room_info?.room_type == null || vm.recommendItem?.room_info?.room_type == RoomInfo.DEFAULT_ROOM_TYPE) {
            // A null or default room type counts as a plain room: the anchor and player views are
            // shown and the webp cover is hidden.
            mPlayerHeaderView.visibility = View.VISIBLE
            mPlayerStatusView.visibility = View.VISIBLE
            mPosterBackground.visibility = View.VISIBLE
            mAnchorAvatar.visibility = View.VISIBLE
            mAnchorName.visibility = View.VISIBLE
            mAnchorGender.visibility = View.VISIBLE
            mWebpCover.visibility = View.GONE
            bindAnchorInfo(vm.recommendItem?.anchor_info)
            // Prefers the VM's latest live Room when it carries players_area; otherwise the seats
            // come from the recommend item.
            vm.latestRoomInfo?.takeIf { it.players_area != null }?.let {
                updateLiveRoomInfo(it)
            } ?: bindPlayerInfo(vm.recommendItem?.players_area)
        }else {
            // Other room types show only the poster and the webp cover.
            mPlayerHeaderView.visibility = View.GONE
            mPlayerStatusView.visibility = View.GONE
            mPosterBackground.visibility = View.GONE
            mAnchorAvatar.visibility = View.GONE
            mAnchorName.visibility = View.GONE
            mAnchorGender.visibility = View.GONE
            mWebpCover.visibility = View.VISIBLE
        }
        // Clearing pendingWebpUrl and the webp target first means a delayed load posted for a
        // previous item fails its URL check. It also keeps a reused view from showing the old
        // animation.
        pendingWebpUrl = null
        Glide.with(context).clear(mWebpCover)
        mWebpCover.setImageDrawable(null)
        vm.recommendItem?.poster?.run {
            // A missing room_info counts as the default room type, so it takes the
            // gradient-background path.
            bindBgImageView(this, vm.colorsOfPosterCover, vm.recommendItem?.room_info?.room_type?:RoomInfo.DEFAULT_ROOM_TYPE)
        }
        bindGameInfo(vm.recommendItem?.game_info)
        setOnClickListener(vm.wholeViewClickListener)
    }

    /**
     * The game icon is center-cropped, then rounded with a white border. The game name is hidden
     * when it is null or empty.
     */
    private fun bindGameInfo(gameInfo: GameInfo?) {
        val requestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                BorderRoundTransformation(
                    ResourceHelper.getDimension(R.dimen.d01),
                    ColorUtils.getColor(R.color.white),
                    ResourceHelper.getDimension(R.dimen.d06)
                )
            ).placeholder(R.drawable.default_color_bg)
        GlideUtil.loadImage(mGameIcon, gameInfo?.icon_url ?: "", requestOptions)
        if (gameInfo?.game_name.isNullOrEmpty()) {
            gone(mGameName)
        } else {
            visible(mGameName)
            mGameName.text = gameInfo?.game_name ?: ""
        }
    }

    /**
     * The avatar is set through setImageBitmap. A cleared or failed drawable is therefore used
     * only when it is a BitmapDrawable; otherwise the avatar is set to null.
     */
    private fun bindAnchorInfo(anchorInfo: AnchorInfo?) {
        val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.icon_default_avatar)
        Glide.with(mAnchorAvatar).asBitmap()
            .load(anchorInfo?.avatar_url ?: "")
            .apply(requestOptions)
            .into(object : CustomViewTarget<View, Bitmap>(mAnchorAvatar) {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mAnchorAvatar.setImageBitmap(resource)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    if (placeholder is BitmapDrawable) {
                        mAnchorAvatar.setImageBitmap(placeholder.bitmap)
                    } else {
                        mAnchorAvatar.setImageBitmap(null)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (errorDrawable is BitmapDrawable) {
                        mAnchorAvatar.setImageBitmap(errorDrawable.bitmap)
                    } else {
                        mAnchorAvatar.setImageBitmap(null)
                    }
                }
            })
        mAnchorName.text = anchorInfo?.nick_name ?: ""
        // Any value other than male shows the female icon, including when anchorInfo is null.
        if (anchorInfo?.user_sex == UserSex.USER_SEX_MALE) {
            mAnchorGender.setImageResource(R.drawable.ic_gender_male)
        } else {
            mAnchorGender.setImageResource(R.drawable.ic_gender_female)
        }
    }

    /**
     * With non-empty colors on a default room, a gradient fills the background and the cover drops
     * to 0.1 alpha so the gradient shows through. Otherwise the background is cleared and the
     * cover is opaque.
     */
    private fun bindBgImageView(poster: Poster, colors: List<Int>, roomType: Int) {
        val colorsArray = colors
        var colorDrawable: Drawable? = null
        if (colorsArray.isNotEmpty() && roomType == RoomInfo.DEFAULT_ROOM_TYPE) {
            setPosterCover(colors.toIntArray(), -1, -1)
            mPosterCover.alpha = ALPHA_POSTER_COVER
        } else {
            mPosterBackground.setImageDrawable(null)
            // 没有背景色时封面不透明
            mPosterCover.alpha = ALPHA_OPAQUE
        }

        // theme_color tints a mutated copy of the default background, so the tint stays off other
        // users of that resource. The result serves as both placeholder and error drawable.
        val color = ColorUtils.parseColor(poster.theme_color)
        ResourceHelper.getDrawable(R.drawable.default_color_bg)?.run {
            mutate()
            setTint(color)
            colorDrawable = this
        }

        val requestOptions = GlideUtil.defaultOptionsWithCorner()
            .placeholder(colorDrawable)
            .error(colorDrawable)

        // 用 Glide 转换为 Bitmap
        Glide.with(context).asBitmap()
            .load(poster.image_url)
            .apply(requestOptions)
            .into(object : CustomViewTarget<ImageView, Bitmap>(mPosterCover) {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mPosterCover.setImageBitmap(resource)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    mPosterCover.setImageDrawable(placeholder)
                }

                // With a null error drawable, the cover keeps whatever it already shows.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    errorDrawable?.let {
                        mPosterCover.setImageDrawable(it)
                    }
                }
            })
        // The webp loads only for non-empty URLs on non-default room types, after
        // WEBP_SHOW_DELAY_TIME.
        if (!TextUtils.isEmpty(poster.webp_url)) {
            if (roomType!=RoomInfo.DEFAULT_ROOM_TYPE) {
                pendingWebpUrl = poster.webp_url
                // 延迟加载webp封面
                HandlerUtils.postDelayed( {
                    // 仅在Activity未销毁时加载
                    val activity = mWebpCover.context as? Activity
                    // The load runs only if the context is a live Activity and no rebind has
                    // changed pendingWebpUrl during the delay. A non-Activity context means it
                    // never loads.
                    if (activity != null && activity.isDestroyed.not() && pendingWebpUrl == poster.webp_url) {
                        GlideUtil.loadWebp(mWebpCover, poster.webp_url)
                    }

                }, WEBP_SHOW_DELAY_TIME)
            }

        }
    }

    /**
     * Draws a gradient from the given colors with d12 corners into the poster background.
     */
    private fun setPosterCover(colors: IntArray, width: Int, height: Int) {
        mPosterBackground.setImageDrawable(
            BitmapUtils.createLinearGradientDrawable(
                colors, true, ResourceHelper.getDimensionPixelSize(R.dimen.d12).toFloat(), width, height
            )
        )
    }

    /**
     * An empty logo skips the load and only hides the view, so an earlier image may stay set on it
     * while hidden.
     */
    private fun bindLegalizeLogoView(legalizeLevel: LegalizeLevel) {
        if (legalizeLevel.logo.isNullOrEmpty().not()) {
            Glide.with(context)
                .load(legalizeLevel.logo)
                .into(mLegalizeLogoView)
        }
        showOrGone(mLegalizeLogoView, legalizeLevel.logo.isNullOrEmpty().not())
    }

    /**
     * Both methods pass straight through to the seat header view's bubble text.
     */
    fun showChatBubble() {
        mPlayerHeaderView.showBubbleText()
    }

    fun hideChatBubble() {
        mPlayerHeaderView.hideBubbleText()
    }

    /**
     * An offline status clears both chat flags at once, even when there is no players_area. Seat
     * views must be touched on the UI thread, so off-thread calls are posted.
     */
    override fun updateLiveRoomInfo(roomInfo: Room) {
        if (roomInfo.status == RoomStatus.ROOM_STATUS_OFFLINE) {
            isChatRippleEnabled = false
            isChatBubbleEnabled = false
        }

        roomInfo.players_area?.let {
            if (ViewHelper.isMainThread()) {
                bindPlayerInfo(roomInfo)
            } else {
                post {
                    bindPlayerInfo(roomInfo)
                }
            }
        }
    }

    override fun isChatBubbleEnabled() = isChatBubbleEnabled

    /**
     * Starts or cancels the avatar's animation without checking isChatRippleEnabled.
     */
    override fun showChatRipple() {
        mAnchorAvatar.startAnimation()
    }

    override fun hideChatRipple() {
        mAnchorAvatar.cancelAnimation()
    }

    override fun isChatRippleEnabled() = isChatRippleEnabled

    /**
     * Used when no live Room is available: both flags are on unless there are no seats. For
     * example, three seats give setImageCount(3) and loads at indices 0 to 2. A null seat or
     * avatar passes "" and that slot is cleared.
     */
    private fun bindPlayerInfo(playersArea: PlayersArea?) {
        mPlayerStatusView.text = playersArea?.title ?: ""
        loadDefaultPlayerHeader()
        isChatRippleEnabled = true
        isChatBubbleEnabled = true

        val count = playersArea?.seats?.size ?: 0
        // Zero or null seats still show one empty header slot, with the bubble disabled.
        if (count < 1) {
            isChatBubbleEnabled = false
            mPlayerHeaderView.setImageCount(1)
            for (i in 0 until 1) {
                loadPlayerHeader("", i)
            }
        } else {
            mPlayerHeaderView.setImageCount(count)
            playersArea?.seats?.forEachIndexed { index, seat ->
                loadPlayerHeader(seat?.player?.avatar_url ?: "", index)
            }
        }
    }

    /**
     * Same as the PlayersArea overload, but the flags follow the room status. For example, an
     * offline room with two seats fills two slots with both flags false.
     */
    private fun bindPlayerInfo(room: Room) {
        mPlayerStatusView.text = room.players_area?.title ?: ""
        loadDefaultPlayerHeader()
        isChatRippleEnabled = room.status != RoomStatus.ROOM_STATUS_OFFLINE
        isChatBubbleEnabled = room.status != RoomStatus.ROOM_STATUS_OFFLINE
        val count = room.players_area?.seats?.size ?: 0
        if (count < 1) {
            isChatBubbleEnabled = false
            mPlayerHeaderView.setImageCount(1)
            for (i in 0 until 1) {
                loadPlayerHeader("", i)
            }
        } else {
            mPlayerHeaderView.setImageCount(count)
            room.players_area?.seats?.forEachIndexed { index, seat ->
                loadPlayerHeader(seat?.player?.avatar_url ?: "", index)
            }
        }
    }

    /**
     * Reloads the fallback bitmap the header view uses for empty slots on every bind. Clearing the
     * target resets the fallback to null.
     */
    private fun loadDefaultPlayerHeader() {
        Glide.with(mPlayerHeaderView)
            .asBitmap()
            .load(R.drawable.ic_header_default)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    mPlayerHeaderView.setDefaultResource(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    mPlayerHeaderView.setDefaultResource(null)
                }
            })
    }

    /**
     * An empty URL clears the slot and starts no request. Each callback writes to the index
     * captured when the request was made.
     */
    private fun loadPlayerHeader(url: String, index: Int) {
        if (url.isEmpty()) {
            mPlayerHeaderView.clearImageResource(index)
            return
        }
        mPlayerHeaderView.updateImageResourceKey(index)
        Glide.with(mPlayerHeaderView)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    mPlayerHeaderView.setImageResource(index, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    mPlayerHeaderView.setImageResource(index, null)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    mPlayerHeaderView.setImageResource(index, null)
                }
            })
    }

    /**
     * Only AT_MOST or EXACTLY with a positive size triggers rescaling; UNSPECIFIED keeps the
     * current scale. The children are adjusted before super.onMeasure, so the new values apply in
     * this same pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        run {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
                var measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
                if (measuredWidth > 0) {
                    if (expectedLayoutWidth > 0) {
                        layoutChildrenByPercentIfNeed(measuredWidth / expectedLayoutWidth)
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * An equal percent returns false and changes nothing, so repeated measures at one width do no
     * work. Returns true when it rescaled.
     */
    private fun layoutChildrenByPercentIfNeed(percent: Float): Boolean {
        if (percent > 0 && percent != layoutPercent) {
            layoutChildrenByPercent(this, layoutPercent, percent)
            layoutPercent = percent
            return true
        }
        return false
    }

    /**
     * Multiplies each child's padding, fixed size and margins by newPercent / curPercent. For
     * example, 1.0 to 1.25 turns 40px into 50px. toInt truncates, so 9 × 1.25 becomes 11.
     */
    private fun layoutChildrenByPercent(
        layout: ConstraintLayout, curPercent: Float, newPercent: Float
    ): Unit = run{
        // A non-positive percent would give a zero, negative or infinite ratio, so it returns
        // without changes.
        if (curPercent <= 0 || newPercent <= 0) {
            return@run
        }
        Logger.d(TAG, "layoutChildrenByPercent: percent=$newPercent")
        val ratio = newPercent / curPercent
        layout.children.forEach { view ->
            //padding
            view.setPadding(
                (view.paddingStart * ratio).toInt(),
                (view.paddingTop * ratio).toInt(),
                (view.paddingEnd * ratio).toInt(),
                (view.paddingBottom * ratio).toInt()
            )

            // Only positive sizes are scaled. MATCH_PARENT, WRAP_CONTENT and 0 are left as they
            // are.
            view.layoutParams?.let {
                if (it.width > 0) {
                    it.width = (it.width * ratio).toInt()
                }
                if (it.height > 0) {
                    it.height = (it.height * ratio).toInt()
                }
            }

            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = (it.marginStart * ratio).toInt()
                it.marginEnd = (it.marginEnd * ratio).toInt()
                it.topMargin = (it.topMargin * ratio).toInt()
                it.bottomMargin = (it.bottomMargin * ratio).toInt()
            }

            // Text size is scaled in pixels by the ratio. MultiHeaderView instead receives the
            // absolute percent, not the ratio.
            if (view is TextView) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratio * view.textSize)
            } else if (view is MultiHeaderView) {
                view.setImageScale(newPercent)
            }
        }
    }
}
