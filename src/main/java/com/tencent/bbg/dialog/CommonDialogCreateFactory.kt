/*
 * Maps a dialog type to a new dialog instance for the given context. The returned object is the
 * dialog itself, not wrapped in CommonDialogWrapper, so callers wrap it if they need that
 * behaviour.
 */
package com.tencent.bbg.dialog

import android.content.Context
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType

object CommonDialogCreateFactory {

    /**
     * 创建通用弹窗
     */
    fun createCommonDialog(
        context: Context,
        commonDialogType: ICommonDialogWrapperType
    ): ICommonDialogWrapper {
        return when (commonDialogType) {
            ICommonDialogWrapperType.CommonType1 -> {
                CommonType1Dialog(context)
            }

            ICommonDialogWrapperType.CommonType2 -> {
                CommonType2Dialog(context)
            }

            ICommonDialogWrapperType.CommonType3 -> {
                CommonType3Dialog(context)
            }

            ICommonDialogWrapperType.CommonType4 -> {
                CommonType4Dialog(context)
            }

            ICommonDialogWrapperType.CommonType5 -> {
                CommonType5Dialog(context)
            }

            else -> {
                // Any type not matched above falls back to the single-button CommonType1Dialog
                // rather than failing.
                CommonType1Dialog(context)
            }
        }
    }

}
