/*
 * Copies the Meizu app ID and app key into the XG push SDK configuration. The channel's metadata
 * key map is read, each entry's value is resolved through getMetaDataValue, and the result goes to
 * the matching XGPushConfig setter.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty

import android.content.Context
import com.tencent.android.tpush.XGPushConfig
import com.tencent.qqlive.modules.vb.push.impl.internal.PushConfigUtils
import com.tencent.qqlive.modules.vb.push.impl.output.Push3rdPartyChannelEnum

internal class MeiZuPushConfig : I3rdPartyPushConfig {
    override fun config(context: Context) {
        PushConfigUtils.getMetaDataKeys(context, Push3rdPartyChannelEnum.MEIZU).let {
            // A missing entry simply skips its setter; the two lookups are independent.
            it["app_id"]?.let { appID ->
                XGPushConfig.setMzPushAppId(
                    context,
                    PushConfigUtils.getMetaDataValue(context, appID)
                )
            }
            it["app_key"]?.let { appKey ->
                XGPushConfig.setMzPushAppKey(
                    context,
                    PushConfigUtils.getMetaDataValue(context, appKey)
                )
            }
        }
    }
}
