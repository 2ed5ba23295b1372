/*
 * Default unzip rule: unzip only when the download URL ends with ".zip", checked case-sensitively,
 * ignoring app info.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.api.IAppInfo
import com.tencent.rdelivery.reshub.api.IResHubUnzipConfigDelegate

class DefaultUnzipConfigDelegateImpl : IResHubUnzipConfigDelegate {
    override fun needUnzip(appInfo: IAppInfo, config: ResConfig): Boolean {
        return config.downloadUrl.endsWith(".zip")
    }
}
