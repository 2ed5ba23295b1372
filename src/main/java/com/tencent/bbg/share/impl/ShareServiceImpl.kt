/*
 * Implements the share service in three ways. Link and image sharing open a share dialog through
 * the wrapped UI service, each with its own icon config and a data listener that hands back the
 * prepared content. Mini-program sharing skips the dialog and triggers one icon's click handling
 * directly with the content already built. File sharing bypasses the share UI entirely and
 * launches the system chooser with a send intent. The UI service wrapper is created lazily and
 * then reused by every call on this instance.
 */
package com.tencent.bbg.share.impl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.annotation.Keep

import com.tencent.bbg.share.FileProviderHelper
import com.tencent.bbg.share.api.ShareService
import com.tencent.bbg.share.wrapper.ShareUIServiceWrapper
import com.tencent.qqlive.modules.vb.share.export.VBShareContent
import com.tencent.qqlive.modules.vb.share.export.VBShareImageData
import com.tencent.qqlive.modules.vb.share.export.VBShareQQMiniProgramData
import com.tencent.qqlive.modules.vb.share.export.VBShareWeChatMiniProgramData
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIContent
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIIcon
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIIconBuilder
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIParams
import com.tencent.raft.raftannotation.RServiceImpl

@Keep
@RServiceImpl(bindInterface = ShareService::class)
class ShareServiceImpl : ShareService {
    /**
     * Built on first access, so an instance that only shares files never constructs it.
     */
    private val shareUIService by lazy { ShareUIServiceWrapper() }
    override fun shareLink(
        activity: Activity,
        webData: VBShareWebData,
        listener: IVBShareUIResultListener?
    ) {
        // Anonymous config overriding only the share icon list; action icons, title view and
        // layout keep the base-class defaults.
        val config = object : AbsVBShareUIDialogDataConfig() {
            override fun getShareIconList(): MutableList<VBShareUIIcon> {
                return VBShareUIIconBuilder()
                    .setShareVisible(true)
                    // 默认关闭微信置顶
                    .setWeChatTopStoriesVisible(false)
                    .setLocalVisible(false)
                    // 显示复制
                    .setCopyVisible(true)
                    .build()
            }
        }
        val shareContent = VBShareUIContent()
        shareContent.setShareContent(VBShareContent.webData(webData))
        // The listener holds the activity weakly and returns this same content for whichever icon
        // the user taps.
        val dataListener = VBShareUIDataListenerImpl(activity, shareContent)
        // The activity doubles as the dialog context, and the caller's result listener is passed
        // through as given, null included.
        val params = VBShareUIParams.Builder()
            .setContext(activity)
            .setDataListener(dataListener)
            .setDialogConfig(config)
            .setResultListener(listener)
            .build()
        shareUIService.showDialog(params)
    }

    override fun shareImages(
        activity: Activity,
        imageData: VBShareImageData,
        listener: IVBShareUIResultListener?
    ) {
        // Same setup as shareLink except that the copy entry is hidden.
        val config = object : AbsVBShareUIDialogDataConfig() {
            override fun getShareIconList(): MutableList<VBShareUIIcon> {
                return VBShareUIIconBuilder()
                    .setShareVisible(true)
                    // 默认关闭微信置顶
                    .setWeChatTopStoriesVisible(false)
                    .setLocalVisible(false)
                    // 默认隐藏复制
                    .setCopyVisible(false)
                    .build()
            }
        }
        val shareContent = VBShareUIContent()
        shareContent.setShareContent(VBShareContent.imageData(imageData))
        val dataListener = VBShareUIDataListenerImpl(activity, shareContent)
        val params = VBShareUIParams.Builder()
            .setContext(activity)
            .setDataListener(dataListener)
            .setDialogConfig(config)
            .setResultListener(listener)
            .build()
        shareUIService.showDialog(params)
    }

    override fun shareWXMiniProgram(
        activity: Activity,
        programData: VBShareWeChatMiniProgramData,
        listener: IVBShareUIResultListener?
    ) {
        // 105: 微信小程序分享图标
        shareUIService.handleShareIconClick(activity, 105, VBShareUIContent().apply {
            // The content carries only the mini-program data; no dialog config or data listener is
            // built on this path.
            shareContent = VBShareContent.wechatMiniProgramData(programData)
        }, listener)
    }

    override fun shareQQMiniProgram(
        activity: Activity,
        programData: VBShareQQMiniProgramData,
        listener: IVBShareUIResultListener?
    ) {
        // 106: QQ小程序分享图标
        shareUIService.handleShareIconClick(activity, 106, VBShareUIContent().apply {
            shareContent = VBShareContent.qqMiniProgramData(programData)
        }, listener)
    }

    override fun shareFile(
        activity: Activity,
        filePath: String,
        mimeType: String?,
        listener: IVBShareUIResultListener?
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // An explicit mimeType wins, then a type guessed from the path's extension, else an empty
        // string; for example "/a/b/report.pdf" with a null mimeType resolves through MimeTypeMap
        // to "application/pdf".
        shareIntent.type = mimeType ?: getMimeType(filePath) ?: ""
        val uri = FileProviderHelper.buildFileUri(activity, filePath)
        // When the helper yields no URI, the intent is still sent, just without a stream extra.
        if(uri != null) { shareIntent.putExtra(Intent.EXTRA_STREAM, uri) }
        // Lets whichever app the user picks read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title leaves the chooser's heading to the system.
        activity.startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * 根据url获取MimeType
     */
    private fun getMimeType(url: String): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            // Yields null for an extension the map does not know, which sends shareFile to its
            // next fallback.
            type = mime.getMimeTypeFromExtension(extension)
        }
        return type
    }
}
