/*
 * Receives WeChat's result intents, lets the base activity handle them first, then hands each one
 * to the login and share services.
 */
package com.tencent.bbg.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.falco.base.wxsdk.BaseWXEntryActivity;
import com.tencent.qqlive.modules.vb.share.service.IVBShareService;
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService;
import com.tencent.raft.raftframework.RAFT;

/**
 * WeChat's answers (sign-in, share) arrive here, at the package's .wxapi.WXEntryActivity as the WeChat SDK
 * requires: the live SDK's handling comes from BaseWXEntryActivity, and each answer goes on to the app's
 * sign-in and share services.
 */
public class WXEntryActivity extends BaseWXEntryActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handOn(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A reused activity gets its new intent here, while getIntent would still hold the old
        // one, so the argument is passed on.
        super.onNewIntent(intent);
        handOn(intent);
    }

    private void handOn(Intent intent) {
        // Both services see every intent, login before share.
        RAFT.get(IVBWrapperLoginService.class).handleWXIntent(this, intent);
        RAFT.get(IVBShareService.class).handleWeChatIntent(this, intent);
    }
}
