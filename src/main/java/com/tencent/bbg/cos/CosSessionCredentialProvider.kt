/*
 * Supplies COS session credentials built from the temporary id, key, session token and validity
 * window of one credential result. Each fetch rebuilds them from that same result, so this
 * provider never yields newer credentials; new ones need a new provider.
 */
package com.tencent.bbg.cos

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CredentialResult

class CosSessionCredentialProvider(private val credentialResult: CredentialResult) : BasicLifecycleCredentialProvider() {
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        val tmpSecretId = credentialResult.credentials.tmp_secret_id
        val tmpSecretKey = credentialResult.credentials.tmp_secret_key
        val sessionToken = credentialResult.credentials.session_token
        val expiredTime: Long = credentialResult.expired_time
        val startTime: Long = credentialResult.start_time
        return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)
    }
}
