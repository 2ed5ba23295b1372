/*
 * Draws a floating button (a circle or sticky background plus an icon) on top of this layout's
 * children, lets the user drag it, snaps it to the nearest edge of a bounded area, and auto-hides
 * it toward the screen edge after a delay. Each layout pass rebuilds showingBounds and
 * hiddenBounds from the view size minus insets, offset by the on-screen location in app-overlay
 * mode. onLayoutChanged then places touchX/touchY on an edge chosen by FloatingLayoutHelper.
 * Touches flow from an ACTION_DOWN intercept check into drag, fling or click handling. The fling,
 * show and hide animators share the isAnimating gate and write back into touchX/touchY, and their
 * end or cancel actions set isFloatingButtonShowing and restart the auto-hide timer.
 */
package com.tencent.bbg.minilive.floatwindow.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowInsets
import android.view.animation.OvershootInterpolator

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.tencent.bbg.api.minilive.floatingwindow.FloatingLayout
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.floatwindow.helper.FloatingLayoutHelper
import com.tencent.bbg.minilive.floatwindow.model.FloatingAnimator
import com.tencent.bbg.utils.common.DisplayUtils

import kotlin.math.abs
import kotlin.math.max

/**
 * 可拖拽并自动贴边的悬浮按钮布局
 */
