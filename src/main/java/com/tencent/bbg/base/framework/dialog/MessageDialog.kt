/*
 * Builds a single-button message dialog with an icon, title, message and positive action from a
 * fixed layout, following the same path as the confirm dialog. Views are inflated and found at
 * construction, installed as content in onCreate, and the window is shrunk to wrap content in
 * onStart. Message and positive setters force their view visible; title setters only change text.
 */
package com.tencent.bbg.base.framework.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.tencent.base.framework.R

/**
 * 消息弹窗，Dialog 跟随 Window 扩展。
 *
 */
class MessageDialog(context: Context) : ImmersiveDialog(context, R.style.Bbg_Theme_Dialog_ScaleFromCenterShort) {

    companion object {
        private const val TAG = "MessageDialog"
    }

    /**
     * attachToRoot is false; the decor view only supplies layout params for the root, and onCreate
     * adds the view.
     */
    private val rooView: View by lazy {
        inflater.inflate(R.layout.dialog_message, window?.decorView as? ViewGroup, false)
    }

    /**
     * Icon[ImageView]。
     */
    private var ivIcon: ImageView? = null

    /**
     * 标题[TextView]。
     */
    private var tvTitle: TextView? = null

    /**
     * 内容[TextView]。
     */
    private var tvMessage: TextView? = null

    /**
     * positive 按钮[TextView]。
     */
    private var tvPositive: TextView? = null

    /**
     * Placed after the view fields so their null initializers run first and the lookups here are
     * not overwritten.
     */
    init {
        initView(rooView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(rooView, rooView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start so the window wraps the content regardless of the theme size.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initView(rootView: View) {
        ivIcon = rootView.findViewById(R.id.iv_icon)
        tvTitle = rootView.findViewById(R.id.tv_title)
        tvMessage = rootView.findViewById(R.id.tv_message)
        tvPositive = rootView.findViewById(R.id.tv_action_positive)
    }

    /**
     * 设置标题文字。
     */
    fun setTitleText(title: String) {
        // Leaves visibility as the layout sets it, unlike the message and positive setters.
        tvTitle?.setText(title)
    }

    /**
     * 设置标题文字。
     */
    fun setTitleText(@StringRes resId: Int) {
        tvTitle?.setText(resId)
    }

    /**
     * 设置内容文字。
     */
    fun setMessageText(title: String) {
        tvMessage?.setText(title)
        tvMessage?.visibility = View.VISIBLE
    }

    /**
     * 设置内容文字。
     */
    fun setMessageText(@StringRes resId: Int) {
        tvMessage?.setText(resId)
        tvMessage?.visibility = View.VISIBLE
    }

    /**
     * 设置确认文字。
     */
    fun setPositiveText(title: String) {
        tvPositive?.setText(title)
        tvPositive?.visibility = View.VISIBLE
    }

    /**
     * 设置确认文字。
     */
    fun setPositiveText(@StringRes resId: Int) {
        tvPositive?.setText(resId)
        tvPositive?.visibility = View.VISIBLE
    }

    /**
     * 设置确认按钮点击监听。
     */
    fun setOnPositiveClickListener(listener: View.OnClickListener?) {
        tvPositive?.setOnClickListener(listener)
    }

}
