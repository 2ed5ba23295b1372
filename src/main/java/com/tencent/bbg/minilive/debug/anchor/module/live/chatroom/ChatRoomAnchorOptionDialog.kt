/*
 * Shows the chat room anchor's options in a bottom dialog with two tabs: a list of pending
 * requests to join the mic, which the anchor can agree to or refuse, and an invite pane that takes
 * a numeric user id. setAnchorOptionAdapter must be called before the view is created, because
 * initView reads the image loader from it and initData requests the first page through it.
 * setSelectTab also only takes effect before creation. Clicks on close, settings, agree and refuse
 * go to the AnchorOptionListener. A request row leaves the list only when that listener's callback
 * reports success.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.common.BaseBottomDialog
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.falco.utils.KeyboardUtil
import com.tencent.falco.utils.UIUtil
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.ilivesdk.chatroombizserviceinterface.SimpleCommonChatCallback
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

class ChatRoomAnchorOptionDialog : BaseBottomDialog(), View.OnClickListener {

    enum class OptionTabIndex {
        INDEX_TAB_APPLY_LIST,
        INDEX_TAB_INVITE
    }

    companion object {
        /**
         * Sent as pageNum on each apply-list request; this dialog requests only the page starting
         * at index 0.
         */
        private val PAGE_NUM = 15
    }

    private lateinit var tvCloseChatRoom: TextView
    private lateinit var tvSetting: TextView
    private lateinit var tvApplyListTab: TextView
    private var applyListContainer: FrameLayout? = null
    private lateinit var lvApplyList: ListView
    private var tvListEmpty: TextView? = null

    private var applyListAdapter: ApplyListAdapter? = null
    private lateinit var tvInviteTab: TextView
    private var inviteContainer: RelativeLayout? = null
    private lateinit var etUserIdInput: EditText
    private lateinit var tvInvite: TextView


    private var optionAdapter: AnchorOptionDialogAdapter? = null
    private var optionListener: AnchorOptionListener? = null
    private var containerView: View? = null
    /**
     * initView reads this to choose the tab shown first, and selectTab rewrites it on each tab
     * click.
     */
    private var currentTabIndex: OptionTabIndex = OptionTabIndex.INDEX_TAB_APPLY_LIST

    interface AnchorOptionDialogAdapter {
        fun getImageLoader(): ImageLoaderInterface?
        fun requestApplyList(pageNum: Int, startIndex: Int, callback: RequestApplyListCallback)
        fun getToast(): ToastInterface?

        /**
         * 邀请其他用户上麦
         * @param uid 用户id
         */
        fun inviteUser(uid: Long)
    }

    interface AnchorOptionListener {
        fun onCloseChatRoomClick()
        fun onSettingClick()
        fun onAgreeApplyClick(uid: Long, callback: CommonChatCallback?)
        fun onRefuseApplyClick(uid: Long, callback: CommonChatCallback?)
    }

    /**
     * containerView must be assigned before initView, since every lookup goes through
     * containerView!!. initData runs after initView because its callback writes into
     * applyListAdapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        containerView = inflater.inflate(R.layout.dialog_chat_room_anchor_option, container, false)
        initView()
        initData()
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, containerView)
        return containerView
    }

    override fun getDialogHeight(): Int {
        // 450 dp converted to pixels for the current screen density.
        return UIUtil.dp2px(context, 450f)
    }

    private fun initView() {
        tvCloseChatRoom = containerView!!.findViewById(R.id.tv_close_chat_room)
        tvCloseChatRoom.setOnClickListener(this)
        tvSetting = containerView!!.findViewById(R.id.tv_setting)
        tvSetting.setOnClickListener(this)
        tvApplyListTab = containerView!!.findViewById(R.id.tv_apply_list_tab)
        tvApplyListTab.setOnClickListener(this)

        applyListContainer = containerView!!.findViewById(R.id.apply_list_container)
        tvListEmpty = containerView!!.findViewById(R.id.tv_list_empty)

        lvApplyList = containerView!!.findViewById(R.id.lv_apply_list)
        // The ListView swaps in tvListEmpty on its own whenever the adapter holds no items.
        lvApplyList.emptyView = tvListEmpty
        applyListAdapter = ApplyListAdapter()
        // Throws if no AnchorOptionDialogAdapter was set, or if null was set, before onCreateView.
        applyListAdapter!!.setImageLoader(optionAdapter!!.getImageLoader())
        applyListAdapter!!.setOptionItemClickListener(object : ApplyListAdapter.OptionItemClickListener {
            override fun onAgreeClick(user: ChatUIUser) {
                // If no listener is set, the click does nothing and the row stays. Otherwise the
                // row is removed only in onSuccess, so a request that does not succeed keeps the
                // user listed.
                optionListener?.onAgreeApplyClick(user.uid, object : SimpleCommonChatCallback() {
                    override fun onSuccess() {
                        applyListAdapter!!.removeByUid(user.uid)
                    }
                })
            }

            override fun onRefuseClick(user: ChatUIUser) {
                optionListener?.onRefuseApplyClick(user.uid, object : SimpleCommonChatCallback() {
                    override fun onSuccess() {
                        applyListAdapter!!.removeByUid(user.uid)
                    }
                })
            }
        })
        lvApplyList.adapter = applyListAdapter

        tvInviteTab = containerView!!.findViewById(R.id.tv_invite_tab)
        tvInviteTab.setOnClickListener(this)
        inviteContainer = containerView!!.findViewById(R.id.invite_container)
        etUserIdInput = containerView!!.findViewById(R.id.et_user_id_input)
        // Enables the invite button only while the field holds text. tvInvite is looked up a few
        // lines below, inside this same initView call.
        etUserIdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tvInvite.isEnabled = !TextUtils.isEmpty(s)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        tvInvite = containerView!!.findViewById(R.id.tv_invite)
        tvInvite.setOnClickListener(this)
        // Starts disabled because the field starts empty and the watcher reacts only to later
        // changes.
        tvInvite.isEnabled = false

        // Shows the tab chosen through setSelectTab, or the apply list by default.
        selectTab(currentTabIndex)
    }

    fun setSelectTab(tabIndex: OptionTabIndex) {
        currentTabIndex = tabIndex
    }

    private fun initData() {
        requestApplyList(0)
    }

    /**
     * Users from a successful response are appended to the rows the adapter already holds rather
     * than replacing them.
     */
    private fun requestApplyList(startIndex: Int) {
        optionAdapter!!.requestApplyList(PAGE_NUM, startIndex, object : RequestApplyListCallback {
            override fun onSuccess(users: List<ChatUIUser>?, startIndex: Int, isEnd: Boolean) {
                val dataList = users;
                applyListAdapter!!.addDataList(dataList)
            }
        })
    }

    fun setAnchorOptionListener(listener: AnchorOptionListener?) {
        optionListener = listener
    }

    fun setAnchorOptionAdapter(adapter: AnchorOptionDialogAdapter?) {
        optionAdapter = adapter
    }

    /**
     * Both panes are switched between VISIBLE and INVISIBLE, so each keeps its space in the layout
     * while hidden.
     */
    private fun selectTab(index: OptionTabIndex) {
        currentTabIndex = index
        if (index == OptionTabIndex.INDEX_TAB_APPLY_LIST) {
            tvApplyListTab.isSelected = true
            tvInviteTab.isSelected = false
            applyListContainer!!.visibility = View.VISIBLE
            inviteContainer!!.visibility = View.INVISIBLE
        } else if (index == OptionTabIndex.INDEX_TAB_INVITE) {
            tvApplyListTab.isSelected = false
            tvInviteTab.isSelected = true
            applyListContainer!!.visibility = View.INVISIBLE
            inviteContainer!!.visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches by view id. Whichever branch runs, the click is reported to EventCollector at the
     * end.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_close_chat_room) {
            optionListener?.onCloseChatRoomClick()

        } else if (v.id == R.id.tv_setting) {
            optionListener?.onSettingClick()

        } else if (v.id == R.id.tv_apply_list_tab) {
            selectTab(OptionTabIndex.INDEX_TAB_APPLY_LIST)

        } else if (v.id == R.id.tv_invite_tab) {
            selectTab(OptionTabIndex.INDEX_TAB_INVITE)
        } else if (v.id == R.id.tv_invite) {
            // For example, "123" reaches inviteUser(123), while "12a" or an empty field shows the
            // invalid-id toast.
            val inputText = etUserIdInput.editableText.toString()
            // isDigitsOnly accepts an empty string, and digit strings past Long's range, over 19
            // digits; toLongOrNull sends both to the invalid-id toast.
            if (TextUtils.isDigitsOnly(inputText) && inputText.toLongOrNull() != null) {
                optionAdapter!!.inviteUser(inputText.toLong())
            } else {
                // Throws if the adapter's getToast returns null.
                optionAdapter!!.getToast()!!.showToast("用户ID不合规")
            }
            // The keyboard is hidden whether the invite was sent or rejected.
            KeyboardUtil.hideKeyboard(context, etUserIdInput)
        }
        EventCollector.getInstance().onViewClicked(v)
    }
}
