/*
 * Builds a confirm-style dialog from a fixed layout with a title, a message, and negative and
 * positive buttons. The layout is inflated and its views looked up during construction, so the
 * text and click setters can be called before show(). onCreate installs the inflated view as
 * content, and onStart shrinks the window to wrap it. Each text setter also makes its view
 * visible, so parts that are never set keep the visibility the layout gives them.
 */
package com.tencent.bbg.base.framework.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.tencent.base.framework.R
import com.tencent.bbg.kt.visible

/**
 * 通用弹窗，Dialog 跟随 Window 扩展。
 *
 */
class CommonDialog(context: Context) : ImmersiveDialog(context, R.style.Bbg_Theme_Dialog_ScaleFromCenterShort) {

    companion object {
        private const val TAG = "CommonDialog"
    }

    /**
     * Inflated against the decor view only so the root gets layout params from the XML;
     * attachToRoot is false, and the view is added later in onCreate.
     */
    private val rooView: View by lazy {
        inflater.inflate(R.layout.dialog_common, window?.decorView as? ViewGroup, false)
    }

    /**
     * 标题[TextView]。
     */
    private var tvTitle: TextView? = null

    /**
     * 内容[TextView]。
     */
    private var tvMessage: TextView? = null

    /**
     * 取消按钮[TextView]。
     */
    private var tvNegative: TextView? = null

    /**
     * 主要任务按钮[TextView]。
     */
    private var tvPositive: TextView? = null

    /**
     * Must stay below the view field declarations: property initializers and init blocks run in
     * source order, so the null initializers above would otherwise overwrite the views found here.
     */
    init {
        initView(rooView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to wrap_content in both directions when inflation produced no layout params.
        setContentView(rooView, rooView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onStart() {
        super.onStart()
        // Resets the window size each time the dialog starts, overriding any size the theme
        // assigns.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initView(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tv_title)
        tvMessage = rootView.findViewById(R.id.tv_message)
        tvNegative = rootView.findViewById(R.id.tv_action_negative)
        tvPositive = rootView.findViewById(R.id.tv_action_positive)
    }

    /**
     * 设置标题文字，并设置标题可见。
     */
    fun setTitleText(title: String) {
        tvTitle?.setText(title)
        tvTitle?.visible()
    }

    /**
     * 设置标题文字，并设置标题可见。
     */
    fun setTitleText(@StringRes resId: Int) {
        tvTitle?.setText(resId)
        tvTitle?.visible()
    }

    /**
     * 设置内容文字，并设置内容可见。
     */
    fun setMessageText(title: String) {
        tvMessage?.setText(title)
        tvMessage?.visible()
    }

    /**
     * 设置内容文字，并设置内容可见。
     */
    fun setMessageText(@StringRes resId: Int) {
        tvMessage?.setText(resId)
        tvMessage?.visible()
    }

    /**
     * 设置取消文字，并设置取消可见。
     */
    fun setNegativeText(title: String) {
        tvNegative?.setText(title)
        tvNegative?.visible()
    }

    /**
     * 设置取消文字，并设置取消可见。
     */
    fun setNegativeText(@StringRes resId: Int) {
        tvNegative?.setText(resId)
        tvNegative?.visible()
    }

    /**
     * 设置确认文字，并设置确认可见。
     */
    fun setPositiveText(title: String) {
        tvPositive?.setText(title)
        tvPositive?.visible()
    }

    /**
     * 设置确认文字，并设置确认可见。
     */
    fun setPositiveText(@StringRes resId: Int) {
        tvPositive?.setText(resId)
        tvPositive?.visible()
    }

    /**
     * 设置取消按钮点击监听。
     */
    fun setOnNegativeClickListener(listener: View.OnClickListener?) {
        tvNegative?.setOnClickListener(listener)
    }

    /**
     * 设置确认按钮点击监听。
     */
    fun setOnPositiveClickListener(listener: View.OnClickListener?) {
        tvPositive?.setOnClickListener(listener)
    }

}
