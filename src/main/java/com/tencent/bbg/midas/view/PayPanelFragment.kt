package com.tencent.bbg.midas.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.midas.IPayService
import com.tencent.bbg.midas.R
import com.tencent.bbg.midas.data.PayRepository
import com.tencent.bbg.midas.databinding.PayAmountItemBinding
import com.tencent.bbg.midas.databinding.PayChannelItemBinding
import com.tencent.bbg.midas.databinding.PayPanelFragmentBinding
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.recharge.recharge.GameCoinGrade
import kotlinx.coroutines.launch

/**
 * The recharge panel PayServiceImpl shows in a bottom sheet: the balance, the coin grades the
 * server offers, the pay channels and the recharge agreement. Confirm launches the Midas payment
 * of the picked grade through the picked channel once the agreement is ticked.
 */
class PayPanelFragment : ReportAndroidXFragment() {

    interface OnPaySuccessListener {
        fun onPaySuccess()
    }

    private var binding: PayPanelFragmentBinding? = null
    internal var onPaySuccessListener: OnPaySuccessListener? = null
    var outerPayResultListener: IPayService.OnPayResultListener? = null
    private val innerPayResultListener = InnerPayResultListener(this)
    private var panelTitle: String? = null
    private var showBackBtn = false

    private var grades: List<GameCoinGrade> = emptyList()
    private var selectedGrade = -1
    private var selectedChannel = 0
    private var policyUrl = ""

    fun setOnPaySuccessListener(listener: OnPaySuccessListener?) {
        onPaySuccessListener = listener
    }

    fun setOnPayResultListener(listener: IPayService.OnPayResultListener?) {
        outerPayResultListener = listener
    }

    fun setPanelTitle(title: String?) {
        panelTitle = title
        binding?.let { showTitle(it) }
    }

    fun setShowBackBtn(show: Boolean) {
        showBackBtn = show
        binding?.backBtn?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PayPanelFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        showTitle(binding)
        binding.backBtn.visibility = if (showBackBtn) View.VISIBLE else View.GONE
        binding.backBtn.setOnClickListener { (parentFragment as? DialogFragment)?.dismiss() }
        binding.amountSelectList.layoutManager = GridLayoutManager(context, GRID_SPAN)
        binding.amountSelectList.adapter = amountAdapter
        binding.payChannelSelectList.layoutManager = LinearLayoutManager(context)
        binding.payChannelSelectList.adapter = channelAdapter
        binding.policyCheckbox.setOnClickListener {
            it.isSelected = !it.isSelected
            updateConfirm()
        }
        binding.policyText.setOnClickListener {
            if (policyUrl.isNotEmpty()) {
                RouterUtils.startCommonWebPage(it.context, policyUrl)
            }
        }
        binding.confirmBtn.setOnClickListener { confirm() }
        updateConfirm()
        loadData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showTitle(binding: PayPanelFragmentBinding) {
        binding.title.text = panelTitle ?: ResourceHelper.getString(R.string.pay_panel_title)
    }

    private fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val balance = RAFT.get(IPayService::class.java).getBalance() ?: 0L
            binding?.balance?.text = ResourceHelper.getString(R.string.pay_panel_balance, balance)
            val data = PayRepository.getPayPanelData()
            if (data == null) {
                Logger.e(TAG, "no pay panel data")
                return@launch
            }
            grades = data.coinGradeList.sortedBy { it.grade_sequence ?: 0 }
            policyUrl = data.policyUrl
            selectedGrade = if (grades.isEmpty()) -1 else 0
            amountAdapter.notifyDataSetChanged()
            updateConfirm()
        }
    }

    private fun canPay() = selectedGrade in grades.indices && binding?.policyCheckbox?.isSelected == true

    private fun updateConfirm() {
        binding?.confirmBtn?.isEnabled = canPay()
        binding?.confirmTxt?.isEnabled = canPay()
    }

    private fun confirm() {
        if (!canPay()) {
            return
        }
        val activity = activity ?: return
        val grade = grades[selectedGrade]
        PayRepository.launchPay(activity, grade.grade_id, CHANNELS[selectedChannel], innerPayResultListener)
    }

    private class Holder(val root: View) : RecyclerView.ViewHolder(root)

    private val amountAdapter = object : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PayAmountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = PayAmountItemBinding.bind(holder.root)
            val grade = grades[position]
            item.coinAmount.text = (grade.grade_coin_num ?: 0L).toString()
            item.price.text = ResourceHelper.getString(R.string.pay_panel_price, (grade.grade_default_price ?: 0L) / 100.0)
            holder.root.isSelected = position == selectedGrade
            holder.root.setOnClickListener {
                selectedGrade = holder.bindingAdapterPosition
                notifyDataSetChanged()
                updateConfirm()
            }
        }

        override fun getItemCount() = grades.size
    }

    private val channelAdapter = object : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PayChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = PayChannelItemBinding.bind(holder.root)
            item.payItemLogo.setImageResource(CHANNEL_LOGOS[position])
            item.payItemText.setText(CHANNEL_NAMES[position])
            holder.root.isSelected = position == selectedChannel
            holder.root.setOnClickListener {
                selectedChannel = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = CHANNELS.size
    }

    companion object {
        private const val TAG = "PayPanelFragment"
        private const val GRID_SPAN = 3
        /** Midas pay channels, with their logo and name. */
        private val CHANNELS = arrayOf("wechat", "qqwallet")
        private val CHANNEL_LOGOS = intArrayOf(R.drawable.ic_wechat_friends, R.drawable.ic_qq_friend)
        private val CHANNEL_NAMES = intArrayOf(R.string.usersettings_pay_channel_wechat, R.string.usersettings_pay_channel_qqwallet)
    }
}
