/*
 * Builds the seat panel shown in a bottom sheet for one room seat: a lock/unlock toggle, an invite
 * share panel and an embedded audience list. The seat comes from setData and room data from the
 * activity-scoped RoomLiveViewModel. setData must run before the view state is restored, because
 * initView reads roomSeatModel at that point. Both a share and a lock toggle close the enclosing
 * bottom sheet.
 */
package com.tencent.bbg.roomlive.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.tencent.bbg.base.framework.share.SharePanelView
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentInvitePlayerBinding
import com.tencent.bbg.roomlive.audiencelist.AudienceListFragment
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus

class InvitePlayerFragment : ReportAndroidXFragment() {

	companion object {
		const val TAG = "InvitePlayerFragment"
	}

	private lateinit var binding: FragmentInvitePlayerBinding

	/**
	 * Scoped to the activity, so room id, game info and seat actions are the ones the host room
	 * screen uses.
	 */
	private val roomLiveViewModel: RoomLiveViewModel by activityViewModels()

	/**
	 * Stays null if setData was never called; the seat then reads as unlocked and the audience
	 * list gets position 0.
	 */
	private var roomSeatModel: RoomSeatModel? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		binding = FragmentInvitePlayerBinding.inflate(inflater)
		setReport()
		val root = binding.root
		AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
		return root
	}

	private fun setReport() {
		// 设置fragment代码屏参
		ReportHelper.setModParams(binding.root, ReportModule.HalfPop("seat_operation"))
		ReportHelper.setElementClickPolicy(binding.root, ClickPolicy.REPORT_NONE)

		// The room fragment's view becomes the logical report parent; when it is missing, the
		// panel keeps only its own module params.
		val roomLiveFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_room_live_layout)
		if (roomLiveFragment == null) {
			Logger.i(TAG, "can't get roomLiveFragment")
			return
		}
		ReportHelper.setLogicParent(binding.root, roomLiveFragment.requireView())
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		// Runs after onCreateView for each new view, so listeners and the child list are set up
		// again every time the view is rebuilt.
		initView()
	}

	private fun initView() {
		initNestScrollView()
		initSeatOperation()
		initShare()
		initAudienceList()
	}

	private fun initNestScrollView() {
		// The header height is known only after layout; the listener removes itself so the nested
		// scroll height is set just once.
		binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
				binding.scroll.setNestedScrollHeight(binding.header.height)
			}

		})
	}

	private fun initShare() {
		// Invite data is set only when a room id exists; the share config and the dismiss-on-share
		// listener apply either way.
		roomLiveViewModel.roomId?.toLong()?.let {
			binding.sharePanel.setInviteShareData(
				roomLiveViewModel.gameInfo?.gameid,
				roomLiveViewModel.gameMode,
				it,
				roomLiveViewModel.nickName
			)
		}
		binding.sharePanel.setSharePanelConfig(
			SharePanelView.SharePanelConfig.Builder().hasMoments(false).hasQQZone(false).hasWeibo(false).build()
		)
		binding.sharePanel.setOnShareListener { dismiss() }
	}

	private fun initSeatOperation() {
		// A closed position counts as locked. The button's label then offers the opposite action,
		// so a locked seat shows the unlock text.
		val isLocked = roomSeatModel?.position?.status == PositionStatus.POSITION_STATUS_CLOSED
		binding.btnLockUnlock.isChecked = isLocked
		updateLockBtn(isLocked)
		binding.btnLockUnlock.setOnClickListener {
			// A checked button sends a lock request and an unchecked one an unlock request. Each
			// click is tagged with its own report element before the click event is sent.
			if (binding.btnLockUnlock.isChecked) {
				ReportHelper.setElementIdWithParams(it, ReportElement.Button("lock_seat", "锁定座位", 0))
				roomLiveViewModel.lockSeat(roomSeatModel)
			} else {
				ReportHelper.setElementIdWithParams(it, ReportElement.Button("unlock_seat", "解锁座位", 0))
				roomLiveViewModel.unLockSeat(roomSeatModel)
			}
			updateLockBtn(binding.btnLockUnlock.isChecked)
			dismiss()
			EventCollector.getInstance().onViewClicked(it)
		}
	}

	private fun updateLockBtn(isLocked: Boolean) {
		val resId = if (isLocked) {
			R.string.room_seat_operation_unlock
		} else {
			R.string.room_seat_operation_lock
		}
		binding.btnLockUnlock.setText(resId)
	}

	private fun initAudienceList() {
		// The list container is given the bottom sheet's default max height before the child list
		// is attached.
		binding.audienceListContainer.layoutParams.height = CustomBottomSheetFragment.defaultMaxHeight
		val audienceListFragment = AudienceListFragment.newInstance(
			roomLiveViewModel.roomId ?: 0, roomSeatModel?.position?.pos ?: 0
		)
		// Allowing state loss lets the replace go through even after state is saved, though it may
		// not survive a restore.
		childFragmentManager.commit(allowStateLoss = true) {
			replace(R.id.audience_list_container, audienceListFragment)
		}
	}

	fun setData(roomSeatModel: RoomSeatModel) {
		this.roomSeatModel = roomSeatModel
	}

	private fun dismiss() {
		(parentFragment as? CustomBottomSheetFragment<*>)?.dismiss()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
