/*
 * Lets a coroutine suspended on a CancellableContinuation wait for the room tip dialog's answer.
 * Each button logs its click under the CheckAlreadyRoomProcessHandler tag, then resumes with a
 * successful Result, so no answer ever arrives as a failure. A dialog closed without a tap does
 * not resume the caller here.
 */
package com.tencent.bbg.roomcreate.service.interceptor

import android.view.View
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges the two dialog buttons to a suspended caller: left resumes with false, right with true;
 * resumeIfActive keeps a cancelled or already resumed continuation from being resumed again.
 */
class RecreateRoomChoiceListener(
    private val conn: CancellableContinuation<Result<Boolean>>
) : ICommonDialogClickListener {
    // 原房间
    override fun onLeftClick(view: View) {
        Logger.i("CheckAlreadyRoomProcessHandler", "showRoomTip onLeftClick")
        conn.resumeIfActive(Result.success(false))
    }

    // 新房间
    override fun onRightClick(view: View) {
        Logger.i("CheckAlreadyRoomProcessHandler", "showRoomTip onRightClick")
        conn.resumeIfActive(Result.success(true))
    }
}
