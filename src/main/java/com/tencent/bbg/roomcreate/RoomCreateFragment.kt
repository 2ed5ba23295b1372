/*
 * Runs the room creation screen, where the user picks a game, edits a room title and chooses
 * public or private, then creates the room and routes to the live room. onViewCreated wires the
 * views, registers observers on the activity-scoped RoomCreateViewModel and dispatches
 * GameListAction to load the games. The game list state feeds both the selector strip and the
 * looping ViewPager2. Taps on the strip go back through the view model as GameBannerScrollAction,
 * and paging updates the strip and a two-color background gradient. The start button checks the
 * title, may store it per uid, calls prepareAndCreateRoom off the main thread and routes on
 * success.
 */
package com.tencent.bbg.roomcreate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tencent.bbg.api.CreateRoomData
import com.tencent.bbg.api.IRoomCreateService
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.RoomCreateResult
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.base.framework.drawable.GammaColorDrawable
import com.tencent.bbg.base.framework.helper.RoomNameHelper
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.roomcreate.databinding.FragmentRoomCreateLayoutBinding
import com.tencent.bbg.roomcreate.model.GameBannerScrollAction
import com.tencent.bbg.roomcreate.model.GameListAction
import com.tencent.bbg.roomcreate.model.RoomCreateViewModel
import com.tencent.bbg.roomcreate.report.NameEditorElement
import com.tencent.bbg.roomcreate.report.RoomBackgroundModule
import com.tencent.bbg.roomcreate.report.RoomCreateTypeSelectorElement
import com.tencent.bbg.roomcreate.report.RoomCreatorModule
import com.tencent.bbg.roomcreate.weight.GameSelectView
import com.tencent.bbg.roomcreate.weight.GameViewPagerAdapter
import com.tencent.bbg.roomcreate.weight.UpdateTitleGuidePopWindow
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.ui_component.dialog.DialogShowUtils
import com.tencent.bbg.ui_component.dialog.LoadingDialog
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.qqlive.modules.vb.router.export.VBNavigationResultCode
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EGameIconStyle
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GameCfg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every screen decision reads the view model's current store state: the game list is
 * gameListStates.gameCfgList, and the selected index is gameBannerScrollStates.position.
 */
@ExperimentalCoroutinesApi
class RoomCreateFragment : ReportAndroidXFragment() {

    /**
     * The view model is scoped to the host activity, so the store, roomId and pending jump state
     * are shared with anything else in that activity and outlive this fragment's view.
     */
    private val roomCreateModel by activityViewModels<RoomCreateViewModel>()

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before the view is inflated
     * throws instead of returning null.
     */
    internal lateinit var roomCreateBinding: FragmentRoomCreateLayoutBinding

    /**
     * Built on first use with requireContext(), so it must first be touched while the fragment is
     * attached.
     */
    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * Becomes true on any text change in the title editor, including a programmatic setText once
     * the watcher is attached, and when the refresh button is tapped; when true at start time the
     * title is saved with RoomNameHelper under the uid.
     */
    private var hasCustomizedRoomName = false

    private val roomCreateService: IRoomCreateService by lazy(RoomCreateFragmentServiceProvider)

    /**
     * Taps on the strip do not move the pager directly: the index is dispatched as
     * GameBannerScrollAction and the banner state observer in initViewModel scrolls the pager.
     */
    private val pageChangeCallBack = object :
        GameSelectView.GameSelectClickListener {
        override fun onClick(position: Int) {
            Logger.i(TAG, " onPageSelected = $position")
            roomCreateModel.dispatchAction(GameBannerScrollAction(position))
        }
    }

    /**
     * Presents more pages than there are games; realDataSize is the real count, and pager
     * positions map to games by modulo.
     */
    private val viewPagerAdapter: GameViewPagerAdapter by lazy(GameViewPagerAdapterFactory)

    /**
     * May be null; it keys both the stored room name and the guide flag.
     */
    private val uid: Long? by lazy(LoginUidProvider)

    private val guidePopWindow: UpdateTitleGuidePopWindow by lazy {
        UpdateTitleGuidePopWindow.createPopWindow(requireContext())
    }

