/*
 * Implements account binding by passing each request to XGPushManager along with a callback that
 * logs the result. Every method returns before its result arrives, so callers learn nothing of
 * success or failure. Only upsertAccounts also reports to PushReportHelper. It reports the request
 * before the call, then reports a success or failure result from the callback.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import android.content.Context

import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.qqlive.modules.vb.push.export.IAccountManager
import com.tencent.qqlive.modules.vb.push.impl.internal.report.PushReportHelper

internal class TPNSAccountOperationWrapper : IAccountManager {
    override fun upsertAccounts(context: Context, accounts: Map<Int, String>) {
        LogUtils.d("upsertAccounts accounts:$accounts")

        // Builds one AccountInfo per map entry. Map keys are unique, so each account type carries
        // at most one id, and the list has as many entries as the map.
        val accountInfoList = ArrayList<XGPushManager.AccountInfo>()

        for (account in accounts.entries) {
            val type = account.key
            val id = account.value
            accountInfoList.add(XGPushManager.AccountInfo(type, id))
        }
        // The attempt is reported before the call is issued, so it is recorded ahead of either
        // callback outcome.
        PushReportHelper.reportUpsertAccounts(accounts)
        XGPushManager.upsertAccounts(context, accountInfoList, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                LogUtils.d("upsertAccounts onSuccess, data:$data, flag:$flag")
                PushReportHelper.reportUpsertAccountsResult(true)
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                LogUtils.e("upsertAccounts onFail, data:$data, code:$errCode, msg:$msg")
                // A failure report carries the original map with the code and message, while a
                // success report carries only the flag.
                PushReportHelper.reportUpsertAccountsResult(false, accounts, errCode, msg)
            }
        })
    }

    override fun upsertPhoneNumber(context: Context, phoneNumber: String) {
        // Phone number changes are not reported; their result is only logged.
        XGPushManager.upsertPhoneNumber(context, phoneNumber, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                LogUtils.d("upsertPhoneNumber onSuccess, data:$data, flag:$flag")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                LogUtils.e("upsertPhoneNumber onFail, data:$data, code:$errCode, msg:$msg")
            }
        })
    }

    override fun delAccountType(context: Context, accountTypes: List<Int>) {
        // Duplicate types collapse here: the list [1, 1, 2] becomes the set {1, 2} before the
        // delete call. An empty list passes an empty set.
        val set = HashSet<Int>()
        accountTypes.forEach { set.add(it) }
        XGPushManager.delAccounts(context, set, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                LogUtils.e("delAccountType onSuccess, data:$data, flag:$flag")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                LogUtils.e("delAccountType onFail, data:$data, code:$errCode, msg:$msg")
            }
        })
    }

    override fun clearAccounts(context: Context) {
        // Takes no type list; as with the other calls, the outcome is only logged.
        XGPushManager.clearAccounts(context, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                LogUtils.e("clearAccounts onSuccess, data:$data, flag:$flag")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                LogUtils.e("clearAccounts onFail, data:$data, code:$errCode, msg:$msg")
            }
        })
    }

}
