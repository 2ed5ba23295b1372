/*
 * Builds the wallet screen: it shows the current balance and this month's income, and offers a
 * top-up and a gift-detail entry. onCreate inflates the binding before initView and initData,
 * because both write into it. The balance is loaded once at start through the pay service and
 * again after each successful payment. Top-up first checks the real-name and adult state on the
 * work scope, then switches to the main dispatcher only to open the pay panel.
 */
package com.tencent.bbg.usercenter.wallet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bbg.api.minilive.gift.IGiftService
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.midas.IPayService
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.ActivityWalletBinding
import com.tencent.bbg.usercenter.request.QueryMonthlyIncomeRequest
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.AdultType
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.IsRealNameType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RoutePage(path = "usercenter/wallet")
class WalletActivity : AppCompatActivity() {
    companion object {
        const val TAG = "WalletActivity"
    }

    private lateinit var binding: ActivityWalletBinding

    /**
     * Created on the first top-up that opens the pay panel. Only success re-queries the balance;
     * cancel and failure leave the shown value as it is.
     */
    private val onPayResultListener by lazy {
        object : IPayService.OnPayResultListener {
            override fun onPaySuccess() {
                requestBalance()
            }

            override fun onPayCancel() {}

            override fun onPayFail() {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before initView or initData touch it.
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initData() {
        requestBalance()
        // On failure the income text keeps its layout default and only the error code is logged.
        Injection.mainScope.launch {
            val response = QueryMonthlyIncomeRequest().loadDataSuspend()
            if (response.isSuccess()) {
                binding.monthlyIncomeTxt.text = "本月流水 ${formatIncome(response.asSuccess().data?.amount)}"
            } else {
                Logger.e(TAG, "query monthly income failed, errCode = ${response.asError().errorCode}")
            }
        }
    }

    private fun initView() {
        ImmersionBar.initBar(this, true)
        binding.titleBar.setTitle(ResourceHelper.getString(R.string.my_wallet))
        binding.titleBar.setBackgroundColor(ResourceHelper.getColor(R.color.profile_page_bg))
        binding.titleBar.setTitleRootBackgroud(ResourceHelper.getColor(R.color.profile_page_bg))
        binding.titleBar.bottomDivider?.visibility = View.GONE
        binding.titleBar.backView?.setOnFilterClickListener {
            finish()
        }
        binding.topUpBtn.setOnFilterClickListener {
            // The real-name check runs on the work scope. Only the pay panel call is moved to
            // Dispatchers.Main, because it uses the fragment manager.
            Injection.workScope.launch {
                // 仅已实名且成年的用户可以拉起充值面板
                val checkRes = RAFT.get(IGiftService::class.java).checkRealNameState()
                // A null checkRes makes this comparison false, so nothing happens for the user.
                val isRealName = checkRes?.is_real_name?.value == IsRealNameType.IS_REAL_NAME_TYPE_TRUE.value
                if (isRealName) {
                    val isAdult = checkRes?.adult_type?.value
                    // The raw enum values are compared. The unknown branch, and any value not
                    // listed, does nothing.
                    when (isAdult) {
                        AdultType.ADULT_TYPE_TRUE.value -> withContext(Dispatchers.Main) {
                            RAFT.get(IPayService::class.java)
                                .showPayPanel(
                                    this@WalletActivity.supportFragmentManager,
                                    IPayService.PayPanelScene.WALLET,
                                    onPayResultListener
                                )
                        }
                        AdultType.ADULT_TYPE_FALSE.value -> {
                            ToastHelper.showToast(
                                ResourceHelper.getString(com.tencent.bbg.midas.R.string.teenager_pay_toast)
                            )
                        }
                        AdultType.ADULT_TYPE_UNKNOWN.value -> {

                        }
                    }
                }
            }
        }
        binding.giftDetailLayout.setOnFilterClickListener {
            RouterUtils.startGiftDetailActivity(this)
        }
    }

    /**
     * Each call launches a separate coroutine, so with overlapping calls the last one to finish
     * sets the text.
     */
    internal fun requestBalance() {
        Injection.mainScope.launch {
            val balance = RAFT.get(IPayService::class.java).getBalance()
            binding.balanceTxt.text = balance.toString()
        }
    }

    /**
     * @param income 流水
     * @return String 格式：271.3w
     * */
    private fun formatIncome(income: Long?): String {
        // A null income gives "0 元". The threshold uses integer division, so 50000 gives 500 and
        // then "500.0元". 2713000000 gives 27130000, which is at least 10000, so the result is
        // 2713000000 / 1000000.0, shown as "2713.0w".
        return if(income == null) {
            "0 元"
        } else if (income / 100 < 10000L) {
            // Near the boundary, 999999 / 100 is 9999 and passes the check, but 9999.99 is
            // formatted as "10000.0元".
            String.format("%.1f", income / 100.0) + "元"
        } else {
            String.format("%.1f", income / 1000000.0) + "w"
        }
    }
}
