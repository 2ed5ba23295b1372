/*
 * Builds a reminder dialog with a title, a message or custom view, and one or two buttons. Builder
 * setters only record settings. create() makes a RemindDialog and inflates DialogRemindBinding,
 * then initStyle applies the content view, cancel rules and dim, and initView binds text, links,
 * buttons and listeners. Each button click runs its handler first and then reports the click to
 * EventCollector. The companion showNormalDialog builds and shows a default two-button dialog, and
 * updateMessage changes the message text after creation.
 */
package com.tencent.bbg.ui_component.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.tencent.bbg.ui_component.R
import com.tencent.bbg.ui_component.databinding.DialogRemindBinding
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector

import java.util.HashMap

@Suppress("DEPRECATION")
class RemindDialog @JvmOverloads constructor(
    context: Context,
    themeID: Int = R.style.CommonDialog
) : SafeDialog(context, themeID) {
    fun updateMessage(message: CharSequence?) {
        // The view is looked up on the dialog's content, so this only works after create() has set
        // the content view; if the id is not found, the call does nothing.
        findViewById<TextView?>(R.id.dialog_message)?.text = message
    }

    /**
     * Each setter stores one value and returns this for chaining; nothing touches views until
     * create(). setPositiveButton must be called before create(), because initView reads the two
     * lateinit fields below and would throw UninitializedPropertyAccessException otherwise.
     */
    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: CharSequence? = null
        private var messageCenter = false
        private lateinit var positiveButtonText: String
        private lateinit var positiveButtonListener: DialogInterface.OnClickListener
        private var negativeButtonText: String? = null
        private var negativeButtonListener: DialogInterface.OnClickListener? = null
        private var showListener: DialogInterface.OnShowListener? = null
        private var picClickListener: DialogInterface.OnClickListener? = null
        private var picUrl: String? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var keyDownListener: DialogInterface.OnKeyListener? = null
        /**
         * 0 leaves the layout's line spacing unchanged; any other value is added as extra spacing
         * with multiplier 1.
         */
        private var lineSpacingExtra = 0f
        private var clearUnderline = false
        private var specialView: View? = null
        private var textColor: String? = null
        /**
         * -1 means keep the layout's text size; initView applies only values greater than 0, in
         * sp.
         */
        private var messageTextSize = -1f
        private var positiveTextBold = true
        private var outSideCancel = true
        private var cancelAble = true

        // 正向按钮的元素id
        private var positiveElementId: String? = null
        private var positiveParams: HashMap<String, Any>? = null

        // 反向按钮的元素id
        private var negativeElementId: String? = null
        private var negativeParams: HashMap<String, Any>? = null
        private var pageId: String? = null
        /**
         * Applied to the dialog window in initStyle; 0.6 dims the content behind the dialog by
         * 60%.
         */
        private var dimAmount: Float = 0.6f

        fun setDimAmount(dimAmount: Float): Builder {
            this.dimAmount = dimAmount
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        @JvmOverloads
        fun setMessage(message: CharSequence?, messageCenter: Boolean = false): Builder {
            this.message = message
            this.messageCenter = messageCenter
            return this
        }

        fun setMessageTextSize(size: Float): Builder {
            this.messageTextSize = size
            return this
        }

        /**
         * Sets title and message in one call, overwriting anything set earlier by setTitle or
         * setMessage.
         */
        @JvmOverloads
        fun setTipMessage(
            title: String?,
            message: CharSequence?,
            messageCenter: Boolean = false
        ): Builder {
            this.title = title
            this.message = message
            this.messageCenter = messageCenter
            return this
        }

        /**
         * 设置自定义view
         */
        fun setView(view: View): Builder {
            this.specialView = view
            return this
        }

        /**
         * 清理超链接中默认的下划线
         */
        fun setClearUnderline(clear: Boolean): Builder {
            clearUnderline = clear
            return this
        }

        /**
         * 添加Dialog显示事件回调
         */
        fun setShowListener(listener: DialogInterface.OnShowListener): Builder {
            showListener = listener
            return this
        }

        /**
         * 设置确定按钮以及点击监听
         *
         * @param listener 点击事件
         */
        fun setPositiveButton(
            text: String,
            listener: DialogInterface.OnClickListener
        ): Builder {
            this.positiveButtonText = text
            this.positiveButtonListener = listener
            return this
        }

        /**
         * The color string goes through Color.parseColor in initView, so a value it cannot parse,
         * such as "626262" without '#', throws IllegalArgumentException from create().
         */
        @JvmOverloads
        fun setPositiveTextColor(
            color: String = "#626262",
            bold: Boolean = false
        ): Builder {
            textColor = color
            positiveTextBold = bold
            return this
        }

        /**
         * @param text     设置null，无负向按钮，将其设置为底部一个按钮。
         */
        fun setNegativeButton(
            text: String?,
            listener: DialogInterface.OnClickListener? = null
        ): Builder {
            // A null or empty text hides the negative button and the vertical divider, leaving a
            // single bottom button. With text and no listener, the button just dismisses the
            // dialog.
            this.negativeButtonText = text
            this.negativeButtonListener = listener
            return this
        }

        fun setPositiveReport(
            elementId: String,
            params: HashMap<String, Any>? = null
        ): Builder {
            this.positiveElementId = elementId
            this.positiveParams = params
            return this
        }

        fun setNegativeReport(
            elementId: String,
            params: HashMap<String, Any>? = null
        ): Builder {
            this.negativeElementId = elementId
            this.negativeParams = params
            return this
        }

        fun setPageId(pageId: String): Builder {
            this.pageId = pageId
            return this
        }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener): Builder {
            this.dismissListener = listener
            return this
        }

        /**
         * 是否可以点击外部取消
         */
        fun setCanceledOnTouchOutside(cancel: Boolean): Builder {
            // Defaults to true; initStyle passes it to Dialog.setCanceledOnTouchOutside.
            this.outSideCancel = cancel
            return this
        }

        /**
         * 是否可以点击取消
         */
        fun setCancelable(cancel: Boolean): Builder {
            this.cancelAble = cancel
            return this
        }

        fun setOnKeyDownListener(listener: DialogInterface.OnKeyListener?): Builder {
            this.keyDownListener = listener
            return this
        }

        /**
         * 设置行距
         */
        fun setMessageTextLineSpacingExtra(x: Float): Builder {
            // Stored only; initView applies it through setLineSpacing when it is non-zero.
            this.lineSpacingExtra = x
            return this
        }

        @JvmOverloads
        fun create(themeId: Int = R.style.CommonDialog): RemindDialog {
            val dialog = RemindDialog(context, themeId)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DialogRemindBinding.inflate(inflater)
            initStyle(dialog, binding)
            initView(dialog, binding)
            return dialog
        }

        private fun initStyle(dialog: RemindDialog, binding: DialogRemindBinding) {
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(outSideCancel)
            dialog.setCancelable(cancelAble)
            // window can be null, in which case the dim amount is skipped.
            dialog.window?.setDimAmount(this.dimAmount)
        }

        private fun initView(dialog: RemindDialog, binding: DialogRemindBinding) {
            // Forced visible on every build, whatever the layout declares.
            binding.dialogContentTxt.visibility = View.VISIBLE
            // 设置标题
            if (TextUtils.isEmpty(title)) {
                // GONE rather than INVISIBLE, so an empty or null title takes no space.
                binding.dialogTitle.visibility = View.GONE
            } else {
                binding.dialogTitle.text = title
            }
            if (messageCenter) {
                binding.dialogMessage.gravity = Gravity.CENTER
            }
            // 设置rich text
            if (TextUtils.isEmpty(message)) {
                // An empty message hides the view, and the link, size and single-line steps below
                // are skipped.
                binding.dialogMessage.visibility = View.GONE
            } else {
                binding.dialogMessage.text = message
                binding.dialogMessage.highlightColor = Color.TRANSPARENT
                // LinkMovementMethod makes URLSpans in the message clickable, and the transparent
                // highlight stops the pressed link from being painted with a background color.
                binding.dialogMessage.movementMethod = LinkMovementMethod.getInstance()
                try {
                    // The text is read back from the view rather than from message, so the span
                    // edits act on what the view shows, and only when that text is Spannable.
                    val text = binding.dialogMessage.text
                    if (clearUnderline && text is Spannable) {
                        // Each URLSpan is replaced over the same range. For example, a link
                        // spanning characters 4 to 10 is removed and a NoUnderlineURLSpan with the
                        // same URL is set at 4 to 10. Any exception is printed and the dialog is
                        // still built.
                        val spans = text.getSpans(0, text.length, URLSpan::class.java)
                        for (span in spans) {
                            val start = text.getSpanStart(span)
                            val end = text.getSpanEnd(span)
                            text.removeSpan(span)
                            text.setSpan(NoUnderlineURLSpan(span.url), start, end, 0)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (messageTextSize > 0) {
                    binding.dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageTextSize)
                }

                // 这里判断什么情况下使用单行色布局
                binding.dialogMessage.post {
                    // post delays this until after layout, when lineCount is known. A one-line
                    // message with no title is raised to 18sp, which overrides any
                    // messageTextSize.
                    if (binding.dialogMessage.lineCount == 1 && TextUtils.isEmpty(title)) {
                        binding.dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }
                }
            }

            // 显示自定义内容
            val specialView = specialView
            // A custom view replaces the message, which is hidden even when set. The view is added
            // with its own layoutParams, or else match-parent in both directions (-1, -1). A view
            // that already has a parent makes addView throw, so reusing one view across two
            // create() calls fails.
            if (specialView != null) {
                binding.dialogMessage.visibility = View.GONE
                binding.dialogSpecialView.visibility = View.VISIBLE
                val params = specialView.layoutParams
                if (params != null) {
                    binding.dialogSpecialView.addView(specialView)
                } else {
                    binding.dialogSpecialView.addView(specialView, FrameLayout.LayoutParams(-1, -1))
                }
            }

            // 显示监听
            if (showListener != null) {
                dialog.setOnShowListener(showListener)
            }

            // 设置按钮文案和事件
            binding.dialogPositiveBtn.text = positiveButtonText

            // The positive click does not dismiss the dialog; the caller's listener must dismiss
            // it. The click is reported only after the listener returns.
            binding.dialogPositiveBtn.setOnClickListener { view ->
                positiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                EventCollector.getInstance().onViewClicked(view)
            }
            if (lineSpacingExtra != 0f) {
                binding.dialogMessage.setLineSpacing(lineSpacingExtra, 1f)
            }
            val tempTextColor = textColor
            if (!TextUtils.isEmpty(tempTextColor)) {
                binding.dialogPositiveBtn.setTextColor(Color.parseColor(tempTextColor))
            }
            if (TextUtils.isEmpty(negativeButtonText)) {
                // 隐藏取消按钮
                binding.dialogNegativeBtn.visibility = View.GONE
                binding.dialogDivideVertical.visibility = View.GONE
            } else if (negativeButtonListener != null) {
                binding.dialogNegativeBtn.text = negativeButtonText
                binding.dialogNegativeBtn.setOnClickListener { view ->
                    negativeButtonListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                    EventCollector.getInstance().onViewClicked(view)
                }
            } else { // 未设置监听时，点击取消按钮关闭弹窗
                binding.dialogNegativeBtn.text = negativeButtonText
                binding.dialogNegativeBtn.setOnClickListener { view ->
                    dialog.dismiss()
                    EventCollector.getInstance().onViewClicked(view)
                }
            }
            if (dismissListener != null) {
                // The wrapper passes the RemindDialog itself as the argument, not the
                // DialogInterface the framework provides.
                dialog.setOnDismissListener {
                    dismissListener?.onDismiss(dialog)
                }
            }
            if (keyDownListener != null) {
                // Returning false when no listener is set lets the dialog handle the key in its
                // default way, such as back to cancel.
                dialog.setOnKeyListener { dialog, keyCode, event ->
                    keyDownListener?.onKey(dialog, keyCode, event) ?: false
                }
            }
        }
    }

    /**
     * Because super.updateDrawState is not called, the link is drawn with neither an underline nor
     * the link color, so it keeps the message's text color while still opening its URL on click.
     */
    class NoUnderlineURLSpan(url: String?) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Callback used by showNormalDialog; it receives only the dialog, not which button was
     * pressed.
     */
    interface OnClickListener {
        fun onClick(dialog: DialogInterface)
    }

    companion object {
        /**
         * @param activity
         * @param title    标题，传null不显示
         * @param message  消息，不能为Null
         * @param listener 确定按钮的点击回调，可为null
         * @return 创建好的dialog
         */
        fun showNormalDialog(
            activity: Activity?,
            title: String? = null,
            message: CharSequence,
            listener: OnClickListener?
        ): Dialog? {
            // Without an activity, no dialog is built: a debug toast is shown and null is
            // returned.
            if (activity == null) {
                ToastHelper.showDebugToast("RemindDialog activity is null")
                return null
            }
            // The button labels are fixed. "确定" calls the optional listener without dismissing,
            // and "取消" dismisses. The dialog is shown before it is returned, so callers must not
            // call show again.
            val dialog = Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定") { dialog, _ ->
                    listener?.onClick(dialog)
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }.create()
            dialog.show()
            return dialog
        }
    }
}
