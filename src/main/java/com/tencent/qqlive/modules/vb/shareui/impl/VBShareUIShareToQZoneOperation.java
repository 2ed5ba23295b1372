/*
 * Prepares share parameters for QZone and passes them to the inherited doShareAction. doShare
 * saves the params and routes on the content type to an image, web or QQ mini program branch; the
 * last two fill blank fields from mShareItem and share at once. The image branch shows loading and
 * loads the image asynchronously with this object as listener. Every callback dismisses the
 * loading and then calls doShareAction with mShareParams. Unlike the QQ operation, the loaded file
 * goes into a one-entry mLocalImageList, the web subtitle is cleared, and mini programs get a list
 * of image URLs.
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
import com.tencent.qqlive.ona.protocol.jce.PicData;
import com.tencent.qqlive.ona.protocol.jce.ShareItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * QZone分享：按VBShareContentDateType（Image、Web、QQMiniProgram）做参数转换后分享
 */
public class VBShareUIShareToQZoneOperation extends VBShareUIAbsShareOperation implements IVBShareUIImageDownloadListener {

    /**
     * Params of the latest doShare call, read by the image-load callbacks, which receive no params
     * of their own.
     */
    private VBShareParams mShareParams;

    @Override
    public void doShare(VBShareParams params, WeakReference<IVBShareUIResultListener> listener, WeakReference<Activity> activity) {
        // The base setup runs before mContentDateType is read; any type other than the three
        // handled matches no branch here.
        super.doShare(params, listener, activity);
        mShareParams = params;
        if (mContentDateType == VBShareContentDateType.Image) {
            VBShareUILog.i("VBShareUI_Operation", "start share imageData to QZone");
            shareImageToQZone(params);
        } else if (mContentDateType == VBShareContentDateType.Web) {
            VBShareUILog.i("VBShareUI_Operation", "start share webData to QZone");
            shareWebDataToQZone(params);
        } else if (mContentDateType == VBShareContentDateType.QQMiniProgram) {
            VBShareUILog.i("VBShareUI_Operation", "start share QQMiniProgramData to QZone");
            shareQQMiniProgramToQZone(params);
        }
    }

