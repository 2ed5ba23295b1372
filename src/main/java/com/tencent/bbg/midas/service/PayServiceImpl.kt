/*
 * Implements the pay service that RAFT binds to IPayService. It sets up the Midas SDK, shows a pay
 * panel in one of two bottom sheets, and reads the user's balance. Both sheets wrap the same
 * PayPanelFragment instance, so showPayPanel rewrites that fragment's listeners, title and back
 * button before each show. When the panel reports a successful payment, onDialogPaySuccessListener
 * dismisses both sheets. initMidas passes the environment and log flag to the SDK and then calls
 * init with the request built by PayRepository.
 */
package com.tencent.bbg.midas.service

import android.content.Context
import android.view.View

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager

import com.tencent.bbg.AppContext
import com.tencent.bbg.api.minilive.room.IMiniLiveDebugService
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.midas.IPayService
import com.tencent.bbg.midas.data.PayRepository
import com.tencent.bbg.midas.request.GetBalanceRequest
import com.tencent.bbg.midas.view.PayPanelFragment
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.midas.api.APMidasPayAPI
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppReq
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetBalance4AppRsp

@RServiceImpl(bindInterface = IPayService::class)
@Keep
class PayServiceImpl : IPayService {

    /**
     * One fragment is shared by both sheets, and each showPayPanel call overwrites its listeners
     * and title.
     */
    private val payPanelFragment: PayPanelFragment = PayPanelFragment()

    /**
     * Wallet sheet, built only on first use, with no options beyond the fragment.
     */
    private val payPanelDialogWallet by lazy {
        CustomBottomSheetFragment.Builder<PayPanelFragment>()
            .setFragment(payPanelFragment)
            .create()
    }

    /**
     * Room sheet, built only on first use: the slide bar is invisible, touches outside do not
     * cancel it, and it cannot be dragged.
     */
    private val payPanelDialogRoom by lazy {
        CustomBottomSheetFragment.Builder<PayPanelFragment>()
            .setFragment(payPanelFragment)
            .setSlideBarVisible(View.INVISIBLE)
            .setCanceledOnTouchOutside(false)
            .setDraggable(false)
            .create()
    }

    /**
     * Dismisses both sheets because nothing records which one is showing. Dismissing a sheet that
     * was never used still forces its lazy creation.
     */
    private val onDialogPaySuccessListener = object : PayPanelFragment.OnPaySuccessListener {
        override fun onPaySuccess() {
            payPanelDialogWallet.dismiss()
            payPanelDialogRoom.dismiss()
        }
    }

    /**
     * The environment comes from the live debug service, and SDK logging is enabled only when
     * AppContext.isDebug is true.
     */
    override fun initMidas(context: Context) {
        // 直播测试环境使用 test，否则使用 release
        val env = if (RAFT.get(IMiniLiveDebugService::class.java).isLiveTestEnv(context)) {
            "test"
        } else {
            "release"
        }

        APMidasPayAPI.setEnv(env)
        // 设置是否显示日志
        APMidasPayAPI.setLogEnable(AppContext.isDebug)
        // 初始化
        APMidasPayAPI.init(context, PayRepository.buildMidasInitReq())
    }

    override fun showPayPanel(
        fragmentManager: FragmentManager,
        scene: IPayService.PayPanelScene,
        listener: IPayService.OnPayResultListener?,
        title: String?
    ) {
        // These are set on every call, so a null listener or title replaces whatever the previous
        // show set.
        payPanelFragment.setOnPaySuccessListener(onDialogPaySuccessListener)
        payPanelFragment.setOnPayResultListener(listener)
        payPanelFragment.setPanelTitle(title)
        // WALLET shows the sheet without a back button and ROOM shows it with one. Any other scene
        // shows nothing, although the fragment has already been reconfigured.
        when (scene) {
            IPayService.PayPanelScene.WALLET -> {
                payPanelFragment.setShowBackBtn(false)
                payPanelDialogWallet.show(fragmentManager, TAG)
            }
            IPayService.PayPanelScene.ROOM -> {
                payPanelFragment.setShowBackBtn(true)
                payPanelDialogRoom.show(fragmentManager, TAG)
            }
            else -> Unit
        }
    }

    /**
     * Dismisses only the room sheet; the wallet sheet is left as it is.
     */
    override fun dismissPayPanelInRoom() {
        payPanelDialogRoom.dismiss()
    }

    /**
     * Despite the nullable return type, this never returns null. A failed request or a response
     * with no data yields 0, and a failure logs the error code and message.
     */
    override suspend fun getBalance(): Long? {
        val request: AbstractPBRequest<GetBalance4AppReq, GetBalance4AppRsp> = GetBalanceRequest()
        val result = request.loadDataSuspend()
        var balance = 0L
        if (result.isSuccess()) {
            balance = result.asSuccess().data?.balance ?: 0L
            Logger.i(TAG, "Request balance success, balance=$balance")
        } else {
            Logger.e(TAG, "Fail to request balance, errorCode=${result.asError().errorCode} errorMsg=${result.asError().errorMsg}")
        }
        return balance
    }

    companion object {
        const val TAG = "payService"
    }
}
