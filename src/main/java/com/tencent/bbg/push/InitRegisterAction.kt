/*
 * Packages the first push registration as a suspend function object that passes the manager's
 * configured retry count and interval. Callers can then start registration without knowing those
 * settings.
 */
package com.tencent.bbg.push

/**
 * Suspend action that registers with retry enabled and returns the registration result.
 */
class InitRegisterAction : suspend () -> PushServiceRegisterResult {

    // Registers with automatic retry, using the manager's retry settings
    override suspend fun invoke(): PushServiceRegisterResult {
        return PushServiceManager.register(
            true,
            PushServiceManager.maxRetryCount,
            PushServiceManager.retryIntervalMs
        )
    }
}
