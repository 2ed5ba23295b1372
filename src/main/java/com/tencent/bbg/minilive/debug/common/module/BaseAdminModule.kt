/*
 * Builds a hidden admin panel inside a given root view and, once the room is entered, shows or
 * hides an admin button based on the login state and an admin-status query. Opening the panel
 * clears one shared list and fills it through a chain of three async queries: admins, then
 * chat-ban history, then kick-out history. Each query adds a header entry with a negative type
 * before its results, and the last step hands the whole list to the adapter. Tapping an entry
 * routes by its type to a confirmation dialog that revokes admin rights, a chat ban or a kick-out
 * through the supervision service. onEnterRoomSuccess must run first, because the panel queries
 * and revocations force-unwrap the services it stores.
 */
package com.tencent.bbg.minilive.debug.common.module

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.common.adapter.AdminPanelAdapter
import com.tencent.bbg.minilive.debug.common.util.SimpleRoomUser
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.supervisionservice_interface.BanChatInterface
import com.tencent.ilivesdk.supervisionservice_interface.KickOutRoomInterface
import com.tencent.ilivesdk.supervisionservice_interface.RoomAdminInterface
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceInterface
import com.tencent.ilivesdk.supervisionservice_interface.model.PunishedUserInfo
import com.tencent.ilivesdk.supervisionservice_interface.model.RoomAdminList
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * Root must be non-null, or construction throws. The activity becomes mContext, which the dialogs
 * and the layout manager use.
 */
open class BaseAdminModule(activity: Activity?, root: ViewGroup?) {
    private var mContext: Context? = null
    private var mSupervisionServiceInterface: SupervisionServiceInterface? = null
    private var mRoomServiceInterface: RoomServiceInterface? = null
    /**
     * Property initializers run before the init block, so this lookup happens before the panel is
     * inflated.
     */
    private val mAdmin: Button = root!!.findViewById(R.id.audience_admin)
    /**
     * Assigned once in init; starts GONE and is added to root there.
     */
    private val mContainerPanel: ViewGroup?
    /** 管理员操作相关 */
    private val mRecycleView: RecyclerView
    private val mAdapter: AdminPanelAdapter?
    private val mRoomUserInfoList: MutableList<SimpleRoomUser>
    /**
     * Stays false until the admin query callback or onAdminHandleCommon sets it; showAdminPanel
     * and two of the revoke handlers check it.
     */
    private var isAdmin = false
    /**
     * The types match those set when building entries: 1 for admins, 2 for chat-banned users, 3
     * for kicked users. Header entries (-1, -2, -3) and any other type fall through and do
     * nothing.
     */
    private val mAdListener: AdminPanelAdapter.AdminClickListener = object : AdminPanelAdapter.AdminClickListener {
        override fun onClickAction(user: SimpleRoomUser?) {
            if (user == null) {
                return
            }
            when (user.type) {
                1 -> handleAdminClick(user)
                2 -> handleChatClick(user)
                3 -> handleKickOutClick(user)
            }
        }
    }
    internal val mToast: ToastInterface = MiniSDK.getService(ToastInterface::class.java)

    fun hideViewCommon() {
        hideAdminPanel()
    }

    /**
     * Subclasses override this. Only a true result permits revoking admin rights; the other
     * actions also accept isAdmin.
     */
    open fun isAnchorSelf(): Boolean {
        return false
    }

    /**
     * Resets the adapter but not mRoomUserInfoList; the list is cleared on the next
     * showAdminPanel.
     */
    internal fun hideAdminPanel() {
        if (mContainerPanel != null) {
            mContainerPanel.setVisibility(View.GONE)
        }
        if (mAdapter != null) {
            mAdapter.reset()
        }
    }

