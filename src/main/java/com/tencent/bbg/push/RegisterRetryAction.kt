/*
 * Calls the wrapped action once per invoke. Any exception it throws reaches the caller, because
 * only the result is discarded.
 */
package com.tencent.bbg.push

/**
 * Adapts the register action to a suspend () -> Unit, so its result is dropped.
 */
class RegisterRetryAction(
    private val action: suspend () -> PushServiceRegisterResult,
) : suspend () -> Unit {

    override suspend fun invoke() {
        action()
    }
}
