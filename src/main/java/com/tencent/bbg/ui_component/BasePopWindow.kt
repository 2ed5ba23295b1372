/*
 * A PopupWindow base whose subclasses supply the size, the outside-touch behaviour and whether a
 * dimming mask is shown. The constructor sets content, size and touch flags once. showAsDropDown
 * first checks that the anchor is attached, then optionally adds a full-screen mask window under
 * the anchor's window token, and then shows the popup. The mask is a CustomTransparentView that
 * paints a color and cuts a rounded hole over highlightArea, widened by areaOff. dismiss removes
 * the mask before closing, and the mask's back-key listener calls dismiss, so both ways out go
 * through the same cleanup.
 */
package com.tencent.bbg.ui_component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.resource.ResourceHelper

abstract class BasePopWindow(
    context: Context,
    private val highlightArea: View?,
    contentViewArg: View,
    private var areaOff: AreaOff = AreaOff(0F, 0F, 0F, 0F),
    private val maskRadius: Float = 30f
) : PopupWindow(context) {
    var context: Context = context
    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var maskView: View? = null

    companion object {
        private const val TAG = "BasePopWindow"
    }

    init {
        setContentView(contentViewArg)
        // initHeight, initWidth and setOutsideTouchable are abstract and called from the base
        // constructor, so subclass overrides run before the subclass's own property initializers
        // and must not rely on its fields.
        setHeight(initHeight())
        setWidth(initWidth())
        isOutsideTouchable = setOutsideTouchable()
        isFocusable = true
        isTouchable = true
        //背景必须设置,否则无法点击
        setBackgroundDrawable(ColorDrawable())
    }

    /**
     * 是否显示遮罩层
     */
    abstract fun isNeedMaskView(): Boolean

    override fun showAsDropDown(anchor: View) {
        // A detached anchor has no window token to pass to addMask, so nothing is shown and no
        // mask is added.
        if (!anchor.isAttachedToWindow) {
            Logger.e(TAG, "showAsDropDown failed, anchor is not attached to window.")
            return
        }
        if (isNeedMaskView()) {
            addMask(anchor.windowToken)
        }
        super.showAsDropDown(anchor)
    }

    /**
     * Same guard and mask step as the one-argument overload; only the offsets passed to super
     * differ.
     */
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        if (!anchor.isAttachedToWindow) {
            Logger.e(TAG, "showAsDropDown failed, anchor is not attached to window.")
            return
        }
        if (isNeedMaskView()) {
            addMask(anchor.windowToken)
        }
        super.showAsDropDown(anchor, xoff, yoff)
    }

    /**
     * Builds a translucent, full-screen sub-window tied to the anchor's window through its token,
     * with flags letting it extend past the screen decorations. The view is kept in maskView so
     * removeMask can take it out later.
     */
    private fun addMask(token: IBinder) {
        val wmParams = WindowManager.LayoutParams()
        wmParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        wmParams.format = PixelFormat.TRANSLUCENT
        wmParams.type = WindowManager.LayoutParams.FIRST_SUB_WINDOW
        wmParams.token = token
        wmParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        maskView = createMastView()
        maskView?.setBackgroundColor(ResourceHelper.getColor(R.color.half_transition))
        maskView?.fitsSystemWindows = false
        // The back key on the mask calls dismiss, which also removes the mask; any other key
        // returns false and passes through.
        maskView?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                //返回键关闭弹窗
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    return true
                }
                return false
            }

        })
        windowManager.addView(maskView, wmParams)
    }

    /**
     * Subclasses can override this to supply another mask view; addMask still sets its background
     * color and key listener.
     */
    open fun createMastView(): View {
        return CustomTransparentView(context, highlightArea, areaOff, maskRadius)
    }

    /**
     * The null check and the reset mean a second call does nothing; removeViewImmediate takes the
     * view out synchronously, before super.dismiss runs.
     */
    private fun removeMask() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView)
            maskView = null
        }
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)

    }

    override fun dismiss() {
        // The mask goes first, so it does not stay on screen after the popup closes through this
        // path.
        removeMask()
        super.dismiss()
    }

    /**
     * 设置是否可点击销毁
     *
     */
    abstract fun setOutsideTouchable(): Boolean

    abstract fun initWidth(): Int

    abstract fun initHeight(): Int

    /**
     * Fills itself with the background color set by addMask, then draws a rounded rect with a
     * CLEAR xfermode over targetView, which leaves a see-through hole; with no targetView the
     * whole view stays tinted.
     */
    class CustomTransparentView(
        context: Context, private val targetView: View?,
        private var areaOff: AreaOff = AreaOff(0F, 0F, 0F, 0F), private val radius: Float = 30f
    ) :
        View(context) {
        @SuppressLint("DrawAllocation")
        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)

            // 创建透明背景的画笔
            val paint = Paint()
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            paint.isAntiAlias = true

            // 绘制透明区域
            targetView?.let {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                // Screen coordinates are used directly as canvas coordinates, which relies on the
                // full-screen mask starting at the screen origin. Example: target at (100, 400),
                // 200x80, areaOff (-10, -10, 10, 10) gives RectF(90, 390, 310, 490).
                val rectF = RectF(
                    location[0] + areaOff.leftOff,
                    location[1] + areaOff.topOff,
                    location[0] + it.width.toFloat() + areaOff.rightOff,
                    location[1] + it.height.toFloat() + areaOff.bottomOff
                )
                val matrix = Matrix()
                matrix.mapRect(rectF)
                canvas?.drawRoundRect(rectF, radius, radius, paint)
            }
        }
    }

    /**
     * Pixel offsets added to each edge of the highlight rect; negative left/top and positive
     * right/bottom values enlarge the hole.
     */
    data class AreaOff(val leftOff: Float, val topOff: Float, val rightOff: Float, val bottomOff: Float)
}
