/*
 * Shows a game authorization prompt with the user's avatar and nickname and the game's icon and
 * name, and lets the user confirm, decline or open the agreement. setData fills the fields that
 * initView reads once when the view is created, so data set after that is not shown. Every exit
 * goes through startGame: the auto-start timer, cancel, and confirm whether it succeeds or fails.
 * startGame closes any open agreement dialog, dismisses the parent bottom sheet and notifies
 * roomLiveStartGameModel. A main-looper handler posts autoStartGame AUTO_START_TIME ms after the
 * view appears, and both gameLicence and onDestroy remove it.
 */
package com.tencent.bbg.roomlive.gamelicence

import android.os.Handler
import android.os.Looper
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.tencent.bbg.base.framework.dialog.WebViewDialog
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentGameAuthBinding
import com.tencent.bbg.roomlive.model.RoomLiveStartGameModel
import com.tencent.bbg.roomlive.model.request.ThirdGameAuthRequest
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.common.DisplayUtils
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.room.room.User
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.ThirdGameAuthReq
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.ThirdGameAuthRsp
import kotlinx.coroutines.launch

class GameAuthFragment :ReportAndroidXFragment()  {

    private lateinit var binding: FragmentGameAuthBinding
    /**
     * When null, tapping authInstruction opens no dialog, but the click is still reported to
     * EventCollector.
     */
    private var agreementUrl: String ?= null
    private var userInfo: User ?= null
    private var gameInfo: GameInfo ?= null
    private var webViewDialog: WebViewDialog? = null

    /**
     * Scoped to the host activity, so hasHandleAuth reaches the same model instance as other
     * fragments of that activity.
     */
    private val roomLiveStartGameModel: RoomLiveStartGameModel by activityViewModels()

    companion object {
        const val TAG = "GameAuthFragment"
        // Delay in milliseconds, so autoStartGame runs 5 seconds after the view is created.
        const val AUTO_START_TIME = 5000L
    }

    /**
     * Bound to the main looper, so the posted auto-start Runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Starts the game when the user has not chosen within AUTO_START_TIME
    private val autoStartGame = Runnable {
        startGame()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameAuthBinding.inflate(inflater)
        val root = binding.root
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The timer starts only once the view exists. Confirming with both userInfo and gameInfo
        // present cancels it, and so does destroying the fragment.
        handler.postDelayed(autoStartGame, AUTO_START_TIME)
    }

    private fun initView() {
        binding.profilePhoto.let {
            GlideUtil.loadCircleHeader(it, userInfo?.avatar)
        }
        binding.userName.text = userInfo?.nick
        binding.gameIcon.let {
            GlideUtil.loadImage(
                it,
                gameInfo?.icon ?: "",
                CenterCrop(),
                R.drawable.img_profile
            )
        }
        binding.gameNameTv.text = gameInfo?.name

        binding.authInstruction.setOnFilterClickListener { view ->
            context?.let { context ->
                agreementUrl?.let {
                    // A new dialog is built on each tap and replaces this reference, so startGame
                    // can only dismiss the most recent one.
                    webViewDialog = WebViewDialog(
                        context,
                        it,
                        DisplayUtils.getScreenWidth(context),
                        ResourceHelper.getDimensionPixelSize(R.dimen.game_auth_web_height)
                    )
                    webViewDialog?.setCanceledOnTouchOutside(true)
                    webViewDialog?.window?.setGravity(Gravity.BOTTOM)
                    webViewDialog?.show()
                    webViewDialog?.setRoundCornerBackGround()
                }
            }
            EventCollector.getInstance().onViewClicked(view)
        }

        binding.confirmAuthTv.setOnFilterClickListener { view ->
            gameLicence()
            EventCollector.getInstance().onViewClicked(view)
        }

        binding.cancelAuthTv.setOnFilterClickListener { view ->
            startGame()
            EventCollector.getInstance().onViewClicked(view)
        }
    }

    fun setData(userInfo: User?, agreementUrl: String, gameInfo: GameInfo?) {
        this.userInfo = userInfo
        this.agreementUrl = agreementUrl
        this.gameInfo = gameInfo
    }

    private fun gameLicence() {
        Injection.workScope.launch {
            // When either value is null, the coroutine returns before removing the timer, so the
            // auto-start still fires later.
            if (userInfo == null || gameInfo == null) return@launch
            handler.removeCallbacks(autoStartGame)
            val request: AbstractPBRequest<ThirdGameAuthReq, ThirdGameAuthRsp> =
                ThirdGameAuthRequest(userInfo!!.uid.toLong(), gameInfo!!.gameid)
            request.logTag = TAG
            val result = request.loadDataSuspend()
            // Counts as success only when isSuccess() holds and the data is non-null. The cast
            // relies on isSuccess() meaning the result is a PBResult.Success.
            if (result.isSuccess() && (result as PBResult.Success<*>).data != null) {
                startGame()
            } else {
                // Both branches start the game; a failed authorization only adds the toast.
                startGame()
                ToastHelper.showToast(R.string.game_auth_fail)
            }
        }
    }

    private fun startGame() {
        Logger.i(TAG, "startGame")
        webViewDialog?.let {
            // Dismisses only a dialog that is still showing, so a dialog already closed by the
            // user is left alone.
            if (it.isShowing)it.dismiss()
        }
        dismiss()
        // Runs after the parent sheet is asked to dismiss, on every path that reaches startGame.
        roomLiveStartGameModel.hasHandleAuth()
    }

    private fun dismiss() {
        // Only a CustomBottomSheetFragment parent is dismissed; with any other parent, or none,
        // nothing is closed here.
        val parent = this.parentFragment
        (parent as? CustomBottomSheetFragment<*>)?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending auto-start so startGame does not run after the fragment is destroyed.
        handler.removeCallbacks(autoStartGame)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
