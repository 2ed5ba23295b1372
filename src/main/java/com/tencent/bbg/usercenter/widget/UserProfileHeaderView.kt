/*
 * Fills a profile header card from the bound view model's UserInfo and routes taps to
 * edit-profile, fans and follow pages. bindViewModel stores the view model, copies each UserInfo
 * field into the inflated binding's views, rebuilds the tag row through fullFillTagInfo, and then
 * installs click listeners. The listeners read the stored view model only when tapped, so they act
 * on whatever was bound last. If userInfo is null, the views keep whatever an earlier bind put
 * there, but the listeners are still reinstalled.
 */
package com.tencent.bbg.usercenter.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.cell.UserProfileHeaderVM
import com.tencent.bbg.usercenter.databinding.LayoutUserinfoBinding
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.topx
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.utils.ColorUtils
import com.tencent.qqlive.utils.StringUtils
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo

class UserProfileHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), MVVMCardView<UserProfileHeaderVM> {

    /**
     * Inflated at construction into this layout, so every binding view already exists when
     * bindViewModel runs.
     */
    private val binding: LayoutUserinfoBinding = LayoutUserinfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept so that click handlers can read the current UserInfo when tapped rather than when they
     * were created.
     */
    private var userProfileHeaderVM: UserProfileHeaderVM? = null

    /**
     * These tag sizes go through topx() before being used as layout pixel sizes.
     */
    private val PROFILE_TAG_ITEM_TOP_MARGIN = 8
    private val PROFILE_TAG_ITEM_RIGHT_MARGIN = 8
    private val PROFILE_TAG_ITEM_RIGHT_HEIGHT = 20

    override fun bindViewModel(vm: UserProfileHeaderVM) {
        userProfileHeaderVM = vm
        vm.userInfo?.let {
            // Comparing with true treats a null in_review the same as false, which gives the
            // enabled red "edit profile" state.
            if (it.`in_review` == true) {
                binding.tvEditprofile.isEnabled = false
                binding.tvEditprofile.setTextColor(ColorUtils.getColor(R.color.follow_text_gray))
                binding.tvEditprofile.setText(R.string.profile_status_in_review)
            } else {
                binding.tvEditprofile.isEnabled = true
                binding.tvEditprofile.setTextColor(ColorUtils.getColor(R.color.edit_profile_text_red))
                binding.tvEditprofile.setText(R.string.label_edit_profile)
            }

            // A non-empty user_nick_fake takes priority over user_nick.
            if (it.user_nick_fake.isNullOrEmpty()) {
                binding.tvUsername.setText(it.user_nick)
            } else {
                binding.tvUsername.setText(it.user_nick_fake)
            }
            // A null age gives empty text; otherwise age and constellation are formatted together,
            // even if constellation is null.
            var ageText = if (it.age == null) {
                ""
            } else {
                StringUtils.getString(R.string.label_age_constellation, it.age, it.constellation)
            }
            binding.tvAgeAndConstellation.setText(ageText)
            // The divider appears only when both sides it separates, age and region, exist.
            if (it.age != null && it.region != null) {
                binding.ageDivider.visibility = VISIBLE
            } else {
                binding.ageDivider.visibility = GONE
            }
            it.region?.let { region ->
                if (it.age == null) {
                    (binding.tvUserLocation.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                        0
                }
                binding.tvUserLocation.setText(region)
            }
            // Null counts show as "0".
            val strFansCount = it.fans_count?.toString() ?: "0"
            binding.tvNumFans.setText(strFansCount)
            val strFollowCount = it.follow_count?.toString() ?: "0"
            binding.tvNumFollow.setText(strFollowCount)
            // When user_head_fake is set, its value is not loaded; a fixed in-review avatar
            // drawable is shown instead.
            if (it.user_head_fake.isNullOrEmpty()) {
                GlideUtil.loadCircleHeader(binding.ivAvatar, it.user_head)
            } else {
                GlideUtil.loadCircleHeader(
                    binding.ivAvatar, R.drawable.icon_user_avatar_in_review
                )
            }
            // 0 and null both give the female icon, 1 gives the male icon, and any other value
            // hides the icon while keeping its space.
            when (it.user_sex) {
                0 -> binding.ivSex.setImageResource(R.drawable.icon_profile_female)
                1 -> binding.ivSex.setImageResource(R.drawable.icon_profile_male)
                null -> binding.ivSex.setImageResource(R.drawable.icon_profile_female)
                else -> binding.ivSex.visibility = INVISIBLE
            }
            fullFillTagInfo(it)
        }
        initListener()
    }

    private fun fullFillTagInfo(userinfo: UserInfo) {
        // Empty or null tags clear any earlier tags and hide the container, then return early.
        if (userinfo.tags.isNullOrEmpty()) {
            binding.containerSignatureTag.removeAllViews()
            binding.containerSignatureTag.visibility = GONE
            return
        }
        val tags = userinfo.tags
        binding.containerSignatureTag.visibility = VISIBLE
        // Views from a previous bind are cleared so that rebinding does not append duplicate tags.
        binding.containerSignatureTag.removeAllViews()
        tags?.let {
            for (tag in tags) {
                // Inflated without a parent; the layout's root must be a TextView or the cast
                // below throws ClassCastException.
                val view =
                    LayoutInflater.from(context).inflate(R.layout.layout_user_signature_tag, null)
                val textViewTag = view as TextView
                textViewTag.setBackgroundResource(R.drawable.bg_user_signature_tag_light)
                // Each tag has wrap-content width and a fixed height of 20 through topx(), with
                // right and top margins of 8 each.
                val layoutParams = ViewGroup.MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT, PROFILE_TAG_ITEM_RIGHT_HEIGHT.topx()
                )
                layoutParams.rightMargin = PROFILE_TAG_ITEM_RIGHT_MARGIN.topx()
                layoutParams.topMargin = PROFILE_TAG_ITEM_TOP_MARGIN.topx()
                textViewTag.setText(tag.value)
                binding.containerSignatureTag.addView(textViewTag, layoutParams)
            }
        }
    }


    /**
     * Runs on every bind and replaces the previous listeners, so repeated binds leave one listener
     * per view.
     */
    private fun initListener() {
        binding.tvEditprofile.setOnClickListener {
            val bundle = Bundle()
            // Passes the whole UserInfo as a Serializable extra; it is null if no view model or
            // userInfo was bound.
            bundle.putSerializable("user_account", userProfileHeaderVM?.userInfo)
            RouterUtils.startUserProfileEdit(context, bundle)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.containerFans.setOnClickListener {
            // Falls back to 0 when the count or the bound data is missing, so putInt always gets a
            // value.
            val fansNum = userProfileHeaderVM?.userInfo?.fans_count ?: 0
            val bundle = Bundle()
            bundle.putInt("fans_num", fansNum)
            RouterUtils.startFansListPage(context, bundle)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.containerFollow.setOnClickListener {
            val followNum = userProfileHeaderVM?.userInfo?.follow_count ?: 0
            val bundle = Bundle()
            bundle.putInt("follow_num", followNum)
            RouterUtils.startFollowListPage(context,bundle)
            EventCollector.getInstance().onViewClicked(it)
        }
    }
}
