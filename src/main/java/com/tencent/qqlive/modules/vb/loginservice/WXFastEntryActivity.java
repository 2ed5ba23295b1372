/*
 * Screen that ignores touches, launches WX login and decides when the attempt counts as cancelled.
 * Creating it or delivering a new intent clears the stored flag and sends the request; a failed
 * launch reports an error and closes. When the window regains focus, a main-thread handler polls
 * the flag. A set flag just closes the screen, while running out of checks or pressing back fires
 * the cancel event. Losing focus or being destroyed removes any pending checks.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;

/*
 * 微信一键登录Activity
 * 流程：
 * 进入WXFastEntryActivity -> 取消微信回调检查(200ms一次， 共检查30次) -> 收到返回后，给cancel检查流程做个标记 -> 正常回调或者完全取消
 *
 */
public final class WXFastEntryActivity extends Activity {

    private static final String TAG = "WXFastEntryActivity";
    /**
     * 微信一键登录Flag
     */
    public static final String KEY_WX_FAST_LOGIN_FLAG = "key_wx_fast_login_flag_str";

    /**
     * 微信前台检测时间, 单位毫秒
     */
    private final long mWXHandlerInspectInterval = 200;
    /**
     * 微信前台检查次数, 200ms一次, 30次共6s
     */
    private final int mWXHandlerInspectCount = 30;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_NOT_TOUCHABLE keeps this window from receiving touch events during the login round
        // trip.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        LoginLog.i(TAG, "onCreate: " + this);
        sendWXLoginReq();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LoginLog.i(TAG, "onNewIntent: " + this);
        sendWXLoginReq();
    }

    /**
     * arg1 holds the checks left. The first message carries 30 after a 200 ms delay, and each
     * repost lowers it by one. So the message with 0 arrives 31 delays, about 6.2 s, after focus
     * returned.
     */
    private final Handler mCancelHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // sendWXLoginReq writes the flag as empty, so any non-empty value stored afterwards
            // ends the poll.
            if (!TextUtils.isEmpty(LoginStorage.getString(KEY_WX_FAST_LOGIN_FLAG, ""))) {
                // 收到微信回调或fire过，直接finish
                LoginLog.i(TAG, "cancelLoginEvent finish");
                finish();
            } else if (msg.arg1 > 0) {
                Message next = Message.obtain();
                next.arg1 = --msg.arg1;
                mCancelHandler.sendMessageDelayed(next, mWXHandlerInspectInterval);
            } else {
                // 6秒后都没有回调，默认是取消
                LoginLog.i(TAG, "cancelLoginEvent onWXFastLoginCancel");
                WXFastLogin.fireOnLoginCancelEvent();
                finish();
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LoginLog.i(TAG, "onWindowFocusChanged: hasFocus :" + hasFocus + " " + this);
        // Focus returning starts a new poll; losing focus removes it, so no cancel fires while
        // another window is in front.
        if (hasFocus) {
            cancelLoginEvent();
        } else {
            clearFireOnLoginCancelEvent();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            super.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException e) {
            // If the platform rejects the requested orientation with IllegalStateException, BEHIND
            // is used instead, taking the orientation of the activity underneath.
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super has already started finishing; removing pending checks here keeps the poll from
        // firing a second cancel after this one.
        clearFireOnLoginCancelEvent();
        LoginLog.i(TAG, "onBackPressed onWXFastLoginCancel");
        WXFastLogin.fireOnLoginCancelEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending checks so none of them calls finish or fires cancel after the activity is
        // gone.
        clearFireOnLoginCancelEvent();
    }

    private void cancelLoginEvent() {
        clearFireOnLoginCancelEvent();
        Message msg = Message.obtain();
        msg.arg1 = mWXHandlerInspectCount;
        mCancelHandler.sendMessageDelayed(msg, mWXHandlerInspectInterval);
    }

    private void clearFireOnLoginCancelEvent() {
        mCancelHandler.removeCallbacksAndMessages(null);
    }

    private void sendWXLoginReq() {
        // Cleared before sending so a flag left from an earlier attempt cannot end the new poll at
        // once.
        LoginStorage.putString(KEY_WX_FAST_LOGIN_FLAG, "");
        clearFireOnLoginCancelEvent();
        boolean ret = WXFastLogin.sendWXLoginReq(this);
        LoginLog.i(TAG, "sendReq ret:" + ret);
        if (ret) {
            WXFastLogin.fireOnLoginStartEvent();
        } else {
            // A launch failure is reported with code 6 (19 when WeChat is not installed) and the
            // screen closes at once, with no polling.
            if (WXFastLogin.isWXAppInstalled()) {
                WXFastLogin.fireOnLoginFinishEvent(6, "weixin launch failed", null);
            } else {
                WXFastLogin.fireOnLoginFinishEvent(IVBLoginConstants.VBLoginErrorCode.CODE_NOT_INSTALL, "weixin not installed", null);
            }
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch to EventCollector before and after normal dispatch, the second time
        // with the dispatch result.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean proxyResult = super.dispatchTouchEvent(ev);
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, proxyResult, false);
        return proxyResult;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
