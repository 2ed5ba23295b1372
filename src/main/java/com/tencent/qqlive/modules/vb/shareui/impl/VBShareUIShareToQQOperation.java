/*
 * Prepares share parameters for QQ and hands them to the inherited doShareAction. doShare records
 * the params, then routes on the content type to an image, web or QQ mini program branch. The web
 * and mini program branches fill blank fields from the inherited mShareItem and share at once. The
 * image branch instead shows a loading state and starts an image load with this object as
 * listener. Each of requestCompleted, requestCancelled and requestFailed dismisses the loading and
 * shares mShareParams, so the share still goes out when the load fails.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareImageData;
import com.tencent.qqlive.modules.vb.share.export.VBShareQQMiniProgramData;
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIImageDownloadListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIImageDownloadResult;
import com.tencent.qqlive.ona.protocol.jce.ShareItem;

import java.lang.ref.WeakReference;

/**
 * QQ分享：按VBShareContentDateType（Image、Web、QQMiniProgram）做参数转换后分享
 */
public class VBShareUIShareToQQOperation extends VBShareUIAbsShareOperation implements IVBShareUIImageDownloadListener {

    /**
     * Params of the latest doShare call, kept so the image-load callbacks, which receive no
     * params, can finish the share.
     */
    private VBShareParams mShareParams;

    @Override
    public void doShare(VBShareParams params, WeakReference<IVBShareUIResultListener> listener, WeakReference<Activity> activity) {
        // The base setup runs before mContentDateType is read below; no branch here runs for a
        // type other than the three handled.
        super.doShare(params, listener, activity);
        mShareParams = params;
        if (mContentDateType == VBShareContentDateType.Image) {
            VBShareUILog.i("VBShareUI_Operation", "start share imageData to QQ");
            shareImageToQQ(params);
        } else if (mContentDateType == VBShareContentDateType.Web) {
            VBShareUILog.i("VBShareUI_Operation", "start share webData to QQ");
            shareWebDataToQQ(params);
        } else if (mContentDateType == VBShareContentDateType.QQMiniProgram) {
            VBShareUILog.i("VBShareUI_Operation", "start share QQMiniProgramData to QQ");
            shareQQMiniProgramToQQ(params);
        }
    }

    @Override
    public VBShareContentDateType updateTypeByShareItem(ShareItem shareItem, VBShareContentDateType type) {
        // Only a Web type can be promoted, and only when isQQMInProgramValid accepts the item;
        // every other case gets the base class's answer.
        if (type != VBShareContentDateType.Web) {
            VBShareUILog.i("VBShareUI_Operation", "updateTypeByShareItem： type not web");
            return super.updateTypeByShareItem(shareItem, type);
        }
        if (!isQQMInProgramValid(shareItem)) {
            return super.updateTypeByShareItem(shareItem, type);
        }
        VBShareUILog.i("VBShareUI_Operation", "updateTypeByShareItem： update to QQMiniProgram");
        return VBShareContentDateType.QQMiniProgram;
    }

    public void shareImageToQQ(VBShareParams params) {
        if (params == null) {
            doShareAction(params);
            return;
        }

        // Reads mShareParams rather than params; both are the same object when reached through
        // doShare. An empty result shares at once without an image load.
        String imgUrl = getImageUrlFormShareItem(mShareItem, mShareParams.mShareContent);
        VBShareUILog.i("VBShareUI_Operation", "getImageUrlFormShareItem, file url is: " + imgUrl);
        if (TextUtils.isEmpty(imgUrl)) {
            doShareAction(params);
        } else {
            showLoading();
            String url = imgUrl;
            if (!VBShareUIShareAssist.isUri(imgUrl)) {
                url = "file://" + imgUrl;
            }
            // The share continues in one of the listener callbacks below, not here.
            VBShareUIImageDownloader.loadImageBitmap(url, this);
        }
    }

