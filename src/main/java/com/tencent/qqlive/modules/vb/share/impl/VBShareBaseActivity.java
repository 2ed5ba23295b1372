/*
 * Provides a base Activity that receives share parameters through Intent extras, so sharing can be
 * started from an Activity or the Application. onCreate checks the data type, share type and
 * Parcelable content in turn. On the first missing one, it finishes and reports error -1000.
 * isIllegalState lets later code see whether any of the three fields is still unset. Touch and
 * configuration events are also forwarded to EventCollector.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareError;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;

/**
 * 封装一个Activity去包装分享操作，目标是保证无论调用者是用Application还是Activity去执行分享操作
 */
public class VBShareBaseActivity extends FragmentActivity {

    /**
     * These extra keys are shared by whoever builds the Intent and by onCreate. The two type
     * extras carry enum constant names as strings.
     */
    public static final String SHARE_TYPE = "SHARE_TYPE";
    public static final String SHARE_DATA_TYPE = "SHARE_DATA_TYPE";
    public static final String SHARE_DATA = "SHARE_DATA";

    public VBShareType mShareType;
    public VBShareContent mShareContent;
    public VBShareContentDateType mShareContentType;

    /**
     * Finishes first, then builds error -1000 ("invalid share parameters") and passes it to
     * notifyShareError.
     */
    private void shareErrorOnCreate() {
        finish();
        VBShareError shareError = new VBShareError();
        shareError.setErrCode(-1000);
        shareError.setDesc("分享参数错误");
        notifyShareError(shareError);
    }

    /**
     * This version only logs and does nothing with the error object.
     */
    public void notifyShareError(VBShareError shareError) {
        VBShareLog.i("NXShare_BaseShare_Activity", "onCreate(), share error");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //校验参数
        Intent intent = getIntent();
        if (intent == null) {
            shareErrorOnCreate();
            return;
        }

        String shareDataType = intent.getStringExtra(SHARE_DATA_TYPE);
        if (TextUtils.isEmpty(shareDataType)) {
            shareErrorOnCreate();
            return;
        }
        // valueOf needs the exact constant name. Any other non-empty text throws
        // IllegalArgumentException, which onCreate does not catch.
        mShareContentType = VBShareContentDateType.valueOf(shareDataType);

        String shareType = intent.getStringExtra(SHARE_TYPE);
        if (TextUtils.isEmpty(shareType)) {
            shareErrorOnCreate();
            return;
        }
        mShareType = VBShareType.valueOf(shareType);

        mShareContent = intent.getParcelableExtra(SHARE_DATA);
        if (mShareContent == null) {
            shareErrorOnCreate();
            return;
        }
        VBShareLog.i("NXShare_BaseShare_Activity", "onCreate(),mShareType:" + mShareType + ",mShareContentType:" + mShareContentType);
    }

    /**
     * Returns true when onCreate stopped early or the fields were never filled, meaning any of the
     * type, data type or content is null.
     */
    public boolean isIllegalState() {
        if (mShareContentType == null || mShareContent == null || mShareType == null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event before dispatch with handled=false, then again after dispatch with the
        // real handled result.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true);
        boolean handled = super.dispatchTouchEvent(event);
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, handled, false);
        return handled;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
