/*
 * Runs anti-addiction checks by sending login, timing, report and certification requests, and
 * turns the server's instructions into dialogs shown over the newest active activity. The login
 * and timing checks pass the instructions they pick to handleInstruction. That method runs
 * ShowInstructionDialogTask on the main thread and reports execution under the reply's trace id
 * whenever the task returns a non-null result. Each dialog method suspends until one of its
 * listener objects resumes the continuation, so the calling coroutine waits for the user. The
 * main-thread dialog methods are reached through withContext(Dispatchers.Main.immediate).
 */
package com.tencent.bbg.base.account.service

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.annotation.Keep
import androidx.annotation.MainThread

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.account.AntiAddictionMonitor
import com.tencent.bbg.api.account.FactType
import com.tencent.bbg.api.account.IAntiAddictionService
import com.tencent.bbg.base.account.DefaultAntiAddictionMonitor
import com.tencent.bbg.base.account.R
import com.tencent.bbg.base.account.request.GetCertificationRequest
import com.tencent.bbg.base.account.request.JudgeLoginRequest
import com.tencent.bbg.base.account.request.JudgeTimingRequest
import com.tencent.bbg.base.account.request.ReportExecuteRequest
import com.tencent.bbg.base.framework.dialog.CommonDialog
import com.tencent.bbg.base.framework.dialog.MessageDialog
import com.tencent.bbg.base.framework.dialog.WebViewDialog
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.CertInfo
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.Instruction
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.InstructionType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@RServiceImpl(bindInterface = IAntiAddictionService::class)
@Keep
class AntiAddictionServiceImpl : IAntiAddictionService {

    companion object {
        private const val TAG = "AntiAddictionServiceImpl"
    }

    // ─────────────────────────────────────────────────────
    // IAntiAddictionService 接口实现
    // ─────────────────────────────────────────────────────

    override fun createMonitor(): AntiAddictionMonitor = DefaultAntiAddictionMonitor()

    /**
     * A failed request, or success with no data, shows a retry dialog. Confirming calls this
     * method again from the start, so each confirmation sends one more full request. Declining, or
     * having no activity to show the dialog on, returns false.
     */
    override suspend fun judgeLoginByHead(context: String): Boolean {
        Logger.i(TAG, "judgeLoginByHead, context=$context")

        val result = JudgeLoginRequest(context).loadDataSuspend()
        Logger.i(TAG, "judgeLoginByHead, result=$result")

        val resp = if (result.isSuccess()) result.asSuccess().data else null
        if (resp == null) {
            // 用户确认重试后重新发起整个检查
            return if (requestRetry(R.string.title_check_real_name_failed)) judgeLoginByHead(context) else false
        }

        // Only the first OPEN_URL instruction is acted on, and other instruction types are
        // ignored. A reply with no such instruction, or a null list, counts as passing and returns
        // true.
        val openUrlInstruction = resp.instructions
            ?.firstOrNull { it.type == InstructionType.INSTRUCTION_TYPE_OPEN_URL }
        if (openUrlInstruction == null) {
            return true
        }

        // A null from handleInstruction, meaning the task gave no result and nothing was reported,
        // falls back to true.
        return handleInstruction(resp.trace_id ?: "", openUrlInstruction) ?: true
    }

    /**
     * Failures and missing data end the call silently. Otherwise every instruction is handled in
     * list order, each one awaited before the next, and their results are discarded.
     */
    override suspend fun judgeTimingByHead(context: String, factType: FactType, durationMs: Long) {
        Logger.i(TAG, "judgeTimingByHead, factType=$factType")
        val result = JudgeTimingRequest(context, factType, durationMs).loadDataSuspend()
        Logger.i(TAG, "judgeTimingByHead, result=$result")

        if (!result.isSuccess()) return
        val resp = result.asSuccess().data ?: return
        val instructions = resp.instructions ?: return
        for (instruction in instructions) {
            handleInstruction(resp.trace_id ?: "", instruction)
        }
    }

    override suspend fun reportExecutionByHead(ruleName: String, traceId: String, execTimeMs: Long) {
        Logger.i(TAG, "reportExecutionByHead, traceId=$traceId")
        // The result is only logged and is not returned, so a failed report changes nothing for
        // the caller.
        val result = ReportExecuteRequest(ruleName, traceId, execTimeMs).loadDataSuspend()
        Logger.i(TAG, "reportExecutionByHead, result=$result")
    }

