/*
 * Data for one received text push message. msgType and pushChannel are raw integers, and only
 * reportData has a default, which is empty.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

data class PushMessage(
        //消息ID
        val msgID: Long,
        //消息标题
        val msgTitle: String,
        //消息内容
        val msgContent: String,
        //消息类型
        val msgType: Int,
        //消息携带的自定义数据
        val msgData: String,
        //推送渠道
        val pushChannel: Int,
        //上报数据
        val reportData: String = ""
)