    @Override
    public VBShareContentDateType updateTypeByShareItem(ShareItem shareItem, VBShareContentDateType type) {
        // Only a Web type is promoted to QQMiniProgram, and only when isQQMInProgramValid accepts
        // the item; other cases defer to the base class.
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

    public void shareImageToQZone(VBShareParams params) {
        if (params == null) {
            doShareAction(params);
            return;
        }

        // Reads mShareParams, which doShare set to the same object as params; an empty URL shares
        // without loading an image.
        String imgUrl = getImageUrlFormShareItem(mShareItem, mShareParams.mShareContent);
        VBShareUILog.i("VBShareUI_Operation", "getImageUrlFormShareItem, file url is: " + imgUrl);
        if (TextUtils.isEmpty(imgUrl)) {
            doShareAction(params);
            return;
        }

        if (TextUtils.isEmpty(imgUrl)) {
            doShareAction(params);
        } else {
            showLoading();
            String url = imgUrl;
            if (!VBShareUIShareAssist.isUri(url)) {
                url = "file://" + imgUrl;
            }
            // The share resumes in requestCompleted, requestCancelled or requestFailed.
            VBShareUIImageDownloader.loadImageBitmap(url, this);
        }
    }

    public void shareWebDataToQZone(VBShareParams shareParams) {
        if (shareParams == null || mShareItem == null || shareParams.mShareContent == null) {
            doShareAction(shareParams);
            return;
        }
        if (shareParams.mShareContent.getWebData() == null) {
            // Missing web data replaces the whole content with fresh web content, dropping
            // whatever else it held.
            shareParams.mShareContent = VBShareContent.webData(new VBShareWebData());
        }
        VBShareWebData webData = shareParams.mShareContent.getWebData();
        // The title goes through replaceTxtNotEmpty twice, first with shareTitle and then with
        // shareSingleTitle, the second call taking the first call's result.
        webData.mTitle = VBShareUIAssist.replaceTxtNotEmpty(webData.mTitle, mShareItem.shareTitle);
        webData.mTitle = VBShareUIAssist.replaceTxtNotEmpty(webData.mTitle, mShareItem.shareSingleTitle);
        webData.mImageUrl = VBShareUIAssist.replaceTxtNotEmpty(webData.mImageUrl, getImageUrlFormShareItem(mShareItem));
        webData.mTargetUrl = VBShareUIAssist.replaceTxtNotEmpty(webData.mTargetUrl, mShareItem.shareUrl);
        // A blank title becomes a single space, and one longer than 60 characters keeps only its
        // first 60.
        if (TextUtils.isEmpty(webData.mTitle)) {
            webData.mTitle = " ";
        }
        if ((webData.mTitle != null) && (webData.mTitle.length() > 60)) {
            webData.mTitle = webData.mTitle.substring(0, 60);
        }
        // The subtitle is always cleared here, whatever the content or the item held.
        webData.mSubTitle = "";
        doShareAction(shareParams);
    }

    public void shareQQMiniProgramToQZone(VBShareParams shareParams) {
        if (shareParams == null || mShareItem == null || shareParams.mShareContent == null) {
            doShareAction(shareParams);
            return;
        }

        if (shareParams.mShareContent.getQQMiniProgramData() == null) {
            // Missing mini program data replaces the content with fresh mini program content.
            shareParams.mShareContent = VBShareContent.qqMiniProgramData(new VBShareQQMiniProgramData());
        }

        VBShareQQMiniProgramData qqMiniProgramData = shareParams.mShareContent.getQQMiniProgramData();
        qqMiniProgramData.mTitle = VBShareUIAssist.replaceTxtNotEmpty(qqMiniProgramData.mTitle, mShareItem.shareTitle);
        // Unlike the QQ branch, a summary is also merged from shareSubtitle and set to a single
        // space when blank.
        qqMiniProgramData.mSummary = VBShareUIAssist.replaceTxtNotEmpty(qqMiniProgramData.mSummary, mShareItem.shareSubtitle);
        qqMiniProgramData.mImageUrl = VBShareUIAssist.replaceTxtNotEmpty(qqMiniProgramData.mImageUrl, getImageUrlFormShareItem(mShareItem));
        qqMiniProgramData.mTargetUrl = VBShareUIAssist.replaceTxtNotEmpty(qqMiniProgramData.mTargetUrl, mShareItem.shareUrl);

        if (TextUtils.isEmpty(qqMiniProgramData.mTitle)) {
            qqMiniProgramData.mTitle = " ";
        }
        if (TextUtils.isEmpty(qqMiniProgramData.mSummary)) {
            qqMiniProgramData.mSummary = " ";
        }

        // Collects shareImgUrl first, then each non-empty picture URL in list order, skipping null
        // entries; e.g. shareImgUrl a with pictures [null, empty, b] gives [a, b].
        ArrayList<String> localImgList = new ArrayList<>();
        if (!TextUtils.isEmpty(mShareItem.shareImgUrl)) {
            localImgList.add(mShareItem.shareImgUrl);
        }

        if (!VBShareUIAssist.isEmpty(mShareItem.sharePicList)) {
            int picCount = mShareItem.sharePicList.size();
            for (int i = 0; i < picCount; i++) {
                PicData picData = mShareItem.sharePicList.get(i);
                if (picData != null && !TextUtils.isEmpty(picData.imgUrl)) {
                    localImgList.add(picData.imgUrl);
                }
            }
        }

        // An empty collection leaves any mLocalImageList already on the data untouched.
        if (!VBShareUIAssist.isEmpty(localImgList)) {
            qqMiniProgramData.mLocalImageList = localImgList;
        }

        if (mShareItem.qqMiniProgramInfo != null) {
            qqMiniProgramData.mProgramAppId = mShareItem.qqMiniProgramInfo.appId;
            qqMiniProgramData.mProgramPath = mShareItem.qqMiniProgramInfo.path;
            try {
                // A non-numeric or null programType throws NumberFormatException, so mProgramType
                // keeps its earlier value and the value is only logged.
                qqMiniProgramData.mProgramType = Integer.parseInt(mShareItem.qqMiniProgramInfo.programType);
            } catch (NumberFormatException e) {
                VBShareUILog.i("VBShareUI_Handler", "programType parse fail, shareItem value is: " + mShareItem.qqMiniProgramInfo.programType);
            }
        }

        doShareAction(shareParams);
    }

    @Override
    public void requestCompleted(VBShareUIImageDownloadResult result) {
        dismissLoading();
        // The downloaded file is used only when the result, its file, the params and their content
        // all exist; otherwise the params are shared unchanged.
        if (result != null && result.mFile != null && mShareParams != null && mShareParams.mShareContent != null) {

            if (mShareParams.mShareContent.getImageData() == null) {
                VBShareImageData imageData = new VBShareImageData();
                mShareParams.mShareContent = VBShareContent.imageData(imageData);
            }

            // The downloaded path is set as a one-element list, replacing any list already on the
            // image data.
            ArrayList<String> localImgList = new ArrayList<>();
            localImgList.add(result.mFile.getPath());
            mShareParams.mShareContent.getImageData().mLocalImageList = localImgList;

            doShareAction(mShareParams);
        } else {
            doShareAction(mShareParams);
        }
    }

    @Override
    public void requestCancelled(String taskId) {
        // Cancel and failure both share the params as they are, without a downloaded image.
        dismissLoading();
        doShareAction(mShareParams);
    }

    @Override
    public void requestFailed(String taskId) {
        dismissLoading();
        doShareAction(mShareParams);
    }
}
