/*
 * Hands the log-upload library its settings at startup. initUploadService passes a thread proxy, a
 * path injector and the app ID to LogUploadInitTask.init. The injector answers path queries on
 * demand and zips the logs again on each zip-path request before turning the zip into a shareable
 * path. The proxy sends every submitted task to the RAFT thread service as an IO task.
 */
package com.tencent.bbg.raft.log

import android.app.Application
import android.content.Context
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.share.FileProviderHelper
import com.tencent.qqlive.modules.vb.logupload.ILogPathInjector
import com.tencent.qqlive.modules.vb.logupload.IThreadProxy
import com.tencent.qqlive.modules.vb.logupload.LogUploadInitTask
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.raft.raftframework.RAFT

object LogUploadServiceInitHelper {

    private const val TAG = "LogUploadServiceInitHelper"

    /**
     * - 微信开放平台申请的APP ID
     */
    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    @JvmStatic
    fun initUploadService(application: Application) {
        LogUploadInitTask.init(
            createThreadProxy(),
            createLogPathInjector(application),
            WX_APP_ID,
            application
        )
    }

    private fun createLogPathInjector(context: Context): ILogPathInjector {
        return object : ILogPathInjector {
            override fun getLogZipFilePath(): String {
                // Always returns a string, never null: a null zip result skips sharing, and any
                // exception from buildShareablePath is logged and replaced by the empty string.
                return Logger.tryZipLogFiles(context, null)?.let {
                    kotlin.runCatching {
                        FileProviderHelper.buildShareablePath(
                            context, "com.tencent.mm", it
                        )
                    }
                }?.onFailure {
                    Logger.e(TAG, it)
                }?.getOrNull() ?: ""
            }

            override fun getLogFolderPath(): String {
                return Logger.getLogFolderPath().orEmpty()
            }
        }
    }

    private fun createThreadProxy(): IThreadProxy {
        // The thread service is looked up once, when the proxy is created, so RAFT must be able to
        // supply it by the time initUploadService runs.
        val threadService = RAFT.get(IVBThreadService::class.java)
        return IThreadProxy { runnable ->
            threadService.execIOTask(runnable)
        }
    }
}
