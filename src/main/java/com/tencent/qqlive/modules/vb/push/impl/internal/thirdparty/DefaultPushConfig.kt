/*
 * Supplies a third-party push config whose config call does nothing.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.thirdparty

import android.content.Context

/**
 * 默认的空实现
 */
internal class DefaultPushConfig : I3rdPartyPushConfig {
    override fun config(context: Context) {
    }
}
