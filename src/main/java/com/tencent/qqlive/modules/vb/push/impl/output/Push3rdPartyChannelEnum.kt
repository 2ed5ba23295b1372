/*
 * Third-party push channels, each paired with a lowercase channel name string.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

/**
 * 通道枚举
 * [channelName]   通道名字
 */
enum class Push3rdPartyChannelEnum(val channelName: String)
{
    HUAWEI("huawei"),
    XIAOMI("xiaomi"),
    OPPO("oppo"),
    VIVO("vivo"),
    MEIZU("meizu")
}
