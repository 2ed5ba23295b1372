/*
 * Extends RecyclerView so the list can be pulled or flung past its ends by a bounded distance and
 * then springs back. Every scroll step first spends existing overscroll distance against the
 * motion. It then passes the rest to the parent's scrollStep and turns whatever the parent could
 * not consume into new overscroll distance within overDistanceBounds. updateOverOffset maps that
 * distance through overInterpolator to a pixel offset in overOffset, applies it by shifting
 * children through the layout manager or by translating the canvas in draw, and reports it to
 * listeners. Spring-back is a smoothScrollBy of the negated distance, started from the idle state,
 * which runs back through scrollStep and consumes the distance.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.interpolator.DampingInterpolator
import androidx.recyclerview.interpolator.SpringInterpolator
import com.tencent.base.framework.R
import kotlin.jvm.JvmOverloads

/**
 * 过度滚动的RecyclerView.
 *
 * @see updateOverOffset
 */
open class OverscrollRecyclerView
/**
 * JvmOverloads yields both the Context-only and the Context plus AttributeSet constructors, used
 * from code and by XML inflation. With a null attrs the init block reads nothing, so all four
 * bounds stay empty and canOverHorizontally and canOverVertically return false, which leaves
 * overscroll off.
 */
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    // The consumed-array indices follow the parent scrollStep layout, with slot 0 for horizontal
    // pixels and slot 1 for vertical pixels. DEBUG is a compile-time false, so every debug block
    // below is skipped.
    companion object {

        /**
         * 过度滚动的时最小的百分比.
         */
        private const val MIN_PERCENT = 0.0f

        /**
         * 过度滚动的时最大的百分比.
         */
        private const val MAX_PERCENT = 1.0f

        /**
         * 最小的过度滚动因子.
         */
        private const val MIN_FACTOR = 0.0f

        /**
         * 最大的过度滚动因子.
         */
        private const val MAX_FACTOR = 1.0f

        /**
         * 默认的过度滚动的尺寸.
         */
        private const val DEFAULT_OVERSCROLL_SIZE = 0

        /**
         * 零偏移.
         */
        private const val OFFSET_ZERO = 0

        /**
         * 主动触发过度滚动时默认的持续时间.
         */
        private const val OVERSCROLL_DURATION = 250

        /**
         * 默认的过度滚动后偏移归还原位的过程产生的最大持续时间.
         */
        private const val SPRING_DURATION_MS = 250

        /**
         * 过度滚动距离的消耗对应的索引(数值是水平方向，所以值是ZERO).
         */
        private const val INDEX_CONSUMED_X = 0

        /**
         * 过度滚动距离的消耗对应的索引(数值是垂直方向，所以值是ONE).
         */
        private const val INDEX_CONSUMED_Y = 1

        /**
         * 消耗数组的大小.
         */
        private const val SIZE_CONSUMED_ARRAY = 2

        /**
         * 消耗零距离.
         */
        private const val CONSUMED_ZERO = 0

        /**
         * 距离零.
         */
        private const val DISTANCE_ZERO = 0

        /**
         * 过度滚动因子.
         */
        private const val OVER_FACTOR = 0.5f

        /**
         * 回弹因子.
         */
        private const val SPRING_FACTOR = 3.0f

        /**
         * 是否开启调试模式.
         */
        private const val DEBUG = false

        /**
         * 日志标签.
         */
        private const val TAG = "OverscrollRecyclerView"
    }

    /**
     * 过度滚动的类型.
     */
    enum class OverScrollType(val value: Int) {
        /**
         * 通过[draw]中的[translate]偏移来实现过度滚动.
         */
        TRANSLATION(1),

        /**
         * 通过[offsetChildrenHorizontal]或[offsetChildrenVertical]偏移所有子视图来实现过度滚动.
         */
        OFFSET(2),
    }

    /**
     * 过度滚动的驱动策略, 决定了什么时候可以产生过度滚动效果.
     */
    enum class OverScrollStrategy(val value: Int) {
        /**
         * 始终可以.
         */
        ALWAYS(0),

        /**
         * 始终不可以.
         */
        NEVER(1),

        /**
         * 如果正在拖拽, 可以.
         */
        IF_DRAGGING(2),

        /**
         * 如果正在滚动, 可以.
         */
        IF_SETTLING(3),

        /**
         * 如果使用了公开API驱动过度滚动, 可以.
         */
        IF_MANUAL(4),
    }

    /**
     * 过度滚动监听器.
     */
    interface OverScrollListener {
        /**
         * 发生过度滚动时调用.
         *
         * @param recyclerView 当前[RecyclerView].
         * @param offsetPercentX 过度滚动时水平方向上偏移的百分比, 范围为[0, 1].
         * @param offsetPixelsX 过度滚动时水平方向上的偏移的像素数.
         * @param offsetPercentY 过度滚动时垂直方向上偏移的百分比, 范围为[0, 1].
         * @param offsetPixelsY 过度滚动时垂直方向上的偏移的像素数.
         */
        fun onOverScrolled(
            recyclerView: RecyclerView,
            offsetPercentX: Float,
            offsetPixelsX: Int,
            offsetPercentY: Float,
            offsetPixelsY: Int
        )
    }

    /**
     * 过度滚动因子: 用户每滑动一个距离, [OverScrollType.OFFSET]情况下所有子视图将往反方向偏移这个距离*过度滚动因子.
     *
     * @see updateOverOffset
     */
    private val overFactor: Float = OVER_FACTOR

    /**
     * 过度滚动的类型: 可能是在绘制时偏移, 也可能是在所有子视图的布局中偏移.
     */
    private var overScrollType: OverScrollType = OverScrollType.OFFSET

    /**
     * 调用父类[scrollStep]时父类实际消耗的像素数.
     */
    private val scrollConsumed = IntArray(SIZE_CONSUMED_ARRAY)

    /**
     * 过度滚动时的插值器, 把过度滚动距离的百分比映射为偏移的百分比.
     */
    private var overInterpolator: Interpolator = DampingInterpolator(OVER_FACTOR)

    /**
     * 过度滚动时子视图的最大偏移边界.
     */
    private val overOffsetBounds = Rect().apply { setEmpty() }

    /**
     * 最大过度滚动距离: 来源于XML中配置的尺寸除以过度滚动因子.
     */
    private val overDistanceBounds = Rect().apply { setEmpty() }

    /**
     * 过度滚动距离: 就是多滑了多少像素.
     */
    private val overDistance = Point(DISTANCE_ZERO, DISTANCE_ZERO)

    /**
     * 所有子视图目前偏移的距离, 特殊处理: 不是多滑了多少像素, 反方向偏移的.
     */
    private val overOffset = Point(OFFSET_ZERO, OFFSET_ZERO)

    /**
     * 过度滚动后偏移归还原位的过程产生的最大持续时间.
     */
    private var springDurationMs = SPRING_DURATION_MS

    /**
     * 过度滚动后偏移归还原位的过程的插值器.
     */
    private var springInterpolator: Interpolator = DampingInterpolator(MAX_FACTOR - OVER_FACTOR)

    /**
     * 是否需要在松手后开始回弹过程.
     */
    private var isNeedSpringAfterFling = false

    /**
     * 过度滚动的驱动策略, 决定了什么时候可以产生过度滚动效果.
     */
    private var overScrollStrategy: OverScrollStrategy = OverScrollStrategy.ALWAYS

    /**
     * 是否使用了公开API驱动过度滚动.
     */
    private var isOverScrollManual = false

    /**
     * 过度滚动监听器列表.
     */
    private val overScrollListeners = ArrayList<OverScrollListener>()

    init {
        debug { "$this.init()" }
        // Without attributes every setting keeps its field default: OFFSET type, ALWAYS strategy
        // and empty bounds.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.OverscrollRecyclerView).apply {
                debug { "$this.init(): overscroll value count = $indexCount" }
                // Each edge's XML size is divided by OVER_FACTOR (0.5) to get the distance bound
                // and multiplied back for the offset bound. For example, overscrollTop = 60px
                // gives overDistanceBounds.top = 120 and overOffsetBounds.top = 60. A missing
                // attribute leaves that edge at 0, so nothing is produced toward it.
                val overScrollSizeLeft = getDimensionPixelSize(
                    R.styleable.OverscrollRecyclerView_overscrollLeft,
                    DEFAULT_OVERSCROLL_SIZE)
                    .toFloat()
                    .div(other = OVER_FACTOR)
                overDistanceBounds.left = overScrollSizeLeft.toInt()
                overOffsetBounds.left = overScrollSizeLeft.times(OVER_FACTOR).toInt()
                val overScrollSizeTop = getDimensionPixelSize(
                    R.styleable.OverscrollRecyclerView_overscrollTop,
                    DEFAULT_OVERSCROLL_SIZE)
                    .toFloat()
                    .div(other = OVER_FACTOR)
                overDistanceBounds.top = overScrollSizeTop.toInt()
                overOffsetBounds.top = overScrollSizeTop.times(OVER_FACTOR).toInt()
                val overScrollSizeRight = getDimensionPixelSize(
                    R.styleable.OverscrollRecyclerView_overscrollRight,
                    DEFAULT_OVERSCROLL_SIZE)
                    .toFloat()
                    .div(other = OVER_FACTOR)
                overDistanceBounds.right = overScrollSizeRight.toInt()
                overOffsetBounds.right = overScrollSizeRight.times(OVER_FACTOR).toInt()
                val overScrollSizeBottom = getDimensionPixelSize(
                    R.styleable.OverscrollRecyclerView_overscrollBottom,
                    DEFAULT_OVERSCROLL_SIZE)
                    .toFloat()
                    .div(other = OVER_FACTOR)
                overDistanceBounds.bottom = overScrollSizeBottom.toInt()
                overOffsetBounds.bottom = overScrollSizeBottom.times(OVER_FACTOR).toInt()
                // Only the TRANSLATION value selects TRANSLATION; any other integer falls back to
                // OFFSET through overScrollTypeOf.
                this@OverscrollRecyclerView.overScrollType =
                    overScrollTypeOf(
                        getInteger(
                            R.styleable.OverscrollRecyclerView_overscrollType,
                            this@OverscrollRecyclerView.overScrollType.value))
                if (this@OverscrollRecyclerView.overScrollType ==
                    OverScrollType.TRANSLATION) {
                    // 平移方式需要[draw]被调用来平移画布, 所以这里关闭默认的不绘制优化.
                    setWillNotDraw(false)
                }
                // The value read here becomes the duration that springIfNeed passes to
                // smoothScrollBy.
                springDurationMs =
                    getInteger(
                        R.styleable.OverscrollRecyclerView_overSpringDuration,
                        SPRING_DURATION_MS)
                val springFactor =
                    getFloat(R.styleable.OverscrollRecyclerView_overSpringFactor, SPRING_FACTOR)
                // A factor of zero or below keeps the DampingInterpolator default, and any
                // positive factor replaces it with a SpringInterpolator.
                if (springFactor > MIN_FACTOR) {
                    springInterpolator = SpringInterpolator(springFactor)
                }
                // overScrollStrategyOf turns unknown integers into ALWAYS.
                this@OverscrollRecyclerView.overScrollStrategy =
                    overScrollStrategyOf(
                        getInteger(
                            R.styleable.OverscrollRecyclerView_overscrollStrategy,
                            this@OverscrollRecyclerView.overScrollStrategy.value))
                // The TypedArray is recycled after the last read, and nothing reads from it
                // afterwards.
                recycle()
            }
            debug {
                ("$this.init(): overDistanceBounds = [${overDistanceBounds.left}, " +
                    "${overDistanceBounds.top}, ${overDistanceBounds.right}, " +
                    "${overDistanceBounds.bottom}]")
            }
        }
    }

    /**
     * 通过[OverScrollType.TRANSLATION]定义过度滚动时, 必须处理绘制偏移的过程.
     *
     * @see draw
     * @see Canvas.save
     * @see Canvas.restore
     * @see Canvas.translate
     */
    override fun draw(canvas: Canvas) {
        // In TRANSLATION mode everything super.draw paints is shifted by overOffset, and save and
        // restore keep the translation from reaching later drawing on the same canvas. overOffset
        // is negative when overDistance is positive, so pulling past the bottom moves the content
        // up.
        if (overScrollType == OverScrollType.TRANSLATION) {
            canvas.save()
            debug { "$this.draw(), translate over offset: ($overOffset)" }
            canvas.translate(overOffset.x.toFloat(), overOffset.y.toFloat())
            super.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas)
        }
    }

    /**
     * 这个重复的[scrollStep]是hook到[RecyclerView.scrollStep]的位置.
     *
     * @see scrollStep
     */
    @Suppress("ComplexMethod")
    override fun scrollStep(dx: Int, dy: Int, consumed: IntArray?) {
        // Receives each drag, fling or smooth-scroll step and reports through consumed how much of
        // it the list or the overscroll used. Take a vertical list with top bound 120. At the top
        // with overDistance.y = 0 and dy = -40, nothing is consumed and the parent scrolls 0, so
        // produceOverScrollVertical takes -40 and consumed becomes (0, -40). A later dy = +50
        // first consumes 40 of overscroll, the parent scrolls the remaining 10, and consumed
        // becomes (0, 50).
        debug { "$this.scrollStep(dx = \"$dx\", dy = \"$dy\")" }
        // Vertical overscroll is consumed first. Horizontal overscroll is consumed in the same
        // step only when no vertical distance was consumed, so the two axes never unwind together.
        var scrollStepX: Int
        var scrollStepY: Int
        // 把在还没过度滚动前可以消耗的消耗了再把其它的距离给过度滚动消耗.
        // 预消耗垂直方向, 即消耗过度滚动距离中在与滑动手指反方向时的消耗.
        scrollStepY =
            consumeOverScrollVertical(dy = dy).also {
                // 消耗完竖方向之后横方向还剩下预消耗的距离.
                scrollStepX = consumeOverScrollHorizontal(dx = when (it) {
                    // 预消耗水平方向, 竖方向要已经消耗完了过度滚动距离.
                    0 -> dx
                    else -> CONSUMED_ZERO
                })
            }
        // 这个方法就是把offset到children中.
        updateOverOffset()
        // updateOverOffset has already run, so in OFFSET mode the children are shifted back by the
        // overscroll just consumed before the parent scrolls them. The buffer is reused across
        // calls, so both slots are cleared. In TRANSLATION mode the parent may not run, and the
        // zeros then mean no list scroll.
        scrollConsumed[INDEX_CONSUMED_X] = CONSUMED_ZERO
        scrollConsumed[INDEX_CONSUMED_Y] = CONSUMED_ZERO
        // scrollBy的过程中, 一直告诉[RecyclerView]我们手指只有那么多距离.
        when (overScrollType) {
            // In OFFSET mode the parent always gets the leftover distance, even while overscroll
            // distance remains on the other axis.
            OverScrollType.OFFSET -> {
                // 过度滚动类型使用OFFSET方式时会修改自己的布局, 所以我们需要原始的滚动的消耗
                // 去矫正一下.
                super.scrollStep(
                    dx - scrollStepX,
                    dy - scrollStepY,
                    scrollConsumed)
            }
            else -> {
                // 平移方式下, 只有没有过度滚动距离时才让列表真正滚动.
                if (overDistance.x == CONSUMED_ZERO && overDistance.y == CONSUMED_ZERO) {
                    // In TRANSLATION mode the list scrolls only once both axes are back at zero,
                    // so a step that is still unwinding overscroll does not also move the list.
                    super.scrollStep(
                        dx - scrollStepX,
                        dy - scrollStepY,
                        scrollConsumed)
                }
            }
        }
        // 开始计算手指继续预消耗的距离和滑动手指反方向时的消耗.
        // 我们认为在[RecyclerView]垂直方向可用情况下, 自己就不水平滑动了.
        scrollStepX += scrollConsumed[INDEX_CONSUMED_X]
        // The list's own movement is added to the totals, so dy - scrollStepY below is what
        // neither the overscroll nor the list absorbed.
        scrollStepY += scrollConsumed[INDEX_CONSUMED_Y]
        // New overscroll goes to the axis the list actually moved on. If the list moved on
        // neither, vertical gets the first chance, and horizontal gets its remainder only when
        // scrollStepY is still 0. For example, a horizontal list at its right edge with dx = 30
        // and dy = 0 produces nothing vertically, so horizontal overscroll takes the 30.
        if (scrollConsumed[INDEX_CONSUMED_Y] != CONSUMED_ZERO) {
            scrollStepY += produceOverScrollVertical(dy = dy - scrollStepY)
        } else if (scrollConsumed[INDEX_CONSUMED_X] != CONSUMED_ZERO) {
            scrollStepX += produceOverScrollHorizontal(dx = dx - scrollStepX)
        } else {
            scrollStepY += produceOverScrollVertical(dy = dy - scrollStepY)
            // 竖直方向都不能滚动, 再开始消耗横方向.
            if (scrollStepY == 0) {
                scrollStepX += produceOverScrollHorizontal(dx = dx - scrollStepX)
            }
        }
        debug { "$this.scrollStep(): scroll step consumed: $scrollStepX, $scrollStepY" }
        // This second offset update applies the overscroll just produced, so the children or the
        // canvas move within the same step.
        updateOverOffset()
        // consumed may be null. When it is given, it receives the list scroll plus all overscroll
        // consumed or produced on each axis.
        if (consumed != null) {
            consumed[INDEX_CONSUMED_X] = scrollStepX
            consumed[INDEX_CONSUMED_Y] = scrollStepY
        }
    }

    /**
     * 预消耗垂直方向上已有的过度滚动距离.
     *
     * @param dy 垂直方向上想要消耗的距离.
     *
     * @return 垂直方向上被消耗的距离.
     */
    private fun consumeOverScrollVertical(dy: Int): Int {
        // Only moves overDistance.y toward zero and never past it. With overDistance.y = -30, dy =
        // 50 returns 30 and leaves 0, while dy = 10 returns 10 and leaves -20. A zero dy, or one
        // with the same sign as the distance, returns 0. No strategy check applies here, so
        // spring-back can always unwind the distance.
        val consumedY =
            when {
                    // 手指向上方滑动, 消耗掉所有可以用来过度滚动百分比的距离.
                    dy > CONSUMED_ZERO && overDistance.y < CONSUMED_ZERO -> {
                        dy.coerceAtMost(-overDistance.y)
                    }
                    // 手指向下方滑动, 消耗掉所有可以用来过度滚动百分比的距离.
                    dy < CONSUMED_ZERO && overDistance.y > CONSUMED_ZERO -> {
                        dy.coerceAtLeast(-overDistance.y)
                    }
                    else -> CONSUMED_ZERO
                }
                .also { overDistance.y += it }
            debug { "$this.consumeOverScrollVertical(): consumed y($consumedY)." }
        return consumedY
    }

    /**
     * 预消耗水平方向上已有的过度滚动距离.
     *
     * @param dx 水平方向上想要消耗的距离.
     *
     * @return 水平方向上被消耗的距离.
     */
    private fun consumeOverScrollHorizontal(dx: Int): Int {
        // Applies the vertical rule on the x axis: a positive dx unwinds a negative
        // overDistance.x, a negative dx unwinds a positive one, and each is clamped so the
        // distance stops at zero.
        val consumedX =
            when {
                    // 手指向左方滑动, 消耗掉所有可以用来过度滚动百分比的距离.
                    dx > CONSUMED_ZERO && overDistance.x < CONSUMED_ZERO -> {
                        dx.coerceAtMost(-overDistance.x)
                    }
                    // 手指向右方滑动, 消耗掉所有可以用来过度滚动百分比的距离.
                    dx < CONSUMED_ZERO && overDistance.x > CONSUMED_ZERO -> {
                        dx.coerceAtLeast(-overDistance.x)
                    }
                    else -> CONSUMED_ZERO
                }
                .also { overDistance.x += it }
        debug { "$this.consumeOverScrollHorizontal(): consumed x($consumedX)." }
        return consumedX
    }

    /**
     * 用垂直方向的剩余部分产生过度滚动.
     *
     * @param dy 垂直方向上想要消耗的距离.
     *
     * @return 垂直方向上被消耗的距离.
     */
    private fun produceOverScrollVertical(dy: Int): Int {
        // 可以过度滚动.
        // [RecyclerView]也可以滚动.
        val consumedY =
            if (canOverVertically() && canScrollVertically()) {
                    // Only grows overDistance.y away from zero in the direction it already has,
                    // clamped by that edge's bound: the bottom bound for positive distance and the
                    // top bound for negative. With top bound 120 and overDistance.y = -100, dy =
                    // -40 yields max(-40, -20) = -20 and leaves -120. The outer clamp gives 0 if
                    // the distance is already beyond the bound. The method returns 0 when the
                    // strategy forbids overscroll or the layout manager cannot scroll vertically.
                    when {
                            // 向上滑动手指, 产生向上的消耗.
                            dy > CONSUMED_ZERO && overDistance.y >= CONSUMED_ZERO -> {
                                dy.coerceAtMost(overDistanceBounds.bottom - overDistance.y)
                                    .coerceAtLeast(CONSUMED_ZERO)
                            }
                            // 向下滑动手指, 产生向下消耗.
                            dy < CONSUMED_ZERO && overDistance.y <= CONSUMED_ZERO -> {
                                dy.coerceAtLeast(-overDistanceBounds.top - overDistance.y)
                                    .coerceAtMost(CONSUMED_ZERO)
                            }
                            else -> CONSUMED_ZERO
                        }
                        .also { overDistance.y += it }
                } else {
                    CONSUMED_ZERO
                }
                .also { debug { "$this.produceOverScrollVertical(): produced y($it)." } }
        return consumedY
    }

    /**
     * 用水平方向的剩余部分产生过度滚动.
     *
     * @param dx 水平方向上想要消耗的距离.
     *
     * @return 水平方向上被消耗的距离.
     */
    private fun produceOverScrollHorizontal(dx: Int): Int {
        // 可以过度滚动.
        // [RecyclerView]也可以滚动.
        val consumedX =
            if (canOverHorizontally() && canScrollHorizontally()) {
                    // Mirrors produceOverScrollVertical on the x axis, with positive distance
                    // limited by the right bound and negative by the left bound. A layout manager
                    // that cannot scroll horizontally never gets horizontal overscroll.
                    when {
                            // 向左滑动手指, 产生向左的消耗.
                            dx > CONSUMED_ZERO && overDistance.x >= CONSUMED_ZERO -> {
                                dx.coerceAtMost(overDistanceBounds.right - overDistance.x)
                                    .coerceAtLeast(CONSUMED_ZERO)
                            }
                            // 向右滑动手指, 产生向右的消耗.
                            dx < CONSUMED_ZERO && overDistance.x <= CONSUMED_ZERO -> {
                                dx.coerceAtLeast(-overDistanceBounds.left - overDistance.x)
                                    .coerceAtMost(CONSUMED_ZERO)
                            }
                            else -> CONSUMED_ZERO
                        }
                        .also { overDistance.x += it }
                } else {
                    CONSUMED_ZERO
                }
                .also { debug { "$this.produceOverScrollHorizontal(): produced x($it)." } }
        return consumedX
    }

    /**
     * 把过度滚动页面偏移当前过度滚动位置对应的距离到所有子项中.
     */
    @Suppress("MagicNumber")
    private fun updateOverOffset() {
        // 根据之前计算的过度滚动距离计算应该设置的偏移值, 但是不能立即设置, 通过与之
        // 前的偏移值比较算出需要偏移的差值.
        var overOffsetPercentX = CONSUMED_ZERO.toFloat()
        // Positive overDistance (past the right or bottom end) gives a negative offset and
        // negative distance gives a positive one, so the content moves with the finger. The pixel
        // value is interpolated against the distance bound. The percent sent to listeners is that
        // pixel value over the offset bound, clamped to [0, 1]. For example, with bottom bounds
        // 120 and 60 and overDistance.y = 30, the offset is -(getInterpolation(0.25) * 120).
        val overOffsetX =
            when {
                // 手指向左滚动.
                overDistance.x > CONSUMED_ZERO -> {
                    overOffsetPercentX =
                        overOffsetPercentOf(
                            curOffset =
                                overOffsetPixelsOf(
                                    curDistance = overDistance.x,
                                    maxDistance = overDistanceBounds.right),
                            maxOffset = overOffsetBounds.right)
                    -overOffsetPixelsOf(
                        curDistance = overDistance.x,
                        maxDistance = overDistanceBounds.right)
                }
                // 手指向右滚动.
                overDistance.x < CONSUMED_ZERO -> {
                    overOffsetPercentX =
                        overOffsetPercentOf(
                            curOffset =
                                overOffsetPixelsOf(
                                    curDistance = -overDistance.x,
                                    maxDistance = overDistanceBounds.left),
                            maxOffset = overOffsetBounds.left)
                    overOffsetPixelsOf(
                        curDistance = -overDistance.x,
                        maxDistance = overDistanceBounds.left)
                }
                else -> OFFSET_ZERO
            }
        // Uses the same rule as the x axis, with the bottom bound for positive distance and the
        // top bound for negative.
        var overOffsetPercentY = CONSUMED_ZERO.toFloat()
        val overOffsetY =
            when {
                // 手指向上滚动.
                overDistance.y > CONSUMED_ZERO -> {
                    overOffsetPercentY =
                        overOffsetPercentOf(
                            curOffset =
                                overOffsetPixelsOf(
                                    curDistance = overDistance.y,
                                    maxDistance = overDistanceBounds.bottom),
                            maxOffset = overOffsetBounds.bottom)
                    -overOffsetPixelsOf(
                        curDistance = overDistance.y,
                        maxDistance = overDistanceBounds.bottom)
                }
                // 手指向下滚动.
                overDistance.y < CONSUMED_ZERO -> {
                    overOffsetPercentY =
                        overOffsetPercentOf(
                            curOffset =
                                overOffsetPixelsOf(
                                    curDistance = -overDistance.y,
                                    maxDistance = overDistanceBounds.top),
                            maxOffset = overOffsetBounds.top)
                    overOffsetPixelsOf(
                        curDistance = -overDistance.y,
                        maxDistance = overDistanceBounds.top)
                }
                else -> OFFSET_ZERO
            }
        // 拿到之前的偏移值.
        val curOverOffsetX = overOffset.x
        val curOverOffsetY = overOffset.y
        // 使用新算的过度滚动偏移值更新实际的值.
        overOffset.x = overOffsetX
        overOffset.y = overOffsetY
        if (overOffsetX != OFFSET_ZERO || overOffsetY != OFFSET_ZERO) {
            debug {
                "${this@OverscrollRecyclerView}.updateOverOffset(): over offset = " +
                    "$overOffsetX, $overOffsetY"
            }
        }
        // Children are shifted only by the change since the previous call, because layout manager
        // offsets add up. Going from -20 to -35 shifts them by -15, whereas passing -35 again
        // would double the displacement.
        overOffsetChildren(
            dx = overOffsetX - curOverOffsetX,
            dy = overOffsetY - curOverOffsetY)
        // Listeners are called on every call, including calls where both offsets are zero, so they
        // see each scroll step and not only overscroll.
        dispatchOverScrolled(
            offsetPercentX = overOffsetPercentX,
            offsetPixelsX = overOffsetX,
            offsetPercentY = overOffsetPercentY,
            offsetPixelsY = overOffsetY)
    }

    /**
     * 根据过度滚动距离计算偏移的像素数.
     *
     * @param curDistance 当前过度滚动距离.
     * @param maxDistance 最大过度滚动距离.
     * @return 经过[overInterpolator]插值后的偏移像素数.
     */
    private fun overOffsetPixelsOf(curDistance: Int, maxDistance: Int): Int {
        // Clamps curDistance / maxDistance to [0, 1], passes it through overInterpolator, scales
        // it back by maxDistance and truncates to an int. For example, 30 of 120 gives
        // getInterpolation(0.25) * 120. A zero distance or a zero bound returns 0 before any
        // division, so empty bounds never divide by zero.
        return when {
            curDistance == DISTANCE_ZERO -> OFFSET_ZERO
            maxDistance == DISTANCE_ZERO -> OFFSET_ZERO
            else -> {
                maxDistance
                    .toFloat()
                    .let { maximum ->
                        curDistance
                            .toFloat()
                            .div(other = maximum)
                            .coerceAtLeast(minimumValue = MIN_PERCENT)
                            .coerceAtMost(maximumValue = MAX_PERCENT)
                            .let { percent ->
                                overInterpolator
                                    .getInterpolation(percent)
                                    .times(other = maximum)
                            }
                    }
                    .toInt()
            }
        }
    }

    /**
     * 计算过度滚动时偏移值与最大偏移值之间的百分比.
     *
     * @param curOffset 当前滑动距离.
     * @param maxOffset 最大滑动距离.
     * @return 过度滚动时偏移值与最大偏移值之间的百分比.
     */
    private fun overOffsetPercentOf(curOffset: Int, maxOffset: Int): Float {
        // Returns the offset's share of the edge's offset bound, clamped to [0, 1]. A zero offset
        // or a zero bound returns 0 before dividing. For example, an offset of 45 with bound 60
        // gives 0.75, and 90 gives 1.
        return when {
            curOffset == OFFSET_ZERO -> MIN_PERCENT
            maxOffset == OFFSET_ZERO -> MIN_PERCENT
            else -> {
                curOffset
                    .toFloat()
                    .div(other = maxOffset)
                    .coerceAtLeast(minimumValue = MIN_PERCENT)
                    .coerceAtMost(maximumValue = MAX_PERCENT)
            }
        }
    }

    /**
     * 使用新的过度滚动偏移值更新实际的子视图布局位置.
     *
     * 本质是: 滑动后所有[View]偏移一个距离, 距离与当前平滑滚动的百分比相关, 偏移是在数值上反方向的.
     *
     * @param dx 水平方向上的偏移.
     * @param dy 垂直方向上的偏移.
     *
     * @see ViewGroup.offsetChildren
     */
    private fun overOffsetChildren(dx: Int, dy: Int) {
        // In OFFSET mode the deltas move the child views through the layout manager, and a zero
        // delta skips that axis; with no layout manager nothing moves. In TRANSLATION mode only a
        // redraw is requested, and draw reads the already updated overOffset.
        if (overScrollType == OverScrollType.OFFSET) {
            // 使用新的过度滚动偏移输计算的值的差值设置偏移
            // 否则会被再计算一次, 导致偏移过大
            if (dy != OFFSET_ZERO) {
                debug {
                    "${this@OverscrollRecyclerView}.overOffsetChildren(): vertical offset: $dy"
                }
                layoutManager?.offsetChildrenVertical(dy)
            }
            if (dx != OFFSET_ZERO) {
                debug {
                    "${this@OverscrollRecyclerView}.overOffsetChildren(): horizontal offset: $dx"
                }
                layoutManager?.offsetChildrenHorizontal(dx)
            }
        } else {
            // 必须要调用该方法, 不然不会产生重画
            invalidate()
        }
    }

    /**
     * 重置过度滚动的部分.
     */
    private fun resetOverScroll() {
        // Zeroes the distance with no animation. updateOverOffset then moves the children back by
        // the full current offset and reports zeros to listeners.
        debug { "$this.resetOverScroll()" }
        overDistance.set(DISTANCE_ZERO, DISTANCE_ZERO)
        updateOverOffset()
    }

    /**
     * 重写这个方法保证两种[OverScrollType]状态都是回到原始位置.
     *
     * @see scrollToPosition
     * @see RecyclerView.scrollToPosition
     */
    override fun scrollToPosition(position: Int) {
        // 在重置布局前需要复原过度滚动状态.
        resetOverScroll()
        // The reset has already moved the children back to their laid-out positions before the
        // parent jumps to the position.
        super.scrollToPosition(position)
    }

    /**
     * 重写这个布局管理器设置方法保证两种[OverScrollType]状态都是回到原始位置.
     *
     * @see resetOverScroll
     * @see RecyclerView.setLayoutManager
     */
    override fun setLayoutManager(layout: LayoutManager?) {
        // 在重置布局管理器前需要复原过度滚动状态.
        resetOverScroll()
        // The reset comes before the replacement because updateOverOffset shifts children through
        // the current layoutManager, so the offset is removed through the manager that applied it.
        super.setLayoutManager(layout)
    }

    /**
     * 在添加视图的时候重置过度滚动.
     *
     * @see onAttachedToWindow
     */
    override fun onAttachedToWindow() {
        // The reset runs after the parent's attach handling and clears any overscroll left over
        // from before.
        super.onAttachedToWindow()
        // 重置过度滚动偏移.
        resetOverScroll()
    }

    /**
     * 在移除视图的时候重置过度滚动.
     *
     * @see onDetachedFromWindow
     */
    override fun onDetachedFromWindow() {
        // 重置过度滚动偏移.
        resetOverScroll()
        // The reset runs before the parent's own detach handling.
        super.onDetachedFromWindow()
    }

    /** @see dispatchLayout */
    override fun dispatchLayout() {
        // After each layout pass, any overscroll left while the list is idle starts a spring-back.
        super.dispatchLayout()
        springIfNeed()
    }

    /**
     * @see dispatchTouchEvent
     * @see onScrollStateChanged
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The parent handles the event first, so on ACTION_UP any fling it starts has already
        // moved scrollState away from idle. An idle state means no fling, so the spring starts at
        // once. Otherwise the flag defers the spring to onScrollStateChanged when scrolling
        // returns to idle.
        val ret = super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // 没有惯性滚动, 直接回弹.
                    isNeedSpringAfterFling = false
                    springIfNeed()
                } else {
                    // 惯性滚动完成后直接回弹.
                    isNeedSpringAfterFling = true
                }
            }
            else -> {}
        }
        return ret
    }

    /**
     * 中止惯性滚动.
     *
     * @see stopScroll
     */
    override fun stopScroll() {
        // Clearing the flag first means the idle transition caused by stopping does not spring
        // back; a later layout pass or touch release still can.
        isNeedSpringAfterFling = false
        super.stopScroll()
    }

    /**
     * 监听滚动状态.
     *
     * @see onScrollStateChanged
     */
    override fun onScrollStateChanged(state: Int) {
        // Only the transition to idle matters. With overscroll still present, the deferred spring
        // starts if it was requested, and the flag is cleared either way. Once both axes are back
        // at zero, the manual mode set by the overscrollFrom methods ends, which matters for
        // IF_MANUAL.
        super.onScrollStateChanged(state)
        if (scrollState != SCROLL_STATE_IDLE) {
            return
        }
        if (overDistance.x != DISTANCE_ZERO || overDistance.y != DISTANCE_ZERO) {
            if (isNeedSpringAfterFling) {
                springIfNeed()
            }
            isNeedSpringAfterFling = false
        } else {
            isOverScrollManual = false
        }
    }

    /**
     * 回弹
     */
    private fun springIfNeed() {
        // Runs only when idle, so it never interrupts a drag or a settle. The smoothScrollBy
        // drives scrollStep, where the consume methods take the distance back to zero. For
        // example, overDistance.y = -40 becomes smoothScrollBy(0, 40) over springDurationMs with
        // linear timing.
        if (scrollState != SCROLL_STATE_IDLE) {
            return
        }
        overDistance.run {
            if (x != DISTANCE_ZERO || y != DISTANCE_ZERO) {
                smoothScrollBy(
                    -x,
                    -y,
                    LinearInterpolator(),
                    springDurationMs)
            }
        }
    }

    /**
     * 主动触发从左方开始的过度滚动.
     *
     * @param duration 过度滚动的持续时间.
     */
    fun overscrollFromLeft(
        interpolator: Interpolator? = null,
        duration: Int = OVERSCROLL_DURATION
    ) {
        // Requests a scroll that reaches the full left bound from the current distance: with left
        // bound 120 and overDistance.x = -20 the request is -100. The list absorbs any part it can
        // still scroll, and only the rest becomes overscroll. The two flags enable IF_MANUAL and
        // make the spring-back start when this settle returns to idle. The call is ignored unless
        // idle.
        if (scrollState != SCROLL_STATE_IDLE) {
            return
        }
        isOverScrollManual = true
        isNeedSpringAfterFling = true
        smoothScrollBy(
            -overDistanceBounds.left - overDistance.x,
            0,
            LinearInterpolator(),
            duration)
    }

    // Vertical counterpart of overscrollFromLeft: the request is the negated top bound minus the
    // current distance, so overDistance.y heads toward -top.
    fun overscrollFromTop(
        interpolator: Interpolator? = null,
        duration: Int = OVERSCROLL_DURATION
    ) {
        if (scrollState != SCROLL_STATE_IDLE) {
            return
        }
        isOverScrollManual = true
        isNeedSpringAfterFling = true
        smoothScrollBy(
            0,
            -overDistanceBounds.top - overDistance.y,
            LinearInterpolator(),
            duration)
    }

    // Targets +right on the x axis. With right bound 120 and overDistance.x = 0 it requests
    // smoothScrollBy(120, 0), pushing past the right end, and the deferred spring-back follows.
    fun overscrollFromRight(
        interpolator: Interpolator? = null,
        duration: Int = OVERSCROLL_DURATION
    ) {
        if (scrollState != SCROLL_STATE_IDLE) {
            return
        }
        isOverScrollManual = true
        isNeedSpringAfterFling = true
        smoothScrollBy(
            overDistanceBounds.right - overDistance.x,
            0,
            LinearInterpolator(),
            duration)
    }

    // Targets +bottom on the y axis. Because the request is computed from the current distance, a
    // call made while already overscrolled only covers the difference.
    fun overscrollFromBottom(
        interpolator: Interpolator? = null,
        duration: Int = OVERSCROLL_DURATION
    ) {
        if (scrollState != SCROLL_STATE_IDLE) {
            return
        }
        isOverScrollManual = true
        isNeedSpringAfterFling = true
        smoothScrollBy(
            0,
            overDistanceBounds.bottom - overDistance.y,
            LinearInterpolator(),
            duration)
    }

    // region XML属性映射

    private fun overScrollTypeOf(value: Int): OverScrollType =
        when (value) {
            // Only the TRANSLATION value maps to TRANSLATION, and every other integer gives
            // OFFSET.
            OverScrollType.TRANSLATION.value -> OverScrollType.TRANSLATION
            else -> OverScrollType.OFFSET
        }

    // Empty left and right bounds disable horizontal overscroll whatever the strategy. Otherwise
    // the strategy decides from the live scrollState, so IF_DRAGGING blocks overscroll from a
    // fling after the finger lifts.
    private fun canOverHorizontally(): Boolean {
        return if (overDistanceBounds.left == DISTANCE_ZERO &&
            overDistanceBounds.right == DISTANCE_ZERO) {
            false
        } else {
            when (overScrollStrategy) {
                OverScrollStrategy.ALWAYS -> true
                OverScrollStrategy.NEVER -> false
                OverScrollStrategy.IF_DRAGGING -> scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                OverScrollStrategy.IF_SETTLING -> scrollState == RecyclerView.SCROLL_STATE_SETTLING
                OverScrollStrategy.IF_MANUAL -> isOverScrollManual
            }
        }
    }

    // A missing layout manager counts as not scrollable, which also blocks overscroll on that
    // axis.
    private fun canScrollHorizontally(): Boolean {
        return layoutManager?.canScrollHorizontally() ?: false
    }

    // Vertical counterpart using the top and bottom bounds. IF_SETTLING allows overscroll only
    // during a fling or smooth scroll, not under the finger.
    private fun canOverVertically(): Boolean {
        return if (overDistanceBounds.top == DISTANCE_ZERO &&
            overDistanceBounds.bottom == DISTANCE_ZERO) {
            false
        } else {
            when (overScrollStrategy) {
                OverScrollStrategy.ALWAYS -> true
                OverScrollStrategy.NEVER -> false
                OverScrollStrategy.IF_SETTLING -> scrollState == RecyclerView.SCROLL_STATE_SETTLING
                OverScrollStrategy.IF_DRAGGING -> scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                OverScrollStrategy.IF_MANUAL -> isOverScrollManual
            }
        }
    }

    // A null layoutManager gives false, as in canScrollHorizontally.
    private fun canScrollVertically(): Boolean {
        return layoutManager?.canScrollVertically() ?: false
    }

    // Unknown integers fall back to ALWAYS, the same as the field default.
    private fun overScrollStrategyOf(value: Int): OverScrollStrategy {
        return when (value) {
            OverScrollStrategy.ALWAYS.value -> OverScrollStrategy.ALWAYS
            OverScrollStrategy.NEVER.value -> OverScrollStrategy.NEVER
            OverScrollStrategy.IF_SETTLING.value -> OverScrollStrategy.IF_SETTLING
            OverScrollStrategy.IF_DRAGGING.value -> OverScrollStrategy.IF_DRAGGING
            OverScrollStrategy.IF_MANUAL.value -> OverScrollStrategy.IF_MANUAL
            else -> OverScrollStrategy.ALWAYS
        }
    }

    // endregion

    /**
     * 添加过度滚动监听器.
     *
     * @param listener 过度滚动监听器.
     */
    @Suppress("SimpleRedundantLet")
    fun addOverScrollListener(listener: OverScrollListener) {
        // contains compares with equals, so adding the same listener twice keeps one entry.
        overScrollListeners.let {
            if (!it.contains(listener)) {
                it.add(listener)
            }
        }
    }

    /**
     * 移除过度滚动监听器.
     *
     * @param listener 过度滚动监听器.
     */
    @Suppress("SimpleRedundantLet")
    fun removeOverScrollListener(listener: OverScrollListener) {
        // Removing a listener that was never added leaves the list unchanged.
        overScrollListeners.let { it.remove(listener) }
    }

    // Called synchronously from updateOverOffset, which notifies listeners in the order they were
    // added.
    private fun dispatchOverScrolled(
        offsetPercentX: Float,
        offsetPixelsX: Int,
        offsetPercentY: Float,
        offsetPixelsY: Int
    ) {
        overScrollListeners.forEach {
            it.onOverScrolled(
                recyclerView = this,
                offsetPercentX = offsetPercentX,
                offsetPixelsX = offsetPixelsX,
                offsetPercentY = offsetPercentY,
                offsetPixelsY = offsetPixelsY)
        }
    }

    // With DEBUG a compile-time false and the function inline, the message lambdas are never
    // evaluated, so their strings are never built.
    private inline fun debug(crossinline block: () -> Unit) {
        if (DEBUG) {
            block()
        }
    }
}
