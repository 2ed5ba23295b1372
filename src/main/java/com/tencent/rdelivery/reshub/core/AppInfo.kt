/*
 * Holds an app's id, key, target and environment; only id, target and env go through IAppInfo.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.rdelivery.reshub.api.IAppInfo
import com.tencent.rdelivery.reshub.api.TargetType

class AppInfo(
    val appId: String,
    val appKey: String,
    val target: TargetType = TargetType.AndroidApp,
    val env: String = ""
) : IAppInfo {

    override fun appId(): String = appId

    override fun target(): TargetType = target

    override fun env(): String = env

    var appName: String = ""
}
