/*
 * Base share operation that settles a content type in doShare and then, when doShareAction runs,
 * checks cancel and Activity state, rewrites the target URL, runs the interceptor, and finally
 * either copies the link or hands the content to the share SDK. doShare only records the Activity,
 * the result listener and the type; it never starts a share itself. The Activity and the listener
 * are reached only through weak references, so actions are refused once the page is gone and
 * results are dropped once the listener is collected. This one object is the SDK result listener,
 * the interceptor callback and the loading-dialog cancel listener, so SDK outcomes, the resume
 * after interception and user cancellation all come back into the same instance. An intercepted
 * share waits in a locked field until afterIntercept picks it up.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareError;
import com.tencent.qqlive.modules.vb.share.export.VBShareQQMiniProgramData;
import com.tencent.qqlive.modules.vb.share.export.VBShareTopStoriesData;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;
import com.tencent.qqlive.modules.vb.share.export.VBShareWeChatMiniProgramData;
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData;
import com.tencent.qqlive.modules.vb.shareui.R;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIPageParams;
import com.tencent.qqlive.ona.protocol.jce.PicData;
import com.tencent.qqlive.ona.protocol.jce.ShareItem;

import java.lang.ref.WeakReference;

public abstract class VBShareUIAbsShareOperation implements IVBShareUIShareOperation, IVBShareListener,
        IVBShareUIInterceptState, IVBShareUIProgressDialogCancelListener {

    private static final String TAG = "VBShareUI_Operation";

    // 页面提供的弱引用
    private WeakReference<Activity> mActivityWeakReference;
    /**
     * Results reach the page only while something else still holds this listener strongly.
     */
    private WeakReference<IVBShareUIResultListener> mResultListenerWeakReference;
    /**
     * Set to this object in doShare and null before it; showLoading hands it to the dialog so a
     * cancel there sets mIsCanceled.
     */
    private WeakReference<IVBShareUIProgressDialogCancelListener> mProgressDialogCancelListenerWeakReference;

    /**
     * Volatile so the write in onDialogCancel is seen by doShareAction on whatever thread that
     * runs. Only onDialogCancel writes it, and only to true, so one cancel makes every later
     * doShareAction on this object return false.
     */
    private volatile boolean mIsCanceled = false;

    // 为了在进行拦截时，继续执行分享操作
    private VBShareParams mParamsForIntercept;

    /**
     * The content's own type as of the last doShare, possibly replaced by updateTypeByShareItem;
     * when it stays null, the listener gets a -1000 failure.
     */
    public VBShareContentDateType mContentDateType;
    /**
     * Item from the last doShare's params; when it is null, the content's type is kept as it is.
     */
    public ShareItem mShareItem;

    /**
     * The references are stored before the null check, so even with null params later callbacks
     * can still reach the listener. Missing content is replaced by an empty VBShareContent that is
     * written back into shareParams, so later steps work on that same instance.
     */
    @Override
    public void doShare(VBShareParams shareParams, WeakReference<IVBShareUIResultListener> resultListenerWeakReference,
            WeakReference<Activity> activityWeakReference) {
        this.mResultListenerWeakReference = resultListenerWeakReference;
        this.mActivityWeakReference = activityWeakReference;
        mProgressDialogCancelListenerWeakReference = new WeakReference<>(this);

        if (shareParams == null) {
            VBShareUILog.i(TAG, "do share, but share params is null");
            return;
        }
        VBShareContent shareContent = shareParams.mShareContent;
        this.mShareItem = shareParams.mShareItem;
        if (shareContent == null) {
            shareContent = new VBShareContent();
            shareParams.mShareContent = shareContent;
        }
        mContentDateType = shareContent.getType();
        // 存在 shareItem 时根据其更新分享类型
        if (null != mShareItem) {
            logShareItemInfo(mShareItem);
            mContentDateType = updateTypeByShareItem(mShareItem, mContentDateType);
        }

        // The type is reported through the int overload of fail, so the listener receives
        // shareParams.mShareType unconverted.
        if (mContentDateType == null) {
            VBShareError shareError = new VBShareError();
            shareError.setErrCode(-1000);
            shareError.setDesc("请设置分享数据类型");
            fail(shareParams.mShareType, shareContent, shareError);
        }
    }

    /**
     * Builds one info line from every ShareItem text field plus each picture's thumb and image
     * URL; null fields print as "null" through StringBuilder.append.
     */
    private void logShareItemInfo(ShareItem shareItem) {
        StringBuilder logStr = new StringBuilder();
        logStr.append("shareItem info:");
        logStr.append(" ");
        logStr.append("shareUrl = ");
        logStr.append(shareItem.shareUrl);
        logStr.append(" ");
        logStr.append("shareTitle = ");
        logStr.append(shareItem.shareTitle);
        logStr.append(" ");
        logStr.append("shareSubtitle = ");
        logStr.append(shareItem.shareSubtitle);
        logStr.append(" ");
        logStr.append("shareImgUrl = ");
        logStr.append(shareItem.shareImgUrl);
        logStr.append(" ");
        logStr.append("shareSingleTitle = ");
        logStr.append(shareItem.shareSingleTitle);
        logStr.append(" ");
        logStr.append("shareContent = ");
        logStr.append(shareItem.shareContent);
        logStr.append(" ");
        logStr.append("shareContentTail = ");
        logStr.append(shareItem.shareContentTail);
        if (null != shareItem.sharePicList) {
            for (int i = 0; i < shareItem.sharePicList.size(); i++) {
                logStr.append(" ");
                logStr.append("sharePicList " + i + " thumb: " + shareItem.sharePicList.get(i).thumbUrl);
                logStr.append(" ");
                logStr.append("sharePicList " + i + " img: " + shareItem.sharePicList.get(i).imgUrl);
            }
        }
        VBShareUILog.i(TAG, logStr.toString());
    }

    /**
     * Hook for subclasses to derive the type from the item. This default only logs and returns the
     * passed type unchanged, including null.
     */
    public VBShareContentDateType updateTypeByShareItem(ShareItem shareItem, VBShareContentDateType shareContentDateType) {
        VBShareUILog.i(TAG, "try update data type");
        return shareContentDateType;
    }

    /**
     * True only when the item, its qqMiniProgramInfo, path and appId are all present and
     * non-empty. The checks stop at the first missing piece and log which one it was.
     */
    public boolean isQQMInProgramValid(ShareItem shareItem) {
        if (null == shareItem) {
            VBShareUILog.i(TAG, "isQQMInProgramValid： shareItem is null");
            return false;
        }

        if (null == shareItem.qqMiniProgramInfo) {
            VBShareUILog.i(TAG, "isQQMInProgramValid： qqMiniProgramInfo is null");
            return false;
        }

        if (TextUtils.isEmpty(shareItem.qqMiniProgramInfo.path)) {
            VBShareUILog.i(TAG, "isQQMInProgramValid： path is empty");
            return false;
        }

        if (TextUtils.isEmpty(shareItem.qqMiniProgramInfo.appId)) {
            VBShareUILog.i(TAG, "isQQMInProgramValid： appid is empty");
            return false;
        }
        VBShareUILog.i(TAG, "isQQMInProgramValid： result is true");
        return true;
    }

    /**
     * Only sets the flag; nothing here closes the dialog or stops a share already handed to the
     * SDK.
     */
    @Override
    public void onDialogCancel(final DialogInterface dialog) {
        mIsCanceled = true;
    }

    /**
     * Returns true only when it runs on the main thread and doShareActionOnMainThread returns
     * true. From another thread the work is posted to the Activity's UI thread and false comes
     * back at once, so false then means deferred rather than failed. A cancelled operation, or a
     * missing or finishing Activity, also gives false.
     */
    public boolean doShareAction(VBShareParams shareParams) {
        VBShareUILog.i(TAG, "do share, current operation is :" + getClass().getSimpleName());
        if (mIsCanceled) {
            VBShareUILog.i(TAG, "do share error, action is canceled");
            return false;
        }
        if (VBShareUIShareAssist.isMainThread()) {
            return doShareActionOnMainThread(shareParams);
        }
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // The posted call's return value is dropped, and mIsCanceled is not checked again when
            // it runs.
            activity.runOnUiThread(() -> doShareActionOnMainThread(shareParams));
            return false;
        } else {
            VBShareUILog.i(TAG, "do share error, activity state is error");
            return false;
        }
    }

    /**
     * 真正的在主线程执行分享逻辑
     */
    public boolean doShareActionOnMainThread(VBShareParams shareParams) {
        // Params, content and Activity are checked in that order, each failure returning false
        // with a log line. The Activity is checked again because a posted call may run after the
        // page has started finishing.
        if (shareParams == null) {
            VBShareUILog.i(TAG, "try start share, but share params is null");
            return false;
        }
        VBShareContent shareContent = shareParams.mShareContent;
        if (shareContent == null) {
            VBShareUILog.i(TAG, "try start share, but shareContent is null");
            return false;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            VBShareUILog.i(TAG, "activity state is illegal, failed on doing share action");
            return false;
        }
        // 预处理分享链接
        processTargetUrl(shareParams.mShareType, shareContent, shareParams.mPageParams);

        // 进行拦截，被拦截时保存参数，待拦截结束后继续分享
        boolean isIntercept = VBShareUIInterceptor.intercept(shareParams.mShareType, activity,
                new WeakReference<>(this));
        // The URL was rewritten before interception, so afterIntercept later sends the already
        // processed URL without calling processTargetUrl again.
        if (isIntercept) {
            // 使用内部保存 shareParams 对象的宿主类变量时，应加锁
            synchronized (this) {
                // A new interception overwrites any params still waiting, so only the most recent
                // intercepted share can resume.
                mParamsForIntercept = shareParams;
            }
            VBShareUILog.i(TAG, "share is intercepted, will continue on after intercept");
            // false here means the share is postponed until afterIntercept, not that it failed.
            return false;
        }

        return share(shareParams.mShareType, activity, shareContent);
    }

    /**
     * Type 205 is handled locally as a clipboard copy. Every other type must map to a VBShareType
     * or false is returned. true only means the request went to the SDK; the outcome comes back
     * later through onSuccess, onFail or onCancel on this object.
     */
    private boolean share(int shareType, Activity activity, VBShareContent shareContent) {
        // 205: 复制链接
        if (205 == shareType) {
            return doCopyOperation(shareContent);
        }

        VBShareType vbShareType = VBShareUIDataAssist.transToVBShareType(shareType);
        if (vbShareType == null) {
            VBShareUILog.i(TAG, "trans to VBShareType fail");
            return false;
        }

        // 使用SDK进行分享
        VBShareUIShare.shareWithType(vbShareType, shareContent, this, activity);
        return true;
    }

    /**
     * 拷贝
     */
    private boolean doCopyOperation(VBShareContent shareContent) {
        // Copies the already processed URL, so the clipboard gets the same link the share channels
        // would. An empty or missing URL returns false, with no toast and no listener call.
        String targetUrl = getTargetUrl(shareContent);
        if (TextUtils.isEmpty(targetUrl)) {
            VBShareUILog.i(TAG, "do copy error, url is empty");
            return false;
        }
        VBShareUIShareAssist.copyToClipboard(targetUrl);
        VBShareUIToast.showToastShort(R.string.share_url_copied);
        return true;
    }

    /**
     * Takes mTargetUrl from the data object that matches the content type, for Web, QQ
     * mini-program, WeChat mini-program and TopStories. Any other type, such as Image, or a
     * missing data object gives null.
     */
    private String getTargetUrl(VBShareContent shareContent) {
        if (shareContent == null) {
            return null;
        }
        String targetUrl = null;
        if (shareContent.getType() == VBShareContentDateType.Web) {
            VBShareWebData shareWebData = shareContent.getWebData();
            if (shareWebData == null) {
                return null;
            }
            targetUrl = shareWebData.mTargetUrl;
        } else if (shareContent.getType() == VBShareContentDateType.QQMiniProgram) {
            VBShareQQMiniProgramData shareQQMiniProgramData = shareContent.getQQMiniProgramData();
            if (shareQQMiniProgramData == null) {
                return null;
            }
            targetUrl = shareQQMiniProgramData.mTargetUrl;
        } else if (shareContent.getType() == VBShareContentDateType.WeChatMiniProgram) {
            VBShareWeChatMiniProgramData shareWeChatMiniProgramData = shareContent.getWeChatMiniProgramData();
            if (shareWeChatMiniProgramData == null) {
                return null;
            }
            targetUrl = shareWeChatMiniProgramData.mTargetUrl;
        } else if (shareContent.getType() == VBShareContentDateType.TopStories) {
            VBShareTopStoriesData shareTopStoriesData = shareContent.getTopStoriesData();
            if (shareTopStoriesData == null) {
                return null;
            }
            targetUrl = shareTopStoriesData.mTargetUrl;
        }
        return targetUrl;
    }

    /**
     * 在进行分享的时候对目标 url 进行预处理，进行整理参数的操作
     */
    public boolean processTargetUrl(int shareType, VBShareContent shareContent, VBShareUIPageParams shareUIPageParams) {
        // Every URL-bearing type gets the same treatment: read mTargetUrl, pass it with the share
        // type and page params to VBShareUITargetUrlProcesser, and store the result back, which
        // changes the content inside shareParams in place. Null content, a null type, a missing
        // data object or a type without a URL returns false and leaves the content untouched.
        if (null == shareContent || null == shareContent.getType()) {
            VBShareUILog.i(TAG, "can not process targetUrl");
            return false;
        }

        if (shareContent.getType() == VBShareContentDateType.Web) {
            VBShareWebData shareWebData = shareContent.getWebData();
            if (shareWebData == null) {
                VBShareUILog.i(TAG, "can not process targetUrl, because webData is null");
                return false;
            }
            String targetUrl = shareWebData.mTargetUrl;
            shareContent.getWebData().setTargetUrl(
                    VBShareUITargetUrlProcesser.doProcess(shareType, targetUrl, shareUIPageParams));
            return true;
        } else if (shareContent.getType() == VBShareContentDateType.QQMiniProgram) {
            VBShareQQMiniProgramData shareQQMiniProgramData = shareContent.getQQMiniProgramData();
            if (shareQQMiniProgramData == null) {
                VBShareUILog.i(TAG, "can not process targetUrl, because qqMiniProgramData is null");
                return false;
            }
            String targetUrl = shareQQMiniProgramData.mTargetUrl;
            shareContent.getQQMiniProgramData().setTargetUrl(
                    VBShareUITargetUrlProcesser.doProcess(shareType, targetUrl, shareUIPageParams));
            return true;
        } else if (shareContent.getType() == VBShareContentDateType.WeChatMiniProgram) {
            VBShareWeChatMiniProgramData shareWeChatMiniProgramData = shareContent.getWeChatMiniProgramData();
            if (shareWeChatMiniProgramData == null) {
                VBShareUILog.i(TAG, "can not process targetUrl, because weChatMiniProgramData is null");
                return false;
            }
            String targetUrl = shareWeChatMiniProgramData.mTargetUrl;
            shareContent.getWeChatMiniProgramData().setTargetUrl(
                    VBShareUITargetUrlProcesser.doProcess(shareType, targetUrl, shareUIPageParams));
            return true;
        } else if (shareContent.getType() == VBShareContentDateType.TopStories) {
            VBShareTopStoriesData shareTopStoriesData = shareContent.getTopStoriesData();
            if (shareTopStoriesData == null) {
                VBShareUILog.i(TAG, "can not process targetUrl, because topStoriesData is null");
                return false;
            }
            String targetUrl = shareTopStoriesData.mTargetUrl;
            shareContent.getTopStoriesData().setTargetUrl(
                    VBShareUITargetUrlProcesser.doProcess(shareType, targetUrl, shareUIPageParams));
            return true;
        }
        return false;
    }

    /**
     * Null before doShare and after the Activity has been collected; callers still check
     * isFinishing themselves.
     */
    public Activity getActivity() {
        return mActivityWeakReference == null ? null : mActivityWeakReference.get();
    }

    /**
     * Delivers the failure only if the listener is still alive, otherwise just logs; this overload
     * passes the share type through unchanged.
     */
    public void fail(int shareType, VBShareContent shareContent, VBShareError error) {
        VBShareUILog.i(TAG, "share result is fail");
        if (mResultListenerWeakReference == null) {
            VBShareUILog.i(TAG, "listener weakReference is null");
            return;
        }
        IVBShareUIResultListener resultListener = mResultListenerWeakReference.get();
        if (resultListener == null) {
            VBShareUILog.i(TAG, "listener is null");
            return;
        }
        VBShareUILog.i(TAG, "delivery fail to listener");
        resultListener.onFailed(shareType, error, shareContent);
    }

    /**
     * Turns the SDK type back into the page's int share type with VBShareUIDataAssist before
     * delivering it.
     */
    public void fail(VBShareType shareType, VBShareContent shareContent, VBShareError error) {
        int type = VBShareUIDataAssist.transToVBShareType(shareType);
        fail(type, shareContent, error);
    }

    /**
     * 通知分享成功
     */
    @Override
    public void onSuccess(VBShareType shareType, VBShareContent shareContent) {
        // Same delivery rules as fail: the result is dropped when the reference or the listener is
        // gone, and the SDK type is converted to the page's int type.
        VBShareUILog.i(TAG, "share result is success");
        if (mResultListenerWeakReference == null) {
            VBShareUILog.i(TAG, "listener weakReference is null");
            return;
        }
        IVBShareUIResultListener resultListener = mResultListenerWeakReference.get();
        if (resultListener == null) {
            VBShareUILog.i(TAG, "listener is null");
            return;
        }
        VBShareUILog.i(TAG, "delivery success to listener");
        resultListener.onSuccess(VBShareUIDataAssist.transToVBShareType(shareType), shareContent);
    }

    /**
     * 通知分享失败
     */
    @Override
    public void onFail(VBShareType shareType, VBShareContent shareContent, VBShareError error) {
        // SDK failures go through the VBShareType overload of fail, so the listener sees them the
        // same way as local ones.
        fail(shareType, shareContent, error);
    }

    /**
     * 通知分享取消
     */
    @Override
    public void onCancel(VBShareType shareType, VBShareContent shareContent) {
        // Mirrors onSuccess but calls onCanceled on the listener.
        VBShareUILog.i(TAG, "share result is cancel");
        if (mResultListenerWeakReference == null) {
            VBShareUILog.i(TAG, "listener weakReference is null");
            return;
        }
        IVBShareUIResultListener resultListener = mResultListenerWeakReference.get();
        if (resultListener == null) {
            VBShareUILog.i(TAG, "listener is null");
            return;
        }
        VBShareUILog.i(TAG, "delivery cancel to listener");
        resultListener.onCanceled(VBShareUIDataAssist.transToVBShareType(shareType), shareContent);
    }

    public void showLoading() {
        // Depends on doShare having filled both references; before that, both are handed over as
        // null.
        VBShareUIProgressDialogAssist.showLoading(mActivityWeakReference, mProgressDialogCancelListenerWeakReference);
    }

    public void dismissLoading() {
        // Closes whatever dialog VBShareUIProgressDialogAssist holds; nothing from this object is
        // passed.
        VBShareUIProgressDialogAssist.dismissLoading();
    }


    /**
     * Prefers shareImgUrl, then the first picture's thumbUrl; a null item, or neither value
     * present, gives null. For example, an empty shareImgUrl with pictures [a, b] returns a's
     * thumbUrl.
     */
    public String getImageUrlFormShareItem(ShareItem shareItem) {
        if (shareItem == null) {
            VBShareUILog.i(TAG, "getImageUrlFormShareItem, but shareItem is null");
            return null;
        }

        if (!TextUtils.isEmpty(shareItem.shareImgUrl)) {
            return shareItem.shareImgUrl;
        }

        if (!VBShareUIAssist.isEmpty(shareItem.sharePicList)) {
            return shareItem.sharePicList.get(0).thumbUrl;
        }

        return null;
    }


    /**
     * Falls back to the content's image only when the item gives null or an empty string.
     */
    public String getImageUrlFormShareItem(ShareItem shareItem, VBShareContent shareContent) {
        String imgUrl = getImageUrlFormShareItem(shareItem);
        if (TextUtils.isEmpty(imgUrl)) {
            // 从 shareContent 中获取
            imgUrl = getImageUrlFormShareContent(shareContent);
        }
        return imgUrl;
    }

    /**
     * Reads mImageUrl from the data object of the content's type, except TopStories, which uses
     * mThumbUrl. A missing data object or any other type gives null.
     */
    public String getImageUrlFormShareContent(VBShareContent shareContent) {
        if (shareContent == null) {
            return null;
        }
        String shareImg = null;
        if (shareContent.getType() == VBShareContentDateType.Web && shareContent.getWebData() != null) {
            shareImg = shareContent.getWebData().mImageUrl;
        } else if (shareContent.getType() == VBShareContentDateType.Image && shareContent.getImageData() != null) {
            shareImg = shareContent.getImageData().mImageUrl;
        } else if (shareContent.getType() == VBShareContentDateType.WeChatMiniProgram &&
                shareContent.getWeChatMiniProgramData() != null) {
            shareImg = shareContent.getWeChatMiniProgramData().mImageUrl;
        } else if (shareContent.getType() == VBShareContentDateType.QQMiniProgram &&
                shareContent.getQQMiniProgramData() != null) {
            shareImg = shareContent.getQQMiniProgramData().mImageUrl;
        } else if (shareContent.getType() == VBShareContentDateType.TopStories &&
                shareContent.getTopStoriesData() != null) {
            shareImg = shareContent.getTopStoriesData().mThumbUrl;
        }
        return shareImg;
    }

    /**
     * 拦截判断完成后的回调，继续执行被拦截的分享
     */
    @Override
    @SuppressWarnings("all")
    public void afterIntercept() {
        // 保证能够获取到一致的分享对象
        VBShareContent shareContent;
        int shareType;
        // Content and type are copied and the field is cleared in one locked block, so a second
        // afterIntercept call finds null and returns; a waiting share resumes at most once.
        // Neither mIsCanceled nor the current thread is checked in this method.
        synchronized (this) {
            if (mParamsForIntercept == null) {
                VBShareUILog.i(TAG, "afterIntercept, share params is null");
                return;
            }

            shareContent = mParamsForIntercept.mShareContent;
            shareType = mParamsForIntercept.mShareType;
            mParamsForIntercept = null;
        }

        if (shareContent == null) {
            VBShareUILog.i(TAG, "afterIntercept, shareContent is null");
            return;
        }
        // The Activity is fetched again because the page may have closed while the interceptor was
        // deciding.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            VBShareUILog.i(TAG, "afterIntercept, activity state is illegal");
            return;
        }
        // The return value is ignored; SDK callbacks report the outcome, while a copy only shows a
        // toast.
        share(shareType, activity, shareContent);
    }
}
