/*
 * Lays out child views left to right, wrapping to a new line when the next child would overflow
 * the width inside the padding. The optional single-line and maximum-line limits stop the wrapping
 * early. onMeasure sizes the group by repeating the same wrapping pass over margin-inclusive child
 * sizes. onLayout rebuilds the per-line lists (allViews, lineWidthList, lineHeightList), then
 * positions each line by gravity. The line lists are scratch state that is cleared at the start of
 * every layout pass.
 */
package com.tencent.bbg.ui_component

import android.content.Context
import android.util.AttributeSet
import android.util.LayoutDirection
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import java.util.Locale
import kotlin.math.max

class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ViewGroup(context, attrs, defStyle) {
    /**
     * Children grouped by line in onLayout, parallel by index to lineWidthList and lineHeightList.
     */
    private val allViews: MutableList<MutableList<View>> = ArrayList()
    private val lineHeightList: MutableList<Int> = ArrayList()
    private val lineWidthList: MutableList<Int> = ArrayList()
    /**
     * The line currently being filled; it is replaced by a new list on each wrap, so the list
     * already stored in allViews is not mutated afterwards.
     */
    private var lineViews: MutableList<View> = ArrayList()

    /**
     * Takes one of LEFT, CENTER or RIGHT; the attribute defaults to LEFT.
     */
    private var gravity = -1
    private var singleLine: Boolean
    /**
     * Zero or less means no line limit.
     */
    private var maxLines: Int = 0

    /**
     * When set, onLayout overwrites gravity on every pass: CENTER if there is one line, otherwise
     * LEFT.
     */
    var styleInProfilePage: Boolean = false// 在个人fg页
    companion object {
        private const val LEFT = -1
        private const val CENTER = 0
        private const val RIGHT = 1

    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        gravity = ta.getInt(R.styleable.FlowLayout_content_gravity, LEFT)
        singleLine = ta.getBoolean(R.styleable.FlowLayout_singleLine, false)
        maxLines = ta.getInt(R.styleable.FlowLayout_maxLines, 0)
        // 如果是 RTL 模式，将左右反过来
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL) {
            // Only LEFT and RIGHT are swapped; CENTER is unchanged.
            if (gravity == LEFT) {
                gravity = RIGHT
            } else if (gravity == RIGHT) {
                gravity = LEFT
            }
        }
        // Recycling comes after the last attribute read, because the TypedArray cannot be used
        // once it is recycled.
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)

        var heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        //  设置当前的宽和高
        var width = 0
        var height = 0
        // 每一行的宽高
        var lineWidth = 0
        var lineHeight = 0
        // 子 View 个数
        val cCount = this.childCount
        var lineCount = 0

        for (i in 0 until cCount) {
            val child = getChildAt(i)

            // The last line's size is only added when the loop reaches the last index, so a GONE
            // last child must still flush the line.
            if (child.visibility == GONE) {
                if (i == cCount - 1) {
                    width = max(lineWidth, width)
                    height += lineHeight
                }
                continue
            }
            // Children must be measured here because onLayout reads measuredWidth and
            // measuredHeight without measuring again.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // Wraps when the margin-inclusive child would overflow the content width. For example,
            // 280 + 40 > 300 - 10 - 10 forces a new line.
            if (lineWidth + childWidth > widthSpecSize - paddingLeft - paddingRight) {
                width = max(width, lineWidth)
                height += lineHeight

                lineCount ++
                if (singleLine) {
                    break
                }
                // Stops once lineCount lines have been completed. Children after the break are not
                // counted.
                if (maxLines > 0 && lineCount >= maxLines) {
                    break
                }
                // The child that caused the wrap starts the new line.
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                lineHeight = max(lineHeight, childHeight)
                lineWidth += childWidth
            }
            if (i == cCount - 1) {
                width = max(lineWidth, width)
                height += lineHeight
            }


        }
        width += paddingLeft + paddingRight
        height += paddingTop + paddingBottom

        // For AT_MOST and UNSPECIFIED, the wrapped content size is reported instead of the spec
        // size.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            widthSpecSize = width
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            heightSpecSize = height
        }

        setMeasuredDimension(widthSpecSize, heightSpecSize)
    }


    override fun onLayout(hasChanged: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //  清空，防止onLayout重新被调用后，重复叠加 allViews导致显示异常
        this.allViews.clear()
        this.lineHeightList.clear()
        this.lineWidthList.clear()

        this.lineViews.clear()
        //  获得ViewGroup的宽度
        val width = this.width
        val childCount = this.childCount

        var lineWidth = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = this.getChildAt(i)
            // 放弃无需展示的view
            if (child.visibility == GONE) {
                continue
            }
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight


            // This uses the same overflow test as onMeasure, with the margins added here instead,
            // so both passes wrap at the same children.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - this.paddingLeft - this.paddingRight) {
                // 换行
                this.allViews.add(this.lineViews)
                //  记录宽高
                this.lineWidthList.add(lineWidth)
                this.lineHeightList.add(lineHeight)

                lineWidth = 0
                // The new line's width starts at zero because the child's width is added just
                // below, after this branch.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin
                //  清空上一行数据
                this.lineViews = ArrayList()
                // When the limit is hit, the loop breaks before the current child is added to the
                // new line, so that child is not laid out.
                if (singleLine) {
                    break
                }
                if (maxLines > 0 && allViews.size >= maxLines) {
                    break
                }
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin
            lineHeight = max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin)
            this.lineViews.add(child)
        }
        // 记录最后一行的宽高
        this.lineHeightList.add(lineHeight)
        // The line still in progress is recorded after the loop, so allViews always holds at least
        // one line, even with no children.
        this.lineWidthList.add(lineWidth)
        this.allViews.add(this.lineViews)

        var left = this.getPaddingLeft()
        var top = this.getPaddingTop()

        val lineNums = allViews.size

        if (styleInProfilePage) {
            if (lineNums == 1) {
                gravity = CENTER
            } else {
                gravity = LEFT
            }
        }

        for (i in 0 until lineNums) {
            this.lineViews = allViews[i]
            lineHeight = lineHeightList[i]
            lineWidth = lineWidthList[i]

            when (gravity) {
                LEFT -> left = paddingLeft
                CENTER -> {
                    // CENTER模式
                    left = (width - lineWidth) / 2 + getPaddingLeft()
                }
                RIGHT -> {
                    // RIGHT模式
                    left = width - (lineWidth + getPaddingLeft()) - getPaddingRight()
                }
            }

            for (j in lineViews.indices) {
                val child = lineViews[j]
                if (child.visibility == GONE) {
                    continue
                }
                val lp = child.layoutParams as MarginLayoutParams

                // Each child's frame starts after its own left margin. Advancing by the full
                // margin-inclusive width keeps the spacing between siblings.
                val lc = left + lp.leftMargin
                val tc = top + lp.topMargin
                val rc = lc + child.measuredWidth
                val bc = tc + child.measuredHeight

                child.layout(lc, tc, rc, bc)
                left += child.measuredWidth + lp.leftMargin + lp.rightMargin

            }
            // Lines stack by their tallest margin-inclusive child, matching the heights summed in
            // onMeasure.
            top += lineHeight
        }
    }


    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams, so all three
     * generators must produce that type.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }
}