    /**
     * roomSession is force-unwrapped; both services are kept for every later query and revocation.
     */
    fun onEnterRoomSuccess(roomSession: RoomSession?) {
        mSupervisionServiceInterface =
            roomSession!!.getService(SupervisionServiceInterface::class.java)
        mRoomServiceInterface = roomSession.getService(RoomServiceInterface::class.java)

        val loginServiceInterface =
            MiniSDK.getService(LoginServiceInterface::class.java)
        // With no login service, no login info or a guest login, the button stays hidden and no
        // click listener is set.
        if (loginServiceInterface == null || loginServiceInterface.getLoginInfo() == null || loginServiceInterface.isGuest()) {
            mAdmin.setVisibility(View.GONE)
            return
        }

        val uid = loginServiceInterface.getLoginInfo().uid

        //查询当前用户是否是房管, 房管显示设置按钮
        if (mSupervisionServiceInterface == null) {
            mAdmin.setVisibility(View.GONE)
            return
        }

        // Asks whether the current uid is an admin of this anchor's room. The live info comes from
        // mRoomServiceInterface, which must be non-null here.
        mSupervisionServiceInterface!!.getRoomAdminInterface().isAdmin(
            mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid,
            mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId,
            uid,
            object : RoomAdminInterface.QueryIsAdminCallback {
                // The button becomes visible on any successful reply; showAdminPanel later uses
                // the stored flag to refuse non-admins.
                override fun onSuccess(userUid: Long, isAdmin: Boolean) {
                    mAdmin.setVisibility(View.VISIBLE)
                    this@BaseAdminModule.isAdmin = isAdmin
                }

                override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String) {
                    mAdmin.setVisibility(View.GONE)
                    this@BaseAdminModule.isAdmin = false
                }
            })
        // Set right after the async query is sent, so it exists whether the query succeeds or
        // fails; the click is also reported to EventCollector.
        mAdmin.setOnClickListener(View.OnClickListener { view ->
            showAdminPanel()
            EventCollector.getInstance().onViewClicked(view)
        })
    }

    private fun handleKickOutClick(user: SimpleRoomUser) {
        // Non-anchor, non-admin users get no dialog and no message.
        if (isAnchorSelf() || isAdmin) {
            // Relies on mContext; after destroyCommon it is null.
            val dailog: AlertDialog = AlertDialog.Builder(
                mContext
            ).setTitle("取消踢人").setPositiveButton(
                "确定"
            ) { dialog, which ->
                cancelKickOut(user)
                dialog.dismiss()
            }.setNegativeButton(
                "取消"
            ) { dialog, which -> dialog.dismiss() }.create()
            dailog.show()
        }
    }

    private fun cancelKickOut(user: SimpleRoomUser) {
        // The outcome is handled by CancelKickOutCallback, which receives the user and this
        // module.
        mSupervisionServiceInterface!!.getKickOutRoomInterface().cancelKickOutUser(
            mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid,
            mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId,
            user.uid,
            CancelKickOutCallback(user, this))
    }

    private fun handleChatClick(user: SimpleRoomUser) {
        // Same gate as kick-out: the anchor or an admin may lift a chat ban.
        if (isAnchorSelf() || isAdmin) {
            val dailog: AlertDialog = AlertDialog.Builder(
                mContext
            ).setTitle("取消此人禁言").setPositiveButton(
                "确定"
            ) { dialog, which ->
                cancelBanChat(user)
                dialog.dismiss()
            }.setNegativeButton(
                "取消"
            ) { dialog, which -> dialog.dismiss() }.create()
            dailog.show()
        }
    }

    /**
     * The outcome goes to CancelBanChatCallback with the user and this module.
     */
    private fun cancelBanChat(user: SimpleRoomUser) {
        mSupervisionServiceInterface!!.getBanChatInterface().cancelBanChat(
            mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid,
            mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId,
            user.uid,
            CancelBanChatCallback(user, this))
    }

    private fun handleAdminClick(user: SimpleRoomUser) {
        // Only the anchor may revoke another admin; admins get no dialog.
        if (isAnchorSelf()) {
            val dailog: AlertDialog = AlertDialog.Builder(
                mContext
            ).setTitle("取消此人管理员").setPositiveButton(
                "确定"
            ) { dialog, which ->
                cancelAdmin(user)
                dialog.dismiss()
            }.setNegativeButton(
                "取消"
            ) { dialog, which -> dialog.dismiss() }.create()
            dailog.show()
        }
    }

    private fun cancelAdmin(user: SimpleRoomUser) {
        mSupervisionServiceInterface!!.getRoomAdminInterface().cancelAdmin(
            mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid,
            mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId,
            user.uid,
            object : RoomAdminInterface.SetAdminCallback {
                override fun onSuccess(targetUserUid: Long, max: Long) {
                    // A success reply for a different uid is reported as a failure, and the panel
                    // stays open.
                    if (targetUserUid == user.uid) {
                        hideAdminPanel()
                        mToast.showToast("取消房管成功!", 2)
                    } else {
                        mToast.showToast("取消房管失败!", 1)
                    }
                }

                override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String) {
                    mToast.showToast("取消房管失败!", 1)
                }
            })
    }

    private fun showAdminPanel() {
        // Shows a message and leaves the panel hidden if the user is neither admin nor anchor.
        if (!isAdmin && !isAnchorSelf()) {
            mToast.showToast("你不是管理员，无法操作")
            return
        }
        mContainerPanel!!.setVisibility(View.VISIBLE)
        // Clearing the list and resetting the adapter before the chain starts prevents entries
        // from a previous opening being added twice.
        mRoomUserInfoList.clear()
        mAdapter!!.reset()
        // Starts the chain. For example, with 2 admins, no bans and 1 kick, the adapter gets [-1,
        // 1, 1, -2, -3, 3].
        queryAdminList()
    }

    private fun queryKickOutHistoryList() {
        val mAnchorId: Long =
            mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid
        val mRoomId: Long =
            mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId
        // The header is added before the request, so it stays in place even when the query fails.
        mRoomUserInfoList.add(SimpleRoomUser(-3))
        mSupervisionServiceInterface!!.getKickOutRoomInterface().queryKickOutHistory(
            mAnchorId, mRoomId, 0, 100, object : KickOutRoomInterface.QueryKickOutHistoryCallback {
                override fun onSuccess(userList: List<PunishedUserInfo>?, sum: Int, isEnd: Boolean) {
                    if (userList != null && userList.size > 0) {
                        for (kickOutMemberInfo in userList) {
                            // Entries without userInfo are skipped, so the list can be shorter
                            // than userList.
                            if (kickOutMemberInfo.userInfo != null) {
                                val user = SimpleRoomUser(3)
                                user.uid = kickOutMemberInfo.userInfo.uid
                                user.headUrl = kickOutMemberInfo.userInfo.headUrl
                                user.nickname = kickOutMemberInfo.userInfo.nick
                                mRoomUserInfoList.add(user)
                            }
                        }
                    }
                    // The last step of the chain: the adapter receives the list on both success
                    // and failure.
                    handleAllList(mRoomUserInfoList)
                }

                override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String) {
                    mToast.showToast("查询踢人列表失败, err = $errMsg")
                    handleAllList(mRoomUserInfoList)
                }
            })
    }

    private fun handleAllList(roomUserInfoList: MutableList<SimpleRoomUser>) {
        // Passes the shared mutable list itself, not a copy.
        mAdapter!!.setData(roomUserInfoList)
    }

    private fun queryBanChatHistoryList() {
        val mAnchorId: Long =
            mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid
        val mRoomId: Long =
            mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId
        // The ban header follows the admin entries, because this runs only after the admin query
        // has answered.
        mRoomUserInfoList.add(SimpleRoomUser(-2))
        mSupervisionServiceInterface!!.getBanChatInterface().queryBanedHistory(
            mAnchorId, mRoomId, 0, 100, object : BanChatInterface.QueryBanedHistoryCallback {
                override fun onSuccess(userList: List<PunishedUserInfo>?, sum: Int, isEnd: Boolean) {
                    if (userList != null && userList.size > 0) {
                        for (banMemberInfo in userList) {
                            if (banMemberInfo.userInfo != null) {
                                val user = SimpleRoomUser(2)
                                user.uid = banMemberInfo.userInfo.uid
                                user.headUrl = banMemberInfo.userInfo.headUrl
                                user.nickname = banMemberInfo.userInfo.nick
                                mRoomUserInfoList.add(user)
                            }
                        }
                    }
                    // Moves on to kick-out history whatever the outcome, so one failed query
                    // doesn't stop the panel from filling.
                    queryKickOutHistoryList()
                }

                override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String) {
                    mToast.showToast("查询禁言列表失败, err = $errMsg")
                    queryKickOutHistoryList()
                }
            })
    }

    private fun queryAdminList() {
        val mAnchorId: Long =
            mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid
        val mRoomId: Long =
            mRoomServiceInterface!!.getLiveInfo().roomInfo.roomId
        // The first header; the panel always has at least the three headers once the chain ends.
        mRoomUserInfoList.add(SimpleRoomUser(-1))
        mSupervisionServiceInterface!!.getRoomAdminInterface().queryAllAdminList(
            mAnchorId,
            mRoomId, object : RoomAdminInterface.QueryAdminListCallback {
                override fun onSuccess(adminList: RoomAdminList?) {
                    if (adminList != null && adminList.adminInfoList != null) {
                        for (adminMemberInfo in adminList.adminInfoList) {
                            if (adminMemberInfo.userInfo != null) {
                                val user = SimpleRoomUser(1)
                                // Only admin entries carry the in-room flag; ban and kick entries
                                // leave it unset.
                                user.inRoom = adminMemberInfo.isInRoom
                                user.uid = adminMemberInfo.userInfo.uid
                                user.headUrl = adminMemberInfo.userInfo.headUrl
                                user.nickname = adminMemberInfo.userInfo.nick
                                mRoomUserInfoList.add(user)
                            }
                        }
                    }
                    // Chains on, so the bans follow the admins in the list.
                    queryBanChatHistoryList()
                }

                override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String) {
                    mToast.showToast("查询管理员列表失败, err = $errMsg")
                    queryBanChatHistoryList()
                }
            })
    }

    fun onEnterRoomFailed() {}
    /**
     * Sets the button visible when admin rights are granted but doesn't hide it when they are
     * revoked; the flag change then makes showAdminPanel refuse.
     */
    fun onAdminHandleCommon(isAdmin: Boolean) {
        if (isAdmin) {
            mToast.showToast("你已被任命为管理员，可点击观众头像或昵称进行秩序管理。", 2)
            mAdmin.setVisibility(View.VISIBLE)
        } else {
            mToast.showToast("你已被取消管理员资格", 1)
        }
        this.isAdmin = isAdmin
    }


    fun destroyCommon() {
        // Only drops the context; dialogs opened afterwards get a null context.
        mContext = null
    }

    /**
     * Runs after the field initializers, so mAdmin is already found. The panel is inflated without
     * attaching to root so its layout params come from root, then it is added explicitly while
     * hidden.
     */
    init {
        mContext = activity
        val inflater: LayoutInflater = LayoutInflater.from(root!!.getContext())
        mContainerPanel =
            inflater.inflate(R.layout.admin_list_panel, root, false) as ViewGroup
        mContainerPanel.setVisibility(View.GONE)
        root!!.addView(mContainerPanel)
        mRecycleView = mContainerPanel.findViewById(R.id.recycle_view)
        // Vertical list, not reversed.
        mRecycleView.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))
        mAdapter = AdminPanelAdapter(mContext)
        // The listener is wired before the adapter is set on the view, so every entry tap reaches
        // mAdListener.
        mAdapter.setAdminClickListener(mAdListener)
        mRecycleView.setAdapter(mAdapter)
        mRoomUserInfoList = ArrayList()
    }
}