    override suspend fun getCertificationInfo(): CertInfo? {
        val result = GetCertificationRequest().loadDataSuspend()
        Logger.i(TAG, "getCertificationInfo, result=$result")
        // Returns null both when the request fails and when the reply carries no cert_info.
        if (!result.isSuccess()) return null
        return result.asSuccess().data?.cert_info
    }

    // ─────────────────────────────────────────────────────
    // 私有辅助
    // ─────────────────────────────────────────────────────

    internal suspend fun requestRetry(titleId: Int): Boolean {
        // Main.immediate runs the block at once when the caller is already on the main thread, and
        // otherwise dispatches it there, because the dialog code must run on the main thread.
        return withContext(Dispatchers.Main.immediate) {
            showRetryDialog(titleId)
        }
    }
    @MainThread
    private suspend fun showRetryDialog(titleId: Int): Boolean {
        return suspendCancellableCoroutine { cont ->
            val activity = ActivityStackManager.getInstance().latestActiveActivity
            if (activity == null) {
                // With no activity the retry counts as declined, which makes judgeLoginByHead
                // return false.
                cont.resumeIfActive(false)
                return@suspendCancellableCoroutine
            }
            val dialog = CommonDialog(activity)
            dialog.setMessageText(titleId)
            // Touching outside cannot close the dialog. The listeners below receive the
            // continuation and resume it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnPositiveClickListener(RetryDialogPositiveClickListener(cont, dialog))
            dialog.setOnNegativeClickListener(RetryDialogNegativeClickListener(cont, dialog))
            dialog.setOnCancelListener(RetryDialogCancelListener(cont))
            dialog.show()
        }
    }

    private suspend fun handleInstruction(
        traceId: String,
        instruction: Instruction,
    ): Boolean? {
        val handled = withContext(
            Dispatchers.Main.immediate,
            ShowInstructionDialogTask(instruction, this),
        )
        // Execution is reported only when the task produced a result, and the execution time is
        // always sent as 0.
        if (handled != null) {
            reportExecutionByHead(
                instruction.rule_name ?: "",
                traceId,
                0L,
            )
        }
        return handled
    }

    @MainThread
    internal suspend fun showTipsDialog(instruction: Instruction): Boolean {
        return suspendCancellableCoroutine { cont ->
            val activity = ActivityStackManager.getInstance().latestActiveActivity
            if (activity == null) {
                // Unlike the exit and auth dialogs, a missing activity resumes with true here.
                cont.resumeIfActive(true)
                return@suspendCancellableCoroutine
            }
            val dialog = MessageDialog(activity)
            dialog.setTitleText(instruction.title)
            dialog.setMessageText(instruction.msg)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnPositiveClickListener(TipsDialogPositiveClickListener(dialog))
            // Resumption is tied to dismissal rather than to the button, so the wait ends however
            // the dialog closes.
            dialog.setOnDismissListener(TipsDialogDismissListener(cont))
            dialog.show()
        }
    }

    @MainThread
    internal suspend fun showExitDialog(instruction: Instruction): Boolean {
        return suspendCancellableCoroutine { cont ->
            val activity = ActivityStackManager.getInstance().latestActiveActivity
            if (activity == null) {
                cont.resumeIfActive(false)
                return@suspendCancellableCoroutine
            }
            val dialog = MessageDialog(activity)
            dialog.setTitleText(instruction.title)
            dialog.setMessageText(instruction.msg)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnPositiveClickListener(ExitDialogPositiveClickListener(dialog))
            // As with the tips dialog, the continuation is resumed from the dismiss listener, and
            // only the dialog is given to the positive-button listener.
            dialog.setOnDismissListener(ExitDialogDismissListener(cont))
            dialog.show()
        }
    }

    @MainThread
    internal suspend fun showAuthDialog(
        lifecycleScope: CoroutineScope,
        instruction: Instruction,
    ): Boolean {
        return suspendCancellableCoroutine { cont ->
            val activity = ActivityStackManager.getInstance().latestActiveActivity
            if (activity == null) {
                cont.resumeIfActive(false)
                return@suspendCancellableCoroutine
            }
            // The page comes from the instruction's url on a white background, with its title
            // shown.
            val dialog = WebViewDialog(
                activity,
                instruction.url ?: "",
                showTitle = true,
                backgroundDrawable = ColorDrawable(Color.WHITE),
            )
            dialog.setCanceledOnTouchOutside(false)
            // The dismiss listener receives the caller's lifecycleScope along with the
            // continuation and is the only place this wait can be resumed.
            dialog.setOnDismissListener(AuthDialogDismissListener(lifecycleScope, cont))
            dialog.show()
        }
    }
}
