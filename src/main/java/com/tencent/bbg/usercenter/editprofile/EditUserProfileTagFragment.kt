/*
 * Shows each profile tag group from the shared activity view model as a titled flow of selectable
 * tag chips and submits the chosen tags through that view model when the confirm button is
 * pressed. View creation inflates the binding and wires the confirm button. Data loading happens
 * in onResume: if no groups are cached it asks the view model to query them, then rebuilds the
 * group list when groups are present. The selection lives in the view model's selectedTagSet, so
 * chips read their starting state from it and every tap writes to it directly.
 */
package com.tencent.bbg.usercenter.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.tencent.bbg.ui_component.FlowLayout
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.FragmentEditUserprofileBinding
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.common.topx
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.TagGroup

class EditUserProfileTagFragment : ReportAndroidXFragment() {
    companion object {
        // 高度
        private const val TAG_VIEW_ITEM_HEIGHT = 36

        // 间距
        private const val TAG_VIEW_RIGHT_MARGIN = 8
        private const val TAG_VIEW_BOTTOM_MARGIN = 8
        private const val TAG_VIEW_TOP_MARGIN = 4

        // 标签最大个数
        private const val MAX_SELECTE_TAB_COUNT = 6

        const val TAG = "EditUserProfileTagFragment"
    }

    private lateinit var binding: FragmentEditUserprofileBinding
    /**
     * Scoped to the host activity, so the tag lists and selection outlive this fragment's view and
     * are shared with other fragments of that activity.
     */
    private val userProfileEditVM by activityViewModels<UserProfileEditViewModel>()
    var originTagList: List<Tag>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditUserprofileBinding.inflate(inflater)
        initListener()
        initView()
        initObserver()
        val root = binding.root
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the chips are rebuilt each time the fragment comes back and
        // reflect the current selection.
        initData()
    }

    private fun initData() {
        if (userProfileEditVM.profileAllTagList.isNullOrEmpty()) {
            userProfileEditVM.queryAllProfileTagList()
        }
        // Runs right after the query request; if the list is still empty at this point,
        // fullfillTagData draws nothing.
        fullfillTagData()
    }

    private fun initObserver() {}

    fun initListener() {
        binding.confirmButton.setOnClickListener {
            // Hands over the live selection set held by the view model.
            userProfileEditVM.updateUserProfileTagList(userProfileEditVM.selectedTagSet)
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    fun initView() {}

    private fun fullfillTagData() {
        if (userProfileEditVM.profileAllTagList.isNullOrEmpty()) {
            return
        }
        // Clears earlier group views so that repeated resumes do not stack duplicate groups.
        binding.rootContainer.removeAllViews()
        userProfileEditVM.profileAllTagList!!.forEach {
            inflateViewTagGroup(it)
        }
    }

    private fun inflateViewTagGroup(tagGroup: TagGroup?) {
        // Inflated without a parent, so the group view takes the container's default layout params
        // when it is added below.
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_user_profile_all_tag_item, null)

        itemView.findViewById<TextView>(R.id.tv_title).text = tagGroup?.type?.value

        inflateTags(itemView.findViewById(R.id.container_signature_tag), tagGroup)

        binding.rootContainer.addView(itemView)
    }

    private fun inflateTags(tagContainer: FlowLayout, tagGroup: TagGroup?) {
        tagGroup?.tags?.forEach { tag ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_user_signature_tag_editpage, null) as TextView
            // Margins and height are given in units that topx converts, so spacing is the same
            // across screen densities.
            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.rightMargin = TAG_VIEW_RIGHT_MARGIN.topx()
            lp.bottomMargin = TAG_VIEW_BOTTOM_MARGIN.topx()
            lp.topMargin = TAG_VIEW_TOP_MARGIN.topx()
            lp.height = TAG_VIEW_ITEM_HEIGHT.topx()
            view.text = tag.value

            // contains depends on Tag equality, so a tag counts as selected only if an equal Tag
            // object is already in the set.
            view.isSelected = userProfileEditVM.selectedTagSet.contains(tag)
            view.setOnClickListener {
                if (userProfileEditVM.selectedTagSet.contains(tag)) {
                    it.isSelected = false
                    userProfileEditVM.selectedTagSet.remove(tag)
                } else {
                    // The limit applies only to adding tags. With six tags selected, tapping a
                    // seventh shows the toast and leaves that chip unselected, while removing a
                    // tag is always allowed.
                    if (userProfileEditVM.selectedTagSet.size < MAX_SELECTE_TAB_COUNT) {
                        it.isSelected = true
                        userProfileEditVM.selectedTagSet.add(tag)
                    } else {
                        ToastHelper.showToast(R.string.exceed_tag_max_count)
                    }

                }
                // Reports the click on every tap, including taps rejected by the limit.
                EventCollector.getInstance().onViewClicked(it)
            }

            tagContainer.addView(view, lp)
        }
    }

}
