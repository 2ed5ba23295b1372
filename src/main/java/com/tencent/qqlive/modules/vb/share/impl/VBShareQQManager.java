/*
 * Shares a web link to QQ by handing a plain-text ACTION_SEND intent to the QQ package.
 * shareWithType holds the listener weakly and checks that QQ is installed. It requires Web content
 * with a target URL, then starts the intent from the given activity and reports the result through
 * the base manager's onSuccess and onFail. isInstalled asks the package manager through the
 * context held by VBShareInitTask, so that context must be set before any call.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareError;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData;

import java.lang.ref.WeakReference;

/**
 * QQ 与 QQ 空间分享：链接以文本交给已安装的 QQ
 */
public class VBShareQQManager extends VBShareBaseManager implements IVBShareManager {

    private static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";

    /**
     * Private, so the holder's single instance is the only one; it sets the tag every log line of
     * this manager uses.
     */
    private VBShareQQManager() {
        mLogTag = "NXShare_QQ_Manager";
    }

    public static VBShareQQManager getInstance() {
        return VBQQShareManagerHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class loading makes
     * that thread-safe.
     */
    public static class VBQQShareManagerHolder {
        private static final VBShareQQManager INSTANCE = new VBShareQQManager();

        private VBQQShareManagerHolder() {}
    }

    @Override
    public boolean isInstalled() {
        boolean isInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException when QQ is absent, which leaves the
            // result false.
            isInstalled = VBShareInitTask.sContext.getPackageManager().getPackageInfo(QQ_PACKAGE_NAME, 0) != null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        VBShareLog.i(mLogTag, "isInstalled():" + isInstalled);
        return isInstalled;
    }

    /**
     * Every share type counts as supported whenever QQ is installed; the type itself is not looked
     * at.
     */
    public boolean isSupportShareType(VBShareType type) {
        return isInstalled();
    }

    @Override
    public void shareWithType(Activity activity, VBShareType type, VBShareContent shareContent, IVBShareListener listener) {
        // A null listener keeps the earlier weak reference as it was.
        if (listener != null) {
            mCallbackWeakReference = new WeakReference<>(listener);
        }
        if (!isInstalled()) {
            VBShareLog.e(mLogTag, "QQ not installed");
            onFail(type, shareContent, error(VBShareErrorCode.NOT_INSTALLED, "未安装QQ"));
            return;
        }
        // Only Web content yields web data; null content or any other type gives null and takes
        // the parameter error below.
        VBShareWebData webData = shareContent == null || shareContent.getType() != VBShareContentDateType.Web
                ? null : shareContent.getWebData();
        if (webData == null || TextUtils.isEmpty(webData.getTargetUrl())) {
            onFail(type, shareContent, error(VBShareErrorCode.ILEGAL_PARAMS, "分享参数错误"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(QQ_PACKAGE_NAME);
        intent.putExtra(Intent.EXTRA_SUBJECT, webData.getTitle());
        // Title and link go on two lines, e.g. title "Hi" and link "u" give "Hi\nu"; an empty
        // title sends the link alone.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(webData.getTitle())
                ? webData.getTargetUrl() : webData.getTitle() + "\n" + webData.getTargetUrl());
        try {
            // Success is reported as soon as the intent starts, without waiting on QQ. If no
            // activity takes the intent, startActivity throws and the failure path runs instead.
            activity.startActivity(intent);
            onSuccess(type, shareContent);
        } catch (Exception e) {
            VBShareLog.e(mLogTag, "shareWithType()", e);
            onFail(type, shareContent, error(VBShareErrorCode.UNKNOWN, e.getMessage()));
        }
    }

    /**
     * Builds the error object that onFail passes on, from a code and a description.
     */
    private static VBShareError error(int code, String desc) {
        VBShareError error = new VBShareError();
        error.setErrCode(code);
        error.setDesc(desc);
        return error;
    }
}
