/*
 * Collects small Android extension helpers: visibility setters, text setters that hide empty text,
 * RecyclerView bottom detection, dp and sp to px conversion, typed activity launch and value
 * conversions. It also keeps a process-wide server clock offset in serverTimeGap, which
 * updateServerTimeGap writes and getCurrentServerTime reads.
 */
package com.tencent.bbg.kt

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.ranges.coerceIn

/**
 * INVISIBLE keeps the view's layout space, while GONE in setTextGone releases it; in both helpers,
 * null or empty input leaves the old text in place.
 */
fun TextView.setTextHide(charSequence: CharSequence?) {
    if (charSequence.isNullOrEmpty()) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        text = charSequence
    }
}

fun TextView.setTextGone(charSequence: CharSequence?) {
    if (charSequence.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = charSequence
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * JvmName is needed because View.gone also compiles to a static gone(View), and the two signatures
 * would clash.
 */
@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("invisibleOf")
fun invisible(view: View) = view.invisible()

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

fun View.isGone() = visibility == View.GONE
fun View.isVisible() = visibility == View.VISIBLE

fun RecyclerView.needShowBottom(show: (Boolean) -> Unit) {
    post{
        if(this.layoutManager is LinearLayoutManager) {
            (this.layoutManager as LinearLayoutManager).let {
                // Looks up the attached view for the last visible adapter position.
                val view = it.findViewByPosition(it.findLastVisibleItemPosition())
                // With no matching child the bottom counts as 0, which gives false unless
                // this.height is also 0 or less.
                show((view?.bottom ?: 0) >= this.height)
            }
        }
    }
}

fun View.layoutInflate(): LayoutInflater {
    return LayoutInflater.from(context)
}

/**
 * Uses system display metrics, not a context's, and truncates the result: at density 1.5, 3.dp
 * gives 4.5, which becomes 4.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().getDisplayMetrics()
    ).toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        Resources.getSystem().getDisplayMetrics()
    )

/**
 * For example, 0.5f gives 127, and 1.2f gives 306, which is clamped to 255; negative values clamp
 * to 0.
 */
val Float.toAlphaInt: Int
    get() = (this * 255).toInt().coerceIn(0, 255)


fun Boolean.toInt(): Int = if (this) 1 else 0
fun Boolean.toStringValue() = if (this) "1" else "0"

/**
 * 转换为px
 */
fun View.dpToPx(dpValue: Float): Float {
    val density = context.resources.displayMetrics.density
    // Adds 0.5 but keeps the Float, so at density 2, 10f becomes 20.5f rather than a rounded 20.
    return dpValue * density + 0.5f
}
fun View.dp2Px(dpValue: Float): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values: at density 2, 10.3f gives 21.1, which
    // is returned as 21.
    return (dpValue * density + 0.5f).toInt()
}

/**
 * 转换为px
 */
fun View.dpToPx(dpValue: Int): Float {
    val density = context.resources.displayMetrics.density
    return dpValue * density + 0.5f
}

/**
 * 转换为px
 */
fun View.sp2px(spValue: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spValue,
        context.resources.displayMetrics
    )
}

inline fun <reified T : Activity> Activity.startActivity(initializer: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    intent.initializer()
    startActivity(intent)
}

inline fun <reified T : Activity> Fragment.startActivity(initializer: Intent.() -> Unit) {
    val intent = Intent(this.getContext(), T::class.java)
    intent.initializer()
    startActivity(intent)
}

fun Long.safeToInt(): Int {
    // Only the upper bound is clamped, so 3_000_000_000L becomes Int.MAX_VALUE.
    return if (this > Int.MAX_VALUE) Int.MAX_VALUE else this.toInt()
}

/**
 * Milliseconds by which the local clock runs ahead of the server; it stays 0 until a positive
 * server time arrives.
 */
var serverTimeGap = 0L

fun updateServerTimeGap(serverTime:Long) {
    if (serverTime > 0) {
        serverTimeGap = System.currentTimeMillis() - serverTime
    }
}
fun getCurrentServerTime(): Long {
    // For example, if the server reports 900 when local time is 1000, the gap becomes 100, so
    // local time 2000 reads as 1900.
    return System.currentTimeMillis() - serverTimeGap
}
