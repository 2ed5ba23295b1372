/*
 * Supplies IDialogService by building the dialog for the requested type with
 * CommonDialogCreateFactory and handing it to a CommonDialogWrapper, which is what callers
 * receive.
 */
package com.tencent.bbg.dialog

import android.content.Context
import androidx.annotation.Keep
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = IDialogService::class)
@Keep
internal class DialogServiceImpl : IDialogService {

    override fun createCommonDialog(
        context: Context,
        commonDialogType: ICommonDialogWrapperType
    ): ICommonDialogWrapper {
        return CommonDialogWrapper(
            commonDialog = CommonDialogCreateFactory.createCommonDialog(
                context,
                commonDialogType
            )
        )
    }
}
