package com.tencent.bbg.roomcreate

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.api.IRoomCreateService
import com.tencent.bbg.api.RoomPrepareResult
import com.tencent.bbg.base.framework.drawable.RippleAnimation
import com.tencent.bbg.base.framework.drawable.RippleDrawable
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomcreate.databinding.ActivityRoomCreateLayoutBinding
import com.tencent.bbg.roomcreate.interceptor.RippleAnimationInterceptor
import com.tencent.bbg.roomcreate.model.RoomCreateViewModel
import com.tencent.bbg.router.interceptor.RoomLiveLoginInterceptor
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ExperimentalCoroutinesApi
@RoutePage(
    path = "room/create",
    interceptors = [
        RoomLiveLoginInterceptor::class,
        RippleAnimationInterceptor::class
    ]
)
class RoomCreateActivity : AppCompatActivity() {

    private var roomCreateLayoutBinding: ActivityRoomCreateLayoutBinding? = null

    internal val roomCreateModel by lazy {
        ViewModelProvider(this).get(RoomCreateViewModel::class.java)
    }
    private val roomCreateService: IRoomCreateService by lazy(RoomCreateActivityServiceProvider)
    private var isInAnimating = false
    private var isProcessingFilter = false

    private val rippleDrawable = RippleDrawable()

