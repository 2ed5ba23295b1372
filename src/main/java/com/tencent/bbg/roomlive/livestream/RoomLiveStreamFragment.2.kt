package com.tencent.bbg.roomlive.livestream

import android.content.DialogInterface
import android.os.Bundle
import com.tencent.bbg.api.IRoomProvide
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.bbg.roomlive.game.widget.GameMatchView
import com.tencent.bbg.roomlive.model.request.JoinSeatInfo
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ObsoleteCoroutinesApi
@ExperimentalCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {

    // 是否需要延迟上报 PageId
    private val isInitializeVideoReportLazily: Boolean = false

    // 是否已经上报了 PageId
    private var isVideoReportInitialized: Boolean = false

    override fun setReportPageId(page: Any) {
        Logger.i("RoomLiveStreamFragment", "setReportPageId page=$page")
        // With lazy reporting on, the page id from the base class is dropped here and reported
        // later through realSetReportPageId instead.
        if (isInitializeVideoReportLazily) {
            return
        }
        super.setReportPageId(page)
    }

    private fun realSetReportPageId(page: Any) {
        // Reports the page id at most once, and only when lazy reporting is on; since
        // isInitializeVideoReportLazily is fixed at false here, this branch never runs.
        if (isInitializeVideoReportLazily && !isVideoReportInitialized) {
            Logger.i("RoomLiveStreamFragment", "realSetReportPageId page=$page")
            super.setReportPageId(page)
            isVideoReportInitialized = true
        }
    }

    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    private fun registerRoomStateObserver() {
        // Registers the start button with the game state monitor; binding has to be set before
        // this call, otherwise the lateinit access throws.
        RoomGameSateMonitor.registerObserver(binding.roomLiveGameStartBtn)
    }

    private fun initReport() {
        // 初始化的MOD模块id
        initReportModule()
        // 初始化module下的点击元素
        initReportElement()
    }

    /**
     * 设置上报模块id
     */
    private fun initReportModule() {
        // 顶部topBar模块
        ReportHelper.setModParams(binding.roomLiveTopBar, ReportModule.TopBar())
        // 底部栏模块
        ReportHelper.setModParams(binding.bottomBar, ReportModule.BottomBar())
        // 直播间画框模块
        ReportHelper.setModParams(binding.roomLiveStreamAnchorLyt, ReportModule.PosterFrame())
        // 弹幕模块
        ReportHelper.setModParams(binding.roomLiveStreamBarrageChat, ReportModule.BulletChat())
        // 游戏大厅入口
        ReportHelper.setModParams(binding.roomLiveGameStartBtn, ReportModule.GameEntrance())
    }

    /**
     * 设置上报点以及模块下上报点
     */
    private fun initReportElement() {
        //在线观众点击
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamRoomPeople,
            ReportElement.Button("online_audience", "在线观众", 0))
        //右上退出按钮
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamClose,
            ReportElement.Button("cancel", "取消", 1))
        //选游戏
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamCategory,
            ReportElement.Button("select_game", "游戏选择", 2))
        //选模式
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamTeamModel,
            ReportElement.Button("select_mode", "模式选择", 3))
        //选地图
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamGameMap,
            ReportElement.Button("select_map", "地图选择", 4))
        //开始游戏
        ReportHelper.setElementIdWithParams(binding.roomLiveGameStartBtn,
            ReportElement.Button("start_game", "游戏开始"))
        //静音
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamMicBtn,
            ReportElement.Button("mute", "静音"))
        //分享
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamShare,
            ReportElement.Button("share", "分享"))
        //更多
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamMore,
            ReportElement.Button("showmore", "更多", ));
        // 聊天输入框
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamChatInput, "textbox")
    }

    private fun initView() {
        binding.roomLiveStreamRootLayout.setOnFilterClickListener {
            showOrHideMoreButton()
        }

        binding.roomLiveStreamTitle.setOnClickListener {
            Logger.i("RoomLiveStreamFragment", "roomLiveStreamTitle onClick")
        }

        binding.roomLiveStreamCategory.setOnFilterClickListener {
            // 选择游戏分类
            Logger.i("RoomLiveStreamFragment", "selectGameCategory")
            val bundle = Bundle().apply {
                // Only the category entry sets this flag; the mode and map entries open the dialog
                // without a bundle.
                putBoolean(releationFlagView, true)
            }
            openGameSelectDialog(bundle)
        }

        binding.roomLiveStreamAudienceListBtn.setOnClickListener {
            Logger.i("RoomLiveStreamFragment", "roomLiveStreamAudienceListBtn onClick")
        }

        binding.roomLiveStreamTeamModel.setOnFilterClickListener {
            openGameSelectDialog()
        }
        binding.roomLiveStreamGameMap.setOnFilterClickListener {
            openGameSelectDialog()
        }

        binding.roomLiveStreamRank.setOnFilterClickListener {
            Logger.i("RoomLiveStreamFragment", "roomLiveStreamRank onClick")
            openRoomRankDialog()
        }
        binding.roomLiveStreamClose.setOnFilterClickListener {
            exitRoom(getString(R.string.room_exit_room_btn_click))
        }
        // The share button animation reads its images from this assets folder, so it must be set
        // before updateShareBtnIcon can animate.
        binding.roomLiveStreamShare.setImageAssetsFolder("live_room_share_btn_anim_img")
        updateShareBtnIcon(true)
        binding.roomLiveStreamShare.setOnFilterClickListener {
            hideMoreButton()
            // Operators get the operator sheet, built with a fresh operator config loaded just
            // before; all other users go to the friend share flow and the share task.
            if (getRoomLiveViewModel().isOperator) {
                getRoomLiveViewModel().operatorConfig = pluginProviderService.getOperatorConfig()
                val operatorSheetDialog =
                    OperatorSheetDialog(requireContext(), getRoomLiveViewModel())
                operatorSheetDialog.show()
            } else {
                getRoomLiveViewModel().getShareFriendBtnTap()
                shareToFriendsFromShareBtn()
                startTaskOnShareBtnEntry()
            }
        }

        binding.roomLiveStreamMore.setOnFilterClickListener {
            toggleMoreButton()
        }

        binding.roomLiveStreamMicBtn.setOnClickListener {
            Logger.i("RoomLiveStreamFragment", "roomLiveStreamMicBtn onClick")
            hideMoreButton()
            PermissionUtil.requestAudio(view = binding.roomLiveStreamRootLayout)
        }

        binding.roomLiveStreamChatInput.setOnFilterClickListener {
            Logger.i("RoomLiveStreamFragment", "roomLiveStreamChatInput onClick")

            // Without a room id the chat input dialog is not opened and only an error is logged.
            getRoomLiveViewModel().roomId?.let {
                pluginProviderService.showChatRoomInputDialog(requireContext(),
                    this::class.java.getSimpleName(),
                    roomId = it, action = { operatorId ->
                        getRoomLiveViewModel().getPropertyProperty(operatorId)
                    })
            } ?: kotlin.run {
                Logger.e("RoomLiveStreamFragment", "房间id为空")
            }
        }

        binding.roomLiveGameStartBtn.setGameMatchClickListener(object :
            GameMatchView.IGameMatchClickListener {
            override fun onMatchGame() {
                // 开始匹配
                Logger.i("RoomLiveStreamFragment", "onMatchGame")
                // Matching and starting both go through prepareGame, so the two actions share one
                // entry point.
                prepareGame()
            }

            override fun onStartGame() {
                // 开始游戏
                Logger.i("RoomLiveStreamFragment", "onStartGame")
                prepareGame()
            }

            override fun onGameMatchCancel() {
                //取消匹配
                Logger.i("RoomLiveStreamFragment", "onGameMatchCancel")
                getRoomLiveStartGameViewModel().cancelGameMatch()

                // The match is cancelled in both the view model and the room provider, so both
                // keep the same state.
                RAFT.get(IRoomProvide::class.java).cancelGame()
            }

            override fun onSeat() {
                // 加入座位
                Logger.i("RoomLiveStreamFragment", "onSeat")
                // Joining a seat is skipped silently when the room id is null; toLong() throws on
                // a non-numeric id, unlike the gift path, which falls back to -1.
                getRoomLiveViewModel().roomId?.let {
                    getRoomLiveViewModel().joinSeat(JoinSeatInfo(it.toLong()))
                }
            }
        })
        // Any tap on the game button first closes the more-functions panel, separately from the
        // match callbacks.
        binding.roomLiveGameStartBtn.setOnFilterClickListener {
            // 有操作 就隐藏
            getRoomLiveViewModel().closeMoreFunc.invoke()
        }

        binding.roomLiveStreamGiftBtn.setOnFilterClickListener {
            // 有操作 就隐藏
            getRoomLiveViewModel().closeMoreFunc.invoke()
            // 打开礼物框呢
            GiftDialog(
                requireActivity(),
                (getRoomLiveViewModel().isHost),
                getRoomLiveViewModel().roomId?.let {
                    // A room id that is null or not a valid Int is passed to the gift dialog as
                    // -1, so the dialog is always built with some id instead of throwing; a
                    // numeric id beyond the Int range also ends up as -1.
                    try {
                        it.toInt()
                    } catch (e: NumberFormatException) {
                        -1
                    }
                } ?: -1, liveRoomTabManager!!).apply {

                // The gift result listener is set on the shared live room manager each time the
                // dialog opens, so it is replaced on every open rather than added again.
                pluginProviderService.getLiveRoomMgrImpl().setGiftResultListener(object : ILiveRoomGiftResultListener {
                    override fun onGiftSendResult(ret: Int, responseMsg: String) {
                        // A return code of 0 means the gift was sent and plays the square
                        // animation; any other code shows the server message as a toast.
                        if (ret == 0) {
                            // 说明礼物发送成功，需要显示礼物动画
                            liveRoomTabManager?.getSimplify3DEngineView()
                                ?.addSquareAnimation(context = activity?.applicationContext)
                        } else {
                            pluginProviderService.showToastText(responseMsg)
                        }
                    }

                })
                show()
            }
        }

        // 关闭小浮窗
        binding.roomLiveClosePendantBtn.setOnFilterClickListener {
            AlertDialog.Builder(
                requireContext(),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The float window is hidden, then destroyed, and both the window manager
                        // flag and the room manager flag are cleared, so every later status check
                        // reads it as closed.
                        FloatWindowUtils.getFloatWindowManager().hideWindow()
                        FloatWindowUtils.getFloatWindowManager().destroyWindow()
                        FloatWindowUtils.getFloatWindowManager().setIsFloatWindowOpening(false)
                        pluginProviderService.getLiveRoomMgrImpl().isMiniWindowOpening = false
                        liveRoomTabManager?.checkFloatWindowStatus(false)
                    }
                }).apply {
                setMessage(getString(R.string.room_pendant_del_tips))
            }.show()
        }

        // The danmaku and video parts are set up after every click listener has been bound.
        initDanMuComponent()
        initLiveRoomVideo()
    }
}
