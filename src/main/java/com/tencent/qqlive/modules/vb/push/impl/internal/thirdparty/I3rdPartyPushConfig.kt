package com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty

import android.content.Context

/**
 * 第三方推送通道的配置
 */
internal interface I3rdPartyPushConfig {
    /**
     * 从配置文件里拿到相应字段并配置到信鸽
     */
    fun config(context: Context)
}
