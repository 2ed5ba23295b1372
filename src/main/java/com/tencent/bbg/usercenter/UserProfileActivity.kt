/*
 * Shows the signed-in user's own profile page and routes from it to related pages. onCreate
 * inflates the view binding and labels the fixed menu rows. It then registers observers on the
 * view model's userInfoLiveData and promotionEntranceLive, requests both, shows a nickname cached
 * by the login service, and attaches click handlers; onResume requests the profile again. Each
 * profile delivery is kept in selfUserInfo and drives the header (nickname, avatar, gender
 * styling, age and location, tags), while the promotion list fills at most two slots. Click
 * handlers read selfUserInfo or the login service at click time and pass values on to the router,
 * and touch dispatch and configuration changes are reported to EventCollector.
 */
package com.tencent.bbg.usercenter

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.common.base.Charsets
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.usercenter.databinding.ActivityUserProfilev2Binding
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.topx
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager
import com.tencent.qqlive.modules.vb.router.export.VBPostcard
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.qqlive.utils.ColorUtils
import com.tencent.qqlive.utils.StringUtils
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.Entrance
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo
import java.net.URLEncoder

@RoutePage(path = "usercenter/userprofile")
class UserProfileActivity: AppCompatActivity() {

    var TAG = "UserProfileActivity"
    /**
     * Avatar ring width: 4 passed through topx and turned into a Float, because the avatar loader
     * takes a float border width.
     */
    val AVATAR_BOARDER_WIDTH = 4.topx() * 1.0f
    val PROMOTION_ENTRANCE_ITEM_COUNT = 2
    private lateinit var binding: ActivityUserProfilev2Binding

    /**
     * Width budget for the shown nickname, counted by setUserName as 1 per character below code
     * 128 and 2 per any other UTF-16 unit.
     */
    val MAX_NICKNAME_LENGTH = 24

    /**
     * Tag spacing and height in unconverted units; each one is passed through topx when a tag view
     * is laid out.
     */
    private val PROFILE_TAG_ITEM_TOP_MARGIN = 8
    private val PROFILE_TAG_ITEM_RIGHT_MARGIN = 8
    private val PROFILE_TAG_ITEM_RIGHT_HEIGHT = 24