@SuppressLint("RtlHardcoded")
class FloatingLayoutImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val isAppOverlay: Boolean = false,
    private val type: String = "floating_token_live_room"
) : FloatingLayout(context, attrs) {

    companion object {

        private const val TAG = "FloatingLayoutImpl"

        private const val DEBUG = false

        /**
         * Used to centre the icon on the touch point and as the scale pivot.
         */
        private const val HALF = 0.5f

        /**
         * Multiplied by iconAlpha to give the drawable alpha in the 0..255 range.
         */
        private const val MAX_ALPHA: Int = 255

        /**
         * MIN_RATIO and MAX_RATIO clamp stickyRatio into 0..1 in buildStickyPath.
         */
        private const val MIN_RATIO: Float = 0.0f

        private const val MAX_RATIO: Float = 1.0f
    }

    /**
     * [ViewConfiguration] 配置
     */
    private val viewConfiguration by lazy { ViewConfiguration.get(context) }

    /**
     * Posts and removes autoHideTask on the main looper; the same Runnable instance is needed so
     * removeCallbacks can cancel it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var windowInsets: WindowInsets? = null

    /**
     * 是否为首次布局
     */
    private var isFirstLayout = true

    /**
     * 按下时的位置
     */
    private var downX = 0f
    /**
     * Together with downX, the press point, compared against scaledTouchSlop on ACTION_MOVE to
     * tell a drag from a click.
     */
    private var downY = 0f

    /**
     * 浮动按钮的拖动点击区域
     */
    private var touchX = 0f
    /**
     * touchX/touchY are the button centre, in screen coordinates when isAppOverlay and view
     * coordinates otherwise; drag, edge snapping and animator updates all rewrite them.
     */
    private var touchY = 0f

    /**
     * Half the side of the square hit area around the centre: with centre x 500 and radius 24, a
     * press counts as inside only for x in 476..524.
     */
    private var touchRadius = 0f

    /**
     * Set only through setInitialLocation and read on the first layout; a zero in either
     * coordinate makes the first layout fall back to the right-edge default.
     */
    private var initialX: Float? = null
    private var initialY: Float? = null

    /**
     * 拖动状态
     */
    private var isDragging = false
    /**
     * True from ACTION_DOWN until the finger moves past the touch slop; ACTION_UP then calls
     * performClick.
     */
    private var isClickTouchEvent = false
    /**
     * Decided on ACTION_DOWN; the click listener uses it to choose between showing content and
     * closing it.
     */
    private var isOutsideTouchEvent = false
    /**
     * Computed once per ACTION_DOWN and kept for the whole gesture; while true, onTouchEvent
     * returns false.
     */
    private var isInterceptTouchEvent = false
    private var isOutsideTouchable = false
    /**
     * Raised before startAnimating and by startActions, and cleared by end and cancel actions;
     * while set, new animations are refused and touches are intercepted.
     */
    private var isAnimating = false
    /**
     * Pads the rectangle reported to the listener; this class never changes it, so the padding
     * terms are zero.
     */
    private val edgeDistances = RectF().apply { setEmpty() }
    /**
     * Inset applied to every side of the view to form showingBounds.
     */
    private val minDistances = RectF().apply { setEmpty() }
    private val maxDistances = RectF().apply { setEmpty() }


    /**
     * 展示的范围
     */
    private val showingBounds = RectF().apply { setEmpty() }

    /**
     * 隐藏位置属性设置
     */
    private val hiddenDistances = RectF().apply { setEmpty() }

    /**
     * 隐藏的范围
     */
    private val hiddenBounds = RectF().apply { setEmpty() }

    /**
     * Interpolated in buildStickyPath; because minIconAlpha and maxIconAlpha are both 1, it stays
     * at 1.
     */
    private var iconAlpha = 1f
    private val minIconAlpha = 1f
    private val maxIconAlpha = 1f

    private var bgAlpha = 1f
    private val minBgAlpha = 0.5f
    private val maxBgAlpha = 1f

    /**
     * Interpolated from 0.75 to 1 by stickyRatio and applied to the circle radius and the icon; at
     * ratio 0 a radius of 24 draws as 18.
     */
    private var bgScale = 1f
    private val minBgScale = 0.75f
    private val maxBgScale = 1f

    /**
     * 触摸外边框是否取消
     */
    private var closeOnTouchOutside = true

    /**
     * Each duration is read only when its animator is first created.
     */
    private var flingDuration = 350L
    private var hideDuration = 350L
    private var showDuration = 350L

    /**
     * 自动隐藏浮动按钮的计时任务
     */
    private var isAutoHide = true
    private var autoHideDelayMs = 3000L
    /**
     * True while the button rests at showingBounds; animator actions set it, and onLayoutChanged
     * uses it to choose between the showing and hidden bounds.
     */
    private var isFloatingButtonShowing = true
    /**
     * Hides the button once the delay expires; startAutoHideTask reposts it and stopAutoHideTask
     * removes it.
     */
    private val autoHideTask: Runnable = Runnable {
        startHideAnimator()
    }
    /**
     * Each animator is created on first use and reused after that.
     */
    private var flingAnimator: FloatingAnimator? = null
    private var showAnimator: FloatingAnimator? = null
    private var hideAnimator: FloatingAnimator? = null

    /**
     * 悬浮内容层绘制效果
     */
    private var drawStickyEffect = true
    /**
     * Caps the path factor at MAX_RATIO - minFactor, which is 0.9.
     */
    private var minFactor = 0.1f
    /**
     * Reused for every frame so that drawing allocates no new path.
     */
    private val backgroundPath = Path()
    private val backgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    /**
     * Circle radius before bgScale is applied.
     */
    private var backgroundRadius: Float = 0f

    /**
     * Icon bounds always start at 0,0 with this size; drawFloatingLayer translates the canvas so
     * the icon is centred on the touch point.
     */
    private var iconWidth: Int = 0
    private var iconHeight: Int = 0
    private var iconDrawable: Drawable? = null

    /**
     * This is the view's own size, which onFloatingLocationChanged treats as the screen size.
     */
    private val floatingWidth: Int
        get() = width

    private val floatingHeight: Int
        get() = height

    /**
     * Filled only in app-overlay mode; it is added to both bounds and subtracted again in draw.
     */
    private val locationInScreen: IntArray = IntArray(2)


    /**
     * 浮动按钮位置改变回调
     */
    private var outerFloatingStateListener: FloatingStateListener? = null

    /**
     * 初始值设定
     */
    init {
        // Defaults must be set before the click listener is installed; both steps run before the
        // first layout reads the bounds.
        initDefaultConfiguration()
        initFloatingFrameLayout()
    }

    /**
     * Only the two known types get settings; any other type keeps zero distances, zero radii and
     * no icon.
     */
    private fun initDefaultConfiguration() {
        if (isRoomManager()) {
            setMaxDistance(resources.getDimension(R.dimen.d40))
            setMinDistance(resources.getDimension(R.dimen.d40))
            setHiddenDistance(resources.getDimension(R.dimen.d08))
            setIconSize(
                resources.getDimensionPixelSize(R.dimen.d16),
                resources.getDimensionPixelSize(R.dimen.d16)
            )
            setIconDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_hover, null))
            setTouchRadius(resources.getDimension(R.dimen.d24))
            setIconBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.color_hover_bg, null)
            )
            setIconBackgroundRadius(resources.getDimension(R.dimen.d24))
        } else if (isQuickVoice()) {
            isAutoHide = false
            setMaxDistance(resources.getDimension(R.dimen.d30))
            setMinDistance(resources.getDimension(R.dimen.d30))
            setHiddenDistance(resources.getDimension(R.dimen.d08))
            setIconSize(
                resources.getDimensionPixelSize(R.dimen.d30),
                resources.getDimensionPixelSize(R.dimen.d30)
            )
            // X equals the screen width, which is beyond showingBounds.right, so toRestrictX
            // clamps it and the first layout places the button on the right edge.
            setInitialLocation(
                DisplayUtils.getScreenWidth(context).toFloat(),
                resources.getDimension(R.dimen.d61)
            )
            setIconDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_quick_voice,
                    null
                )
            )
            setTouchRadius(resources.getDimension(R.dimen.d24))
            setIconBackgroundRadius(0f)
        }
    }

    private fun isRoomManager() = type == "floating_token_live_room"

    private fun isQuickVoice() = type == "floating_token_cloud_game_quick_voice"

    /**
     * Without setWillNotDraw(false) a ViewGroup skips draw, so the button would never be painted.
     */
    private fun initFloatingFrameLayout() {
        clipChildren = false
        clipToPadding = false
        fitsSystemWindows = false
        setWillNotDraw(false)
        // Installed through super so that the public setOnClickListener only records an outer
        // listener and cannot replace this routing.
        superSetOnClickListener again@{
            // The outer listener receives only presses that started inside the button; outside
            // presses fall through to close the content.
            if (!isOutsideTouchEvent && outerClickListener != null) {
                outerClickListener?.onClick(it)
                return@again
            }
            when {
                // With no children there is nothing to toggle, so the button is simply shown.
                !hasContent() -> {
                    showFloatingButton()
                }

                // An inside click opens the content and hides the button.
                !isContentShowing() && !isOutsideTouchEvent -> {
                    showContent()
                    hideFloatingButton()
                }

                else -> {
                    // Reached by an outside press while content is visible, and by any press when
                    // content is already showing.
                    hideContent()
                    showFloatingButton()
                }
            }
        }
    }

    /**
     * Any one visible child counts as content showing.
     */
    override fun isContentShowing(): Boolean {
        for (index in 0 until childCount) {
            if (getChildAt(index)?.isVisible == true) {
                return true
            }
        }
        return false
    }

    override fun hasContent() = childCount > 0

    override fun showContent() {
        for (index in 0 until childCount) {
            getChildAt(index)?.isVisible = true
        }
    }

    override fun hideContent() {
        for (index in 0 until childCount) {
            getChildAt(index)?.isVisible = false
        }
    }

    /**
     * A null touchable leaves the touchable state as it is; otherwise the listener is told first
     * and then the animation starts.
     */
    override fun showFloatingButton(touchable: Boolean?) {
        touchable?.let(this::onFloatingTouchableChanged)
        startShowAnimator()
    }

    override fun hideFloatingButton(touchable: Boolean?) {
        touchable?.let(this::onFloatingTouchableChanged)
        startHideAnimator()
    }

    /**
     * Only the quick-voice type swaps its icon; setIconDrawable reapplies the current icon size as
     * bounds.
     */
    override fun onDialogHide() {
        if (isQuickVoice()) {
            setIconDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_quick_voice,
                    null
                )
            )
            invalidate()
        }
    }

    override fun onDialogShow() {
        if (isQuickVoice()) {
            setIconDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_quick_voice_selected,
                    null
                )
            )
            invalidate()
        }
    }

    /**
     * Removes any pending task first, so at most one hide is queued; does nothing when auto-hide
     * is off.
     */
    private fun startAutoHideTask(delayMs: Long = autoHideDelayMs) {
        if (!isAutoHide) {
            return
        }
        stopAutoHideTask()
        mainHandler.postDelayed(autoHideTask, delayMs)
    }

    private fun stopAutoHideTask() {
        if (!isAutoHide) {
            return
        }
        mainHandler.removeCallbacks(autoHideTask)
    }

    /**
     * Shows the whole view rather than animating the button; the visibility change reaches
     * onVisibilityChanged, which restarts the timer.
     */
    fun showFloatingLayout(touchable: Boolean? = null) {
        isVisible = true
        touchable ?: return
        onFloatingTouchableChanged(touchable)
    }

    /**
     * INVISIBLE keeps the layout size; onVisibilityChanged stops the animators and the timer.
     */
    fun hideFloatingLayout(touchable: Boolean? = null) {
        isInvisible = true
        touchable ?: return
        onFloatingTouchableChanged(touchable)
    }

    /**
     * 设置浮动区域范围
     */
    fun setMinDistance(distance: Float) = with(max(0f, distance)) {
        // This is the distance clamped to at least zero, applied to all four sides at the next
        // layout through updateShowingBounds.
        minDistances.left = this
        minDistances.top = this
        minDistances.right = this
        minDistances.bottom = this
    }


    /**
     * Negative values are clamped to zero; the result is stored in maxDistances.
     */
    fun setMaxDistance(distance: Float) = with(max(0f, distance)) {
        maxDistances.left = this
        maxDistances.top = this
        maxDistances.right = this
        maxDistances.bottom = this
    }

    /**
     * Not clamped; a smaller inset than the minimum distance puts the hidden position closer to
     * the edge than the showing one.
     */
    fun setHiddenDistance(distance: Float) {
        hiddenDistances.left = distance
        hiddenDistances.top = distance
        hiddenDistances.right = distance
        hiddenDistances.bottom = distance
    }

    fun setTouchRadius(size: Float) {
        touchRadius = size
    }

    fun setIconBackgroundColor(color: Int) {
        backgroundPaint.color = color
    }

    fun setIconBackgroundRadius(size: Float) {
        backgroundRadius = size
    }

    /**
     * Updates the bounds of the current drawable right away; a drawable set later picks up the
     * size in setIconDrawable.
     */
    fun setIconSize(width: Int, height: Int) {
        iconWidth = width
        iconHeight = height
        iconDrawable?.setBounds(0, 0, width, height)
    }

    fun setIconDrawable(iconDrawable: Drawable?) {
        iconDrawable?.isFilterBitmap = true
        iconDrawable?.setDither(true)
        this.iconDrawable = iconDrawable
        iconDrawable?.setBounds(0, 0, iconWidth, iconHeight)
    }

    private fun setInitialLocation(x: Float, y: Float) {
        initialX = x
        initialY = y
    }

    /**
     * When true and content is showing, a press outside the button is not intercepted, so the
     * click path can close the content.
     */
    fun setCloseOnTouchOutside(cancel: Boolean) {
        closeOnTouchOutside = cancel
    }

    /**
     * The listener receives location and touchable callbacks only in app-overlay mode.
     */
    fun setOnLayoutChangeListener(listener: FloatingStateListener?) {
        outerFloatingStateListener = listener
    }

    /**
     * 重写触摸处理逻辑, 支持拖拽, 贴边和点击等操作
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Raw coordinates in overlay mode match bounds that were offset by locationInScreen.
        fun x(event: MotionEvent) = if (isAppOverlay) event.rawX else event.x

        fun y(event: MotionEvent) = if (isAppOverlay) event.rawY else event.y

        // This first pass runs only on ACTION_DOWN and decides whether the rest of the gesture is
        // ignored.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = x(event)
                val y = y(event)
                isOutsideTouchEvent = when {
                    // The hit test is a square of side 2 * touchRadius around the centre, not a
                    // circle.
                    x < (touchX - touchRadius) || x > (touchX + touchRadius) -> true
                    y < (touchY - touchRadius) || y > (touchY + touchRadius) -> true
                    else -> false
                }
                isOutsideTouchable = closeOnTouchOutside && isContentShowing()
                // Touches are ignored while animating, or when the press is outside the button and
                // there is no content to close.
                isInterceptTouchEvent = isAnimating || (isOutsideTouchEvent && !isOutsideTouchable)
            }
        }
        // Returning false for ACTION_DOWN stops Android from delivering the rest of the gesture to
        // this view.
        if (isInterceptTouchEvent) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = x(event)
                val y = y(event)
                downX = x
                downY = y
                isClickTouchEvent = true
                // Keeps the button from hiding while the finger is down.
                stopAutoHideTask()

            }

            MotionEvent.ACTION_MOVE -> {
                val x = x(event)
                val y = y(event)
                // Only the room-manager type can be dragged; quick voice only reacts to clicks.
                if (isRoomManager()) {
                    if (
                        abs(x - downX) >= viewConfiguration.scaledTouchSlop ||
                        abs(y - downY) >= viewConfiguration.scaledTouchSlop
                    ) {
                        isClickTouchEvent = false
                        // A press that started outside the button still cancels the click once
                        // past the slop, but never moves the button.
                        if (!isOutsideTouchEvent) {
                            isDragging = true
                            touchX = x
                            touchY = y
                            iconAlpha = maxIconAlpha
                            invalidate()
                        }
                    }
                }
            }

            // A cancelled gesture snaps a dragged button to an edge and never clicks.
            MotionEvent.ACTION_CANCEL -> {
                startAutoHideTask()
                if (isDragging) {
                    isDragging = false
                    startFlingAnimator()
                }
            }

            // The timer restarts in every case; a drag ends in a fling, otherwise an unmoved press
            // clicks.
            MotionEvent.ACTION_UP -> {
                startAutoHideTask()
                if (isDragging) {
                    isDragging = false
                    startFlingAnimator()
                } else if (isClickTouchEvent) {
                    performClick()
                }
            }
        }
        return true
    }

    /**
     * Keeps the insets that super returns.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return super.onApplyWindowInsets(insets).also {
            windowInsets = it
        }
    }

    /**
     * Starts at 0, which Configuration uses for undefined, so the first real orientation always
     * counts as a change.
     */
    private var orientation = 0

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig ?: return
        val newOrientation = newConfig.orientation
        // After rotation the next layout re-places the button from its initial or default position
        // instead of the old touch point.
        if (newOrientation != orientation) {
            isFirstLayout = true
            orientation = newOrientation
        }
    }

    /**
     * The screen location must be refreshed before the bounds are rebuilt, because both bounds add
     * it; the bounds are rebuilt on every pass, but the button is moved only on the first layout
     * or a size change.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        tryUpdateLocationInScreen()
        updateShowingBounds()
        updateHiddenBounds()
        if (isFirstLayout || changed) {
            onLayoutChanged()
        }
    }

    /**
     * 布局变化后重新计算浮动按钮的贴边位置
     */
    private fun onLayoutChanged() {
        // Ends running animations so they stop writing touchX/touchY while the new position is
        // computed.
        stopAllAnimators()

        val firstLayout = isFirstLayout
        // Cleared before positioning, so later layouts reuse the current touch point.
        isFirstLayout = false

        var x: Float
        var y: Float
        if (firstLayout) {
            x = initialX ?: 0f
            y = initialY ?: 0f
            // 如果初始位置为空, 则按照默认的右对齐贴边处理
            if (x == 0f || y == 0f) {
                x = showingBounds.right
                y = showingBounds.centerY()
            }
        } else {
            x = touchX
            y = touchY
        }
        // Clamped into showingBounds before the helper picks an edge.
        val restrictY = toRestrictY(y)
        val restrictX = toRestrictX(x)
        val gravity = FloatingLayoutHelper.getFloatingGravity(
            restrictX,
            restrictY,
            showingBounds
        )
        // One coordinate is pinned to the chosen edge of the showing or hidden bounds and the
        // other keeps its clamped value; for LEFT with showingBounds.left 40 and y 2000 clamped to
        // bottom 1880, the button lands at (40, 1880).
        when (gravity) {
            Gravity.LEFT -> {
                val bounds = when {
                    isFloatingButtonShowing -> showingBounds
                    else -> hiddenBounds
                }
                touchX = bounds.left
                touchY = restrictY
            }

            Gravity.TOP -> {
                val bounds = when {
                    isFloatingButtonShowing -> showingBounds
                    else -> hiddenBounds
                }
                touchX = restrictX
                touchY = bounds.top
            }

            Gravity.RIGHT -> {
                val bounds = when {
                    isFloatingButtonShowing -> showingBounds
                    else -> hiddenBounds
                }
                touchX = bounds.right
                touchY = restrictY
            }

            Gravity.BOTTOM -> {
                val bounds = when {
                    isFloatingButtonShowing -> showingBounds
                    else -> hiddenBounds
                }
                touchX = restrictX
                touchY = bounds.bottom
            }

            else -> {
                // An unrecognised gravity puts the button at the origin.
                touchX = 0f
                touchY = 0f
            }
        }
        onFloatingLocationChanged(
            gravity = gravity,
            floatingX = touchX,
            floatingY = touchY
        )
        // The timer restarts only when the button is visible; a hidden button stays hidden.
        if (isFloatingButtonShowing) {
            startAutoHideTask()
        }
    }

    /**
     * 更新显示范围的边界属性
     */
    private fun updateShowingBounds() {
        // With a 1080x1920 view and minimum distance 40 this gives (40, 40, 1040, 1880); in
        // overlay mode at screen offset (0, 100) it becomes (40, 140, 1040, 1980).
        with(showingBounds) {
            set(0f, 0f, floatingWidth.toFloat(), floatingHeight.toFloat())
            left += minDistances.left
            top += minDistances.top
            right -= minDistances.right
            bottom -= minDistances.bottom
            if (isAppOverlay) {
                left += locationInScreen[0]
                top += locationInScreen[1]
                right += locationInScreen[0]
                bottom += locationInScreen[1]
            }
        }
    }

    /**
     * 更新隐藏范围的边界属性
     */
    private fun updateHiddenBounds() {
        // Built the same way as showingBounds but with hiddenDistances, giving the edge positions
        // used while hidden.
        with(hiddenBounds) {
            set(0f, 0f, floatingWidth.toFloat(), floatingHeight.toFloat())
            left += hiddenDistances.left
            top += hiddenDistances.top
            right -= hiddenDistances.right
            bottom -= hiddenDistances.bottom
            if (isAppOverlay) {
                left += locationInScreen[0]
                top += locationInScreen[1]
                right += locationInScreen[0]
                bottom += locationInScreen[1]
            }
        }
    }


    private fun tryUpdateLocationInScreen() {
        if (!isAppOverlay) {
            return
        }
        getLocationOnScreen(locationInScreen)
    }

    private fun toRestrictX(x: Float) = x.coerceAtLeast(showingBounds.left).coerceAtMost(showingBounds.right)

    private fun toRestrictY(y: Float) = y.coerceAtLeast(showingBounds.top).coerceAtMost(showingBounds.bottom)

    /**
     * Animates from the released drag point to the matching edge of showingBounds, then marks the
     * button as showing and restarts the timer.
     */
    @SuppressLint("Recycle")
    private fun startFlingAnimator() {
        val animator = flingAnimator ?: createFloatingAnimator().apply {
            interpolator = OvershootInterpolator(2f)
            duration = flingDuration

            cancelActions += {
                isFloatingButtonShowing = true
                startAutoHideTask()
            }
            endActions += {
                isFloatingButtonShowing = true
                startAutoHideTask()
            }
        }.also { flingAnimator = it }
        val gravity = FloatingLayoutHelper.getFloatingGravity(touchX, touchY, showingBounds)
        // The animator is created before this check, so the first call builds it even when a
        // running animation makes the call return here.
        if (isAnimating) {
            return
        }
        isAnimating = true
        stopAutoHideTask()
        animator.startAnimating(gravity, touchX, touchY, showingBounds)
    }

    /**
     * Returns without animating if the button is already showing; otherwise animates it back to
     * showingBounds.
     */
    @SuppressLint("Recycle")
    private fun startShowAnimator() {
        val animator = showAnimator ?: createFloatingAnimator().apply {
            interpolator = OvershootInterpolator(4f)
            duration = showDuration

            cancelActions += {
                isFloatingButtonShowing = true
                startAutoHideTask()
            }
            endActions += {
                isFloatingButtonShowing = true
                startAutoHideTask()
            }
        }.also { showAnimator = it }
        if (isFloatingButtonShowing) {
            return
        }
        val gravity = FloatingLayoutHelper.getFloatingGravity(touchX, touchY, showingBounds)
        if (isAnimating) {
            return
        }
        isAnimating = true
        stopAutoHideTask()
        animator.startAnimating(gravity, touchX, touchY, showingBounds)
    }

    /**
     * Animates toward hiddenBounds; its end and cancel actions mark the button hidden and do not
     * restart the timer.
     */
    @SuppressLint("Recycle")
    private fun startHideAnimator() {
        val animator = hideAnimator ?: createFloatingAnimator().apply {
            interpolator = OvershootInterpolator(4f)
            duration = hideDuration

            cancelActions += {
                isFloatingButtonShowing = false
            }
            endActions += {
                isFloatingButtonShowing = false
            }
        }.also { hideAnimator = it }
        val gravity = FloatingLayoutHelper.getFloatingGravity(touchX, touchY, showingBounds)
        if (!isFloatingButtonShowing) {
            return
        }
        if (isAnimating) {
            return
        }
        isAnimating = true
        stopAutoHideTask()
        animator.startAnimating(gravity, touchX, touchY, hiddenBounds)
    }

    /**
     * takeIf skips animators that were never created or are not running.
     */
    private fun stopAllAnimators() {
        flingAnimator?.takeIf { it.isStarted }?.end()
        showAnimator?.takeIf { it.isStarted }?.end()
        hideAnimator?.takeIf { it.isStarted }?.end()
    }


    /**
     * Drawn after super, so the button appears above the child content.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // 非应用外浮动窗口, 直接绘制浮动按钮
        if (!isAppOverlay) {
            drawFloatingLayer(canvas)
            return
        }
        // 触摸坐标为屏幕坐标, 需要转换到 View 坐标系绘制
        canvas.save()
        // Moves the canvas by minus the screen offset, so screen coordinates land on the right
        // pixels.
        canvas.translate(-locationInScreen[0].toFloat(), -locationInScreen[1].toFloat())
        drawFloatingLayer(canvas)
        canvas.restore()
    }

    /**
     * Draws either the sticky path or a circle of radius backgroundRadius * bgScale, then the icon
     * on top.
     */
    private fun drawFloatingLayer(canvas: Canvas) {
        val stickyPath = buildStickyPath()
        if (stickyPath != null) {
            canvas.drawPath(stickyPath, backgroundPaint)
        }
        if (stickyPath == null) {
            canvas.drawCircle(touchX, touchY, backgroundRadius * bgScale, backgroundPaint)
        }
        // With no icon, only the background is drawn.
        val iconDrawable = iconDrawable ?: return
        canvas.save()
        // Centres the icon on the touch point and scales it about its own centre by the same
        // bgScale as the circle.
        canvas.translate(touchX - iconWidth * HALF, touchY - iconHeight * HALF)
        canvas.scale(bgScale, bgScale, iconWidth * HALF, iconHeight * HALF)
        iconDrawable.alpha = (MAX_ALPHA * iconAlpha).toInt()
        iconDrawable.draw(canvas)
        canvas.restore()
    }

    /**
     * stickyRatio is the current point's distance from the hidden edge divided by the distance
     * between the showing and hidden edges; with 16 of 32 the ratio is 0.5, which gives bgScale
     * 0.875.
     */
    private fun buildStickyPath(): Path? {
        val gravity = FloatingLayoutHelper.getFloatingGravity(touchX, touchY, showingBounds)
        val stickyDistance = FloatingLayoutHelper.getDistance(gravity, touchX, touchY, hiddenBounds)
        val totalDistance = FloatingLayoutHelper.getDistance(
            gravity,
            showingBounds,
            hiddenBounds
        ).takeIf { it > 0 }
        val stickyRatio = totalDistance?.let {
            (stickyDistance / totalDistance).coerceAtLeast(MIN_RATIO).coerceAtMost(MAX_RATIO)
        } ?: if (stickyDistance > 0) MAX_RATIO else MIN_RATIO
        iconAlpha = minIconAlpha + (maxIconAlpha - minIconAlpha) * stickyRatio
        bgAlpha = minBgAlpha + (maxBgAlpha - minBgAlpha) * stickyRatio
        bgScale = minBgScale + (maxBgScale - minBgScale) * stickyRatio
        // Any ratio above zero returns null and draws a circle, so a path is built only at ratio
        // 0, and the factor passed is then 0.
        if (stickyRatio >= MAX_RATIO) {
            return null
        }
        // 只在隐藏位置绘制贴边效果
        if (stickyRatio > MIN_RATIO) {
            return null
        }
        // 未开启贴边效果时使用圆形背景
        if (!drawStickyEffect) {
            return null
        }

        with(FloatingLayoutHelper) {
            backgroundPath.buildStickyPath(
                gravity = gravity,
                centerX = touchX,
                centerY = touchY,
                backgroundRadius = backgroundRadius * bgScale,
                floatingWidth = floatingWidth,
                floatingHeight = floatingHeight,
                factor = stickyRatio.coerceAtMost(MAX_RATIO - minFactor)
            )
        }
        return backgroundPath
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A re-attached view re-places the button on its next layout.
        isFirstLayout = true
    }

    /**
     * Stops pending work so nothing runs on the handler or animators after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAllAnimators()
        stopAutoHideTask()
    }

    /**
     * Forwards states such as pressed to the icon; it redraws only when the drawable reports that
     * its state changed.
     */
    override fun refreshDrawableState() {
        super.refreshDrawableState()
        if (iconDrawable?.setState(drawableState) == true) {
            invalidate()
        }
    }

    /**
     * Ignores visibility changes of ancestors, so only this view's own changes start or stop the
     * timer.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView != this) {
            return
        }
        when (visibility) {
            VISIBLE -> {
                if (isFloatingButtonShowing) {
                    startAutoHideTask()
                }
            }

            INVISIBLE, GONE -> {
                stopAllAnimators()
                stopAutoHideTask()
            }
        }
    }

    //region outerClickListener

    private var outerClickListener: OnClickListener? = null

    /**
     * Only records the listener; the internal listener decides when to call it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        outerClickListener = l
    }

    private fun superSetOnClickListener(l: OnClickListener) {
        super.setOnClickListener(l)
    }

    //endregion

    /**
     * 通知外部浮动按钮的可触摸状态变化
     */
    private fun onFloatingTouchableChanged(touchable: Boolean) {
        if (!isAppOverlay) {
            return
        }
        outerFloatingStateListener?.onTouchableChange(this, touchable)
    }

    /**
     * 通知外部浮动按钮所在区域的变化
     */
    internal fun onFloatingLocationChanged(gravity: Int, floatingX: Float, floatingY: Float) {
        if (!isAppOverlay) {
            return
        }
        var left = 0f
        var top = 0f
        var right = 0f
        var bottom = 0f
        // The view's own size stands in for the screen size here.
        val screenWidth = floatingWidth
        val screenHeight = floatingHeight
        when (gravity) {
            Gravity.LEFT -> {
                top = floatingY - touchRadius - edgeDistances.top
                right = floatingX + touchRadius + edgeDistances.right
                bottom = edgeDistances.top + touchRadius * 2 + edgeDistances.bottom
            }

            Gravity.TOP -> {
                left = floatingX - touchRadius - edgeDistances.left
                right = edgeDistances.left + touchRadius * 2 + edgeDistances.right
                bottom = floatingY + touchRadius + edgeDistances.bottom
            }

            Gravity.RIGHT -> {
                left = floatingX - touchRadius - edgeDistances.left
                top = floatingY - touchRadius - edgeDistances.top
                right = screenWidth - floatingX + edgeDistances.left + touchRadius
                bottom = edgeDistances.top + touchRadius * 2 + edgeDistances.bottom
            }

            Gravity.BOTTOM -> {
                left = floatingX - touchRadius - edgeDistances.left
                top = floatingY - touchRadius - edgeDistances.top
                right = edgeDistances.left + touchRadius * 2 + edgeDistances.right
                bottom = screenHeight - floatingY + edgeDistances.top + touchRadius
            }
        }
        outerFloatingStateListener?.onLocationChange(this, left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Adds the shared isAnimating handling; each caller then sets its own interpolator, duration
     * and actions.
     */
    private fun createFloatingAnimator(): FloatingAnimator =
        FloatingAnimator().apply {
            interpolator = OvershootInterpolator(2f)
            cancelActions += {
                isAnimating = false
            }
            endActions += {
                isAnimating = false
            }
            startActions += { _, _, _, _ ->
                isAnimating = true
            }
            // Only the axis across the chosen edge moves: x for LEFT and RIGHT, y for TOP and
            // BOTTOM.
            updateActions += { gravity, _, value ->
                when (gravity) {
                    Gravity.LEFT, Gravity.RIGHT -> {
                        touchX = value
                        invalidate()
                    }

                    Gravity.TOP, Gravity.BOTTOM -> {
                        touchY = value
                        invalidate()
                    }
                }
            }
        }

    private fun debug(block: () -> String) {}

    /**
     * Callbacks arrive only when the layout runs as an app overlay.
     */
    interface FloatingStateListener {
        /**
         * 更新窗口位置
         * @param x
         * @param y
         * @param w
         * @param h
         */
        fun onLocationChange(view: View, x: Int, y: Int, w: Int, h: Int)

        /**
         * @param touchable
         */
        fun onTouchableChange(view: View, touchable: Boolean)
    }

}
