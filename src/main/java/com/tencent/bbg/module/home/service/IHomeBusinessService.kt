/*
 * Declares the home module service, which registers the home cells and shows the privacy dialog.
 */
package com.tencent.bbg.module.home.service

import android.app.Activity
import android.app.Dialog
import android.content.Context

import com.tencent.raft.raftannotation.RService

@RService(scope = "Singleton", process = "ALL")
interface IHomeBusinessService {

    fun initialize(context: Context)

    fun showPrivacyDialog(activity: Activity): Dialog
}
