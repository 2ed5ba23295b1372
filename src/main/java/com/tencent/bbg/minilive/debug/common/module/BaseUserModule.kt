/*
 * Shows a room's audience count label, a hidden paged audience list panel and, for room admins, a
 * moderation dialog for users in that list. The constructor inflates the panel and adapter, and
 * onEnterRoomSuccess then pulls the audience, room and supervision services from the RoomSession.
 * It also wires the count label and the scroll paging, fetches the first count and registers for
 * user-number changes. Opening the panel checks login, asks the server asynchronously whether the
 * viewer is an admin and loads pages into the adapter. Most handlers dereference the services with
 * !!, so onEnterRoomSuccess must succeed before the panel or the dialog is used.
 */
package com.tencent.bbg.minilive.debug.common.module

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.common.adapter.AudiencePanListAdapter
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.roomaudienceservice_interface.ICallback
import com.tencent.ilivesdk.roomaudienceservice_interface.RoomAudienceServiceInterface
import com.tencent.ilivesdk.roomaudienceservice_interface.UserServer
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.supervisionservice_interface.BanChatInterface
import com.tencent.ilivesdk.supervisionservice_interface.KickOutRoomInterface
import com.tencent.ilivesdk.supervisionservice_interface.RoomAdminInterface
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * Both arguments must be non-null, because init dereferences root with !! and the activity becomes
 * the context for the layout manager, the adapter and the dialog.
 */
open class BaseUserModule(activity: Activity?, root: ViewGroup?) {

    /**
     * Holds the formatted audience count; userNumberOnText reads this text back to compare against
     * incoming counts.
     */
    private val mAudienceNumber: TextView
    private val mListPanView: ViewGroup?
    private val mRecycleView: RecyclerView
    private val mAdapter: AudiencePanListAdapter?

    private var mContext: Context? = activity
    private var mService: RoomAudienceServiceInterface? = null
    /**
     * Kept after creation so onAdminHandleCommon can dismiss it if admin rights are revoked while
     * it is open.
     */
    private var mAdminDialog: AlertDialog? = null
    internal val mToast: ToastInterface
    private var mRoomServiceInterface: RoomServiceInterface? = null
    private var mSupervisionServiceInterface: SupervisionServiceInterface? = null

    /**
     * 本场直播间主播UID
     */
    internal var mAnchorUid: Long = 0

    /**
     * 当前用户UIN, 只有已经登录的用户才可能去获取当前用户是否是管理员
     */
    private var mAudienceUin: Long = 0

    /**
     * 当前用户是否是管理员
     */
    private var mIsAdmin = false

    /**
     * Opens moderation only when the server has confirmed admin status and the tapped user is
     * neither the anchor nor the viewer. Because mIsAdmin is set asynchronously, a tap made before
     * the admin query returns does nothing.
     */
    private val mOnItemClickedListener = object : AudiencePanListAdapter.AudienceClickListener {
        override fun onUserClick(user: UserServer?) {
            if (mIsAdmin
                && !isAnchor(user)
                && !isMySelf(user)
            ) {
                showAdminDialog(user)
            }
        }
    }

    init {
        mAudienceNumber = root!!.findViewById(R.id.audience_number)
        // The panel is inflated with attachToRoot false and then added explicitly, so it is laid
        // out under root but starts hidden.
        mListPanView = LayoutInflater.from(root.context)
            .inflate(R.layout.room_audience_list_pan, root, false) as ViewGroup
        mListPanView?.visibility = View.GONE
        root.addView(mListPanView)
        mRecycleView = mListPanView!!.findViewById(R.id.recycle_view)
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mRecycleView.layoutManager = layoutManager
        mAdapter = AudiencePanListAdapter(mContext)
        mRecycleView.adapter = mAdapter

        mToast =
            MiniSDK.getService<ToastInterface>(ToastInterface::class.java)
    }

    /**
     * Subclasses return true when the current user is the anchor; this adds the grant-admin entry
     * to the dialog and enables handleSetAdmin.
     */
    open fun isAnchorSelf(): Boolean {
        return false
    }

    fun hideViewCommon() {
        hideListPanel()
    }

    private fun hideListPanel() {
        mListPanView?.visibility = View.GONE
        // Resetting the adapter clears the paging state, so the next time the panel opens it loads
        // from the adapter's reset page.
        mAdapter?.reset()

    }

