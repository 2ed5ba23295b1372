/*
 * Runs anchor-side link mic in a debug live room. Once the room is entered, it wires the room's
 * link-mic service and lets the anchor open a link and type a peer anchor id, then pairs the two
 * anchors through an HTTP request. The link-mic listener, the switch callback and the HTTP result
 * all end in fixPKLayoutParams. That method either splits the screen between the anchor view and
 * the link-mic view or restores the full-screen anchor view. The services are set only in
 * onAnchorEnterRoom, so the link button gets its click handler only then.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.AnchorLiveRoomActivity
import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.falco.base.libapi.http.HttpInterface
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.falco.utils.UIUtil
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLocationInfoNative
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicStatusInfoNative
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicSwitchCallback
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicUserNative
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicChangeListener
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicServiceInterface
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class AnchorLinkMicModule(activity: AnchorLiveRoomActivity, root: ViewGroup) :
    OnAnchorEnterRoomListener {

    private lateinit var mToast: ToastInterface
    private val mHttp: HttpInterface
    private val mAnchorRoot: ViewGroup
    private val mLinkMic: Button
    private val mCloseLinkMicButton: Button
    private var mRoomServiceInterface: RoomServiceInterface? = null
    private var mLinkMicServiceInterface: LinkMicServiceInterface? = null
    private var mDialog: AlertDialog? = null
    private val mLinkMicRoot: ViewGroup
    private var mContext: Context? = activity
    /**
     * Records whether the split PK layout is applied, so fixPKLayoutParams acts only when the
     * state really changes.
     */
    private var mIsPKMode = false

    /**
     * Used by openLinkMic and by the close button and the dialog's cancel button. A successful
     * close also restores the full-screen layout.
     */
    private val mCallback = object : LinkMicSwitchCallback {
        override fun onOpenLinkMicSuccess() {
            mToast.showToast("连麦开启成功", 2)
        }

        override fun onOpenLinkMicError(code: Int, msg: String) {
        }

        override fun onCloseLinkMicSuccess() {
            mToast.showToast("连麦关闭成功", 2)
            fixPKLayoutParams(false)
        }

        override fun onCloseLinkMicError(code: Int, msg: String) {
            mToast.showToast("关闭连麦失败，msg = $msg")
        }
    }

    init {
        mLinkMic = root.findViewById(R.id.link_mic)
        activity.registerListener(this)
        mLinkMicRoot = root.findViewById(R.id.linkMic_video_view)
        mAnchorRoot = root.findViewById(R.id.anchor_video_view)
        mCloseLinkMicButton = root.findViewById(R.id.close_linkMic)
        mToast = MiniSDK.getService(ToastInterface::class.java)
        mHttp = MiniSDK.getService(HttpInterface::class.java)

        // Uses a safe call because the service is null until a room is entered; a tap before that
        // only reports the click.
        mCloseLinkMicButton.setOnClickListener {
            mLinkMicServiceInterface?.closeLinkMic(mCallback)
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    override fun onAnchorEnterRoom(roomSession: RoomSession?) {
        // Throws if roomSession is null. Both services must be set here before the link button can
        // be used.
        mRoomServiceInterface = roomSession!!.getService(RoomServiceInterface::class.java)
        mLinkMicServiceInterface = roomSession!!.getService(LinkMicServiceInterface::class.java)

        mLinkMicServiceInterface!!.addLinkMicListener(object : LinkMicChangeListener {
            override fun updateLocationInfo(
                isFirstRequest: Boolean,
                locationInfo: LinkMicLocationInfoNative
            ) {
            }

            override fun updateLinkMicStatusInfo(
                isFirstRequest: Boolean,
                statusInfo: LinkMicStatusInfoNative
            ) {

            }

            override fun onUserUnlink(linkMicType: Int, userList: List<LinkMicUserNative>) {
                fixPKLayoutParams(false)
                mToast.showToast("连麦匹配结束", 2)
            }

            // Can fire together with the HTTP success path. The mIsPKMode guard turns the second
            // layout call into a no-op, and the pairing dialog is dismissed if it is still
            // showing.
            override fun onUserLinking(linkMicType: Int, userList: List<LinkMicUserNative>) {
                fixPKLayoutParams(true)
                mToast.showToast("连麦匹配成功", 2)
                if (mDialog != null && mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
            }
        })

        // Requests the current link-mic state for this room's own anchor uid.
        mLinkMicServiceInterface!!.requestLinkMicState(mRoomServiceInterface!!.getLiveInfo().anchorInfo.uid)
        mLinkMic.visibility = View.VISIBLE
        // Each tap opens link mic and then shows the pairing dialog.
        mLinkMic.setOnClickListener {
            linkMicWaiting()
            showDialog()
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    private fun linkMicWaiting() {
        // The link-mic view is passed in as the container before openLinkMic is called.
        mLinkMicServiceInterface!!.setLinkMicContainerView(mLinkMicRoot)
        mLinkMicServiceInterface!!.openLinkMic(0, mCallback)
    }

    private fun showDialog() {
        // The dialog is built once and reused, so the id typed last time stays in the field.
        if (mDialog == null) {
            val editText = EditText(mContext)
            editText.hint = "输入连麦配对主播id"
            mDialog = AlertDialog.Builder(mContext)
                .setTitle("连麦配对中...")
                .setView(editText)
                .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                    editText.text.toString().toLongOrNull()?.let { startLinkMic(it) }
                    // The dialog is dismissed even when the input is not a number. For text such
                    // as "abc", toLongOrNull gives null, so no pairing request is sent and the
                    // link opened by the tap stays open.
                    dialog.dismiss()
                }
                .setNegativeButton("取消", { dialog: DialogInterface, which: Int ->
                    mLinkMicServiceInterface!!.closeLinkMic(mCallback)
                    // Cancelling closes the link that the button tap opened.
                    dialog.dismiss()
                })
                .create()
        }
        mDialog!!.show()
    }

    private fun startLinkMic(anchorId: Long) {
        try {
            val uid = mRoomServiceInterface!!.liveInfo.anchorInfo.uid
            // Worked example: with own uid 1001 and entered id 2002, the URL ends in
            // anchor_uid1=1001&anchor_uid2=2002&op=1.
            val url = String.format(LINK_MIC_URL, uid, anchorId)
            // retCode 0 shows toast type 2 and applies the split layout. Any other code shows type
            // 1 and asks for the full layout, which changes nothing when not in PK mode.
            mHttp.get(url) { retCode, _ ->
                mToast.showToast("连麦结果 retCode = $retCode", if (retCode == 0) 2 else 1)
                fixPKLayoutParams(retCode == 0)
            }
        } catch (e: Exception) {
            // If building or sending the request throws, the link is closed with no callback, so
            // no toast or layout change follows.
            mLinkMicServiceInterface?.closeLinkMic(null)
        }
    }

    // In PK mode the anchor and link-mic views share the screen side by side
    private fun fixPKLayoutParams(isOpen: Boolean) {
        // Worked example: on a 1080 px wide screen, each view gets 540 px width and 777 px height
        // (540 × 1.44 = 777.6, truncated by toInt). The halving is integer division, so a 1081 px
        // screen also gives 540.
        if (isOpen && !mIsPKMode) {
            mIsPKMode = true

            val anchorParams = mAnchorRoot.layoutParams as ViewGroup.MarginLayoutParams
            anchorParams.width = UIUtil.getScreenWidth(mContext) / 2
            anchorParams.height = (UIUtil.getScreenWidth(mContext) / 2 * 1.44).toInt()
            anchorParams.topMargin = UIUtil.dp2px(mContext, 150f)
            mAnchorRoot.layoutParams = anchorParams

            // This cast requires the link-mic view's parent to be a RelativeLayout.
            // ALIGN_PARENT_END places the view on the end half, beside the anchor view.
            val linkMicParams = mLinkMicRoot.layoutParams as RelativeLayout.LayoutParams
            linkMicParams.width = UIUtil.getScreenWidth(mContext) / 2
            linkMicParams.height = (UIUtil.getScreenWidth(mContext) / 2 * 1.44).toInt()
            linkMicParams.topMargin = UIUtil.dp2px(mContext, 150f)
            linkMicParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            mLinkMicRoot.layoutParams = linkMicParams
            mLinkMicRoot.visibility = View.VISIBLE
            mCloseLinkMicButton.visibility = View.VISIBLE

            val closeButtonParams = mCloseLinkMicButton.layoutParams as RelativeLayout.LayoutParams
            // Places the close button 28 dp below the bottom edge of the two equal-height views.
            closeButtonParams.topMargin =
                UIUtil.dp2px(mContext, 150f) + (UIUtil.getScreenWidth(mContext) / 2 * 1.44).toInt() + UIUtil.dp2px(
                    mContext,
                    28f
                )
            closeButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            mCloseLinkMicButton.layoutParams = closeButtonParams

        } else if (!isOpen && mIsPKMode) {
            mIsPKMode = false

            // Only the anchor view is resized back. The link-mic view keeps its split-size params
            // and is just hidden, and the next open sets them again.
            val anchorParams = mAnchorRoot.layoutParams as ViewGroup.MarginLayoutParams
            anchorParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            anchorParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            anchorParams.topMargin = 0
            mAnchorRoot.layoutParams = anchorParams

            mLinkMicRoot.visibility = View.GONE
            mCloseLinkMicButton.visibility = View.GONE
        }
    }

    override fun destroy() {
        mContext = null
        mDialog = null
        mIsPKMode = false

        // Passes no callback, so mCallback's toasts and layout restore do not run during teardown.
        mLinkMicServiceInterface?.closeLinkMic(null)
    }

    companion object {
        private const val TAG = "AnchorLinkMicInfo"
        /**
         * Template that startLinkMic fills with the own anchor uid first and the peer anchor id
         * second.
         */
        private const val LINK_MIC_URL =
            "https://test.linkmic-demo.example/cgi-bin/general/demo/linkmic/apply_anchor?anchor_uid1=%d&anchor_uid2=%d&op=1"
    }
}
