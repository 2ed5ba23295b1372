/*
 * Activity that turns web share content into a plain-text ACTION_SEND intent for the Weibo
 * package, then closes itself. Bad content or a failed start goes through notifyShareError, which
 * also forwards the failure to VBShareSinaManager. Success is reported to the manager right after
 * the intent starts.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareError;
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData;

/**
 * 新浪微博分享页：链接以文本交给已安装的微博，结果经 VBShareSinaManager 回调
 */
public class VBShareSinaActivity extends VBShareBaseActivity {

    private static final String SINA_PACKAGE_NAME = "com.sina.weibo";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isIllegalState()) {
            return;
        }
        // mShareContentType, mShareContent and mShareType come from the base activity; non-Web
        // content gives null here and the parameter error below.
        VBShareWebData webData = mShareContentType == VBShareContentDateType.Web ? mShareContent.getWebData() : null;
        if (webData == null || TextUtils.isEmpty(webData.getTargetUrl())) {
            VBShareError shareError = new VBShareError();
            shareError.setErrCode(VBShareErrorCode.ILEGAL_PARAMS);
            shareError.setDesc("分享参数错误");
            notifyShareError(shareError);
            finish();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(SINA_PACKAGE_NAME);
        // Title and link are joined by a space, e.g. "Hi" and "u" give "Hi u"; an empty title
        // sends the link alone.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(webData.getTitle())
                ? webData.getTargetUrl() : webData.getTitle() + " " + webData.getTargetUrl());
        try {
            startActivity(intent);
            VBShareSinaManager.getInstance().onSuccess(mShareType, mShareContent);
        } catch (Exception e) {
            VBShareError shareError = new VBShareError();
            shareError.setErrCode(VBShareErrorCode.NOT_INSTALLED);
            shareError.setDesc("未安装微博");
            notifyShareError(shareError);
        }
        // Reached after both success and failure, so the activity closes once the intent is handed
        // off.
        finish();
    }

    @Override
    public void notifyShareError(VBShareError shareError) {
        // Base handling runs first, then the manager's onFail, so both hear each error once.
        super.notifyShareError(shareError);
        VBShareSinaManager.getInstance().onFail(mShareType, mShareContent, shareError);
    }
}
