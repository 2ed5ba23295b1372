/*
 * Shows a first-use guide popup that highlights one view: a mask view with an animated rounded
 * cut-out over the target, plus a layout holding a Lottie animation and a tip. The constructor
 * passes the target, its edge offsets and a corner radius both to BasePopWindow and to the mask
 * drawn by AnimationTransparentView. A touch interceptor forwards taps inside the highlighted
 * rectangle to the target and then closes the popup. showAsDropDown sizes and places the Lottie
 * and tip views after the popup is shown, then starts the animation.
 */
package com.tencent.bbg.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.tencent.bbg.R
import com.tencent.bbg.ui_component.BasePopWindow
import com.tencent.bbg.ui_component.BasePopWindow.AreaOff
import com.tencent.bbg.utils.common.DisplayUtils
import com.tencent.bbg.utils.common.topx
import com.tencent.falco.utils.UIUtil
import com.tencent.qqlive.utils.HandlerUtils

/**
 * createContentView sits in the companion object because Kotlin cannot call instance members while
 * building the superclass constructor arguments.
 */
class DiscoverNewbieView(
    context: Context,
    val highlightArea: View,
    val areaOff: AreaOff = AreaOff(0f, 0f, 0f, 0f),
    val maskRadius: Float = 30f,
) : BasePopWindow(
    context,
    highlightArea,
    createContentView(context),
    areaOff,
    maskRadius
) {

    init {
        setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val highlightLocation = IntArray(2)
                highlightArea.getLocationOnScreen(highlightLocation)
                // The rectangle is rebuilt on each touch from the target's current screen
                // position, so it follows the target if it has moved; the offsets widen or shrink
                // each edge.
                val rect = RectF(highlightLocation[0] + areaOff.leftOff,
                    highlightLocation[1] + areaOff.topOff,
                    highlightLocation[0] + highlightArea.width + areaOff.rightOff,
                    highlightLocation[1] + highlightArea.height + areaOff.bottomOff
                )

                event?.apply {
                    if (rect.contains(rawX, rawY)) {
                        // A copy is changed instead of the original event; setLocation turns raw
                        // screen coordinates into target-local ones by subtracting the target's
                        // screen origin.
                        val localEvent = MotionEvent.obtain(event)
                        localEvent.setLocation(rawX - highlightLocation[0], rawY - highlightLocation[1])
                        highlightArea.onTouchEvent(localEvent)
                        localEvent.recycle()
                        // Every forwarded event, including down, move and up, schedules its own
                        // dismissal 500 ms later, so the target sees the tap before the popup
                        // closes.
                        HandlerUtils.postDelayed({ dismiss() }, 500)
                    } else {
                        dismiss()
                    }
                }
                // Returning true consumes every touch, inside or outside the highlight, so the
                // interceptor alone decides what reaches the target.
                return true
            }

        })
    }


    override fun createMastView(): View {
        // The mask uses the same offsets and radius as the touch rectangle, so the visible cut-out
        // and the tappable area line up.
        return AnimationTransparentView(context, highlightArea, areaOff, maskRadius)
    }

    override fun initHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isNeedMaskView(): Boolean {
        return true
    }

    override fun setOutsideTouchable(): Boolean {
        return false
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        val lottieAnimationView = contentView.findViewById<LottieAnimationView>(R.id.lottie_animation)
        // Example: on a 1080 px wide screen where 3 dp is 9 px, the width is 549, the height is
        // 183 and marginStart is 531, so the animation fills the right part of the row.
        val width = DisplayUtils.getScreenWidth(context) / 2 + UIUtil.dp2px(context, 3f)
        val height = width / 3
        val lottieLayoutParam = LinearLayout.LayoutParams(width, height)
        lottieLayoutParam.marginStart = DisplayUtils.getScreenWidth(context) - width
        lottieLayoutParam.gravity = Gravity.END
        lottieAnimationView.layoutParams = lottieLayoutParam
        lottieAnimationView.setAnimation(LOTTIE_ANIMATION_NAME)
        lottieAnimationView.playAnimation()

        val tipView = contentView.findViewById<View>(R.id.tip_title_view)
        val tipLayoutParam = LinearLayout.LayoutParams(158f.topx(), 48f.topx())
        // Centres the tip horizontally under the anchor, then shifts it 16 units right, with all
        // values converted by topx.
        tipLayoutParam.marginStart = (anchor.width - 158f.topx()) / 2 + 16f.topx()
        tipLayoutParam.gravity = Gravity.START
        tipView.layoutParams = tipLayoutParam
    }

    class AnimationTransparentView : View {
        private var areaOff: AreaOff

        private var curFramesTime = 0
        /**
         * Counts onDraw calls, not milliseconds: at a 60 Hz refresh rate the cut-out is only
         * clipped for 15 frames before the animation begins.
         */
        private var delayTime = context.getSystemService(Context.WINDOW_SERVICE).let {
            val display = (it as WindowManager).defaultDisplay
            (display.refreshRate / 4).toInt()
        }
        /**
         * At 60 Hz this is 30 frames, which sets how far the triangle's edge moves on each frame.
         */
        private val totalFrameTime = context.getSystemService(Context.WINDOW_SERVICE).let {
            val display = (it as WindowManager).defaultDisplay
            (display.refreshRate / 2).toInt()
        }

        private val paint by lazy {
            Paint()
        }
        private val targetView: View?
        private val radius: Float
        private val highLightRect by lazy { RectF() }
        /**
         * Eight values give an x and y radius for each of the four corners; all are set to the
         * same radius on each draw.
         */
        private val radiusArray = FloatArray(8) { 0f }
        private val clipPath by lazy {
            Path()
        }
        private val animationPath by lazy {
            Path()
        }

        constructor(context: Context, targetView: View?, areaOff: AreaOff = AreaOff(0f, 0f, 0f, 0f), radius: Float = 30f) : super(
            context
        ) {
            this.targetView = targetView
            this.areaOff = areaOff
            this.radius = radius
        }

        @SuppressLint("DrawAllocation")
        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)
            paint.isAntiAlias = true

            targetView?.let {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                this.highLightRect.left = location[0] + areaOff.leftOff
                this.highLightRect.top = location[1] + areaOff.topOff
                this.highLightRect.right = location[0] + it.width + areaOff.rightOff
                this.highLightRect.bottom = location[1] + it.height + areaOff.bottomOff

                //当目标view的其中一个角为弧形 在绘制时 也需要进行处理
                radiusArray.fill(radius, 0, 8)

                clipPath.apply {
                    reset()
                    addRoundRect(highLightRect, radiusArray, Path.Direction.CW)
                }
                // Clipping to the rounded rectangle keeps everything drawn below inside the
                // highlight, including rounded corners.
                canvas?.clipPath(clipPath)
                if (delayTime > 0) {
                    delayTime--
                    invalidate()
                    return
                }
                paint.color = Color.TRANSPARENT
                // Under the DST_IN rule, existing pixels are multiplied by the source alpha, which
                // is zero for a transparent colour, so the triangle is cleared.
                paint.xfermode = (PorterDuffXfermode(PorterDuff.Mode.DST_IN))

                val left: Float = location[0] + areaOff.leftOff
                val top: Float = location[1] + areaOff.topOff
                val right: Float = location[0] + it.width + areaOff.rightOff
                val bottom: Float = location[1] + it.height + areaOff.bottomOff

                animationPath.apply {
                    reset()
                    // Example with curFramesTime 0 and totalFrameTime 30: the triangle runs from
                    // (right, top + width) to (right, bottom) to (left + width, bottom). At frame
                    // 30 the free corners have moved to top − width and left − width, so the
                    // diagonal sweeps across the whole rectangle. The target's width is used on
                    // both axes.
                    moveTo(
                        right,
                        top + it.width - it.width * 2f * curFramesTime / totalFrameTime
                    )
                    lineTo(right, bottom)
                    lineTo(left + it.width - it.width * 2f * curFramesTime / totalFrameTime, bottom)
                    close()
                }
                canvas?.drawPath(animationPath, paint)
                // Redrawing stops after the frame where curFramesTime passes totalFrameTime, so
                // the last triangle stays drawn.
                if (curFramesTime > totalFrameTime) {
                    return
                }
                invalidate()
                curFramesTime++
            }
        }
    }

    companion object {
        private const val LOTTIE_ANIMATION_NAME = "discover_nie_bie_anim/data.json"
        fun createContentView(context: Context): View {
            return LayoutInflater.from(context).inflate(R.layout.popup_window_discover_view_newbie_guide, null, false)
        }
    }
}
