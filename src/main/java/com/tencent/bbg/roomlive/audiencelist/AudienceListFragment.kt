/*
 * Shows the paged list of viewers in a live room. Room owners get an adapter that can send
 * invites, and other users get a display-only adapter. Once the view exists, the view model is set
 * up from the fragment arguments, observers are attached, and the first page is requested. Later
 * pages are requested when scrolling stops near the end of the list. Results arrive as one-shot
 * events, and head clicks become actions dispatched on the activity-scoped room view model.
 */
package com.tencent.bbg.roomlive.audiencelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomAudienceListBinding
import com.tencent.bbg.roomlive.model.AudienceListModel
import com.tencent.bbg.roomlive.model.AudienceListViewModel
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.livestream.RoomAudienceListHeadIconAction
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment

class AudienceListFragment : ReportAndroidXFragment() {

    /**
     * Scoped to this fragment rather than the activity, so each instance keeps its own list state,
     * while shared room state comes from roomLiveViewModel.
     */
    private val viewModel: AudienceListViewModel by lazy {
        ViewModelProvider(this).get(AudienceListViewModel::class.java)
    }
    private val roomLiveViewModel: RoomLiveViewModel by activityViewModels()

    private lateinit var binding: FragmentRoomAudienceListBinding
    private lateinit var adapter: AudienceListAdapter<*>
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomAudienceListBinding.inflate(inflater, container, false)
        // setReport reads binding.root, so it must run after inflation.
        setReport()
        return binding.root
    }

    private fun setReport() {
        ReportHelper.setModParams(binding.root, ReportModule.HalfPop("online_player_list"))
        ReportHelper.setElementClickPolicy(binding.root, ClickPolicy.REPORT_NONE)
        // The fragment hosting the room live layout serves as the logical report parent. If it is
        // not found, the report parent is simply not set and a message is logged.
        val parent = requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_room_live_layout)
        if (parent == null) {
            Logger.i(TAG, "can't get roomLiveFragment")
        } else {
            ReportHelper.setLogicParent(binding.root, parent.requireView())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments must be read before the first load on the last line of this method, which
        // depends on the room id they carry.
        viewModel.init(arguments)
        initView()
        initObserver()
        viewModel.loadOnlinePeopleInfoFirst()
    }

    /**
     * Appends a page and notifies only the inserted range. For example, 20 existing rows plus 10
     * new ones notifies positions 20 to 29. An empty page changes nothing.
     */
    private fun handleListViewUpdate(newData: List<AudienceListModel.Viewer>) {
        if (newData.isEmpty()) {
            return
        }

        val size = adapter.model.viewerList.size
        adapter.model.viewerList.addAll(newData)
        adapter.notifyItemRangeInserted(size, newData.size)
    }

    /**
     * The triple holds the success flag, the invited user id and the list position the invite was
     * sent from.
     */
    private fun handleInviteUpdate(isSuccess: Triple<Boolean, Long, Int>) {
        Logger.i(TAG, "viewModel.isInviteSuccess:${isSuccess.first}")
        if (isSuccess.first) {
            // Checking both the position and the user id against the current list keeps a late
            // result from marking a row that has since moved or disappeared. In that case the
            // result is only logged.
            if (isSuccess.third < adapter.model.viewerList.size && adapter.model.viewerList[isSuccess.third].userId == isSuccess.second) {
                (adapter as? AudienceListActionAdapter)?.let {
                    // Only the action adapter tracks invite state; the safe cast makes this a
                    // no-op for the display adapter.
                    it.interactStateMap[isSuccess.third] = AudienceListActionAdapter.InteractState.INVITED
                    it.notifyItemChanged(isSuccess.third)
                }
            } else {
                Logger.e(TAG, "viewModel.isInviteSuccess: adapter数据发生变化")
            }
        } else {
            ToastHelper.showToast(R.string.invite_failed)
        }
    }

    private fun initView() {
        // The adapter type is fixed when the view is created, so a change in room ownership takes
        // effect only when the view is recreated.
        adapter = if (roomLiveViewModel.isRoomOwner) {
            AudienceListActionAdapter(viewModel::sendInviteRequest, this::clickHead)
        } else {
            AudienceListDisplayAdapter(this::clickHead)
        }
        recyclerView = binding.audienceListRecyclerview
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.d(TAG, "onScrollStateChanged recycler.height = ${recyclerView.height}")
                    val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // Prefetch rule, checked only when scrolling settles. With 30 items and last
                    // visible position 22, the difference is 8, which is under 9, so another page
                    // is requested.
                    if (adapter.itemCount - lastVisibleItemPosition < 9) {
                        viewModel.loadMoreOnlinePeopleInfo()
                    }
                }
            }
        })
    }

    private fun initObserver() {
        // contentIfNotHandled yields each event once, so re-observing after view recreation does
        // not append the same page again.
        viewModel.viewerListLiveData.observe(viewLifecycleOwner) { newData ->
            newData.contentIfNotHandled?.let {
                handleListViewUpdate(it)
            }
        }
        viewModel.isInviteSuccessLiveData.observe(viewLifecycleOwner) { isSuccess ->
            isSuccess.contentIfNotHandled?.let {
                handleInviteUpdate(it)
            }
        }
        viewModel.lostDataIndexLiveData.observe(viewLifecycleOwner) { index ->
            index.contentIfNotHandled?.let {
                // Indices reported as lost are collected in the view model's own set.
                viewModel.lostDataIndexSet.add(it)
            }
        }
    }

    private fun clickHead(viewer: AudienceListModel.Viewer) {
        // A game player's click must carry that player's seat, found by matching the seat
        // occupant's uid to the viewer. If the seat list or the seat is missing, the click is
        // logged and dropped.
        if (viewer.isGamePlayer()) {
            val roomSeatList = roomLiveViewModel.roomSeatList
            if (roomSeatList == null) {
                Logger.e(TAG, "can't get room list")
                return
            }
            val seat = roomSeatList.firstOrNull { it.position.player?.user?.uid == viewer.userId }
            if (seat == null) {
                Logger.e(TAG, "viewer: ${viewer.userId} is GamePlayer, but not seat info")
                return
            }
            roomLiveViewModel.dispatchAction(
                RoomAudienceListHeadIconAction(
                    true,
                    seat,
                    viewer.userId
                )
            )
        } else {
            roomLiveViewModel.dispatchAction(RoomAudienceListHeadIconAction(false, null, viewer.userId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment-scoped view model outlives the view, so it is reset together with the
        // view's lifetime.
        viewModel.reset()
    }

    companion object {
        const val TAG = "AudienceListFragment"
        const val ROOM_ID_KEY = "room_id"
        const val INVITE_POSITION_KEY = "invite_position"
        const val INVITE_POSITION_DEFAULT_VALUE = 0
        /**
         * When invitePosition is null, the invite key is left out of the bundle entirely.
         */
        fun newInstance(roomId: Long, invitePosition: Int? = null): AudienceListFragment {
            return AudienceListFragment().apply {
                val bundle = Bundle()
                bundle.putLong(ROOM_ID_KEY, roomId)
                invitePosition?.let {
                    bundle.putInt(INVITE_POSITION_KEY, invitePosition)
                }
                arguments = bundle
            }
        }
    }
}