    private val rotateAnim by lazy { initRotateAnim() }

    private val disappearAnim by lazy { initDisappearAnim() }

    internal val showAnim by lazy { initShowAnim() }

    /**
     * Root background; its start and end colors come from the current and next page's bg_color,
     * blended by the scroll offset.
     */
    private val gammaColorDrawable = GammaColorDrawable()

    private val vibrator by lazy { context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the gradient drawable is installed as the root background
        // before the view is returned.
        val root = FragmentRoomCreateLayoutBinding.inflate(inflater)
        ViewCompat.setBackground(root.root, gammaColorDrawable)
        roomCreateBinding = root
        val rootView = roomCreateBinding.root
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, rootView)
        return rootView
    }

    /**
     * The order matters: initView attaches the adapter before the observers call setCurrentItem,
     * and the touch listeners are installed last so the walk covers the whole inflated tree.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initViewModel()
        prepareLive()
        initReport()
        setHideSoftInputOnTouchListener(view)
    }

    /**
     * Attaches reporting modules and element params to views so that clicks passed to
     * EventCollector carry them.
     */
    private fun initReport() {
        ReportHelper.setModParams(
            roomCreateBinding.roomCreateGameColorBg,
            RoomBackgroundModule()
        )

        ReportHelper.setModParams(roomCreateBinding.roomCreateGameList, RoomCreatorModule())

        ReportHelper.setElementIdWithParams(
            roomCreateBinding.roomCreateStartBtn,
            ReportElement.Button("room_create_start_btn", "room_creator", 0)
        )

        ReportHelper.setElementIdWithParams(
            roomCreateBinding.roomCreateClose,
            ReportElement.Button("room_create_close", "room_background", 1)
        )

        ReportHelper.setElementIdWithParams(roomCreateBinding.roomCreateTopicEdit, NameEditorElement())

        ReportHelper.setElementIdWithParams(
            roomCreateBinding.roomCreateGamePublic,
            RoomCreateTypeSelectorElement("public", "private")
        )
    }

    private fun initView() {
        roomCreateBinding.roomCreateGameList.setGameSelectClickListener(pageChangeCallBack)
        // tipCreateRoomParameter returns true for an empty title, after it has shown the toast and
        // shake, so creation is skipped; the click is reported in both cases.
        roomCreateBinding.roomCreateStartBtn.setOnFilterClickListener { view ->
            if (tipCreateRoomParameter()) {
                Logger.i(TAG, "roomCreateStartBtn tipCreateRoomParameter")
            } else {
                if (hasCustomizedRoomName) {
                    RoomNameHelper.storeRoomName(uid, roomCreateBinding.roomCreateTopicEdit.text.toString())
                }
                startPrepareLive()
            }
            EventCollector.getInstance().onViewClicked(view)
        }
        roomCreateBinding.roomCreateClose.setOnFilterClickListener(1500) { view ->
            requireActivity().finish()
            EventCollector.getInstance().onViewClicked(view)
        }
        // Checked means private: the label and report params switch to private, and CreateRoomData
        // later receives the negation of isChecked.
        roomCreateBinding.roomCreateGamePublic.apply {
            setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    setText(ResourceHelper.getString(R.string.room_create_title_private))
                    ReportHelper.setElementWithParams(roomCreateBinding.roomCreateGamePublic, RoomCreateTypeSelectorElement("private", "private"))
                } else {
                    setText(ResourceHelper.getString(R.string.room_create_title_public))
                    ReportHelper.setElementWithParams(roomCreateBinding.roomCreateGamePublic, RoomCreateTypeSelectorElement("public", "public"))
                }
                EventCollector.getInstance().onCheckedChanged(button, isChecked)
            }
        }

        // Marks the title as customized before the new title arrives, so the refreshed title is
        // stored at start time.
        roomCreateBinding.refreshBtn.setOnFilterClickListener(1500) { view ->
            hasCustomizedRoomName = true
            switchToNextTitle()
            EventCollector.getInstance().onViewClicked(view)
        }

        // Runs before the watcher below is added, but the name is filled in inside a coroutine.
        initRoomName()

        roomCreateBinding.roomCreateTopicEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                hasCustomizedRoomName = true
            }
        })
        roomCreateBinding.roomCreateTopicEdit.requestFocus()

        // Page 0 of ViewPager2 is its internal RecyclerView, so overscroll is turned off on that
        // child rather than on the pager.
        roomCreateBinding.roomCreateGameViewpager.apply {
            adapter = viewPagerAdapter
            registerOnPageChangeCallback(createOnPageChangeCallback())
            val childAt = getChildAt(0)
            if (childAt is RecyclerView) {
                childAt.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }

    private fun initViewModel() {
        // Restyles the page and moves the pager to the selected game; getOrNull leaves the style
        // unchanged when the list is missing or the index is out of range.
        roomCreateModel.getTargetState(GameBannerScrollStatesSelector)
            .observe(viewLifecycleOwner) { gameBannerScrollStates ->
                val position = gameBannerScrollStates.position
                val gameCfgList = roomCreateModel.getStore().curState.gameListStates.gameCfgList
                val data = gameCfgList?.getOrNull(position)
                val color = data?.game_info?.bg_color
                Logger.i(TAG, " gameBannerScrollStates  ${gameBannerScrollStates.position}  color$color")
                data?.run { updateGameInfoStyle(game_info) }

                // Guards the modulo below against a zero size while the list is still empty.
                if (viewPagerAdapter.realDataSize != 0) {
                    val childCount = roomCreateBinding.roomCreateGameViewpager.currentItem
                    // Keeps the pager inside its current block of realDataSize pages: with 5
                    // games, currentItem 102 and position 3 it goes to 102 - 2 + 3 = 103, and with
                    // currentItem 104 and position 0 it goes back to 100.
                    val rightPosition =
                        childCount - childCount % viewPagerAdapter.realDataSize + position
                    roomCreateBinding.roomCreateGameViewpager.setCurrentItem(rightPosition, true)
                }
            }

        // A non-null bean in the jump state routes straight to the live room.
        roomCreateModel.getTargetState(LiveRoomJumpStatesSelector)
            .observe(viewLifecycleOwner) { statesJumpLiveRoom ->
                val jumpLiveRoomBean = statesJumpLiveRoom.liveRoomBean
                jumpLiveRoomBean?.run { goLiveRoom(this) }
            }

        // Both views receive the same list, then the pager jumps without animation to size * 20.
        // That value is always a multiple of size, so it maps to game 0 and leaves 20 blocks of
        // pages on each side: with 6 games it lands on 120.
        roomCreateModel.getTargetState(GameListStatesSelector)
            .observe(viewLifecycleOwner) { state ->
                state.gameCfgList?.let {
                    roomCreateBinding.roomCreateGameList.updateData(it)
                    viewPagerAdapter.updateData(it)
                    roomCreateBinding.roomCreateGameViewpager.setCurrentItem(
                        it.size * 40 / 2,
                        false
                    )
                }
            }
    }

    /**
     * Walks the hierarchy recursively; every view other than an EditText hides the keyboard on
     * touch and returns false so normal touch handling still runs. Any touch listener already set
     * on those views is replaced.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setHideSoftInputOnTouchListener(view: View) {
        if (view !is EditText) {
            // 触摸EditText以外的View时隐藏输入法
            view.setOnTouchListener { v, event ->
                hideSoftInput()
                return@setOnTouchListener false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setHideSoftInputOnTouchListener(innerView)
            }
        }
    }

    /**
     * Uses the window token of the activity's focused view, so nothing happens when no view has
     * focus.
     */
    private fun hideSoftInput() {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as
            InputMethodManager
        activity?.run {
            currentFocus?.windowToken?.let {
                inputMethodManager.hideSoftInputFromWindow(
                    it,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * 获取本地存储的房间名,如果没有找到就请求下一个房间名
     */
    private fun initRoomName() {
        // The stored name comes first; only when none is stored is a new title requested off the
        // main thread. The cursor is then moved to the end.
        lifecycleScope.launch {
            val roomName = RoomNameHelper.requireRoomName(uid) ?: requestNextTitle()
            roomCreateBinding.roomCreateTopicEdit.setText(roomName)
            roomCreateBinding.roomCreateTopicEdit.selectionEnd()
        }
    }

    /**
     * 显示刷新房间标题的引导浮层
     */
    private fun showGuideWindow() = with("$uid$titleGuideDBSuffix") {
        if (!KV.getBool(this, false)) {
            KV.put(this, true)
            RAFT.get(IVBThreadService::class.java).execToMain({
                guidePopWindow.show(roomCreateBinding.roomCreateTopicEdit)
            }, 1500)
        }
    }

    /*
    * 切换为下一个房间标题
    */
    private fun switchToNextTitle() {
        // The next title is requested with the current text, so the source can avoid returning the
        // same one. The new name is passed to NextTitleAnimationListener, which is set on the
        // shared fade-out animation before it starts, replacing any earlier listener.
        lifecycleScope.launch(Dispatchers.Main) {
            roomCreateBinding.refreshBtn.startAnimation(rotateAnim)
            val oldText = roomCreateBinding.roomCreateTopicEdit.text.toString()
            val newRoomName = requestNextTitle(oldText)
            disappearAnim.setAnimationListener(NextTitleAnimationListener(this@RoomCreateFragment, newRoomName))
            roomCreateBinding.refreshBtn.startAnimation(rotateAnim)
            roomCreateBinding.roomCreateTopicEdit.startAnimation(disappearAnim)
        }
    }

    /**
     * A null text counts as length 0, so the cursor goes to position 0.
     */
    internal fun EditText.selectionEnd() = setSelection(text?.length ?: 0)

    /**
     * 在IO线程获取下一个房间名
     * @param oldRoomName 当前房间名
     * @return 下一个房间名称
     */
    private suspend fun requestNextTitle(oldRoomName: String? = null): String? =
        withContext(Dispatchers.IO, NextRoomNameLoader(oldRoomName))

    /**
     * One full turn about the view's center in 350 ms; fillAfter keeps the end frame after it
     * finishes.
     */
    private fun initRotateAnim(): RotateAnimation {
        return RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            fillAfter = true
            duration = 350L
        }
    }

    /**
     * The 175 ms fade-out and the 175 ms fade-in together take 350 ms, the same as one rotation.
     */
    private fun initDisappearAnim() = AlphaAnimation(1f, 0f).apply {
        duration = 175L
        fillAfter = true
    }

    private fun initShowAnim() = AlphaAnimation(0f, 1f).apply {
        duration = 175L
        fillAfter = true
    }

    /**
     * 根据配置更新新房间页面样式
     */
    private fun updateGameInfoStyle(data: GameInfo) {
        // Only GAME_ICON_STYLE_BLACK selects the dark checkbox, text and close icon; every other
        // style falls back to the white set.
        if (data.icon_style == EGameIconStyle.GAME_ICON_STYLE_BLACK) {
            roomCreateBinding.roomCreateGamePublic.setButtonDrawable(
                ResourceHelper.getDrawable(R.drawable.bg_room_live_public_check_box_select_black)
            )
            val textColor = ResourceHelper.getColor(R.color.black)
            roomCreateBinding.roomCreateGamePublic.setTextColor(textColor)
            roomCreateBinding.roomCreateTopicEdit.setTextColor(textColor)
            roomCreateBinding.roomCreateClose.setImageDrawable(
                ResourceHelper.getDrawable(R.drawable.icon_close_black)
            )
        } else {
            roomCreateBinding.roomCreateGamePublic.setButtonDrawable(
                ResourceHelper.getDrawable(R.drawable.bg_room_live_public_check_box_select)
            )
            val textColor = ResourceHelper.getColor(R.color.white)
            roomCreateBinding.roomCreateGamePublic.setTextColor(textColor)
            roomCreateBinding.roomCreateTopicEdit.setTextColor(textColor)
            roomCreateBinding.roomCreateClose.setImageDrawable(
                ResourceHelper.getDrawable(R.drawable.ico_close)
            )
        }
    }

    /**
     * A missing game config is sent as an empty game id, the GAME_MODE_NONE value and a null map
     * id. The title is trimmed here but tipCreateRoomParameter checks it untrimmed, so a title
     * made only of spaces passes that check and is replaced by getDefaultRoomTitle.
     */
    private fun startPrepareLive() {
        // 对应当前选择的游戏信息 可能在未来空缺 需要进行空指针校验
        val selectGameInfoGfg = getSelectGameInfoGfg()

        val title = roomCreateBinding.roomCreateTopicEdit.text.toString().trim()

        DialogShowUtils.show(loadingDialog)
        lifecycleScope.launch(Dispatchers.IO) {
            val r = roomCreateService.prepareAndCreateRoom(
                requireContext(),
                CreateRoomData(
                    selectGameInfoGfg?.game_info?.gameid ?: "",
                    selectGameInfoGfg?.mode_info?.mode ?: GameMode.GAME_MODE_NONE.value,
                    selectGameInfoGfg?.map_info?.id,
                    !roomCreateBinding.roomCreateGamePublic.isChecked,
                    title.ifEmpty { getDefaultRoomTitle() }
                ),
                getRoomId()
            )
            Logger.i(TAG, "startPrepareLive prepareAndCreateRoom.result = $r")
            // OnComplete routes to the live room and OnError shows the server message; anything
            // else, including a failed result, shows the exception message or the generic retry
            // text.
            when (val result = r.getOrNull()) {
                is RoomCreateResult.OnComplete -> goLiveRoom(result.jumpLiveRoomBean)
                is RoomCreateResult.OnError -> ToastHelper.showToast(result.errorMsg, 3)
                else -> ToastHelper.showToast(
                    r.exceptionOrNull()?.message
                        ?: ResourceHelper.getString(R.string.room_create_init_error_with_retry),
                    3
                )
            }
            // Reached after every branch of the when, so the loading dialog is dismissed on the
            // main thread whether creation succeeded or not.
            withContext(Dispatchers.Main.immediate, DismissLoadingDialogTask(this@RoomCreateFragment))
        }
    }

    private fun goLiveRoom(jumpLiveRoomBean: JumpLiveRoomBean) {
        Logger.i(TAG, "goLiveRoom jumpLiveRoomBean = $jumpLiveRoomBean")

        // 对应当前选择的游戏信息 可能在未来空缺 需要进行空指针校验
        val selectGameInfoGfg = getSelectGameInfoGfg()

        // The currently selected game's info replaces gameInfo in the bean, and it may be null.
        val bean = jumpLiveRoomBean.copy(
            gameInfo = selectGameInfoGfg?.game_info
        )

        val bundle = Bundle()
        bundle.putParcelable("jump_live_room_model", bean)

        // On SUCCESS the activity is finished and the callback returns true; on any other status a
        // toast showing the status code appears, the screen stays open and false is returned.
        RouterUtils.startLiveRoomRouter(requireContext(), bundle) { _, statusCode ->
            Logger.i(TAG, "goLiveRoom statusCode = $statusCode")
            if (statusCode == VBNavigationResultCode.SUCCESS) {
                // 成功跳转后销毁界面
                requireActivity().finish()
                true
            } else {
                // 失败后提示，不销毁界面
                showIconToast(ResourceHelper.getString(R.string.room_create_jump_error, statusCode.toString()))
                false
            }
        }
    }

    /**
     * Dispatching GameListAction triggers the list load whose result arrives through the game list
     * observer registered just before.
     */
    private fun prepareLive() {
        Logger.i(TAG, "prepareLive roomID :${getRoomId()}")

        roomCreateModel.dispatchAction(
            GameListAction()
        )
    }

    // 检测房间标题是否为空 为空时提示
    private fun tipCreateRoomParameter(): Boolean {
        // Only a null or empty string fails; whitespace counts as a title here.
        if (roomCreateBinding.roomCreateTopicEdit.text?.toString().isNullOrEmpty()) {
            showIconToast(ResourceHelper.getString(R.string.room_create_no_title))
            // 房间参数异常 抖动效果
            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
            roomCreateBinding.roomCreateTopicEdit.startAnimation(shakeAnimation)
            roomCreateBinding.refreshBtn.startAnimation(shakeAnimation)
            vibrate()
            return true
        }
        return false
    }

    private fun getRoomId(): Long {
        return roomCreateModel.roomId
    }

    private fun getSelectGameInfoGfg(): GameCfg? {
        // The selection is the banner state's index into the game list, and the result is null
        // when the list is absent or the index is out of range.
        val selectViewPosition = roomCreateModel.getStore().curState.gameBannerScrollStates.position

        val gameCfgList = roomCreateModel.getStore().curState.gameListStates.gameCfgList
        // 对应当前选择的游戏信息 可能在未来空缺 需要进行空指针校验
        return gameCfgList?.getOrNull(selectViewPosition)
    }

    private fun getDefaultRoomTitle(): String {
        val loginAccountWrapper = RAFT.get(ILoginService::class.java).getLoginAccountWrapper()

        // The comparison is true when the account, the nickname or its text is missing or empty,
        // and then the title without a nickname is used.
        return if (loginAccountWrapper?.nickName?.isEmpty() != false) {
            ResourceHelper.getString(R.string.room_create_default_title_without_nickname)
        } else {
            ResourceHelper.getString(
                R.string.room_create_default_title_with_nickname,
                loginAccountWrapper?.nickName ?: ""
            )
        }
    }

    private fun showIconToast(msg: String?) {
        // Null or empty messages are dropped without a toast.
        if (!msg.isNullOrEmpty()) {
            ToastHelper.showToast(msg, 3)
        }
    }

    private fun vibrate() {
        if (vibrator.hasVibrator()) {
            // API 26 and later use a one-shot VibrationEffect of VIBRATOR_TIME (150 ms) at default
            // amplitude; older versions use the plain duration overload. Devices without a
            // vibrator skip this.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATOR_TIME, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(VIBRATOR_TIME)
            }
        }
    }

    private fun createOnPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {

            /**
             * Holds the last state reported by onPageScrollStateChanged, so onPageSelected can
             * tell an idle selection from one made during a scroll.
             */
            private var scrollState = 0

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                scrollState = state
            }

            override fun onPageSelected(position: Int) {
                roomCreateBinding.roomCreateGameList.setGameSelected(
                    position % viewPagerAdapter.realDataSize
                )
                if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                    // 滚动非空闲状态 交由 onPageScrolled(...) 中处理
                    return
                }
                // Only reached when the selection happens while idle; the offset 0 shows the
                // selected page's color alone.
                updateGammaColorDrawable(position, 0f)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Called repeatedly during a drag or settle, so the gradient follows the finger:
                // an offset of 0.25 means a quarter of the way to the next page.
                updateGammaColorDrawable(position, positionOffset)
            }

            private fun updateGammaColorDrawable(
                position: Int,
                positionOffset: Float
            ) {
                // Blends the item at position with the one at position + OFFSET_NEXT, and a
                // missing item yields a null color string.
                gammaColorDrawable.setStartColorString(viewPagerAdapter.getItem(position)?.bg_color)
                gammaColorDrawable.setEndColorString(viewPagerAdapter.getItem(position + OFFSET_NEXT)?.bg_color)
                gammaColorDrawable.setFactor(positionOffset)
            }
        }
    }

    companion object {
        // 此处的存储当前为利用用户UID 作为KEY 存值
        private const val titleGuideDBSuffix = "titleGuide"

        private const val TAG = "RoomCreateFragment"

        private const val OFFSET_NEXT = 1

        // 震动时间
        const val VIBRATOR_TIME = 150L

        /**
         * Creates the fragment and attaches the given bundle, which may be null, as its arguments.
         */
        fun instance(bundle: Bundle?): RoomCreateFragment {
            return RoomCreateFragment().apply {
                arguments = bundle
            }
        }
    }
}
