package com.tencent.bbg.share.api

import android.app.Activity

import androidx.annotation.Keep

import com.tencent.qqlive.modules.vb.share.export.VBShareImageData
import com.tencent.qqlive.modules.vb.share.export.VBShareQQMiniProgramData
import com.tencent.qqlive.modules.vb.share.export.VBShareWeChatMiniProgramData
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener
import com.tencent.raft.raftannotation.RService

/**
 * 分享工具类
 */
@RService(scope = "Singleton", process = "ALL")
@Keep
interface ShareService {
    /**
     * 分享网页/链接
     */
    fun shareLink(activity: Activity, webData: VBShareWebData, listener: IVBShareUIResultListener? = null)

    /**
     * 分享一组图片
     */
    fun shareImages(activity: Activity, imageData: VBShareImageData, listener: IVBShareUIResultListener? = null)

    /**
     * 分享到微信小程序
     */
    fun shareWXMiniProgram(activity: Activity, programData: VBShareWeChatMiniProgramData, listener: IVBShareUIResultListener? = null)

    /**
     * 分享到QQ小程序
     */
    fun shareQQMiniProgram(activity: Activity, programData: VBShareQQMiniProgramData, listener: IVBShareUIResultListener? = null)

    /**
     * 分享文件，通过系统文件选择框
     */
    fun shareFile(activity: Activity, filePath: String, mimeType: String? = null, listener: IVBShareUIResultListener? = null)
}
