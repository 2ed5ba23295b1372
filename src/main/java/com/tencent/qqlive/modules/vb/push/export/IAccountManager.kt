/*
 * Contract for binding typed account ids and a phone number, and for removing them by type or all
 * at once.
 */
package com.tencent.qqlive.modules.vb.push.export

import android.content.Context

interface IAccountManager {

    fun upsertAccounts(context: Context, accounts: Map<Int, String>)

    fun upsertPhoneNumber(context: Context, phoneNumber: String)

    fun delAccountType(context: Context, accountTypes: List<Int>)

    fun clearAccounts(context: Context)
}
