/*
 * Singleton service that returns an ICommonDialogWrapper for a context and one of the five variant
 * types.
 */
package com.tencent.bbg.api.dialog

import android.content.Context
import com.tencent.raft.raftannotation.RService

@RService(scope = "Singleton", process = "ALL")
interface IDialogService {

    fun createCommonDialog(context: Context, commonDialogType: ICommonDialogWrapperType): ICommonDialogWrapper

}
