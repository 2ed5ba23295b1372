/*
 * Data passed to the INotificationListener callbacks for one notification event. eventType tells
 * whether it was shown, clicked or deleted; isCustomLayout, reportData and target default to false
 * or empty.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

data class PushNotification(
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
        //通知事件类型
        val eventType: PushNotificationEventType,
        //通知动作类型
        val notificationActionType: Int,
        //是否是自定义通知
        val isCustomLayout:Boolean = false,
        //上报数据
        val reportData: String = "",
        //用来存储通知动作
        val target: String = ""
)
