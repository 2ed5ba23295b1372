/*
 * Shares to WeChat top stories by filling a VBShareTopStoriesData from the ShareItem and sharing
 * right away. The thumbnail is passed on as a URL, so no image is loaded and no download listener
 * is involved. When the params or the ShareItem are missing, the share goes out unchanged.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareTopStoriesData;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;

import java.lang.ref.WeakReference;

public class VBShareUIShareToWXTopStoriesOperation extends VBShareUIAbsShareOperation {

    @Override
    public void doShare(VBShareParams shareParams, WeakReference<IVBShareUIResultListener> shareResultListener,
            WeakReference<Activity> uiContext) {
        super.doShare(shareParams, shareResultListener, uiContext);
        shareTopStoryWX(shareParams);
    }

    private void shareTopStoryWX(VBShareParams shareParams) {
        // Without params or a ShareItem there is nothing to merge, so the params are shared as
        // given.
        if (shareParams == null || mShareItem == null) {
            doShareAction(shareParams);
            return;
        }
        VBShareParams mShareParams = updateTopStoriesData(shareParams);
        doShareAction(mShareParams);
    }

    private VBShareParams updateTopStoriesData(VBShareParams shareParams) {
        if (shareParams == null || shareParams.mShareContent == null || mShareItem == null) {
            return shareParams;
        }
        // Content without top stories data is replaced by a top-stories-only one, dropping any
        // other data it held.
        if (shareParams.mShareContent.getTopStoriesData() == null) {
            VBShareTopStoriesData topStoriesData = new VBShareTopStoriesData();
            shareParams.mShareContent = VBShareContent.topStoriesData(topStoriesData);
        }
        VBShareTopStoriesData topStoriesData = shareParams.mShareContent.getTopStoriesData();
        topStoriesData.mTitle = VBShareUIAssist.replaceTxtNotEmpty(topStoriesData.mTitle, mShareItem.shareSingleTitle);
        topStoriesData.mDescription = VBShareUIAssist.replaceTxtNotEmpty(topStoriesData.mDescription, mShareItem.shareSubtitle);
        topStoriesData.mThumbUrl = VBShareUIAssist.replaceTxtNotEmpty(topStoriesData.mThumbUrl, getImageUrlFormShareItem(mShareItem));
        // A non-empty mDisplayUrl becomes the target URL. Otherwise the current target URL is
        // combined with shareUrl.
        if (!TextUtils.isEmpty(topStoriesData.mDisplayUrl)) {
            topStoriesData.mTargetUrl = topStoriesData.mDisplayUrl;
        } else {
            topStoriesData.mTargetUrl = VBShareUIAssist.replaceTxtNotEmpty(topStoriesData.mTargetUrl, mShareItem.shareUrl);
        }
        // The length is copied only when it is positive and no larger than Integer.MAX_VALUE, so
        // the int cast cannot wrap. Zero, negative or larger values leave mVideoLength as it was.
        if (mShareItem.totalTime > 0 && mShareItem.totalTime <= Integer.MAX_VALUE) {
            topStoriesData.mVideoLength = (int) mShareItem.totalTime;
        }
        // Only a positive aspect ratio replaces the existing one.
        if (mShareItem.aspectRatio > 0) {
            topStoriesData.mAspectRatio = mShareItem.aspectRatio;
        }
        if (mShareItem.publisherInfo != null) {
            topStoriesData.mPublisherName = VBShareUIAssist.replaceTxtNotEmpty(topStoriesData.mPublisherName, mShareItem.publisherInfo.publisher);
            topStoriesData.mPublisherHeadUrl = VBShareUIAssist.replaceTxtNotEmpty(topStoriesData.mPublisherHeadUrl, mShareItem.publisherInfo.iconUrl);
        }
        // Publisher name and head URL fall back to the VBShareUIAccountListener values when both
        // the data and publisherInfo leave them empty.
        if (TextUtils.isEmpty(topStoriesData.mPublisherName)) {
            topStoriesData.mPublisherName = VBShareUIAccountListener.getUserNickname();
        }
        if (TextUtils.isEmpty(topStoriesData.mPublisherHeadUrl)) {
            topStoriesData.mPublisherHeadUrl = VBShareUIAccountListener.getUserHeadUrl();
        }
        // Returns the same params object, updated in place.
        return shareParams;
    }
}