    /**
     * Latest profile delivered by the observer, null until the first delivery; click handlers read
     * it at click time, so they pass whatever arrived last.
     */
    var selfUserInfo: UserInfo? = null
    /**
     * Used only by the complaint handler, to swap an http avatar URL for https.
     */
    private val HTTP_PREFIX = "http://"
    private val HTTPS_PREFIX = "https://"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, false)
        binding = ActivityUserProfilev2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserver()
        initData()
        initClick()
        toDebugPage()
    }

    override fun onResume() {
        super.onResume()
        // Re-requests on every resume, so the header reflects edits made on pages opened from
        // here; the result arrives through userInfoLiveData.
        userProfileViewModel.getUserProfileData()
    }

    private fun initView() {
        // Each menu row shares one row layout and gets only its icon and label here; none of these
        // change after creation.
        binding.itemWallet.ivLeftIcon.setImageResource(R.drawable.ic_profile_item_wallet)
        binding.itemWallet.tvLeftText.text = getString(R.string.my_wallet)
        binding.itemUinfo.ivLeftIcon.setImageResource(R.drawable.ic_profile_item_uinfo)
        binding.itemUinfo.tvLeftText.text = getString(R.string.user_profile)
        binding.itemSetting.ivLeftIcon.setImageResource(R.drawable.ic_profile_item_setting)
        binding.itemSetting.tvLeftText.text = getString(R.string.setting)
        binding.itemComplain.ivLeftIcon.setImageResource(R.drawable.ic_profile_item_complain)
        binding.itemComplain.tvLeftText.text = getString(R.string.complain)
        binding.itemAboutus.ivLeftIcon.setImageResource(R.drawable.ic_profile_item_aboutus)
        binding.itemAboutus.tvLeftText.text = getString(R.string.about_us)

    }

    private fun initData() {
        userProfileViewModel.getUserProfileData()
        userProfileViewModel.queryPromotionEntranceInfo()
        // Fills the header with the nickname the login service already holds while the profile
        // request is pending; a later userInfoLiveData delivery overwrites it through setUserName.
        populateCachedUserData()
    }

    /**
     * Created on first access, which is the observer registration; ViewModelProvider scopes it to
     * this activity, so it survives configuration recreation.
     */
    private val userProfileViewModel by lazy {
        ViewModelProvider(this).get(UserProfileViewModel::class.java)
    }

    private fun initObserver() {
        userProfileViewModel.userInfoLiveData.observe(this@UserProfileActivity) {
            // Stored before rendering, so click handlers pass on the same profile that is on
            // screen.
            selfUserInfo = it
            populateUserInfo(it)
            fullFillTagInfo(it)
        }
        userProfileViewModel.promotionEntranceLive.observe(this@UserProfileActivity) {
            populatePromotionEntranceInfo(it)
        }
    }

    private fun populateCachedUserData() {
        // If the account info is null, setUserName gets null and leaves the current label text as
        // it is.
        val loginService: IVBWrapperLoginService = RAFT.get(IVBWrapperLoginService::class.java)
        var loginAccountInfo = loginService.loginAccountInfo
        setUserName(loginAccountInfo?.nickName)
    }

    private fun setUserName(userName: String?) {
        // A null name leaves the label unchanged. The name is cut by weighted width rather than by
        // character count, and nothing marks the cut. Example: "ab" followed by 12 non-ASCII
        // characters costs 2, then reaches 24 at the 11th non-ASCII character; the 12th would make
        // 26 > 24, so "ab" plus 11 characters is shown.
        userName?.let {
            var lengthTmp = 0
            var tmpName = StringBuilder()
            for (i in userName.indices) {
                val char = userName[i]
                if (char.code < 128) {
                    lengthTmp += 1
                } else {
                    lengthTmp += 2
                }
                // The loop stops at the first character that overflows, so later narrower
                // characters are not fitted into the remaining budget.
                if (lengthTmp > MAX_NICKNAME_LENGTH) {
                    break
                } else {
                    tmpName.append(char)
                }
            }
            binding.tvUsername.text = tmpName
        }
    }

    private fun populateUserInfo(userInfo: UserInfo) {
        // A non-empty user_nick_fake takes precedence over user_nick; an empty string counts as
        // absent.
        if (!userInfo.user_nick_fake.isNullOrEmpty()) {
            setUserName(userInfo.user_nick_fake)
        } else {
            setUserName(userInfo.user_nick)
        }


        // Only an explicit true disables the edit button and shows the in-review label. False and
        // null both restore the enabled red edit label, so a later delivery can undo an earlier
        // review state.
        if (userInfo.in_review == true) {
            binding.tvEditprofile.isEnabled = false
            binding.tvEditprofile.setTextColor(ColorUtils.getColor(R.color.follow_text_gray))
            binding.tvEditprofile.setText(R.string.profile_status_in_review)
        } else {
            binding.tvEditprofile.isEnabled = true
            binding.tvEditprofile.setTextColor(ColorUtils.getColor(R.color.edit_profile_text_red))
            binding.tvEditprofile.setText(R.string.label_edit_profile)
        }

        // When user_head_fake is present, the real URL is not loaded and the in-review drawable is
        // shown instead; both branches fall back to the default avatar.
        if (!userInfo.user_head_fake.isNullOrEmpty()) {
            GlideUtil.loadCircleBorderHeader(binding.ivAvatar, AVATAR_BOARDER_WIDTH, -1, R.drawable.icon_user_avatar_in_review, R.drawable.icon_default_avatar)
        } else {
            GlideUtil.loadCircleBorderHeader(binding.ivAvatar, AVATAR_BOARDER_WIDTH, -1, userInfo.user_head, R.drawable.icon_default_avatar)
        }
        // Null counts display as "0", matching the 0 default that the fans and follow click
        // handlers send.
        binding.tvNumFans.setText(userInfo.fans_count?.toString() ?: "0")
        binding.tvNumFollow.setText(userInfo.follow_count?.toString() ?: "0")
        // 性别，0: 女 1：男
        val gender = userInfo.user_sex
        // Null takes the same styling as 0. Any other code hides the sex icon and uses the male
        // header background and colour.
        when (gender) {
            1 -> {
                binding.ivSex.setImageResource(R.drawable.icon_profile_male)
                binding.ivHeaderbg.setImageResource(R.drawable.bg_userprofile_header_male)
                binding.ivHeaderBgSticker.setBackgroundColor(
                    ResourceHelper.getColor(
                        R.color.pay_ready
                    )
                )
            }

            0 -> {
                binding.ivSex.setImageResource(R.drawable.icon_profile_female)
                binding.ivHeaderbg.setImageResource(R.drawable.bg_userprofile_header_female)
                binding.ivHeaderBgSticker.setBackgroundColor(
                    ResourceHelper.getColor(R.color.fans_follow_desc_text)
                )
            }

            null -> {
                binding.ivSex.setImageResource(R.drawable.icon_profile_female)
                binding.ivHeaderbg.setImageResource(R.drawable.bg_userprofile_header_female)
                binding.ivHeaderBgSticker.setBackgroundColor(
                    ResourceHelper.getColor(R.color.fans_follow_desc_text)
                )
            }

            else -> {
                binding.ivSex.visibility = View.INVISIBLE
                binding.ivHeaderbg.setImageResource(R.drawable.bg_userprofile_header_male)
                binding.ivHeaderBgSticker.setBackgroundColor(
                    ResourceHelper.getColor(R.color.pay_ready)
                )
            }
        }
        // A null age becomes "", so a missing age and an empty-string age are treated the same;
        // the age-constellation text is formatted only when age is non-empty.
        val age = userInfo.age?:""
        val ageConstellationStr = if (age == "") { "" } else {
            StringUtils.getString(R.string.label_age_constellation, age, userInfo.constellation)
        }
        //  有年龄，有location
        binding.containerAgeLocation.visibility = View.VISIBLE
        // Each of the first three branches sets all four child visibilities, so switching cases on
        // a later delivery leaves no stale row showing. Example: age "25" with region null takes
        // the age-only branch and shows only tvAgeAndConstellationv2. An empty-string region still
        // counts as present.
        if (age != "" && userInfo.region != null) {
            binding.tvAgeAndConstellation.visibility = View.VISIBLE
            binding.locationContainer.visibility = View.VISIBLE
            binding.tvAgeAndConstellation.text = ageConstellationStr
            binding.tvUserLocation.text = userInfo.region
            binding.tvAgeAndConstellationv2.visibility = View.GONE
            binding.locationContainerv2.visibility = View.GONE
        } else if (age != "") { // 只有年龄
            binding.tvAgeAndConstellation.visibility = View.GONE
            binding.locationContainer.visibility = View.GONE
            binding.tvAgeAndConstellationv2.visibility = View.VISIBLE
            binding.locationContainerv2.visibility = View.GONE
            binding.tvAgeAndConstellationv2.text = ageConstellationStr
        } else if (userInfo.region != null) { // 只有location
            binding.tvAgeAndConstellation.visibility = View.GONE
            binding.locationContainer.visibility = View.GONE
            binding.tvAgeAndConstellationv2.visibility = View.GONE
            binding.locationContainerv2.visibility = View.VISIBLE
            binding.tvUserLocationV2.text = userInfo.region
        } else {
            binding.containerAgeLocation.visibility = View.GONE
        }
    }

    private fun fullFillTagInfo(userinfo: UserInfo) {

        val tags = userinfo.tags
        // Null or empty tags clear and hide the container, so tags from an earlier delivery do not
        // linger.
        if (tags.isNullOrEmpty()) {
            binding.containerSignatureTag.removeAllViews()
            binding.containerSignatureTag.visibility = View.GONE
            return
        }
        binding.containerSignatureTag.visibility = View.VISIBLE
        binding.containerSignatureTag.styleInProfilePage = false
        // This runs on every profile delivery, so old tag views are removed before re-adding;
        // otherwise tags would pile up.
        binding.containerSignatureTag.removeAllViews()
        for (tag in tags) {
            // Inflated with a null parent, so the layout's own root params are dropped and the
            // explicit params below are the ones addView applies.
            var tagView =
                LayoutInflater.from(baseContext).inflate(R.layout.layout_user_signature_tag_m, null)
                        as TextView
            // The height is fixed at 24 units through topx and the width wraps the text; the right
            // and top margins space tags apart when the container wraps them onto new lines.
            var layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                PROFILE_TAG_ITEM_RIGHT_HEIGHT.topx()
            )
            layoutParams.rightMargin = PROFILE_TAG_ITEM_RIGHT_MARGIN.topx()
            layoutParams.topMargin = PROFILE_TAG_ITEM_TOP_MARGIN.topx()
            tagView.text = tag.value

            binding.containerSignatureTag.addView(tagView, layoutParams)

        }
    }

    private fun populatePromotionEntranceInfo(promotionEntranceInfo: List<Entrance>?) {
        // A null list and an empty list both hide the whole promotion block and return early.
        if(promotionEntranceInfo == null){
            binding.containerPromotion.visibility = View.GONE
            return
        }
        if(promotionEntranceInfo.isEmpty()){
            binding.containerPromotion.visibility = View.GONE
            return
        }
        // The first entry fills the left slot and the second fills the right; entries past index 1
        // are ignored.
        if (promotionEntranceInfo.size > 0) {
            promotionEntranceInfo[0].let { entranceInfo ->
                binding.containerPromotionLeft.tvPromotionTitle.text = entranceInfo.title
                binding.containerPromotionLeft.tvPromotionSubtitle.text = entranceInfo.sub_title
                // The subtitle colour is applied only when the entry supplies one; otherwise the
                // view keeps its current colour.
                entranceInfo.sub_title_color?.let {
                    binding.containerPromotionLeft.tvPromotionSubtitle.setTextColor(ColorUtils.parseColor(it))
                }
                GlideUtil.loadImageWithoutCorner(
                    binding.containerPromotionLeft.ivPromotionIcon,
                    entranceInfo.icon_url
                )
                // The listener captures this entry, so a click opens its act_url in the common web
                // page and then reports the click.
                binding.containerPromotionLeft.root.setOnClickListener { view ->
                    RouterUtils.startCommonWebPage(view.context, entranceInfo.act_url)
                    EventCollector.getInstance().onViewClicked(view)
                }
            }
        }
        if (promotionEntranceInfo.size > 1) {
            promotionEntranceInfo[1].let { entranceInfo ->
                binding.containerPromotionRight.tvPromotionTitle.text = entranceInfo.title
                binding.containerPromotionRight.tvPromotionSubtitle.text = entranceInfo.sub_title
                entranceInfo.sub_title_color?.let {
                    binding.containerPromotionRight.tvPromotionSubtitle.setTextColor(
                        ColorUtils.parseColor(it)
                    )
                }
                GlideUtil.loadImageWithoutCorner(
                    binding.containerPromotionRight.ivPromotionIcon,
                    entranceInfo.icon_url
                )
                binding.containerPromotionRight.root.setOnClickListener { view ->
                    RouterUtils.startCommonWebPage(view.context, entranceInfo.act_url)
                    EventCollector.getInstance().onViewClicked(view)
                }
            }
        }
        // With a single entry, the right slot becomes INVISIBLE rather than GONE, so it still
        // takes up its space.
        if(promotionEntranceInfo.size == 1){
            binding.containerPromotionRight.root.visibility = View.INVISIBLE
        }
    }

    private fun initClick() {
        // Finishes the activity first and then reports the click.
        binding.ivBack.setOnClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.itemAboutus.root.setOnClickListener {
            RouterUtils.startAboutUsActivity(it.context)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.itemSetting.root.setOnClickListener {
            RouterUtils.startSettingsActivity(it.context)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.itemUinfo.root.setOnClickListener {
            // The current selfUserInfo, possibly null, goes under the "user_account" key; the
            // edit-profile handler below uses the same key.
            val bundle = Bundle()
            bundle.putSerializable("user_account", selfUserInfo)
            RouterUtils.startUserAccountPage(it.context, bundle)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.tvEditprofile.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("user_account", selfUserInfo)
            RouterUtils.startUserProfileEdit(it.context, bundle)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.containerFans.setOnClickListener {
            // A missing profile or a missing count sends 0.
            val fanNotNull = selfUserInfo?.fans_count ?: 0
            val bundle = Bundle()
            bundle.putInt("fans_num", fanNotNull)
            RouterUtils.startFansListPage(it.context, bundle)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.containerFollow.setOnClickListener {
            val followNotNull = selfUserInfo?.follow_count ?: 0
            val bundle = Bundle()
            bundle.putInt("follow_num", followNotNull)
            RouterUtils.startFollowListPage(it.context, bundle)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.itemWallet.root.setOnFilterClickListener {
            RouterUtils.startWalletActivity(it.context)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.itemComplain.root.setOnClickListener{
            // Login info is read at click time. When it is null, params stays empty and the page
            // opens without any user fields.
            var loginService: IVBWrapperLoginService = RAFT.get(IVBWrapperLoginService::class.java)
            var loginAccountInfo = loginService.loginAccountInfo
            var params = ""
            var headerIconUrl = loginAccountInfo?.let{it.headImageUrl}
            if(loginAccountInfo != null){
                if (!headerIconUrl.isNullOrEmpty() && headerIconUrl.startsWith(HTTP_PREFIX)) {
                    headerIconUrl = HTTPS_PREFIX + headerIconUrl.substring(HTTP_PREFIX.length)
                }
                var urlEncodHeadImg = URLEncoder.encode(headerIconUrl ?: "", Charsets.UTF_8.name())
                params = "nickname=${loginAccountInfo.nickName}&avatar=${urlEncodHeadImg}&openid=${loginAccountInfo.videoUserId}"
            }
            RouterUtils.startCommonWebPage(it.context, "https://support.qq.com/product/YOUR_PRODUCT_ID", params)
            EventCollector.getInstance().onViewClicked(it)
        }
        // Clears the refresh spinner straight away; this listener requests no data.
        binding.swipeContainer.setOnRefreshListener {
            binding.swipeContainer.setRefreshing(false)
        }
    }

    private fun toDebugPage() {}

    private fun toDebugPageLambda(view:View){
        val postcard = VBPostcard.Builder().setRequestContext(this).setUrl("debug/debugActivity").build()
        VBRouterManager.getInstance().route(postcard)
    }

    /**
     * Reports the event to the collector before dispatch with false as the handled flag, and again
     * afterwards with super's real result; that result is returned unchanged.
     */
    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val collector: EventCollector = EventCollector.getInstance()
        collector.onActivityDispatchTouchEvent(this, ev, false, true)
        val handle = super.dispatchTouchEvent(ev)
        collector.onActivityDispatchTouchEvent(this, ev, handle, false)
        return handle
    }

    /**
     * Forwards the new configuration to the collector after the framework has handled it.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
