/*
 * Turns one server instruction into the matching dialog call on AntiAddictionServiceImpl and
 * returns that method's Boolean result. It is a suspend function object that takes the caller's
 * scope, so it can be passed wherever such a block is expected. All dialog work stays in the
 * service; this class only picks the method from the instruction type.
 */
package com.tencent.bbg.base.account.service

import com.tencent.trpcprotocol.bbg.game_hope.game_hope.Instruction
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.InstructionType
import kotlinx.coroutines.CoroutineScope

class ShowInstructionDialogTask(
    private val instruction: Instruction,
    private val antiAddictionServiceImpl: AntiAddictionServiceImpl
) : suspend (CoroutineScope) -> Boolean? {

    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        // Instruction types other than tips, logout and open-url yield null, so the caller can
        // tell an unhandled instruction from a dialog outcome.
        return when (instruction.type) {
            InstructionType.INSTRUCTION_TYPE_TIPS -> antiAddictionServiceImpl.showTipsDialog(instruction)
            InstructionType.INSTRUCTION_TYPE_LOGOUT -> antiAddictionServiceImpl.showExitDialog(instruction)
            // Only the auth dialog gets the scope, because its dismissal launches a follow-up
            // request.
            InstructionType.INSTRUCTION_TYPE_OPEN_URL -> antiAddictionServiceImpl.showAuthDialog(
                scope,
                instruction
            )

            else -> {
                null
            }
        }
    }
}
