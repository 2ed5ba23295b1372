/*
 * Turns the objects passed to TPNS push callbacks (text messages, shown notifications and clicked
 * notifications) into this module's PushMessage and PushNotification. Each converter picks the
 * string that should hold JSON and passes it to parseContent, which extracts msgType, data and
 * reportData. The remaining fields are copied across, with a null title, content or activity name
 * replaced by an empty string.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotificationEventType
import org.json.JSONException
import org.json.JSONObject

/**
 * XGPushTextMessage 转 PushMessage
 */
internal fun XGPushTextMessage.toPushMessage(): PushMessage {
    // The JSON source is picked by its shape: content is used only when it is non-empty and starts
    // with "{", otherwise customContent. For example, content "hello" leads to customContent being
    // parsed, while content starting with "{" is parsed itself.
    val message = when {
        !content.isNullOrEmpty() -> {
            if (content.startsWith("{")) {
                content
            } else {
                customContent
            }
        }
        else -> {
            customContent
        }
    }

    // A null message is parsed as an empty string, which is not a JSON object, so parseContent
    // falls back to its defaults.
    val (msgType, data, reportData) = parseContent(message ?: "")

    return PushMessage(
        msgId,
        title ?: "",
        content ?: "",
        msgType,
        data,
        pushChannel,
        reportData
    )
}

/**
 * XGPushShowedResult 转 PushNotification
 */
internal fun XGPushShowedResult.toPushNotification(): PushNotification {
    // Unlike text messages, notifications always take their JSON from customContent and never from
    // content.
    val (msgType, data, reportData) = parseContent(customContent ?: "")

    return PushNotification(
        msgId,
        title ?: "",
        content ?: "",
        msgType,
        data,
        pushChannel,
        PushNotificationEventType.SHOWN,
        notificationActionType,
        false,
        reportData,
        activity ?: ""
    )
}

/**
 * XGPushClickedResult 转 PushNotification
 */
internal fun XGPushClickedResult.toPushNotification(eventType: PushNotificationEventType): PushNotification {
    val (msgType, data, reportData) = parseContent(customContent ?: "")

    return PushNotification(
        msgId,
        title ?: "",
        content ?: "",
        msgType,
        data,
        pushChannel,
        eventType,
        notificationActionType,
        false,
        reportData,
        activityName ?: ""
    )
}

/**
 * Returns Triple(msgType, data, reportData), with 0 and "" as defaults. Missing keys fall back
 * through optInt and optString, so only the JSONObject constructor can throw. Invalid input
 * therefore keeps all three defaults.
 */
private fun parseContent(content: String): Triple<Int, String, String> {
    var msgType = 0
    var data = ""
    var reportData = ""

    try {
        val jsonObject = JSONObject(content)
        msgType = jsonObject.optInt("msgType")
        data = jsonObject.optString("data")
        reportData = jsonObject.optString("reportData")
    } catch (e: JSONException) {
        // Only JSONException is caught and logged, so bad payloads still produce a message or
        // notification instead of breaking the callback.
        LogUtils.e("parseContent error: $e")
    }

    return Triple(msgType, data, reportData)
}
