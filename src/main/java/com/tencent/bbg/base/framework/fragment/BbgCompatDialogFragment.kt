/*
 * Makes each subclass's dialog a new BbgCompatDialog, built from the fragment's context and theme,
 * and logs each creation.
 */
package com.tencent.bbg.base.framework.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.tencent.bbg.base.framework.dialog.BbgCompatDialog
import com.tencent.bbg.logger.Logger

/**
 * BBG统一的DialogFragment基类
 *
 * 继承自androidx.fragment.app.DialogFragment，使用BbgCompatDialog作为对话框。
 *
 * @see BbgCompatDialog
 */
abstract class BbgCompatDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "BbgCompatDialogFragment"
    }

    /**
     * 创建Dialog的工厂方法
     *
     * 每次调用都会创建新的BbgCompatDialog实例。
     *
     * @param savedInstanceState 保存的实例状态
     * @return BbgCompatDialog实例
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.i(TAG, "onCreateDialog called for DialogFragment $this")
        // requireContext throws IllegalStateException when the fragment is not attached; theme is
        // the style set through setStyle, or 0 by default.
        return BbgCompatDialog(requireContext(), theme)
    }
}
