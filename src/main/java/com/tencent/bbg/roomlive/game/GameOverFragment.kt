/*
 * Shows the end-of-game screen, whose medal image comes from a GameEndInfo passed in the arguments
 * or, failing that, fetched through GameOverVM and delivered by LiveData. On view creation it
 * hides the system bars and makes a tap anywhere or the back key finish the host activity. It then
 * picks or requests the result, marks the current game as stopped, sends a return-to-room notice
 * and reports a page-entry event. A begin-game push on the global flow bus also finishes the
 * activity. The fragment is its own main-thread coroutine scope, cancelled in onDestroy.
 */
package com.tencent.bbg.roomlive.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.cloudgame.IGameStateService
import com.tencent.bbg.api.yybcloudgame.JumpCloudGamePlayBean
import com.tencent.bbg.base.framework.fragment.BaseLayerFragment
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentGameOverBinding
import com.tencent.bbg.roomlive.model.request.ReturnRommNotifyRequest
import com.tencent.bbg.roomlive.vm.GameOverVM
import com.tencent.bbg.utils.common.SystemBarUtil
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EndGameIsWin
import com.tencent.trpcprotocol.bbg.game_room.game_room.GameEndInfo
import com.tencent.trpcprotocol.bbg.game_room.game_room.ReturnRoomNotifyReq
import com.tencent.trpcprotocol.bbg.game_room.game_room.ReturnRoomNotifyRsp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The CoroutineScope delegation makes the fragment itself a main-thread scope, whose jobs end when
 * onDestroy calls cancel().
 */
class GameOverFragment : BaseLayerFragment<FragmentGameOverBinding>(), CoroutineScope by MainScope() {
    companion object {
        const val TAG = "GameOverFragment"
        const val GAME_END_INFO = "GAME_END_INFO"
        const val JUMP_TO_GAME_OVER_INFO = "JUMP_TO_GAME_OVER_INFO"
    }

    private val gameOverVM: GameOverVM by viewModels()

    /**
     * Lazy, so the arguments are read on first use. It is null when the key is missing or holds
     * another type, and then the room notice and the query ids are skipped or passed as null.
     */
    private val jumpCloudGamePlayBean: JumpCloudGamePlayBean? by lazy {
        arguments?.getSerializable(JUMP_TO_GAME_OVER_INFO) as? JumpCloudGamePlayBean
    }

    override val pageId: String? = null

    override fun getViewBinding(): FragmentGameOverBinding {
        return FragmentGameOverBinding.inflate(layoutInflater)
    }

    override fun isUseTitleView(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 隐藏系统UI
        SystemBarUtil.hideSystemBar(requireActivity())

        // 添加点击事件处理
        binding.root.setOnClickListener {
            returnLiveRoom()
        }
        // initView runs before the VM observer is registered; LiveData still hands the latest
        // value to the observer once it is active, so a query result is not lost.
        initView()
        initObserver()
        notifyReturnRoom()
        setReport()
    }

    private fun reportGameOver() {
        val mapParams = hashMapOf<String, Any>()
        jumpCloudGamePlayBean?.pageReportParams?.let {
            mapParams.putAll(it)
        }
        // Set after putAll, so this pgid overrides any pgid the bean's params carry.
        mapParams["pgid"] = "page_game_end"
        VideoReport.reportEvent("pgin", mapParams)
    }

    private fun setReport() {
        mActivity?.window?.decorView?.also {
            ReportHelper.setLogicParent(binding.root, it)
        }
        ReportHelper.setModParams(binding.root, ReportModule.Mask("end"))
        reportGameOver()
    }

    private fun notifyReturnRoom() {
        // This job runs in its own IO scope, not the fragment's, so cancel() in onDestroy does not
        // stop it.
        CoroutineScope(Dispatchers.IO).launch {
            val gameStateService: IGameStateService = RAFT.get(IGameStateService::class.java)
            // The game state is set to STOP even without a bean; only the server notice below
            // needs the room id.
            gameStateService.updateCurGameState("test", GameState.STOP)
            jumpCloudGamePlayBean?.let {
                val request: AbstractPBRequest<ReturnRoomNotifyReq, ReturnRoomNotifyRsp> =
                    ReturnRommNotifyRequest(it.roomId)
                request.loadDataSuspend()
            }
        }
    }

    override fun handleBackPressed(): Boolean {
        // 按返回键回到直播
        returnLiveRoom()
        // Returning true tells the base class the back press is consumed.
        return true
    }

    private fun returnLiveRoom() {
        mActivity?.finish()
    }

    private fun initObserver() {
        // 收到开始游戏的推送时回到直播间
        GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java)
            .filterNotNull()
            .filter { it.msgType == AppPushMsgType.E_BEGIN_GAME.value }
            .flowOn(Dispatchers.Unconfined)
            .observeInMainImmediate(lifecycleScope) {
                // Reacts only to non-null messages whose msgType equals the begin-game value; the
                // filters run unconfined and the callback on the main thread, bound to
                // lifecycleScope.
                returnLiveRoom()
            }

        // The queried end info is passed on to choose the medal.
        gameOverVM.gameEndInfoLiveData.observe(viewLifecycleOwner) { gameEndInfo ->
            // 展示游戏结算信息
            showMetal(gameEndInfo?.game_end_info)
        }
    }

    private fun initView() {
        // With no arguments bundle, neither branch runs, so no query is made and the medal keeps
        // its layout image.
        arguments?.let {
            val gameEndInfo: GameEndInfo? =
                it.getSerializable(GAME_END_INFO) as GameEndInfo?
            if (gameEndInfo == null) {
                // 请求获取游戏结算信息
                gameOverVM.queryGameEnd(
                    false,
                    jumpCloudGamePlayBean?.cloudGameDetail?.gameId,
                    jumpCloudGamePlayBean?.roomId
                )
            } else {
                // 展示游戏结算信息
                showMetal(gameEndInfo)
            }
        }
    }

    private fun showGoodGame() {
        binding.gameResultMedal.setImageResource(R.drawable.ic_lose)
    }

    /**
     * Only E_LOSE shows the lose image. Null info or any other is_win value shows the win image,
     * so a failed query with null data shows a win.
     */
    private fun showMetal(gameEndInfo: GameEndInfo?) {
        if (gameEndInfo?.is_win == EndGameIsWin.E_LOSE) {
            binding.gameResultMedal.setImageResource(R.drawable.ic_lose)
        } else {
            binding.gameResultMedal.setImageResource(R.drawable.ic_win)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
