/*
 * Builds and launches payments through the Midas SDK for the logged-in account, and loads the coin
 * grades shown on the pay panel. launchPay runs on the main scope: it first fetches a recharge
 * order through getRechargeOrderInfo, then passes the order's url_params to buildLaunchPayReq,
 * which adds token-URL settings onto the base request from buildMidasInitReq. The base request
 * depends on the login type, which picks both the session pair and the pf string. Each outcome
 * sends a report built as a copy of one shared PayResult. getPayPanelData is separate and returns
 * either the grade list with its policy URL or null.
 */
package com.tencent.bbg.midas.data

import android.app.Activity

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.midas.IPayService
import com.tencent.bbg.midas.report.PayReporter
import com.tencent.bbg.midas.report.PayResult
import com.tencent.bbg.midas.request.GetGameCoinGradesRequest
import com.tencent.bbg.midas.request.GetRechargeURLRequest
import com.tencent.bbg.midas.request.RechargeCallBackRequest
import com.tencent.bbg.redux.Injection
import com.tencent.midas.api.APMidasPayAPI
import com.tencent.midas.api.APMidasResponse
import com.tencent.midas.api.IAPMidasPayCallBack
import com.tencent.midas.api.request.APMidasBaseRequest
import com.tencent.midas.api.request.APMidasGoodsRequest
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.recharge.recharge.GameCoinGrade
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetGameCoinGradesRsp
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetRechargeOrderRsp

import kotlinx.coroutines.async

object PayRepository {
    private const val TAG = "PayRepository"

    /**
     * Holds the game_coin_grades and coin_protocol_url fields of a GetGameCoinGradesRsp.
     */
    data class PayPanelData(
        val coinGradeList: List<GameCoinGrade>,
        val policyUrl: String
    )

    fun queryGiftEntry() {
    }

    private val curGoodsTokenUrl = null
    fun buildMidasInitReq(): APMidasGoodsRequest? {
        val accountInfo =
            RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo
        val loginType = accountInfo?.loginType
        // Login types other than 0 and 1, including a missing account, give no session pair, so
        // the method returns null and no request is built.
        val sessionPair = getSessionPair(loginType) ?: return null
        val request = APMidasGoodsRequest()
        request.offerId = "1450035705"
        // If openId or accessToken is null, Kotlin's toString on the nullable value yields the
        // text "null", which is then sent as the id.
        request.openId = accountInfo?.openId.toString()
        request.openKey = accountInfo?.accessToken.toString()
        request.sessionId = sessionPair.first
        request.sessionType = sessionPair.second
        request.pf = buildPf(loginType)
        request.pfKey = "pfKey"
        return request
    }

    fun buildLaunchPayReq(tokenUrl: String, channel: String): APMidasBaseRequest? {
        Logger.d(TAG, "tokenUrl:${tokenUrl}")
        val request = buildMidasInitReq()
        // Every setter here uses a safe call, so a null base request skips all of these steps and
        // null is returned to APMidasPayAPI.launchPay.
        request?.tokenType = 1 // 0:OfferId+Openkey+Session 1:GoodsTokenUrl
        request?.acctType = "common" // common anchor
        request?.isCanChange = true // 支付方式，微信或手Q是否可以切换 0：不可以 1：可以
        val extInfo = request?.extendInfo
        extInfo?.isShowNum = true  // 是否显示充值档位的数字
        extInfo?.isShowListOtherNum = true // 是否显示查询列表中的数字

        request?.goodsTokenUrl = tokenUrl
        request?.saveValue = "1"
        request?.zoneId = "1"
        request?.setPayChannel(channel)
        Logger.i(
            TAG,
            "offerId=${request?.offerId},openId=${request?.openId},sessionId=${request?.sessionId},sessionType=${request?.sessionType},pf=${request?.pf},pfKey=${request?.pfKey},tokenType=${request?.tokenType},goodsTokenUrl=${request?.goodsTokenUrl}"
        )
        return request
    }