    /**
     * Setup order matters: the binding must exist before initData reads its views, and the
     * observer is attached before initData may start the ripple, so banner scroll changes during
     * the animation already update the end color.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this)
        // The portrait lock is only requested on API 28 and above; older versions keep whatever
        // orientation the manifest or system gives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The binding stays null until this point, so every later access goes through ?. and bails
        // out if inflation never happened.
        roomCreateLayoutBinding = ActivityRoomCreateLayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        initReport()
        initFragment()
        initObserver()
        initData()
    }

    /**
     * The fragment receives the activity's intent extras unchanged; commitAllowingStateLoss lets
     * the replace go through even if state was already saved.
     */
    private fun initFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_room_create_layout,
            RoomCreateFragment.instance(intent.extras)
        ).commitAllowingStateLoss()
    }

    /**
     * Two paths: without a ripple extra the filter runs at once and the drawable is only installed
     * as a static background ending in primary red; with one, the content is hidden and the filter
     * waits until the scheduled ripple start.
     */
    private fun initData() {
        val rootView = roomCreateLayoutBinding?.root ?: return
        val contentView = roomCreateLayoutBinding?.fragmentRoomCreateLayout ?: return
        val rippleAnimation =
            intent?.extras?.getSerializable("extra-arg-ripple-animation") as? RippleAnimation

        if (rippleAnimation == null) {
            processRoomCreateFilters(contentView)
            rippleDrawable.setEndColor(ResourceHelper.getColor(R.color.primary_red))
            ViewCompat.setBackground(rootView, rippleDrawable)
            return
        }
        // Kept INVISIBLE so it still takes layout space; processRoomCreateFilters turns it VISIBLE
        // only on OnComplete and only if it is still INVISIBLE.
        contentView.visibility = View.INVISIBLE
        lifecycleScope.launch {
            // The finally block clears the flag even when lifecycleScope cancels the coroutine
            // mid-delay, so onBackPressed is not blocked forever.
            isInAnimating = true
            try {
                scheduleRippleEffect(rootView, contentView, rippleAnimation)
            } finally {
                isInAnimating = false
            }
        }
    }

    private suspend fun scheduleRippleEffect(
        targetView: View,
        contentView: View,
        rippleAnimation: RippleAnimation
    ) {
        // Measured on the animation clock, e.g. startTimeMs 1200 with a current time of 1150 waits
        // 50 ms; if the start time has already passed the value is negative and delay returns
        // immediately.
        val delayTime = rippleAnimation.startTimeMs - AnimationUtils.currentAnimationTimeMillis()
        // 等到动画的开始时间
        delay(delayTime)
        ViewCompat.setBackground(targetView, rippleDrawable)
        // The listener is registered before startAnimation so it sees the drawable's updates from
        // the first frame.
        rippleDrawable.registerUpdateListener(ContentFadeInListener(contentView))
        processRoomCreateFilters(contentView)
        // 取游戏卡片底色
        val rippleEndColor = getRippleEndColorOrNull()
        rippleDrawable.startAnimation(
            rippleAnimation.copy(
                // 有游戏卡片底色用游戏卡片底色，没有则保持原动画结束色
                endColor = rippleEndColor ?: rippleAnimation.endColor
            )
        )
    }

    private fun initReport() {
        VideoReport.setPageId(this, "page_room_create")
    }

    private fun initObserver() {
        // Each banner scroll recomputes the card color; when it cannot be derived the drawable
        // keeps its previous end color.
        roomCreateModel.getTargetState { it.gameBannerScrollStates }.observe(this) {
            getRippleEndColorOrNull()?.let {
                rippleDrawable.setEndColor(it)
            }
        }
    }

    /**
     * 取游戏卡片底色
     * 1. 先找item
     * 2. 再解析item里的底色
     */
    private fun getRippleEndColorOrNull(): Int? {
        // Reads the store's current state rather than the LiveData value, so it can be called from
        // both the observer and the ripple path.
        val currentState = roomCreateModel.getStore().curState
        // getOrNull guards both a null list and an out-of-range position, e.g. position 3 with
        // three configs yields null instead of throwing.
        return currentState.gameListStates.gameCfgList?.getOrNull(
            currentState.gameBannerScrollStates.position
        )?.let { it.game_info.bg_color.parseColorOrNull() }
    }

    /**
     * 把字符串转换成颜色值，返回null的话说明不能转换
     */
    private fun String?.parseColorOrNull(): Int? {
        // Color.parseColor throws on strings it cannot parse, so runCatching turns any such
        // failure into null, just as an empty or null string does.
        if (isNullOrEmpty()) return null
        return kotlin.runCatching {
            Color.parseColor(this)
        }.getOrNull()
    }

    /**
     * Once set, isProcessingFilter is not cleared, so at most one filter request runs per activity
     * instance even though both initData paths call this.
     */
    private fun processRoomCreateFilters(contentView: View) {
        // 防止重复操作
        if (isProcessingFilter) return
        isProcessingFilter = true
        // The service call runs on the IO dispatcher; results are handled on Main.immediate
        // because they touch views, show toasts and call finish.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = roomCreateService.processRoomCreateFilter(this@RoomCreateActivity)
            Logger.i(TAG, "processRoomCreateFilters result=$result")
            withContext(Dispatchers.Main.immediate) {
                // getOrNull yields null for a failed Result, so failures and any success value
                // that is neither OnComplete nor OnError fall into the else branch.
                when (val value = result.getOrNull()) {
                    is RoomPrepareResult.OnComplete -> {
                        Logger.i(TAG, "onComplete roomId=${value.roomId}")
                        // The room id is stored on the shared view model so other users of
                        // roomCreateModel can read it after preparation.
                        roomCreateModel.roomId = value.roomId
                        if (contentView.visibility == View.INVISIBLE) {
                            contentView.visibility = View.VISIBLE
                        }
                    }
                    is RoomPrepareResult.OnError -> {
                        Logger.e(TAG, "onError", value)
                        ToastHelper.showToast(value.errorMsg, 3)
                        finish()
                    }
                    else -> {
                        result.exceptionOrNull()?.let {
                            Logger.e(TAG, "onException", it)
                        }
                        // The exception's message is preferred; the retry string is used when
                        // there is no exception or its message is null.
                        ToastHelper.showToast(
                            result.exceptionOrNull()?.message
                                ?: ResourceHelper.getString(R.string.room_create_init_error_with_retry),
                            3
                        )
                        finish()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the coroutine is waiting for or running the ripple, and while the
        // drawable itself reports an animation.
        if (!isInAnimating && !rippleDrawable.isAnimating()) {
            super.onBackPressed()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The collector is told about the event before dispatch and again afterwards with the real
        // dispatch result, so it can pair both calls.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val result = super.dispatchTouchEvent(ev)
        // 之后手动调用UI平台上报入口上报UI事件
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, result, false)
        return result
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }

    companion object {
        private const val TAG = "RoomCreateActivity"
        private const val ALPHA_MIN = 0f
        private const val ALPHA_MAX = 1f
        private const val ALPHA_THRESHOLD = 0.8f
    }
}
