/*
 * Declares the payment service that RAFT resolves as a single instance in every process. Callers
 * initialise it with a Context, then open a pay panel for the wallet or room scene and get
 * success, failure or cancel through an optional listener.
 */
package com.tencent.bbg.midas

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface IPayService {

    enum class PayPanelScene {
        WALLET, ROOM
    }

    interface OnPayResultListener {
        fun onPaySuccess()
        fun onPayFail()
        fun onPayCancel()
    }

    fun initMidas(context: Context)

    fun showPayPanel(
        fragmentManager: FragmentManager,
        scene: PayPanelScene,
        listener: OnPayResultListener? = null,
        title: String? = null
    )

    suspend fun getBalance(): Long?

    fun dismissPayPanelInRoom()
}