    fun onEnterRoomSuccess(roomSession: RoomSession?) {
        mService =
            roomSession!!.getService(RoomAudienceServiceInterface::class.java)
        // If the audience service is missing, the label stays in its current state and nothing
        // else is wired.
        if (mService == null) {
            mToast.showToast("房间服务获取失败")
            return
        }
        mAudienceNumber.visibility = View.VISIBLE
        mAudienceNumber.setOnClickListener { view: View ->
            showUserListPanel(roomSession)
            EventCollector.getInstance()
                .onViewClicked(view)
        }
        mRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging triggers only when scrolling stops, the adapter has not reported the last
                // page and the last item is visible. For example, with 20 items the fetch happens
                // once position 19 is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!mAdapter!!.mFinished) {
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager?
                        if (layoutManager != null) {
                            val lastPosition = layoutManager.findLastVisibleItemPosition()
                            if (lastPosition >= mAdapter.itemCount - 1) {
                                queryNormalUserList(
                                    roomSession,
                                    mAdapter.mNextPage,
                                    true
                                )
                            }
                        }
                    }
                }
            }
        })

        mRoomServiceInterface = roomSession.getService(RoomServiceInterface::class.java)
        mSupervisionServiceInterface =
            roomSession.getService(SupervisionServiceInterface::class.java)
        // The anchor uid is cached here so that updateNumbers and the rank query can exclude or
        // address the anchor.
        mAnchorUid = mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid


        // Page 0 is fetched with showUserList false, so this call only updates the count label and
        // does not fill the list.
        queryNormalUserList(roomSession, 0, false)
        queryRankUserListAndUpdate(roomSession)
        registerUserChangeEvent(roomSession)
        mService!!.onEnterRoom()
    }

    /**
     * The result arrives asynchronously and simply overwrites mIsAdmin. A failure resets the flag
     * to false, so admin actions stay off until a later query succeeds.
     */
    private fun querySelfIsAdmin() {
        mSupervisionServiceInterface!!.getRoomAdminInterface().isAdmin(
            mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid,
            mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId,
            mAudienceUin,
            object : RoomAdminInterface.QueryIsAdminCallback {
                override fun onSuccess(uid: Long, isAdmin: Boolean) {
                    mIsAdmin = isAdmin
                }

                override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String?) {
                    mIsAdmin = false
                    mToast.showToast("查询管理员失败")
                }
            })
    }

    fun onAdminHandleCommon(isAdmin: Boolean) {
        //                隐藏管理员弹框，重置管理员状态
        if (!isAdmin) {
            // Revoking admin rights closes any open moderation dialog so its actions cannot be
            // applied afterwards.
            if (mAdminDialog != null && mAdminDialog!!.isShowing) {
                mAdminDialog!!.dismiss()
            }
        }
        mIsAdmin = isAdmin
    }

    // 仅已登录的非游客用户可查看观众列表，并查询自己是否为管理员
    private fun showUserListPanel(roomSession: RoomSession?) {
        val loginService =
            MiniSDK.getService<LoginServiceInterface>(LoginServiceInterface::class.java)
        if (loginService == null || loginService.loginInfo == null || loginService.isGuest) {
            mToast.showToast("请先登录", 1)
            return
        }
        if (mSupervisionServiceInterface == null) {
            mToast.showToast("监管服务获取失败")
            return
        }
        // mAudienceUin stays 0 until the panel is first opened, and isMySelf compares against it.
        mAudienceUin = loginService.loginInfo.uid
        querySelfIsAdmin()
        queryRankUserListAndUpdate(roomSession)
        // reset() runs before mNextPage is read, so the fetch below starts from the adapter's
        // post-reset page rather than continuing an earlier session.
        mAdapter!!.reset()
        mAdapter.setActionClickListener(mOnItemClickedListener)
        mListPanView!!.visibility = View.VISIBLE
        queryNormalUserList(roomSession, mAdapter.mNextPage, true)
    }

    private fun isMySelf(user: UserServer?): Boolean {
        // A null user is never treated as the viewer.
        return user != null && user.uin == mAudienceUin
    }

    private fun isAnchor(user: UserServer?): Boolean {
        // With a null user the right side is null and never equals the Long uid, so the check is
        // false.
        return mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid == user?.uin
    }

    private fun showAdminDialog(user: UserServer?) {
        // Dialog indices map to actions by position. When the user is not the anchor, index 3 is
        // the cancel entry, which still routes to handleSetAdmin, but that method does nothing
        // because isAnchorSelf is false.
        val mangerActions: Array<String> = if (isAnchorSelf()) {
            arrayOf(
                "禁言",
                "取消禁言",
                "移出直播间",
                "授予管理员",
                "取消"
            )
        } else {
            arrayOf(
                "禁言",
                "取消禁言",
                "移出直播间",
                "取消"
            )
        }
        // 弹框的操作绑定当前点击的用户，因此每次重新创建
        mAdminDialog = AlertDialog.Builder(mContext)
            .setTitle("管理操作")
            .setItems(mangerActions) { di: DialogInterface, i: Int ->
                when (i) {
                    0 -> handleBanChat(user!!.uin, true)
                    1 -> handleBanChat(user!!.uin, false)
                    2 -> handleRemoveOutUser(user!!.uin)
                    3 -> handleSetAdmin(user!!.uin)
                    else -> {
                    }
                }
                di.dismiss()
            }
            .create()
        mAdminDialog!!.show()
    }

    private fun handleSetAdmin(uin: Long) {
        // This repeats the anchor check, so index 3 in a non-anchor dialog makes no server call.
        if (isAnchorSelf()) {
            mSupervisionServiceInterface!!.getRoomAdminInterface().setAdmin(
                mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid,
                mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId,
                uin,
                object : RoomAdminInterface.SetAdminCallback {
                    override fun onSuccess(uid: Long, adminCount: Long) {
                        // A success callback whose uid differs from the requested one is reported
                        // as a failure.
                        if (uid == uin) {
                            mToast.showToast(
                                "授予管理员成功",
                                2
                            )
                        } else {
                            mToast.showToast("授予管理员失败!!")
                        }
                    }

                    override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String?) {
                        mToast.showToast("授予管理员失败， errMsg = $errMsg")
                    }
                })
        }
    }

    private fun handleRemoveOutUser(uin: Long) {
        // The anchor uid and room id are read from the live info on each call rather than from the
        // cached mAnchorUid.
        val anchorUid = mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid
        val roomId = mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId
        mSupervisionServiceInterface!!.getKickOutRoomInterface().kickOutUser(
            anchorUid,
            roomId,
            uin,
            4,
            object : KickOutRoomInterface.KickOutUserCallback {
                override fun onSuccess(uid: Long) {
                    mToast.showToast("已移出直播间", 2)
                }

                override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String?) {
                    mToast.showToast(errMsg)
                }
            })
    }

    private fun handleBanChat(userBanUid: Long, banChat: Boolean) {
        val anchorUid = mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid
        val roomId = mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId
        // The true/false flag from the dialog selects between banChat and cancelBanChat.
        if (banChat) {
            mSupervisionServiceInterface!!.getBanChatInterface().banChat(
                anchorUid,
                roomId,
                userBanUid,
                4,
                object : BanChatInterface.SetBanChatCallback {
                    override fun onSuccess(uid: Long) {
                        mToast.showToast("禁言成功", 2)
                    }

                    override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String?) {
                        mToast.showToast(errMsg)
                    }
                })
        } else {
            mSupervisionServiceInterface!!.getBanChatInterface().cancelBanChat(
                anchorUid,
                roomId,
                userBanUid,
                object : BanChatInterface.SetBanChatCallback {
                    override fun onSuccess(uid: Long) {
                        mToast.showToast("已解除禁言", 2)
                    }

                    override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String?) {
                        mToast.showToast(errMsg)
                    }
                })
        }
    }

    private fun registerUserChangeEvent(roomSession: RoomSession?) {
        // The listener receives this module so that it can push new totals back through
        // onUserNumChanged.
        mService!!.registerUserChangeEvent(UserNumChangeListener(roomSession, this))
    }

    private fun queryRankUserListAndUpdate(roomSession: RoomSession?) {
        mService!!.queryRankUserList(
            mAnchorUid,
            roomSession!!.roomId,
            object : ICallback {
                override fun onSuccess(list: List<UserServer>, finished: Boolean, totalNum: Int) {
                    // The count can only rise from this call. For example, a label of "3" with a
                    // 5-entry rank list becomes "5", but a larger label is left unchanged.
                    if (userNumberOnText < list.size) {
                        onUserNumChanged(list.size)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    Log.e(
                        TAG,
                        "errCode = $errCode, errMsg = $errMsg"
                    )
                }
            })
    }

    /**
     * Converts the displayed label back to a rough integer. A text ending in "w" reads as 10000,
     * so "1.2w" gives 10000, plain digits parse directly and anything unparsable gives 0.
     */
    private val userNumberOnText: Int
        get() {
            val text = mAudienceNumber.text.toString()
            if (text.endsWith("k")) {
                return 1000
            }
            if (text.endsWith("w")) {
                return 10000
            }
            return try {
                text.toInt()
            } catch (e: NumberFormatException) {
                0
            }
        }

    private fun queryNormalUserList(roomSession: RoomSession?, page: Int, showUserList: Boolean) {
        mService!!.queryUserList(
            roomSession!!.roomId,
            page,
            object : ICallback {
                override fun onSuccess(
                    list: MutableList<UserServer>,
                    finished: Boolean,
                    totalNum: Int
                ) {
                    // updateNumbers removes the anchor from the list before loadNextPage sees it,
                    // so the anchor is never added to the adapter.
                    updateNumbers(list, totalNum)
                    if (showUserList) {
                        loadNextPage(list, finished)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    Log.e(TAG, "errCode = $errCode, errMsg = $errMsg")
                }
            })
    }

    private fun loadNextPage(
        list: List<UserServer>,
        finished: Boolean
    ) {
        // removeAll followed by addAll de-duplicates users already in the data and moves them to
        // the end. For example, 20 items plus a page of 20 that holds 3 repeats leaves 17, then
        // 37, and reports 17 insertions at position 20.
        mAdapter?.apply {
            val oldCount = getData()?.size ?: 0
            getData()?.removeAll(list)
            getData()?.addAll(list)
            val newCount = getData()?.size ?: 0
            notifyItemRangeInserted(oldCount, newCount - oldCount)
            mFinished = finished
            // The page counter advances only while more pages remain, so once the last page has
            // arrived a further scroll fetch is blocked by mFinished.
            if (!finished) {
                mNextPage = mNextPage + 1
            }
        }
    }

    private fun updateNumbers(list: MutableList<UserServer>, totalNum: Int) {
        var totalNumbers = totalNum
        var foundAnchor: UserServer? = null
        // Only the first entry matching the anchor is counted and removed. For example, a total of
        // 8 with the anchor present becomes 7.
        for (userServer in list) {
            if (userServer.uin == mAnchorUid) {
                totalNumbers = totalNumbers - 1
                foundAnchor = userServer
                break
            }
        }
        if (foundAnchor != null) {
            list.remove(foundAnchor)
        }
        // A total of zero or less leaves the label unchanged.
        if (totalNumbers > 0) {
            onUserNumChanged(totalNumbers)
        }
    }

    internal fun onUserNumChanged(totalNum: Int) {
        // Below 10000 the count is shown exactly. Up to 1000000 it uses one decimal of tens of
        // thousands, so 12345 becomes "1.2w", and up to 10000000 it uses none, so 1500000 becomes
        // "150w". Anything larger is capped at "999w+".
        if (totalNum < 10000) {
            mAudienceNumber.text = totalNum.toString()
        } else if (totalNum < 1000000) {
            mAudienceNumber.text = String.format(
                "%1$.1fw",
                totalNum / 10000.0f
            )
        } else if (totalNum < 10000000) {
            mAudienceNumber.text = String.format(
                "%1$.0fw",
                totalNum / 10000.0f
            )
        } else {
            mAudienceNumber.text = "999w+"
        }
    }

    fun onEnterFailed() {
        mAudienceNumber.visibility = View.GONE
    }

    fun destroyCommon() {
        // Clears only the context and dialog references; the services, adapter and listeners stay
        // attached.
        mContext = null
        mAdminDialog = null
    }

    companion object {
        private const val TAG = "BaseUserInfo"
    }
}