    fun launchPay(
        activity: Activity,
        productId: String,
        payChannel: String,
        listener: IPayService.OnPayResultListener,
        quantity: Int = 1
    ) {
        Injection.mainScope.async {
            val startTime = System.currentTimeMillis()
            // Suspends until the order request finishes. The time taken becomes
            // getOrderInfoCostTime, and startTime is later reused for the total costTime of each
            // report.
            val rsp = getRechargeOrderInfo(productId, quantity)
            // This base record is never reported itself. Each outcome reports a copy with the
            // order id and result filled in.
            val payInfo = PayResult(
                gradeId = productId,
                bbgUid = RAFT.get(ILoginService::class.java).getLoginAccountWrapper()
                    .videoUserId.toString(),
                payChannel = payChannel,
                getOrderInfoCostTime = System.currentTimeMillis() - startTime
            )
            rsp?.apply {
                val orderId = rsp.order_id
                APMidasPayAPI.launchPay(
                    activity, buildLaunchPayReq(url_params, payChannel),
                    object : IAPMidasPayCallBack {
                        override fun MidasPayNeedLogin() {
                            Logger.i(TAG, "MidasPayNeedLogin")
                            // A need-login event is reported with code -1, but the listener is not
                            // notified.
                            payInfo.copy(
                                orderId = orderId,
                                payResultCode = -1,
                                payResultMsg = "MidasPayNeedLogin",
                                costTime = System.currentTimeMillis() - startTime
                            ).apply {
                                PayReporter.reportPayResult(this)
                            }
                        }

                        override fun MidasPayCallBack(rsp: APMidasResponse?) {
                            // -1 支付失败；0 支付成功；2 用户取消支付
                            rsp?.apply {
                                // The server callback is started on the work scope and not
                                // awaited, so listener notification does not wait for it.
                                Injection.workScope.async {
                                    RechargeCallBackRequest(
                                        orderId,
                                        rsp.payState
                                    ).loadDataSuspend()
                                }
                                Logger.i(TAG, "MidasPayCallBack resultCode=${rsp.resultCode}")
                                // Result codes other than -1, 0 and 2 reach no listener method,
                                // but they are still reported below.
                                when (rsp.resultCode) {
                                    -1 -> {
                                        listener.onPayFail()
                                    }
                                    0 -> {
                                        listener.onPaySuccess()
                                    }
                                    2 -> {
                                        listener.onPayCancel()
                                    }
                                }
                            }
                            // Runs even when the SDK response is null, in which case the report
                            // carries a null code and a null message.
                            payInfo.copy(
                                orderId = orderId,
                                payResultCode = rsp?.resultCode,
                                payResultMsg = rsp?.resultMsg,
                                costTime = System.currentTimeMillis() - startTime
                            ).apply {
                                PayReporter.reportPayResult(this)
                            }
                        }

                    }
                )
            }
            // The order fetch failed or returned no body, so no Midas payment is launched; the
            // listener is told of the failure and a failure report with a null orderId is sent.
            if (rsp == null) {
                listener.onPayFail()
                payInfo.copy(
                    orderId = null,
                    payResultCode = -1,
                    costTime = System.currentTimeMillis() - startTime
                ).apply {
                    PayReporter.reportPayResult(this)
                }
            }
        }
    }

    suspend fun getPayPanelData(): PayPanelData? {
        val request = GetGameCoinGradesRequest()
        val result = request.loadDataSuspend()
        if (result.isSuccess()) {
            // The cast accepts null data. In that case the method falls through to return null
            // without logging, while a request error is logged with its code.
            val pbRsp = result.asSuccess().data as GetGameCoinGradesRsp?
            if (pbRsp != null) {
                return PayPanelData(pbRsp.game_coin_grades, pbRsp.coin_protocol_url)
            }
        } else {
            Logger.e(
                TAG,
                "GetGameCoinGradesRequest failed, errorCode=${result.asError().errorCode}"
            )
        }
        return null
    }

    /**
     * Returns null on any request failure. launchPay treats that null as a payment failure without
     * contacting Midas.
     */
    suspend fun getRechargeOrderInfo(productId: String, quantity: Int): GetRechargeOrderRsp? {

        val request = GetRechargeURLRequest(productId, quantity)
        val result = request.loadDataSuspend()
        if (result.isSuccess()) {
            val pbRsp = result.asSuccess().data as GetRechargeOrderRsp?
            return pbRsp
        }
        return null
    }

    // 构建PF（自定义参数），微信：wechat_wx-2001-android-2011-bbg，手Q：qq_m_qq-2001-android-2011-bbg
    private fun buildPf(loginType: Int?): String? {
        // Uses the same login-type mapping as getSessionPair, so a type that yields a session pair
        // also yields a pf. For example, type 1 gives the wechat string and type 0 the qq string.
        if (loginType == 1) {
            return "wechat_wx-2001-android-2011-bbg"
        } else if (loginType == 0) {
            return "qq_m_qq-2001-android-2011-bbg"
        }
        return null
    }

    // 获取SessionId微信：hy_gameid，手Q：openid；SessionType微信：wc_actoken，手Q：kp_accesstoken
    private fun getSessionPair(loginType: Int?): Pair<String, String>? {
        // Login type 1 pairs hy_gameid with wc_actoken, and type 0 pairs openid with
        // kp_accesstoken. Any other type gives null, which stops buildMidasInitReq.
        if (loginType == 1)
            return Pair("hy_gameid", "wc_actoken")
        else if (loginType == 0)
            return Pair("openid", "kp_accesstoken")
        return null
    }
}
