/*
 * Copies the Xiaomi app ID and app key into the XG push SDK configuration. Each entry of the
 * channel's metadata key map is resolved through getMetaDataValue and passed to its XGPushConfig
 * setter.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty

import android.content.Context
import com.tencent.android.tpush.XGPushConfig
import com.tencent.qqlive.modules.vb.push.impl.internal.PushConfigUtils
import com.tencent.qqlive.modules.vb.push.impl.output.Push3rdPartyChannelEnum

internal class XiaoMiPushConfig : I3rdPartyPushConfig {
    override fun config(context: Context) {
        PushConfigUtils.getMetaDataKeys(context, Push3rdPartyChannelEnum.XIAOMI).let {
            // Each setter runs only when its key is present in the map, so a missing app_id does
            // not stop app_key from being set.
            it["app_id"]?.let { appID ->
                XGPushConfig.setMiPushAppId(context, PushConfigUtils.getMetaDataValue(context,
                appID))
            }

            it["app_key"]?.let { appKey ->
                XGPushConfig.setMiPushAppKey(context,
                    PushConfigUtils.getMetaDataValue(context,appKey))
            }
        }
    }
}
