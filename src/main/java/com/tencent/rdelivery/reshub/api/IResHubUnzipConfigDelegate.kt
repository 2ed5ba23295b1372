package com.tencent.rdelivery.reshub.api

import com.tencent.rdelivery.reshub.ResConfig

/**
 * Lets callers decide, per app and config, whether a downloaded resource is unzipped.
 */
interface IResHubUnzipConfigDelegate {
    fun needUnzip(appInfo: IAppInfo, config: ResConfig): Boolean
}
