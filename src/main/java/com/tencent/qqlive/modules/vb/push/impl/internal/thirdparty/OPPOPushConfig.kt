/*
 * Copies OPPO push credentials into the XG push SDK configuration by reading the channel's
 * metadata key map and resolving each entry through getMetaDataValue before calling the matching
 * setter.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty

import android.content.Context
import com.tencent.android.tpush.XGPushConfig
import com.tencent.qqlive.modules.vb.push.impl.internal.PushConfigUtils
import com.tencent.qqlive.modules.vb.push.impl.output.Push3rdPartyChannelEnum

internal class OPPOPushConfig : I3rdPartyPushConfig {
    override fun config(context: Context) {
        PushConfigUtils.getMetaDataKeys(context, Push3rdPartyChannelEnum.OPPO).let {
            //oppo 里 appId 就是 密钥
            it["app_key"]?.let { appID ->
                XGPushConfig.setOppoPushAppId(
                    context,
                    PushConfigUtils.getMetaDataValue(context, appID)
                )
            }
            // The app_secret entry is fed to setOppoPushAppKey, while app_key goes to
            // setOppoPushAppId, so the map key names do not match the setter names; either setter
            // is skipped when its entry is absent.
            it["app_secret"]?.let { appKey ->
                XGPushConfig.setOppoPushAppKey(
                    context,
                    PushConfigUtils.getMetaDataValue(context, appKey)
                )
            }
        }
    }
}
