/*
 * Builds flat parameter maps for push lifecycle events, such as registration, notification display
 * and account upserts, and hands them to an IPushReporter. Each public method starts a fresh map
 * whose eid names the event and adds that event's own fields. It then calls the private
 * reportEvent, which stamps the switch status and forwards the map under the single event ID
 * vb_push. The reporter is one mutable field shared by every call.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.report

import com.tencent.qqlive.modules.vb.push.impl.internal.LogUtils
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification
import com.tencent.raft.raftframework.RAFT

internal object PushReportHelper {

    private const val EID = "eid"
    private const val EVENT_ID = "vb_push"
    private const val KEY_REGISTER = "push_register"
    private const val KEY_REGISTER_RESULT = "push_register_result"
    private const val KEY_NOTIFICATION_SHOWN = "push_notification_shown"
    private const val KEY_NOTIFICATION_CLICKED = "push_notification_clicked"
    private const val KEY_NOTIFICATION_DELETED = "push_notification_deleted"
    private const val KEY_MESSAGE_ARRIVED = "push_tunnelmsg_arrived"
    private const val KEY_ACCOUNTS_UPSERT = "push_accounts_upsert"
    private const val KEY_ACCOUNTS_UPSERT_RESULT = "push_accounts_upsert_result"
    private const val PARAM_SWITCH = "switch_status"
    private const val PARAM_VALUE_SWITCH = "3"
    private const val PARAM_KEY_ERR_CODE = "err_code"
    private const val PARAM_KEY_ERR_MSG = "err_msg"
    private const val PARAM_KEY_EXTRAS = "extras"
    private const val PARAM_KEY_SUCCESS = "is_success"
    private const val PARAM_REGISTER_SUCCESS = "push_register_is_succ"
    private const val PARAM_REGISTER_TOKEN = "push_register_token"
    private const val PARAM_REGISTER_ERROR_CODE = "push_register_errorcode"
    private const val PARAM_REGISTER_ERROR_MSG = "push_register_errormsg"
    private const val PARAM_MSG_ID = "push_msg_id"
    private const val PARAM_MSG_ACTION_TYPE = "push_msg_action_type"
    private const val PARAM_MSG_CHANNEL = "push_msg_channel"

    /**
     * Resolved from RAFT when this object is initialised; being an internal var, it can be
     * replaced within the module, and each report uses whatever instance is set at call time.
     */
    internal var reporter: IPushReporter = RAFT.get(IPushReporter::class.java)

    fun reportRegister() {
        val param = hashMapOf<String, Any>(EID to KEY_REGISTER)
        reportEvent(param)
    }

    fun reportRegisterResult(
        success: Boolean,
        token: String = "",
        errCode: Int = 0,
        errMsg: String = ""
    ) {
        // For example, a failure with errCode -1 and errMsg "timeout" sends
        // {eid=push_register_result, push_register_is_succ=0, push_register_errorcode=-1,
        // push_register_errormsg=timeout, switch_status=3} under vb_push.
        val param = hashMapOf<String, Any>(EID to KEY_REGISTER_RESULT)
        // The flag and error code are sent as strings here, whereas the upsert result sends them
        // as Int values.
        param[PARAM_REGISTER_SUCCESS] = if (success) "1" else "0"
        // Success carries only the token and failure only the error fields, so defaults of the
        // unused arguments never reach the report.
        if (success) {
            param[PARAM_REGISTER_TOKEN] = token
        } else {
            param[PARAM_REGISTER_ERROR_CODE] = errCode.toString()
            param[PARAM_REGISTER_ERROR_MSG] = errMsg
        }
        reportEvent(param)
    }


    fun reportNotificationShown(notification: PushNotification) {
        val param = hashMapOf<String, Any>(EID to KEY_NOTIFICATION_SHOWN)
        // Message ID and channel are converted with toString; clicks, deletions and arrived tunnel
        // messages send the same two fields.
        param[PARAM_MSG_ID] = notification.msgID.toString()
        param[PARAM_MSG_CHANNEL] = notification.pushChannel.toString()
        reportEvent(param)
    }


    fun reportNotificationClicked(notification: PushNotification) {
        val param = hashMapOf<String, Any>(EID to KEY_NOTIFICATION_CLICKED)
        param[PARAM_MSG_ID] = notification.msgID.toString()
        param[PARAM_MSG_CHANNEL] = notification.pushChannel.toString()
        reportEvent(param)
    }

    fun reportNotificationDeleted(notification: PushNotification) {
        val param = hashMapOf<String, Any>(EID to KEY_NOTIFICATION_DELETED)
        param[PARAM_MSG_ID] = notification.msgID.toString()
        param[PARAM_MSG_CHANNEL] = notification.pushChannel.toString()
        reportEvent(param)
    }

    fun reportMessageArrived(message: PushMessage) {
        val param = hashMapOf<String, Any>(EID to KEY_MESSAGE_ARRIVED)
        param[PARAM_MSG_ID] = message.msgID.toString()
        param[PARAM_MSG_CHANNEL] = message.pushChannel.toString()
        reportEvent(param)
    }

    fun reportUpsertAccounts(accounts: Map<Int, String>) {
        val param = hashMapOf<String, Any>(EID to KEY_ACCOUNTS_UPSERT)
        // The whole account map is flattened to its toString form, for example {1=abc, 2=def},
        // rather than sent as separate parameters.
        param[PARAM_KEY_EXTRAS] = accounts.toString()
        reportEvent(param)
    }

    fun reportUpsertAccountsResult(
        success: Boolean,
        accounts: Map<Int, String> = emptyMap(),
        errCode: Int = 0,
        msg: String = ""
    ) {
        val param = hashMapOf<String, Any>(EID to KEY_ACCOUNTS_UPSERT_RESULT)
        param[PARAM_KEY_SUCCESS] = if (success) 1 else 0
        // Accounts and error details are attached only on failure; a success carries just eid,
        // is_success=1 and the switch status.
        if (!success) {
            param[PARAM_KEY_EXTRAS] = accounts.toString()
            param[PARAM_KEY_ERR_CODE] = errCode
            param[PARAM_KEY_ERR_MSG] = msg
        }
        reportEvent(param)
    }


    /**
     * Writes the switch status into the caller's map before forwarding, so every event carries
     * switch_status=3; an Exception thrown while reporting is caught and logged with the
     * parameters instead of reaching the caller.
     */
    private fun reportEvent(params: MutableMap<String, Any>) {
        try {
            params[PARAM_SWITCH] = PARAM_VALUE_SWITCH
            reporter.reportEvent(EVENT_ID, params)
        } catch (e: Exception) {
            LogUtils.d("reportEvent error: $params")
        }
    }
}
