/*
 * Shows a two-column grid of report reasons and sends a report about targetUserId when a reason is
 * tapped. The view model comes from the activity scope, so it is shared with anything else in that
 * activity. onViewCreated builds the list, restores the target id and asks the view model for
 * reasons. It then observes the reason LiveData and the result flow. Each new reason list replaces
 * the adapter's data wholesale, and each result goes to AccuseUserFlowCollector, which shows a
 * toast and calls dismiss to close the parent sheet.
 */
package com.tencent.bbg.base.account.accuse

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.base.account.R
import com.tencent.bbg.base.account.databinding.FragmentRoomAccuseUserLayoutBinding
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorDesc
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorType

import kotlinx.coroutines.launch

class AccuseUserFragment : ReportAndroidXFragment() {

    /**
     * Column count shared by the GridLayoutManager and AccuseItemDecoration, whose left/right
     * spacing is computed from this same value.
     */
    private val spanCount: Int = 2

    private lateinit var binding: FragmentRoomAccuseUserLayoutBinding

    private var accuseUserVM: AccuseUserViewModel? = null

    private var accuseAdapter: AccuseAdapter? = null

    /**
     * Set from outside and sent with every report. It survives recreation only through
     * RESTORE_TARGET_UID; otherwise it stays 0.
     */
    var targetUserId: Long = 0

    companion object {

        const val TAG = "AccuseUserFragment"

        private const val RESTORE_TARGET_UID = "RESTORE_TARGET_UID"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Activity-scoped, so the instance and its flow outlive this fragment's view and are
        // shared with other requesters of AccuseUserViewModel in the same activity.
        accuseUserVM = ViewModelProvider(requireActivity()).get(AccuseUserViewModel::class.java)
        binding = FragmentRoomAccuseUserLayoutBinding.inflate(inflater)
        val root = binding.root
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created before the observer writes into it, because while accuseAdapter
        // is null the ?.run in initObserver skips the list.
        initView()
        initData(savedInstanceState)
        initObserver()
    }

    private fun initView() {
        accuseAdapter = AccuseAdapter()
        val layoutManager = GridLayoutManager(context, spanCount)
        binding.rvAccuseReasonList.layoutManager = layoutManager
        binding.rvAccuseReasonList.adapter = accuseAdapter

        val edgeSpaceSize = ResourceHelper.getDimension(R.dimen.d16).toInt()
        val midSpaceSize = ResourceHelper.getDimension(R.dimen.d15).toInt()
        binding.rvAccuseReasonList.addItemDecoration(
            AccuseItemDecoration(
                spanCount,
                edgeSpaceSize,
                midSpaceSize
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A recreated fragment is a fresh instance with targetUserId back at 0, so the id is saved
        // here and read back in initData.
        outState.putLong(RESTORE_TARGET_UID, targetUserId)

        super.onSaveInstanceState(outState)
    }


    private fun initData(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // getLong gives 0 if the key was never written.
            targetUserId = savedInstanceState.getLong(RESTORE_TARGET_UID)
            Logger.i(TAG, "restore targetUid from savedInstanceState: $targetUserId")
        }

        // The result arrives through accuseReasonListLive, which initObserver observes.
        accuseUserVM?.getAccuseReasonList()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never touch
        // a stale binding.
        accuseUserVM?.accuseReasonListLive?.observe(viewLifecycleOwner) { accuseReasonList ->
            accuseAdapter?.run {
                accuseReasonDataList = accuseReasonList
                // The whole list is swapped, so every row rebinds; no diffing is done.
                notifyDataSetChanged()
            }
        }

        // Tied to the fragment's lifecycle rather than the view's. Every value the flow emits
        // leads to a toast and a dismiss call.
        lifecycleScope.launch {
            accuseUserVM?.accuseUserFlow?.collect(AccuseUserFlowCollector(this@AccuseUserFragment))
        }
    }


    inner class AccuseAdapter : RecyclerView.Adapter<AccuseItemViewHolder>() {
        var accuseReasonDataList: List<ReportAnchorDesc>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccuseItemViewHolder {
            val viewHolder = AccuseItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_accuse_reason, parent, false) as ViewGroup
            )
            return viewHolder
        }

        override fun onBindViewHolder(holder: AccuseItemViewHolder, position: Int) {
            // A null list makes getItemCount 0, so this line only sees a list. A null element
            // leaves the holder's earlier text and itemData unchanged.
            val itemData = accuseReasonDataList?.get(position)
            itemData?.let { holder.populateData(it) }
            EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
        }

        override fun getItemCount(): Int = accuseReasonDataList?.size ?: 0

    }

    inner class AccuseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var accuseContent: TextView = itemView.findViewById(R.id.accuse_content)
        var itemData: ReportAnchorDesc? = null

        init {
            // The report is sent at once with the row's reason type, or the avatar type if
            // populateData never ran. The row is then marked selected and turned red.
            accuseContent.setOnClickListener { view ->
                accuseUserVM?.accuseAnchor(
                    targetUserId,
                    itemData?.report_anchor_type ?: ReportAnchorType.REPORT_ANCHOR_TYPE_AVATAR
                )
                accuseContent.isSelected = true
                accuseContent.setTextColor(ResourceHelper.getColor(R.color.accuseTextRed))
                EventCollector.getInstance().onViewClicked(view)
            }
        }

        fun populateData(data: ReportAnchorDesc) {
            itemData = data
            accuseContent.text = data.desc
        }
    }

    inner class AccuseItemDecoration(
        val spanCount: Int,
        val edgeSpan: Int,
        val midSpan: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // With spanCount 2, even positions form the left column. For example, position 4 gives
            // 4 % 2 = 0, so it gets edgeSpan on the left and midSpan toward the right column.
            // Position 5 gets only edgeSpan on the right. A detached view's -1 position gives -1,
            // which also takes the else branch.
            if (position % spanCount == 0) {
                outRect.left = edgeSpan
                outRect.right = midSpan
            } else {
                outRect.right = edgeSpan
            }
            // Every item gets edgeSpan below it; no top offset is set.
            outRect.bottom = edgeSpan
        }
    }


    /**
     * Called by AccuseUserFlowCollector after each result. It closes the enclosing sheet only when
     * the parent is a CustomBottomSheetFragment; otherwise it does nothing.
     */
    internal fun dismiss() {
        val fragment = parentFragment
        if (fragment is CustomBottomSheetFragment<*>) {
            fragment.dismiss()
        }
    }
}
