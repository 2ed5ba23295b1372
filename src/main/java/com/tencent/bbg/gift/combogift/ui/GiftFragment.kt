/*
 * Shows a bottom-sheet panel of gifts for the room's game in a four-column grid, shows the
 * viewer's balance, and sends gifts to the room owner. The first tap on a gift selects it. A
 * second tap on the selected gift, while its combo button is hidden, creates a ComboSender and
 * passes this fragment to it as the SendGiftListener. Each sendGift call checks the cached
 * balance, builds a GiftMessage and presents it through the gift service; on success it refreshes
 * the balance and posts the gift locally and to room chat. The selected holder, the active
 * ComboSender and the cached balance are state shared across these calls.
 */
package com.tencent.bbg.gift.combogift.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.minilive.gift.IGiftService
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.gift.ComboData
import com.tencent.bbg.gift.ComboSender
import com.tencent.bbg.gift.R
import com.tencent.bbg.gift.SendGiftListener
import com.tencent.bbg.gift.databinding.FragmentGiftBinding
import com.tencent.bbg.gift.report.GiftReporter
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.midas.IPayService
import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage
import com.tencent.minisdk.tavsticker.utils.ScreenUtil
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import kotlinx.coroutines.launch

class GiftFragment() : ReportAndroidXFragment(), SendGiftListener {
    // The room info goes into a Bundle, which the fragment manager keeps when it rebuilds the
    // panel with the no-argument constructor; the chat service and the danmu view are not kept.
    constructor(roomChatService: IRoomChatService, roomInfo: RoomInfo, giftDanMuView: View) : this() {
        arguments = bundleOf("roomInfo" to roomInfo)
        this.roomChatService = roomChatService
        this.giftDanMuView = giftDanMuView
    }

    private lateinit var roomChatService: IRoomChatService
    /**
     * Read from the arguments Bundle on every access, so it survives recreation; requireArguments
     * throws if the fragment has no arguments.
     */
    private val roomInfo: RoomInfo get() = requireArguments().getSerializable("roomInfo") as RoomInfo
    /**
     * Only the secondary constructor assigns this and roomChatService.
     */
    private lateinit var giftDanMuView: View

    private lateinit var binding: FragmentGiftBinding

    private val giftListAdapter: GiftListAdapter by lazy { GiftListAdapter(requireContext(), ::performClick, ::comboSend) }

    /**
     * At most one holder is selected at a time; performSelect and performClick compare against it
     * to tell a first tap from a repeat tap.
     */
    private var selectHolder: GiftListAdapter.GiftViewHolder? = null

    private val giftService: IGiftService by lazy { RAFT.get(IGiftService::class.java) }

    private val payService: IPayService by lazy { RAFT.get(IPayService::class.java) }

    private val loginService: ILoginService by lazy { RAFT.get(ILoginService::class.java) }

    /**
     * Replaced on each new send and cancelled whenever the selection changes or the fragment is
     * destroyed, so at most one combo runs at a time.
     */
    private var comboSender: ComboSender? = null