    public void shareWebDataToQQ(VBShareParams shareParams) {
        if (shareParams == null || mShareItem == null || shareParams.mShareContent == null) {
            doShareAction(shareParams);
            return;
        }
        if (shareParams.mShareContent.getWebData() == null) {
            // Content without web data is replaced by fresh web content, so any other data it held
            // is dropped.
            shareParams.mShareContent = VBShareContent.webData(new VBShareWebData());
        }
        VBShareWebData webData = shareParams.mShareContent.getWebData();
        // Each field is merged with the matching mShareItem value through replaceTxtNotEmpty; the
        // image URL comes from the item alone.
        webData.mTitle = VBShareUIAssist.replaceTxtNotEmpty(webData.mTitle, mShareItem.shareTitle);
        webData.mSubTitle = VBShareUIAssist.replaceTxtNotEmpty(webData.mSubTitle, mShareItem.shareSubtitle);
        webData.mImageUrl = VBShareUIAssist.replaceTxtNotEmpty(webData.mImageUrl, getImageUrlFormShareItem(mShareItem));
        webData.mTargetUrl = VBShareUIAssist.replaceTxtNotEmpty(webData.mTargetUrl, mShareItem.shareUrl);
        // A blank title or subtitle becomes a single space, and a title over 60 characters is cut
        // to its first 60, e.g. 75 characters become 60.
        if (TextUtils.isEmpty(webData.mTitle)) {
            webData.mTitle = " ";
        }
        if ((webData.mTitle != null) && (webData.mTitle.length() > 60)) {
            webData.mTitle = webData.mTitle.substring(0, 60);
        }
        if (TextUtils.isEmpty(webData.mSubTitle)) {
            webData.mSubTitle = " ";
        }
        doShareAction(shareParams);
    }

    public void shareQQMiniProgramToQQ(VBShareParams shareParams) {
        if (shareParams == null || mShareItem == null || shareParams.mShareContent == null) {
            doShareAction(shareParams);
            return;
        }

        // Same replacement as in the web branch when no mini program data is present.
        if (shareParams.mShareContent.getQQMiniProgramData() == null) {
            shareParams.mShareContent = VBShareContent.qqMiniProgramData(new VBShareQQMiniProgramData());
        }

        VBShareQQMiniProgramData qqMiniProgramData = shareParams.mShareContent.getQQMiniProgramData();
        qqMiniProgramData.mTitle = VBShareUIAssist.replaceTxtNotEmpty(qqMiniProgramData.mTitle, mShareItem.shareTitle);
        qqMiniProgramData.mImageUrl = VBShareUIAssist.replaceTxtNotEmpty(qqMiniProgramData.mImageUrl, getImageUrlFormShareItem(mShareItem));
        qqMiniProgramData.mTargetUrl = VBShareUIAssist.replaceTxtNotEmpty(qqMiniProgramData.mTargetUrl, mShareItem.shareUrl);

        if (TextUtils.isEmpty(qqMiniProgramData.mTitle)) {
            qqMiniProgramData.mTitle = " ";
        }

        if (mShareItem.qqMiniProgramInfo != null) {
            qqMiniProgramData.mProgramAppId = mShareItem.qqMiniProgramInfo.appId;
            qqMiniProgramData.mProgramPath = mShareItem.qqMiniProgramInfo.path;
            // A programType that is not a decimal integer, null included, throws
            // NumberFormatException here, so mProgramType keeps its earlier value and the bad
            // input is only logged.
            try {
                qqMiniProgramData.mProgramType = Integer.parseInt(mShareItem.qqMiniProgramInfo.programType);
            } catch (NumberFormatException e) {
                VBShareUILog.i("VBShareUI_Operation", "programType parse fail, shareItem value is: " + mShareItem.qqMiniProgramInfo.programType);
            }
        }

        doShareAction(shareParams);
    }

    @Override
    public void requestCompleted(VBShareUIImageDownloadResult result) {
        dismissLoading();
        // The downloaded file's path becomes the local image only when the result, its file, the
        // params and their content all exist; otherwise the params are shared unchanged.
        if (result != null && result.mFile != null && mShareParams != null && mShareParams.mShareContent != null) {
            if (mShareParams.mShareContent.getImageData() == null) {
                VBShareImageData imageData = new VBShareImageData();
                mShareParams.mShareContent = VBShareContent.imageData(imageData);
            }
            mShareParams.mShareContent.getImageData().mLocalImage = result.mFile.getPath();
            doShareAction(mShareParams);
        } else {
            doShareAction(mShareParams);
        }
    }

    @Override
    public void requestCancelled(String taskId) {
        // Cancel and failure both share the params as they stand, without a downloaded image.
        dismissLoading();
        doShareAction(mShareParams);
    }

    @Override
    public void requestFailed(String taskId) {
        dismissLoading();
        doShareAction(mShareParams);
    }
}
