/*
 * Receives callbacks from the TPNS push SDK by extending XGPushBaseReceiver. Registration,
 * unregistration, tag, account and attribute results are only logged. The three callbacks that do
 * work are message arrival, notification shown, and notification clicked or cleared. Each first
 * drops the call if the context or payload is null. It then converts the payload with the
 * extension functions in TPNSPushDataConvertor, reports it through PushReportHelper, and only then
 * hands it to the PushDispatcher singleton.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import android.content.Context
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher.PushDispatcher
import com.tencent.qqlive.modules.vb.push.impl.internal.report.PushReportHelper
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotificationEventType

/**
 * Declares no fields, so each callback works only from its arguments and the shared report and
 * dispatch singletons.
 */
class TPNSPushReceiver : XGPushBaseReceiver() {
    /**
     * 注册结果
     */
    override fun onRegisterResult(context: Context?, errorCode: Int, result: XGPushRegisterResult?) {
        // Guards the getToken() call below. A null result or context is logged as an error and
        // ignored.
        if (context == null || result == null) {
            LogUtils.e("onRegisterResult error: context or message is null!")
            return
        }

        // An errorCode of 0 counts as success. The token is only logged here and is not passed on.
        if (errorCode == 0) {
            LogUtils.d("注册成功，token：" + result.getToken())
        } else {
            LogUtils.d("注册失败，result: $result errorCode：$errorCode")
        }
    }

    /**
     * 反注册结果
     */
    override fun onUnregisterResult(context: Context?, errorCode: Int) {
        // The context is not checked here because it is never used.
        if (errorCode == 0) {
            LogUtils.d("反注册成功")
        } else {
            LogUtils.d("反注册失败$errorCode")
        }
    }

    /**
     * 设置标签的结果
     */
    override fun onSetTagResult(context: Context?, errorCode: Int, tag: String?) {
        // Tag, account and attribute results are only logged. Errors are not passed to reporting
        // or dispatch.
        LogUtils.d("onSetTagResult $context $errorCode $tag")
    }

    /**
     * 查询标签的结果
     */
    override fun onQueryTagsResult(context: Context?, errorCode: Int, tags: String?, extra: String?) {
        LogUtils.d("onQueryTagsResult $context $errorCode $tags")
    }

    /**
     * 删除标签的结果
     */
    override fun onDeleteTagResult(context: Context?, errorCode: Int, tag: String?) {
        LogUtils.d("onDeleteTagResult $context $errorCode $tag")
    }

    /**
     * 设置账号的结果
     */
    override fun onSetAccountResult(context: Context?, errorCode: Int, account: String?) {
        LogUtils.d("onSetAccountResult $context $errorCode $account")
    }

    /**
     * 删除账号的结果
     */
    override fun onDeleteAccountResult(context: Context?, errorCode: Int, account: String?) {
        LogUtils.d("onDeleteAccountResult $context $errorCode $account")
    }

    /**
     * 设置属性的结果
     */
    override fun onSetAttributeResult(context: Context?, errorCode: Int, attribute: String?) {
        LogUtils.d("onSetAttributeResult $context $errorCode $attribute")
    }

    /**
     * 删除属性的结果
     */
    override fun onDeleteAttributeResult(context: Context?, errorCode: Int, attribute: String?) {
        LogUtils.d("onDeleteAttributeResult $context $errorCode $attribute")
    }

    /**
     * 收到自定义消息
     */
    override fun onTextMessage(context: Context?, message: XGPushTextMessage?) {
        // Null payloads are dropped after an error log and are never reported or dispatched.
        if (context == null || message == null) {
            LogUtils.e("onTextMessage error: context or message is null!")
            return
        }

        LogUtils.d("onTextMessage message: $message")

        val pushMessage = message.toPushMessage()

        // Reporting runs before dispatch, so an exception thrown while reporting would stop the
        // message from being dispatched.
        PushReportHelper.reportMessageArrived(pushMessage)

        PushDispatcher.getInstance().dispatchMessage(pushMessage)
    }

    /**
     * 通知点击和清除
     */
    override fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?) {
        if (context == null || result == null) {
            LogUtils.e("onNotificationClickedResult error: context or message is null!")
            return
        }

        // The same callback covers both opening and clearing a notification, and actionType tells
        // them apart.
        val actionType = result.actionType
        LogUtils.d("onNotificationClickedResult actionType: $actionType")

        // Only the clicked and delete action types are handled. Any other type is logged above and
        // then neither reported nor dispatched.
        if (actionType == NotificationAction.clicked.type) {
            LogUtils.d("通知被打开 result: $result")
            // The CLICKED event type travels inside the notification, so listeners can tell a
            // click from a deletion even though both use dispatchNotification.
            val pushNotification = result.toPushNotification(PushNotificationEventType.CLICKED)

            // 上报通知点击
            PushReportHelper.reportNotificationClicked(pushNotification)

            // 分发通知点击
            PushDispatcher.getInstance().dispatchNotification(pushNotification)
        } else if (actionType == NotificationAction.delete.type) {
            LogUtils.d("通知被清除 result: $result")
            // Same conversion as for a click, but tagged DELETED and reported through the deletion
            // report instead.
            val pushNotification = result.toPushNotification(PushNotificationEventType.DELETED)

            // 上报通知删除
            PushReportHelper.reportNotificationDeleted(pushNotification)

            // 分发通知删除
            PushDispatcher.getInstance().dispatchNotification(pushNotification)
        }
    }

    /**
     * 通知展示
     */
    override fun onNotificationShowedResult(context: Context?, result: XGPushShowedResult?) {
        if (context == null || result == null) {
            LogUtils.e("onNotificationShowedResult error: context or message is null!")
            return
        }
        LogUtils.d("onNotificationShowedResult result: $result")

        // The shown-result converter takes no event type argument and always sets SHOWN.
        val pushNotification = result.toPushNotification()

        // 上报通知展示
        PushReportHelper.reportNotificationShown(pushNotification)

        //分发通知展示数据
        PushDispatcher.getInstance().dispatchNotification(pushNotification)
    }
}