    /**
     * Last value loaded by updateBalanceUi, written on the work scope; checkBalance and the
     * success report read it.
     */
    private var balance = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        binding.launchPayView.setOnFilterClickListener { launchPay() }
        binding.giftRv.layoutManager = GridLayoutManager(binding.giftRv.context, GIFT_COUNT_PER_LINE, RecyclerView.VERTICAL, false)
        binding.giftRv.adapter = giftListAdapter
        // The width left after two d14 margins and four d82 items is split into three gaps; for
        // example 1080 px, 42 px and 246 px give (1080 - 84 - 984) / 3 = 4 px, used as the left
        // padding and as each item's right offset.
        val padding = (ScreenUtil.getScreenWidth() - ResourceHelper.getDimensionPixelSize(R.dimen.d14) * 2 - ResourceHelper.getDimensionPixelSize(R.dimen.d82) * GIFT_COUNT_PER_LINE) / 3
        binding.giftRv.setPadding(padding, 0, 0, 0)
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // gap between the gifts of a row
                outRect.right = padding
            }
        }
        binding.giftRv.addItemDecoration(itemDecoration)
        // Taps on the placeholder area close the enclosing bottom sheet, if the parent is one.
        binding.placeHolder.setOnFilterClickListener { (this.parentFragment as? CustomBottomSheetFragment<*>)?.dismiss() }
    }

    private fun initData() {
        // The gift query runs on the main scope, and the result is reported as "fail" when it
        // comes back empty or null.
        Injection.getMainScope().launch {
            val gifts = giftService.queryGiftsInfoByGameInfo(roomInfo.game_info.game_id, roomInfo.game_info.game_mode)
            giftListAdapter.setData(gifts)
            GiftReporter.reportShowGiftResult(roomInfo, if ((gifts?.isNotEmpty() == true)) "succeed" else "fail")
        }
        updateBalanceUi()
        binding.userHeadIv.load(roomInfo.owner.avatar)
    }

    private fun getGiftMessage(giftInfo: GiftInfoRsp, comboData: ComboData): GiftMessage? {
        val anchorUid = roomInfo.owner.live_uid
        // Without a live uid there is no sender, so no message is built and sendGift sends
        // nothing.
        val liveUid = MiniLiveLoginHelper.getLiveUid() ?: run {
            Logger.e(TAG, "liveUid =null")
            return null
        }
        val giftMessage = GiftMessage().apply {
            mAnchorId = anchorUid
            mPlayUid = liveUid
            // The live room id fills both the room and the sub-room fields, while the transparent
            // message below carries the room's own room_id as UTF-8 text bytes.
            mRoomId = roomInfo.live_info.room_id.toLong()
            mSubRoomId = roomInfo.live_info.room_id.toLong()
            mGiftType = 101
            mGiftId = giftInfo.gift_id.toInt()
            mGiftName = giftInfo.gift_name
            mGiftNum = comboData.sendCount
            mComboCount = comboData.comboCount
            mComboSeq = comboData.comboSeq
            mFromType = 0
            mGiftIconUrl = giftInfo.big_icon
        }
        val transparentMsg = giftMessage.TransparentMsg().apply {
            msgData = roomInfo.room_id.toString().toByteArray()
            msgType = 1
        }
        giftMessage.mMsgComTrans.add(transparentMsg)
        return giftMessage
    }

    private fun checkBalance(giftInfo: GiftInfoRsp): Boolean {
        // A zero or negative balance always fails; a price equal to the balance passes, e.g. price
        // 100 with balance 100.
        if (balance > 0 && giftInfo.price.toLong() <= balance) {
            return true
        }
        return false
    }

    private fun performClick(curGiftInfo: GiftInfoRsp, holder: GiftListAdapter.GiftViewHolder) {
        Logger.i(TAG, "performClick")
        // A repeat tap on the selected gift starts a send only while its combo button is hidden;
        // once the button shows, further sends come through comboSend from that button.
        if (holder == selectHolder && selectHolder?.root?.isSelected == true) {
            if (selectHolder?.giftComboBtn?.visibility == View.GONE) {
                performClickSendEx(curGiftInfo, holder)
            }
            return
        }
        performSelect(holder)
    }

    private fun performSelect(holder: GiftListAdapter.GiftViewHolder) {
        // Re-selecting the current holder is a no-op, which keeps a running combo alive.
        if (holder == selectHolder && selectHolder?.root?.isSelected == true) {
            return
        }
        // Restores the previous holder's look before the new one takes over, and cancels any combo
        // tied to it.
        selectHolder?.root?.isSelected = false
        selectHolder?.root?.background = null
        selectHolder?.giftSendTv?.visibility = View.GONE
        selectHolder?.giftNameTv?.visibility = View.VISIBLE
        holder.giftComboBtn.visibility = View.GONE
        comboSender?.cancel()
        comboSender = null
        selectHolder = holder
        holder.root.isSelected = true
        selectHolder?.root?.background = ResourceHelper.getDrawable(R.drawable.gift_item_selected_bg)
        selectHolder?.giftNameTv?.visibility = View.GONE
        selectHolder?.giftSendTv?.visibility = View.VISIBLE
    }

    private fun performClickSendEx(curGiftInfo: GiftInfoRsp, holder: GiftListAdapter.GiftViewHolder) {
        Logger.i(TAG, "performClickSendEx")
        // The old sender is cancelled before the new one is created, so two senders never run
        // together.
        comboSender?.cancel()
        comboSender = null
        comboSender = ComboSender(binding.rootView, giftDanMuView, requireContext(), this, curGiftInfo, holder)
        selectHolder?.root?.isSelected = true
        Injection.getMainScope().launch {
            // send runs in a coroutine; it reaches this fragment through the SendGiftListener
            // callbacks.
            comboSender?.send()
        }
    }

    private fun comboSend() {
        Logger.d(TAG, "comboSend")
        comboSender?.comboSend()
    }

    private fun presentGift(giftMessage: GiftMessage) {
        Logger.i(TAG, "presentGift playerId=${giftMessage.mPlayUid}, giftId=${giftMessage.mGiftId}, anchorId=${giftMessage.mAnchorId}")
        giftService.presentGift(giftMessage, object : GiftServiceInterface.OnPresentGiftCallback {
            override fun onPresentGift(giftInfo: GiftMessage) {
                Logger.i(TAG, "presentGift onPresentGift giftInfo:${giftInfo.dump()}")
                // The change is the balance in the reply minus the cached balance, which still
                // holds the pre-send value because updateBalanceUi reloads it asynchronously.
                GiftReporter.reportGiftPresentResult(roomInfo, giftInfo, giftInfo.mBalance - balance, "succeed")
                updateBalanceUi()
                sendGiftMessage(giftInfo)
            }

            // A per-gift failure is only logged; it shows no toast and sends no report.
            override fun onPresentGiftFail(errorGiftInfo: GiftMessage) {
                Logger.i(TAG, "presentGift onPresentGiftFail giftInfo:${errorGiftInfo.dump()}")
            }

            override fun onFail(code: Int, msg: String) {
                // General failures report the original request message with a zero change and show
                // the server text as a toast.
                GiftReporter.reportGiftPresentResult(roomInfo, giftMessage, 0, "fail", code.toString(), msg)
                ToastHelper.showToast(msg)
                Logger.i(TAG, "presentGift onFail msg=$msg, code=$code")
            }

            override fun onSuccess() {
                Logger.i(TAG, "presentGift success")
            }
        })

    }

    private fun sendGiftMessage(giftInfo: GiftMessage) {
        // Fills in the sender's nickname and avatar before the message is echoed locally.
        giftInfo.mConsumerNickName = loginService.getLoginAccountWrapper().nickName
        giftInfo.mConsumerLogoUrl = loginService.getLoginAccountWrapper().headImageUrl
        giftService.respondToLocalGiftMessage(giftInfo)
        val midasGiftInfo = RAFT.get(IGiftService::class.java).getGiftInfo(giftInfo.mGiftId)
        giftInfo.mGiftIconUrl = midasGiftInfo?.big_icon
        // The chat message goes out only when the looked-up gift info has both a name and a big
        // icon; otherwise only the local echo happens.
        midasGiftInfo?.gift_name?.let { midasGiftInfo.big_icon?.let { it1 -> roomChatService.sendGiftMessage(it, it1, giftInfo.mGiftNum) } }

    }

    override fun sendGift(giftInfo: GiftInfoRsp, comboData: ComboData) {
        // Low balance opens the pay panel with the low-balance title instead of sending.
        if (!checkBalance(giftInfo)) {
            launchPay(ResourceHelper.getString(R.string.balance_low_title))
            return
        }
        val giftMessage = getGiftMessage(giftInfo, comboData)
        if (giftMessage != null) {
            presentGift(giftMessage)
        }
    }

    /**
     * With no title, as from the balance view, the pay panel uses its default; only a successful
     * payment reloads the balance.
     */
    private fun launchPay(panelTitle: String? = null) {
        payService.showPayPanel(childFragmentManager, IPayService.PayPanelScene.ROOM, object : IPayService.OnPayResultListener {
            override fun onPaySuccess() {
                updateBalanceUi()
            }

            override fun onPayCancel() {

            }

            override fun onPayFail() {

            }
        }, panelTitle)
    }

    private fun updateBalanceUi() {
        Injection.getWorkScope().launch {
            // A null balance from the pay service counts as zero, which makes checkBalance fail.
            balance = payService.getBalance() ?: 0L
            Logger.i(TAG, "updateBalanceUi balance$balance")
            // Values above 9999 are shown in ten-thousands with one decimal, e.g. 12345 gives
            // "1.2W", while 9999 stays "9999"; String.format uses the default locale for the
            // decimal mark.
            val amount: String = if (balance > 9999) {
                String.format("%.1f", balance / TEN_THOUSAND) + "W"
            } else {
                balance.toString()
            }
            // The text is set back on the main scope because the balance is loaded on the work
            // scope.
            Injection.getMainScope().launch {
                binding.balanceTv.setText(amount)
            }
        }
    }

    override fun sendGiftOver(comboData: ComboData) {
        Logger.i(TAG, "sendGiftOver giftNum:${comboData.comboCount},giftId:${comboData.giftInfo.gift_id}")
    }

    override fun onLeftBalanceLow(needPrice: Int) {
        // Called from the combo flow; it opens the same pay panel as the balance check in
        // sendGift.
        launchPay(ResourceHelper.getString(R.string.balance_low_title))
    }

    override fun onSendGiftNeedAuth() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running combo so it does not keep sending after the panel is gone.
        comboSender?.cancel()
    }

    companion object {
        private const val TAG = "GiftFragment"

        // 一行显示礼物个数
        const val GIFT_COUNT_PER_LINE = 4

        /**
         * A Double, so the division in updateBalanceUi keeps the fraction.
         */
        const val TEN_THOUSAND = 10000.0
    }

    /**
     * Gets clicks back to the fragment through two function references: one for taps on an item,
     * one for the combo button.
     */
    class GiftListAdapter(private val context: Context, private val performClick: (GiftInfoRsp, GiftListAdapter.GiftViewHolder) -> Unit, private val comboSend: () -> Unit) : RecyclerView.Adapter<GiftListAdapter.GiftViewHolder>() {

        private var itemList: List<GiftInfoRsp> = emptyList()

        private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder = GiftViewHolder(layoutInflater.inflate(R.layout.item_gift_list, parent, false))

        override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
            // Positions outside the list are skipped, leaving the holder as it was.
            itemList.getOrNull(position)?.let { giftInfo ->
                holder.giftPriceTv.text = giftInfo.price.toString()
                holder.giftNameTv.text = giftInfo.gift_name
                GlideUtil.loadImage(holder.giftIv, giftInfo.small_icon)
                // The tag image is shown only for a non-empty tag_url and hidden otherwise, so a
                // recycled holder does not keep an old tag.
                if (!TextUtils.isEmpty(giftInfo.tag_url)) {
                    holder.giftTagIv.visibility = View.VISIBLE
                    GlideUtil.loadImage(holder.giftTagIv, giftInfo.tag_url)
                } else {
                    holder.giftTagIv.visibility = View.GONE
                }
                // Listeners are set again on each bind so they capture the gift now bound to this
                // holder.
                holder.root.setOnClickListener {
                    performClick(giftInfo, holder)
                }
                holder.giftComboBtn.setOnClickListener {
                    comboSend()
                }
            }
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(list: List<GiftInfoRsp>) {
            itemList = list
            notifyDataSetChanged()
        }

        /**
         * Looks up each child view once when the holder is created, so binds do not search the
         * layout again.
         */
        class GiftViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
            val giftNameTv: TextView = root.findViewById(R.id.gift_name_tv)
            val giftPriceLL: LinearLayout = root.findViewById(R.id.gift_price_ll)
            val giftPriceTv: TextView = root.findViewById(R.id.gift_price_tv)
            val giftIv: ImageView = root.findViewById(R.id.gift_iv)
            val giftSendTv: TextView = root.findViewById(R.id.send_gift_tv)
            val giftComboLottie: LottieAnimationView = root.findViewById(R.id.gift_click_lottie)
            val giftComboBtn: View = root.findViewById(R.id.gift_comb_tv)
            val giftTagIv: ImageView = root.findViewById(R.id.gift_tag)
            val giftComboBtnBgLottie: LottieAnimationView = root.findViewById(R.id.gift_click__btn_lottie)
        }
    }
}
