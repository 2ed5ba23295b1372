/*
 * Gives the audience room a gift button that lets a logged-in, non-guest user pick a gift from a
 * dialog and send one to the anchor. On entry success it shows the button and takes the gift, room
 * and balance services from the session. It then loads up to ten gifts into mGiftInfoActualList,
 * turns them into dialog labels in mGiftItems, and fetches the balance into mBalance.
 * showGiftPanel reads those labels and the balance; sendGift checks the balance, builds a
 * GiftMessage from the room's live info and updates mBalance from the reply. The labels and the
 * gift list share indices, so the dialog's choice maps straight to a GiftInfo.
 */
package com.tencent.bbg.minilive.debug.audience.module

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.audience.DemoAudienceRoomActivity
import com.tencent.bbg.minilive.debug.audience.OnEnterRoomListener
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.balanceservice_interface.BalanceServiceInterface
import com.tencent.ilivesdk.balanceservice_interface.BalanceServiceInterface.QueryTBalanceCallback
import com.tencent.ilivesdk.balanceservice_interface.QueryTBalanceReq
import com.tencent.ilivesdk.balanceservice_interface.QueryTBalanceRsp
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface.OnPresentGiftCallback
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface.OnQueryAllGiftsInfoCallback
import com.tencent.ilivesdk.giftservice_interface.model.GiftInfo
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage
import com.tencent.ilivesdk.giftservice_interface.model.TabInfo
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class AudGiftModule(activity: DemoAudienceRoomActivity, root: ViewGroup?) : OnEnterRoomListener {
    private val mGift: Button
    /**
     * Dialog labels, one per entry of mGiftInfoActualList at the same index; stays null until the
     * gift query succeeds, which is how showGiftPanel detects that no gifts are loaded.
     */
    private var mGiftItems: Array<String?>? = null
    private val mGiftInfoActualList: MutableList<GiftInfo> = ArrayList()
    private var mGiftServiceInterface: GiftServiceInterface? = null
    private var mRoomServiceInterface: RoomServiceInterface? = null
    private var mBalanceServiceInterface: BalanceServiceInterface? = null
    /**
     * Balance shown in the dialog title and checked before sending; 0 until the balance query
     * answers, and set back to 0 if that query fails.
     */
    private var mBalance: Long = 0
    /**
     * Activity context used to build the dialog; cleared in destroy.
     */
    private var mContext: Context?
    private var mBuilder: AlertDialog.Builder? = null
    override fun onEnterSuccess(roomSession: RoomSession?) {
        mGift.visibility = View.VISIBLE
        // Set on each entry success, replacing any earlier listener.
        mGift.setOnClickListener(View.OnClickListener { view ->
            val loginService = MiniSDK.getService(LoginServiceInterface::class.java)
            // Guests are refused the same way as users with no login info.
            if (loginService.getLoginInfo() == null || loginService.isGuest()) {
                MiniSDK.getService(ToastInterface::class.java).showToast("请先登录")
            } else {
                showGiftPanel()
            }
            EventCollector.getInstance().onViewClicked(view)
        })
        // roomSession is dereferenced with !!, so a null session throws here, after the button has
        // already been made visible.
        mGiftServiceInterface = roomSession!!.getService(GiftServiceInterface::class.java)
        mRoomServiceInterface = roomSession.getService(RoomServiceInterface::class.java)
        mBalanceServiceInterface = roomSession.getService(BalanceServiceInterface::class.java)
        // Without live info neither gifts nor balance are queried, so mGiftItems stays null and
        // opening the panel only shows a toast.
        if (mRoomServiceInterface != null && mRoomServiceInterface!!.liveInfo != null) {
            mGiftServiceInterface!!.queryAllGiftsInfo(mRoomServiceInterface!!.liveInfo.roomInfo.roomId, mRoomServiceInterface!!.liveInfo.roomInfo.roomType, object : OnQueryAllGiftsInfoCallback {
                override fun onGetAllGiftsInfo(mGiftInfoMap: Map<Int, List<GiftInfo>>, mTabInfoList: List<TabInfo>) {
                    // Keep at most 10 gifts for the panel
                    var count = 0
                    // Walks the map's lists in iteration order; the break leaves only the inner
                    // list, but once count reaches 10 every later gift is skipped too, so lists of
                    // 6 and 7 gifts give the first 6 plus 4 from the second.
                    for ((_, value) in mGiftInfoMap) {
                        for (info in value) {
                            if (count < 10) {
                                mGiftInfoActualList.add(info)
                                count++
                            } else {
                                break
                            }
                        }
                    }
                    transItems()
                }

                // On failure mGiftItems is left as it was.
                override fun onFail(code: Int, msg: String) {}
            })
            mBalanceServiceInterface!!.queryTBalance(QueryTBalanceReq(), object : QueryTBalanceCallback {
                override fun onGetBalance(mQueryTBalanceRsp: QueryTBalanceRsp) {
                    mBalance = mQueryTBalanceRsp.mBalance
                }

                override fun onFail(code: Int, msg: String) {
                    MiniSDK.getService(ToastInterface::class.java).showToast("查询余额失败")
                    mBalance = 0
                }
            })
        }
    }

    override fun onEnterRoomFailed() {}
    private fun transItems() {
        mGiftItems = arrayOfNulls(mGiftInfoActualList.size)
        val len = mGiftInfoActualList.size
        for (i in 0 until len) {
            // A gift named "Rose" priced 10 gives "Rose : 10" followed by the literal coin suffix.
            val item = mGiftInfoActualList[i].mGiftName + " : " + mGiftInfoActualList[i].mPrice + "金币"
            mGiftItems!![i] = item
        }
    }

    private fun showGiftPanel() {
        if (mGiftItems == null) {
            MiniSDK.getService(ToastInterface::class.java).showToast("gift items is null")
            return
        }
        // The title shows mBalance as it stands when the panel opens; a later reply does not
        // refresh a dialog that is already open.
        val title = "选择礼物 " + "余额 : " + mBalance
        // The clicked index selects the label, and the same index selects the GiftInfo, because
        // transItems built the labels in list order.
        mBuilder = AlertDialog.Builder(mContext).setTitle(title).setItems(mGiftItems) { dialog, which ->
            sendGift(mGiftInfoActualList[which])
            dialog.dismiss()
        }
        val dialog = if (mBuilder == null) null else mBuilder!!.create()
        if (dialog != null) {
            val window = dialog.window
            // Anchors the dialog to the bottom of the screen.
            window?.setGravity(Gravity.BOTTOM)
        }
        dialog?.show()
    }

    private fun sendGift(giftInfo: GiftInfo) {
        // When the balance check fails the user gets a toast and no request is sent.
        if (!checkBalance(giftInfo)) {
            MiniSDK.getService(ToastInterface::class.java).showToast("余额不足，请充值")
            return
        }
        MiniSDK.getService(ToastInterface::class.java).showToast("送礼物测试中", 2)
        val message = GiftMessage()
        // Both the anchor id and the play uid take the anchor's uid, and the room and sub-room ids
        // both take the room id.
        message.mAnchorId = mRoomServiceInterface!!.liveInfo.anchorInfo.uid
        message.mPlayUid = mRoomServiceInterface!!.liveInfo.anchorInfo.uid
        message.mRoomId = mRoomServiceInterface!!.liveInfo.roomInfo.roomId
        message.mSubRoomId = mRoomServiceInterface!!.liveInfo.roomInfo.roomId
        message.mGiftType = giftInfo.mGiftType
        message.mGiftId = giftInfo.mGiftId
        // Sends exactly one unit as a single combo with sequence 0.
        message.mGiftNum = 1
        message.mComboCount = 1
        message.mComboSeq = 0
        message.mFromType = 0
        // Every callback except onPresentGift does nothing, so a failed send leaves mBalance
        // unchanged.
        mGiftServiceInterface!!.presentGift(message, object : OnPresentGiftCallback {
            override fun onSuccess() {}
            override fun onPresentGift(len: GiftMessage) {
                // The response's mBalance is the remaining balance; it replaces the local one, then is clamped at 0.
                mBalance = len.mBalance
                if (mBalance <= 0) {
                    mBalance = 0
                }
            }

            override fun onPresentGiftFail(message: GiftMessage) {}
            override fun onFail(code: Int, msg: String) {}
        })
    }

    private fun checkBalance(info: GiftInfo?): Boolean {
        // The price must be strictly below the balance: with mBalance 100, a price of 99 passes
        // but a price of 100 fails, and a zero balance fails for every gift.
        return mBalance > 0 && info != null && info.mPrice < mBalance
    }

    override fun destroy() {
        // Drops the activity reference that was kept for building dialogs.
        mContext = null
    }

    init {
        // This init block is declared last, so it runs after every property initializer; it
        // assigns mGift and mContext, which have none, and root must be non-null and hold
        // R.id.gift.
        mGift = root!!.findViewById(R.id.gift)
        activity.registerListener(this)
        mContext = activity
    }
}
