/*
 * Sends image or web content to Sina Weibo. It first rewrites the share params from the ShareItem.
 * When an image URL is found, it loads that image asynchronously before sharing. doShare stores
 * the params, picks the image or web path by mContentDateType, fills in the text fields and starts
 * VBShareUIImageDownloader with this object as listener. Each of the three download callbacks
 * hides the loading view and calls doShareAction, so the share goes ahead whether the image loads,
 * fails or is cancelled. doShareAction adds a default web thumbnail when none was set, then hands
 * off to the base class.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareImageData;
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData;
import com.tencent.qqlive.modules.vb.shareui.R;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIImageDownloadListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIImageDownloadResult;

import java.io.File;
import java.lang.ref.WeakReference;

public class VBShareUIShareToSinaOperation extends VBShareUIAbsShareOperation implements IVBShareUIImageDownloadListener {

    /**
     * Params of the share in progress. They are set in doShare and read later by the download
     * callbacks, so they must be assigned before any download starts.
     */
    private VBShareParams mShareParams;

    @Override
    public void doShare(VBShareParams shareParams, WeakReference<IVBShareUIResultListener> shareResultListener,
                WeakReference<Activity> uiContext) {
        super.doShare(shareParams, shareResultListener, uiContext);
        // Assigned after super.doShare and before the branch, because the share methods and the
        // async callbacks read mShareParams rather than their argument.
        mShareParams = shareParams;
        if(mContentDateType == VBShareContentDateType.Image) {
            VBShareUILog.i("VBShareUI_Operation", "start share imageData to Sina");
            shareImageToSina(shareParams);
        } else if (mContentDateType == VBShareContentDateType.Web) {
            VBShareUILog.i("VBShareUI_Operation", "start share webData to Sina");
            shareWebDataToSina(shareParams);
        }
    }

    /**
     * 分享图片到新浪
     */
    public void shareImageToSina(VBShareParams shareParams) {
        // With no params there is nothing to rewrite, so the share is handed straight to
        // doShareAction with null.
        if (shareParams == null) {
            doShareAction(shareParams);
            return;
        }
        // The title is cleared before the image URL lookup, because updateImageDataTitle may
        // replace mShareParams.mShareContent, and the lookup must read the content that is
        // actually shared.
        updateImageDataTitle();
        String imageUrl = getImageUrlFormShareItem(mShareItem, mShareParams.mShareContent);
        if (TextUtils.isEmpty(imageUrl)) {
            doShareAction(shareParams);
        } else {
            showLoading();
            imageUrl = VBShareUIShareAssist.isUri(imageUrl) ? imageUrl : "file://" + imageUrl;
            // Returns without sharing; the share finishes later in requestCompleted,
            // requestCancelled or requestFailed.
            VBShareUIImageDownloader.loadImageBitmap(imageUrl, this);
        }
    }

    /**
     * 更新分享数据的标题
     */
    private void updateImageDataTitle() {
        // Leaves the params untouched when the content or the ShareItem is missing.
        if (mShareParams == null || mShareParams.mShareContent == null || mShareItem == null) {
            return ;
        }
        if (mShareParams.mShareContent.getImageData() == null) {
            // Content with no image data is replaced by a fresh image-only VBShareContent, so any
            // other data in the old content is dropped.
            VBShareImageData imageData = new VBShareImageData();
            mShareParams.mShareContent = VBShareContent.imageData(imageData);
        }
        // 新浪微博分享图片类型，content 固定为空
        mShareParams.mShareContent.getImageData().mTitle = "";
    }

    /**
     * 分享WebData到新浪
     */
    public void shareWebDataToSina(VBShareParams shareParams) {
        if (shareParams == null) {
            doShareAction(shareParams);
            return;
        }
        // Fills title, target URL, subtitle and description before the image URL is read, so the
        // lookup sees the rewritten content.
        updateWebData();
        String imageUrl = getImageUrlFormShareItem(mShareItem, mShareParams.mShareContent);
        VBShareUILog.i("VBShareUI_Operation", "getImageUrlFormShareItem, file url is: " + imageUrl);
        if (TextUtils.isEmpty(imageUrl)) {
            doShareAction(shareParams);
        } else {
            showLoading();
            imageUrl = VBShareUIShareAssist.isUri(imageUrl) ? imageUrl : "file://" + imageUrl;
            VBShareUIImageDownloader.loadImageBitmap(imageUrl, this);
        }
    }

    /**
     * 更新分享WebData
     */
    private void updateWebData() {
        if (mShareParams == null || mShareParams.mShareContent == null || mShareItem == null) {
            return ;
        }
        if (mShareParams.mShareContent.getWebData() == null) {
            VBShareWebData webData = new VBShareWebData();
            // Replacing the content with a web-only one drops any other data it held.
            mShareParams.mShareContent = VBShareContent.webData(webData);
        }
        VBShareWebData webData = mShareParams.mShareContent.getWebData();
        // The title comes from updateTitle's priority chain. The target URL, subtitle and
        // description each combine the current value with a ShareItem field through
        // VBShareUIAssist.replaceTxtNotEmpty.
        webData.mTitle = updateTitle(webData.mTitle);
        webData.mTargetUrl = VBShareUIAssist.replaceTxtNotEmpty(webData.mTargetUrl, mShareItem.shareUrl);
        webData.mSubTitle = updateSubTitle(webData.mSubTitle);
        // 文字
        webData.mDescription = updateDescription(webData.mDescription);
    }

    /**
     * 更新分享标题
     */
    private String updateTitle(String title) {
        // Returns the first non-empty value among shareContentTail, shareSingleTitle, shareTitle
        // and shareContent, in that order. It falls back to the incoming title only when all four
        // are empty. mShareItem must be non-null, which updateWebData checks before calling.
        if(!TextUtils.isEmpty(mShareItem.shareContentTail)){ //新浪微博分享短标题
            return mShareItem.shareContentTail;
        }

        if(!TextUtils.isEmpty(mShareItem.shareSingleTitle)){ //单视频标题
            return mShareItem.shareSingleTitle;
        }

        if(!TextUtils.isEmpty(mShareItem.shareTitle)){ //整个视频标题
            return mShareItem.shareTitle;
        }

        if(!TextUtils.isEmpty(mShareItem.shareContent)){ //分享摘要
            return mShareItem.shareContent;
        }

        return title;
    }

    private String updateSubTitle(String subTitle) {
        // The subtitle is capped at 120 characters and is never empty: a 150-character result
        // keeps its first 120, and an empty or null one becomes a single space.
        String target = VBShareUIAssist.replaceTxtNotEmpty(subTitle, mShareItem.shareTitle);
        //如果target内容超过120个字符，截取前120个字符
        if(target != null && target.length() > 120){
            target = target.substring(0, 120);
        }
        if (TextUtils.isEmpty(target)) {
            target = " ";
        }
        return target;
    }

    private String updateDescription(String content) {
        // Same rule as updateSubTitle but without the length cap: an empty result from combining
        // with shareSubtitle becomes a single space.
        String target = VBShareUIAssist.replaceTxtNotEmpty(content, mShareItem.shareSubtitle);
        if (TextUtils.isEmpty(target)) {
            target = " ";
        }
        return target;
    }

    @Override
    public void requestCompleted(VBShareUIImageDownloadResult result) {
        dismissLoading();
        // Any missing piece still ends in doShareAction, so the share is sent without the
        // downloaded image rather than dropped.
        if (result == null || result.mFile == null || mShareParams == null || mShareParams.mShareContent == null) {
            doShareAction(mShareParams);
        } else {
            File file = result.mFile;
            // If decoding fails the bitmap is null, and the share proceeds without it.
            Bitmap bitmap = VBShareUIShareAssist.decodeFile(file.getPath());
            if (bitmap != null) {
                updateShareParamsBitmap(bitmap);
            }
            doShareAction(mShareParams);
        }
    }

    @Override
    public void requestCancelled(String msg) {
        // Like completion, cancellation and failure hide the loading view and share with whatever
        // params are already set.
        dismissLoading();
        doShareAction(mShareParams);
    }

    @Override
    public void requestFailed(String msg) {
        dismissLoading();
        doShareAction(mShareParams);
    }

    private void updateShareParamsBitmap(Bitmap bitmap) {
        // Writes the bitmap to the slot that matches the content type: mImageBitMap for images,
        // mThumbBitmap for web. requestCompleted has already checked that mShareParams and its
        // content are non-null.
        if (mContentDateType == VBShareContentDateType.Image) {
            if (mShareParams.mShareContent.getImageData() == null) {
                VBShareImageData imageData = new VBShareImageData();
                mShareParams.mShareContent = VBShareContent.imageData(imageData);
            }
            mShareParams.mShareContent.getImageData().mImageBitMap = bitmap;
        } else if(mContentDateType == VBShareContentDateType.Web) {
            if (mShareParams.mShareContent.getWebData() == null) {
                VBShareWebData webData = new VBShareWebData();
                mShareParams.mShareContent = VBShareContent.webData(webData);
            }
            mShareParams.mShareContent.getWebData().mThumbBitmap = bitmap;
        }
    }

    @Override
    public boolean doShareAction(VBShareParams shareParams) {
        // 网页分享：没有缩略图时使用默认缩略图
        if(shareParams != null && mContentDateType == VBShareContentDateType.Web) {
            // For a web share, content missing its web data is first replaced by an empty web-only
            // content, so the thumbnail has a place to go.
            if (shareParams.mShareContent.getWebData() == null) {
                VBShareWebData webData = new VBShareWebData();
                shareParams.mShareContent = VBShareContent.webData(webData);
            }
            VBShareWebData webData = shareParams.mShareContent.getWebData();
            // With no thumbnail yet, it is decoded from mThumbDrawableResId, or from
            // vbshareui_default_icon when that id is zero or negative.
            if(webData.mThumbBitmap == null) {
                try {
                    int drawableId = webData.mThumbDrawableResId;
                    if (drawableId <= 0) {
                        drawableId = R.drawable.vbshareui_default_icon;
                    }
                    webData.mThumbBitmap = BitmapFactory.decodeResource(VBShareUIAssist.getResources(), drawableId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return super.doShareAction(shareParams);
    }
}
