/*
 * Declares a singleton service that creates COS upload tasks from a context, COS path, scene and
 * local upload path, asks for permission through an optional activity, and releases resources by
 * upload path. The nested builder wraps one COSXMLUploadTask and a credential result. It stores
 * listeners from chained setters and attaches them to the task only when build() runs.
 */
package com.tencent.bbg.api.cos

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.transfer.COSXMLTask
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferStateListener
import com.tencent.raft.raftannotation.RService
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CredentialResult

@RService(scope = "Singleton", process = "ALL")
interface ICosUploadService {

    suspend fun createUploadTask(
        context: Context,
        cosPath: String,
        sence: String,
        uploadPath: String
    ): COSXMLUploadTaskBuild?

    suspend fun requestPermission(
        activity: FragmentActivity?
    ): Boolean?

    fun release(uploadPath: String)

    class COSXMLUploadTaskBuild(
        cosXmlUploadTask: COSXMLUploadTask,
        credentialResult: CredentialResult?
    ) {

        // Set once in init and never replaced, so get() always returns the task passed to the
        // constructor.
        private val cosXmlUploadTask: COSXMLUploadTask
        // Public and mutable; it starts as the constructor argument and may be null.
        var credentialResult: CredentialResult? = null

        // These listeners stay in the builder until build() copies them onto the task; each setter
        // returns this for chaining.
        private var transferStateListener: TransferStateListener? = null
        private var cosXmlProgressListener: CosXmlProgressListener? = null
        private var cosXmlResultListener: CosXmlResultListener? = null
        private var onGetHttpTaskMetrics: COSXMLTask.OnGetHttpTaskMetrics? = null

        init {
            this.cosXmlUploadTask = cosXmlUploadTask
            this.credentialResult = credentialResult
        }

        fun setTransferStateListener(listener: TransferStateListener?): COSXMLUploadTaskBuild {
            transferStateListener = listener
            return this
        }

        fun setCosXmlProgressListener(listener: CosXmlProgressListener?): COSXMLUploadTaskBuild {
            cosXmlProgressListener = listener
            return this
        }

        fun setCosXmlResultListener(listener: CosXmlResultListener?): COSXMLUploadTaskBuild {
            cosXmlResultListener = listener
            return this
        }

        fun setOnGetHttpTaskMetrics(listener: COSXMLTask.OnGetHttpTaskMetrics?): COSXMLUploadTaskBuild {
            onGetHttpTaskMetrics = listener
            return this
        }

        // Copies all four fields onto the task, nulls included, so any listener left unset is
        // passed as null. Setter calls made after build() do not reach the task until build() runs
        // again.
        fun build(): COSXMLUploadTaskBuild {
            cosXmlUploadTask.setCosXmlProgressListener(cosXmlProgressListener)
            cosXmlUploadTask.setCosXmlResultListener(cosXmlResultListener)
            cosXmlUploadTask.transferStateListener = transferStateListener
            cosXmlUploadTask.onGetHttpTaskMetrics = onGetHttpTaskMetrics
            return this
        }

        // Returns the wrapped task itself; its listeners are attached only if build() ran first.
        fun get(): COSXMLUploadTask {
            return cosXmlUploadTask
        }
    }

    companion object {
        // 默认场景
        val DEFAULT_SCENE = "room_cover_pic"

        //头像
        val AVATAR_SCENE  = "avatar"

        // 举报用户
        val ACCUSE_USER_SCENE  = "report_description"
    }
}
