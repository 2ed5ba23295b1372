/*
 * Sends image, web or mini program content to WeChat, rewriting text fields from the ShareItem and
 * loading a thumbnail image asynchronously when a URL is found. doShare keeps the params in
 * mShareParams and branches on mContentDateType. The web and mini program paths first fill title,
 * description and target URL, plus path and app id for mini programs, while the image path changes
 * no text. updateTypeByShareItem can turn a web share of type 105 into a mini program share when
 * the ShareItem carries valid mini program info. Every download callback hides the loading view
 * and calls doShareAction, so the share proceeds with or without the image.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareImageData;
import com.tencent.qqlive.modules.vb.share.export.VBShareWeChatMiniProgramData;
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIImageDownloadListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIImageDownloadResult;
import com.tencent.qqlive.ona.protocol.jce.ShareItem;

import java.io.File;
import java.lang.ref.WeakReference;

public class VBShareUIShareToWXOperation extends VBShareUIAbsShareOperation implements IVBShareUIImageDownloadListener {

    /**
     * Params of the current share. They are read by updateTypeByShareItem, the fill methods and
     * the download callbacks.
     */
    private VBShareParams mShareParams;

    @Override
    public void doShare(VBShareParams shareParams, WeakReference<IVBShareUIResultListener> shareResultListener,
            WeakReference<Activity> uiContext) {
        super.doShare(shareParams, shareResultListener, uiContext);
        // Set after super.doShare returns; every later step reads this field rather than the
        // argument.
        mShareParams = shareParams;
        if(mContentDateType == VBShareContentDateType.Image){
            VBShareUILog.i("VBShareUI_Operation", "start share imageData to WX");
            shareImageToWX();
        } else if(mContentDateType == VBShareContentDateType.Web) {
            VBShareUILog.i("VBShareUI_Operation", "start share webData to WX");
            shareWebDataToWX();
        } else if (mContentDateType == VBShareContentDateType.WeChatMiniProgram) {
            VBShareUILog.i("VBShareUI_Operation", "start share weChatMiniProgramData to WX");
            shareMiniProgramToWX();
        }
    }

    @Override
    public VBShareContentDateType updateTypeByShareItem(ShareItem shareItem, VBShareContentDateType type) {
        // Upgrades Web to WeChatMiniProgram only when every check passes. The params must be set,
        // the share type must be 105, the ShareItem must exist, the type must be Web, and
        // miniProgramInfo must have a non-empty path and programName. Each failing check logs its
        // reason and defers to the base class.
        if (mShareParams == null) {
            VBShareUILog.i("VBShareUI_Operation", "updateTypeByShareItem： mShareParams item is null");
            return super.updateTypeByShareItem(shareItem, type);
        }
        // 105：微信好友
        if (mShareParams.mShareType != 105) {
            VBShareUILog.i("VBShareUI_Operation", "updateTypeByShareItem： share type is not friend");
            return super.updateTypeByShareItem(shareItem, type);
        }
        if (shareItem == null) {
            VBShareUILog.i("VBShareUI_Operation", "updateTypeByShareItem： share item is null");
            return super.updateTypeByShareItem(shareItem, type);
        }
        if (type != VBShareContentDateType.Web) {
            VBShareUILog.i("VBShareUI_Operation", "updateTypeByShareItem： data type not web");
            return super.updateTypeByShareItem(shareItem, type);
        }
        if (shareItem.miniProgramInfo == null) {
            VBShareUILog.i("VBShareUI_Operation", "updateTypeByShareItem：miniProgramInfo is null");
            return super.updateTypeByShareItem(shareItem, type);
        }
        if (TextUtils.isEmpty(shareItem.miniProgramInfo.path) || TextUtils.isEmpty(shareItem.miniProgramInfo.programName)) {
            VBShareUILog.i("VBShareUI_Operation", "updateTypeByShareItem：miniProgramInfo is invalid");
            return super.updateTypeByShareItem(shareItem, type);
        }
        VBShareUILog.i("VBShareUI_Operation", "updateTypeByShareItem：update data type to miniProgramInfo");
        // Example: share type 105, type Web, and a non-empty path and programName give
        // WeChatMiniProgram. The same item with share type 104 gets the base class result instead.
        return VBShareContentDateType.WeChatMiniProgram;
    }

    public void shareImageToWX() {
        // With no params the share is handed straight to doShareAction. This image path makes no
        // text changes before loading.
        if (mShareParams == null) {
            doShareAction(mShareParams);
            return;
        }
        String imageUrl = getImageUrlFormShareItem(mShareItem, mShareParams.mShareContent);
        VBShareUILog.i("VBShareUI_Operation", "getImageUrlFormShareItem, file url is: " + imageUrl);

        if (TextUtils.isEmpty(imageUrl)) {
            doShareAction(mShareParams);
        } else{
            showLoading();
            imageUrl = VBShareUIShareAssist.isUri(imageUrl) ? imageUrl : "file://" + imageUrl;
            // The share completes later in one of the listener callbacks.
            VBShareUIImageDownloader.loadImageBitmap(imageUrl, this);
        }
    }

    public void shareWebDataToWX() {
        if (mShareParams == null) {
            doShareAction(mShareParams);
            return;
        }
        // Text fields are filled before the image URL lookup, so the lookup reads the rewritten
        // content.
        updateWebData();
        String imageUrl = getImageUrlFormShareItem(mShareItem, mShareParams.mShareContent);
        VBShareUILog.i("VBShareUI_Operation", "getImageUrlFormShareItem, file url is: " + imageUrl);
        if (TextUtils.isEmpty(imageUrl)) {
            doShareAction(mShareParams);
        } else {
            showLoading();
            imageUrl = VBShareUIShareAssist.isUri(imageUrl) ? imageUrl : "file://" + imageUrl;
            VBShareUIImageDownloader.loadImageBitmap(imageUrl, this);
        }
    }

    public void shareMiniProgramToWX() {
        if (mShareParams == null) {
            doShareAction(mShareParams);
            return;
        }
        // Fills the mini program fields first, replacing the content with a mini-program-only one
        // if it held no such data.
        updateMiniProgramData();
        String imageUrl = getImageUrlFormShareItem(mShareItem, mShareParams.mShareContent);
        VBShareUILog.i("VBShareUI_Operation", "getImageUrlFormShareItem, file url is: " + imageUrl);
        if (TextUtils.isEmpty(imageUrl)) {
            doShareAction(mShareParams);
        } else {
            showLoading();
            imageUrl = VBShareUIShareAssist.isUri(imageUrl) ? imageUrl : "file://" + imageUrl;
            VBShareUIImageDownloader.loadImageBitmap(imageUrl, this);
        }
    }

    private void updateWebData() {
        // Does nothing without content or a ShareItem.
        if (mShareParams == null || mShareParams.mShareContent == null || mShareItem == null) {
            return ;
        }
        if (mShareParams.mShareContent.getWebData() == null) {
            VBShareWebData webData = new VBShareWebData();
            // Replacing the content with a web-only one drops any other data it held.
            mShareParams.mShareContent = VBShareContent.webData(webData);
        }
        VBShareWebData webData = mShareParams.mShareContent.getWebData();
        webData.mTitle = getShareTitle(mShareParams, webData.mTitle);
        // The description depends on the share type: 105 combines it with shareSubtitle, 104
        // clears it, and any other type leaves it unchanged.
        if (mShareParams.mShareType == 105) {
            webData.mDescription = VBShareUIAssist.replaceTxtNotEmpty(webData.mDescription, mShareItem.shareSubtitle);
        } else if (mShareParams.mShareType == 104) {
            webData.mDescription = "";
        }
        webData.mTargetUrl = VBShareUIAssist.replaceTxtNotEmpty(webData.mTargetUrl, mShareItem.shareUrl);
    }

    private void updateMiniProgramData() {
        if (mShareParams == null || mShareParams.mShareContent == null || mShareItem == null) {
            return ;
        }
        if (mShareParams.mShareContent.getWeChatMiniProgramData() == null) {
            VBShareWeChatMiniProgramData weChatMiniProgramData = new VBShareWeChatMiniProgramData();
            mShareParams.mShareContent = VBShareContent.wechatMiniProgramData(weChatMiniProgramData);
        }
        VBShareWeChatMiniProgramData weChatMiniProgramData = mShareParams.mShareContent.getWeChatMiniProgramData();
        weChatMiniProgramData.mTitle = getShareTitle(mShareParams, weChatMiniProgramData.mTitle);
        if (mShareParams.mShareType == 105) {
            weChatMiniProgramData.mDescription = VBShareUIAssist.replaceTxtNotEmpty(weChatMiniProgramData.mDescription, mShareItem.shareSubtitle);
        } else if (mShareParams.mShareType == 104) {
            weChatMiniProgramData.mDescription = "";
        }
        weChatMiniProgramData.mTargetUrl = VBShareUIAssist.replaceTxtNotEmpty(weChatMiniProgramData.mTargetUrl, mShareItem.shareUrl);
        // Copies path and programName into mProgramPath and mProgramAppId only when
        // miniProgramInfo exists; otherwise the existing values stay.
        if (mShareItem.miniProgramInfo != null) {
            weChatMiniProgramData.mProgramPath = mShareItem.miniProgramInfo.path;
            weChatMiniProgramData.mProgramAppId = mShareItem.miniProgramInfo.programName;
        }
    }

    // 根据分享类型，得到对应的分享标题
    private String getShareTitle(VBShareParams shareParams, String shareTitle) {
        // Every type starts by combining the title with shareTitle. Type 104 then also applies
        // shareSingleTitle. Types 104 and 105 cap the result at 120 characters, while other types,
        // and null params, return it uncapped. For example, a 130-character title under type 105
        // is cut to its first 120 characters.
        shareTitle = VBShareUIAssist.replaceTxtNotEmpty(shareTitle, mShareItem.shareTitle);
        if (shareParams == null) {
            return shareTitle;
        }
        if (shareParams.mShareType == 105) {
            if (shareTitle != null && shareTitle.length() > 120) {
                shareTitle = shareTitle.substring(0, 120);
            }
        } else if (shareParams.mShareType == 104) {
            shareTitle = VBShareUIAssist.replaceTxtNotEmpty(shareTitle, mShareItem.shareSingleTitle);
            if (shareTitle != null && shareTitle.length() > 120) {
                shareTitle = shareTitle.substring(0, 120);
            }
        }
        return shareTitle;
    }

    @Override
    public void requestCompleted(VBShareUIImageDownloadResult result) {
        dismissLoading();
        // A missing result, file, params or content still ends in doShareAction, so the share is
        // not dropped.
        if (result == null || result.mFile == null || mShareParams == null || mShareParams.mShareContent == null) {
            doShareAction(mShareParams);
        } else {
            File file = result.mFile;
            // A failed decode leaves the bitmap null, and the share goes on without it.
            Bitmap bitmap = VBShareUIShareAssist.decodeFile(file.getPath());
            if (bitmap != null) {
                updateShareParamsBitmap(bitmap);
            }
            doShareAction(mShareParams);
        }
    }

    @Override
    public void requestCancelled(String msg) {
        // Cancellation and failure share with the params as they stand, without an image.
        dismissLoading();
        doShareAction(mShareParams);
    }

    @Override
    public void requestFailed(String msg) {
        dismissLoading();
        doShareAction(mShareParams);
    }

    private void updateShareParamsBitmap(Bitmap bitmap) {
        // Stores the bitmap in the field for the current type: mImageBitMap for images, and
        // mThumbBitmap for web and mini program data. Only one branch can match, since
        // mContentDateType holds a single value.
        if (mContentDateType == VBShareContentDateType.Image) {
            if (mShareParams.mShareContent.getImageData() == null) {
                VBShareImageData imageData = new VBShareImageData();
                mShareParams.mShareContent = VBShareContent.imageData(imageData);
            }
            mShareParams.mShareContent.getImageData().mImageBitMap = bitmap;
        }
        else if(mContentDateType == VBShareContentDateType.Web) {
            if (mShareParams.mShareContent.getWebData() == null) {
                VBShareWebData webData = new VBShareWebData();
                mShareParams.mShareContent = VBShareContent.webData(webData);
            }
            mShareParams.mShareContent.getWebData().mThumbBitmap = bitmap;
        }
        if (mContentDateType == VBShareContentDateType.WeChatMiniProgram) {
            // A missing mini program payload is replaced by a fresh one, so the thumbnail has
            // somewhere to go.
            if (mShareParams.mShareContent.getWeChatMiniProgramData() == null) {
                VBShareWeChatMiniProgramData weChatMiniProgramData = new VBShareWeChatMiniProgramData();
                mShareParams.mShareContent = VBShareContent.wechatMiniProgramData(weChatMiniProgramData);
            }
            mShareParams.mShareContent.getWeChatMiniProgramData().mThumbBitmap = bitmap;
        }
    }
}
