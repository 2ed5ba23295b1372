/* Stand-in for the TPNS push SDK (Tencent Push Notification Service), not served by any registry. Written from its callers; the messages and notification results the SDK delivers to the receiver. */
package com.tencent.android.tpush

class XGPushTextMessage(
    val msgId: Long = 0,
    val title: String? = null,
    val content: String? = null,
    val customContent: String? = null,
    val pushChannel: Int = 0
)

class XGPushShowedResult(
    val msgId: Long = 0,
    val title: String? = null,
    val content: String? = null,
    val customContent: String? = null,
    val pushChannel: Int = 0,
    val notificationActionType: Int = 0,
    val activity: String? = null
)

class XGPushClickedResult(
    val msgId: Long = 0,
    val title: String? = null,
    val content: String? = null,
    val customContent: String? = null,
    val pushChannel: Int = 0,
    val notificationActionType: Int = 0,
    val activityName: String? = null,
    val actionType: Int = 0
)

/** A notification the app schedules itself. */
class XGLocalMessage {
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var action_type: Int = 0
    var intent: String? = null
    var activity: String? = null
    var packageName: String? = null
    var url: String? = null
    var customContent: HashMap<String, Any>? = null
}
