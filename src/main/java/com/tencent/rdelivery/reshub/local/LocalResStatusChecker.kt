/*
 * Works out a resource's local status by comparing its newest locally stored config with the
 * RDelivery config for the same id. Whenever a local copy would be reported as usable,
 * statusWhenLocalValid first lets the validator downgrade it.
 */
package com.tencent.rdelivery.reshub.local

import com.tencent.rdelivery.RDelivery
import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.api.LocalResStatus
import com.tencent.rdelivery.reshub.fetch.toResConfig

class LocalResStatusChecker(
    private val localRes: LocalResConfigManager,
    private val rDelivery: RDelivery,
    private val validator: LocalResValidator
) {
    fun getStatus(resId: String): LocalResStatus {
        val localConfig = localRes.getLatestResConfig(resId)
        val rdConfig = rDelivery.getRDeliveryDataByKey(resId)?.toResConfig()

        return when {
            // With no local config, the status depends only on whether RDelivery has an entry.
            localConfig == null -> if (rdConfig == null) LocalResStatus.NOT_EXIST else LocalResStatus.NEED_DOWNLOAD
            rdConfig == null -> statusWhenLocalValid(LocalResStatus.LOCAL_ONLY, localConfig)
            else -> compareLocalAndRDConfig(localConfig, rdConfig)
        }
    }

    private fun compareLocalAndRDConfig(
        localConfig: ResConfig,
        rdConfig: ResConfig
    ): LocalResStatus {
        return when {
            localConfig.version == rdConfig.version -> statusWhenLocalValid(
                LocalResStatus.GOOD,
                localConfig
            )

            // For example, local version 3 against remote 5 gives NEED_UPDATE, while a newer local
            // version falls to LOCAL_ONLY.
            localConfig.version < rdConfig.version -> LocalResStatus.NEED_UPDATE
            else -> statusWhenLocalValid(LocalResStatus.LOCAL_ONLY, localConfig)
        }
    }

    private fun statusWhenLocalValid(status: LocalResStatus, localConfig: ResConfig): LocalResStatus {
        return when {
            // Disabled is checked before file validity, so a disabled config with bad files
            // reports DISABLED.
            validator.checkDisabled(localConfig) != null -> LocalResStatus.DISABLED
            validator.checkFileInvalid(localConfig) != null -> LocalResStatus.FILE_INVALID
            else -> status
        }
    }
}
