/*
 * A JavaScript bridge module, reporting the name "app", lets page script resize, show and hide the
 * pendant web container, open a full-screen web activity or a half-size web dialog, launch an
 * external scheme and start a login. Replies go back to the page through JSCallDispatcher, mostly
 * via setJSCallResult, which adds the current login details to the reply. mJsCallbackValue is one
 * shared slot: openSchema and openLoginPage write it, and the login observer reads it later.
 * mLastOpenWebTime is a 300 ms throttle shared by both web-opening methods, so a call to one also
 * blocks the other for that window.
 */
package com.tencent.ilivesdk.pendantservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginObserver;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.falco.utils.HexUtil;
import com.tencent.falco.utils.UIUtil;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceInterface;
import com.tencent.ilivesdk.webcomponent.StartWebViewHelper;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.Map;

public class PendantJavascriptInterface extends BaseJSModule {

    private static final String TAG = "PendantJavascriptInterface";
    private final LoginServiceInterface mLoginServiceInterface;
    private final WebInterface mWebInterface;
    private final IPendantWebJsInvoke mIPendantWebJsInvoke;
    /**
     * Callback name from the latest openSchema or openLoginPage call. A later call overwrites it,
     * so a pending login result is sent to whichever callback was stored last.
     */
    private String mJsCallbackValue;
    /**
     * Makes sure the login observer is created and registered only once for each instance.
     */
    private boolean mIsInitLoginListener = false;
    private LoginObserver mLoginObserver;
    /**
     * Dialog opened by openPendantWebview or passed in from outside; openPendantWebview replaces
     * it each time.
     */
    private HalfSizeWebviewDialog mHalfSizeWebViewDialog;
    private final BaseWebClient mWebManager;
    /**
     * Time of the last web open, in milliseconds.
     */
    private long mLastOpenWebTime;

    public PendantJavascriptInterface(Builder builder) {
        super(builder.mWebManager);
        mWebManager = builder.mWebManager;
        mWebInterface = builder.mWebInterface;
        mLoginServiceInterface = builder.mLoginServiceInterface;
        mIPendantWebJsInvoke = builder.mIPendantWebJsInvoke;
    }

    public void setHalfSizeWebViewDialog(HalfSizeWebviewDialog webViewDialog){
        mHalfSizeWebViewDialog = webViewDialog;
    }

    @Override
    public void onJsCreate() {
    }

    @Override
    public void onJsDestroy() {
        // Unregisters the observer added by initLoginListener, so a login that finishes after
        // destruction no longer answers this page.
        if (mLoginServiceInterface != null){
            if (mLoginObserver != null) {
                mLoginServiceInterface.removeRoomReLoginObserver(mLoginObserver);
            }
        }
    }

    @NewJavascriptInterface
    public void closeActivityWebView(Map<String, String> dic) {
        LiveLogger.i(TAG, "closeActivityWebView");
        mIPendantWebJsInvoke.hideWebContainerView(true);
    }

    /**
     * 打开Web Activity
     */
    @NewJavascriptInterface
    public void activitywebviewopenurl(final Map<String, String> dic) {
        LiveLogger.i(TAG, "activitywebviewopenurl");
        if (dic == null){
            return;
        }
        // Drops repeat calls within 300 ms of the last open. The time is stamped in
        // jumpWebActivity, only after the null check has passed.
        if (System.currentTimeMillis() - mLastOpenWebTime < 300){
            return;
        }
        jumpWebActivity(dic);
    }

    private void jumpWebActivity(Map<String,String> dic) {
        mLastOpenWebTime = System.currentTimeMillis();
        String url = dic.get("url");
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("needskey",true);
        // The url gets a fromid parameter added; a missing or empty url puts a null extra.
        intent.putExtra("url",getFormatUrl(url));
        StartWebViewHelper.startInnerWebView(mActivity,intent);
    }

    /**
     * @purpose 控制pendant js设置宽高
     */
    @NewJavascriptInterface
    public void setPendantSize(final Map<String, String> dic) {
        if (dic == null){
            return;
        }
        // These stay 0 if parsing fails, and the layout update below is then skipped.
        int viewWidth = 0;
        int viewHeight = 0;
        try {
            String width = dic.get("width");
            // Integer.valueOf throws on a null or non-numeric value. The catch then leaves
            // viewWidth set and viewHeight at 0, so nothing is resized.
            viewWidth = dip2px(Integer.valueOf(width));
            String height = dic.get("height");
            viewHeight = dip2px(Integer.valueOf(height));
            // If both sizes are 0 dp, percentages of the screen are used instead. For example,
            // width_ratio 50 and height_ratio 30 on a 1080x1920 screen give 540x576 px.
            if (viewWidth == 0 && viewHeight == 0) {
                int w = getScreenWidth();
                int h = getScreenHeight();
                String sww = dic.get("width_ratio");
                int ww = Integer.valueOf(sww);
                String shh = dic.get("height_ratio");
                int hh = Integer.valueOf(shh);
                // Multiplies before dividing, so integer division does not round small ratios down
                // to 0.
                viewWidth = w * ww / 100;
                viewHeight = h * hh / 100;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resizes only when both sides are non-zero.
        if (viewWidth != 0 && viewHeight != 0 && mIPendantWebJsInvoke != null) {
            mIPendantWebJsInvoke.updateWebContainerLayout(viewWidth, viewHeight);
        }

        // Always answers through the base class's mWebClient with errCode 1, whether or not the
        // size was applied.
        JSCallDispatcher.with(mWebClient.getJsSender())
                .callback(dic.get("callback"))
                .errCode(1)
                .useOldFunc(false)
                .dispatcher();
    }

    @NewJavascriptInterface
    public void openSchema(Map<String, String> data) {
        LiveLogger.i(TAG, "openschema");
        int code = 0;
        if (data == null){
            return;
        }
        String schema = data.get("schema");
        if (schema == null){
            return;
        }
        mJsCallbackValue = data.get("callback");
        Uri uri = Uri.parse(schema);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is set so the target can start outside the current task's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checks for a handler first, because starting an intent with no matching activity would
        // throw. With no handler the reported code is -1.
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(intent);
        } else {
            LiveLogger.i(TAG, "未找到scheme指定应用");
            code = -1;
        }
        setJSCallResult(mJsCallbackValue, code);
    }

    @NewJavascriptInterface
    public void openLoginPage(Map<String, String> data) {
        if (mLoginServiceInterface == null){
            return;
        }
        // Stored for the login observer, which replies after a guest finishes logging in.
        mJsCallbackValue = data.get("callback");
        LiveLogger.i(TAG,"openLoginPage");
        // A guest gets a no-login notice, and the reply comes later from the observer. A logged-in
        // user gets fresh cookies and an immediate reply of 0, but only when mWebInterface is
        // present.
        if (mLoginServiceInterface.isGuest()) {
            mLoginServiceInterface.notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
            if (!mIsInitLoginListener) {
                initLoginListener();
            }
        } else {
            LiveLogger.i(TAG, "登录成功，重新刷cookie");
            if (mWebInterface != null){
                mWebInterface.rePlantCookie();
                setJSCallResult(mJsCallbackValue, 0);
            }
            else{
                LiveLogger.e(TAG, "mPendantComponentImpl == null");
            }
        }
    }


    @NewJavascriptInterface
    public void closePendantWebview(Map<String, String> dic){
        LiveLogger.i(TAG,"closePendantWebview");
        // A custom-shown pendant web view handles its own close; otherwise only the half-size
        // dialog is dismissed.
        if (mIPendantWebJsInvoke != null && mIPendantWebJsInvoke.isCustomShowPendantWebView()){
            mIPendantWebJsInvoke.closeCustomShowPendantWebView();
        } else {
            hideHalfWebViewDialog();
        }
    }

    @NewJavascriptInterface
    public void openPendantWebview(Map<String, String> dic){
        if (System.currentTimeMillis() - mLastOpenWebTime < 300) {
            return;
        }
        // Stamped before the null check below, so even a call with a null map blocks the next open
        // for 300 ms.
        mLastOpenWebTime = System.currentTimeMillis();

        LiveLogger.i(TAG,"openPendantWebview");
        if (dic == null) {
            return;
        }
        if (mIPendantWebJsInvoke != null && mIPendantWebJsInvoke.isCustomShowPendantWebView()){
            mIPendantWebJsInvoke.openCustomShowPendantWebView(dic);
        } else {
            String url = dic.get("url");
            int height = 0;
            try {
                // Height is a percentage of screen height; a missing or bad value leaves 0.
                height = Integer.valueOf(dic.get("height"));
            } catch (Exception e){
                LiveLogger.e(TAG,e + "");
            }

            Bundle args = new Bundle();
            args.putString("url", url);
            // A height of 0 means 60% of the screen, e.g. 1152 px on a 1920 px screen. A height of
            // 50 gives 1920 * 50 / 100 = 960 px.
            args.putInt("height", height == 0 ? (int)(0.6f * getScreenHeight()) : getScreenHeight() * height / 100);
            args.putInt("width", getScreenWidth());
            // A dim amount of 0 leaves the content behind the dialog undimmed.
            args.putFloat("dimAmount", 0);
            // Dismisses any earlier dialog first, so at most one is open through this field.
            if (mHalfSizeWebViewDialog != null){
                mHalfSizeWebViewDialog.dismiss();
            }
            mHalfSizeWebViewDialog = new HalfSizeWebviewDialog();
            mHalfSizeWebViewDialog.setArguments(args);
            try {
                // A ClassCastException from a host that is not a FragmentActivity, or a failure
                // while showing, is caught and logged.
                mHalfSizeWebViewDialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "fromWebHalfWeb");
            }catch (Exception e){
                LiveLogger.e(TAG, "openPendantWebview error e =" + e.getMessage());
            }
        }
    }

    @NewJavascriptInterface
    public void showWebPendant(Map<String, String> dic) {
        LiveLogger.i(TAG, "showWebPendant");
        String viewId = dic.get("view_id");
        LiveLogger.i(TAG, "showWebPendant viewId " + viewId);
        long viewIdInt = 0;
        try {
            // A missing or non-numeric view_id leaves 0. The cast below truncates ids outside the
            // int range.
            viewIdInt = Long.parseLong(viewId);
        } catch (Exception e) {
            LiveLogger.e(TAG, "showWebPendant e" + e.toString());
        }
        mIPendantWebJsInvoke.showWebContainerView((int) viewIdInt);
    }

    @NewJavascriptInterface
    public void hideWebPendant(Map<String, String> dic) {
        LiveLogger.i(TAG, "hideWebPendant");
        if (mIPendantWebJsInvoke != null) {
            mIPendantWebJsInvoke.hideWebContainerView(false);
        }else{
            LiveLogger.i(TAG, "hideWebPendant mPendantViewController = null");
        }
    }

    /**
     * 在url后追加fromid参数
     */
    private String getFormatUrl(String urlOriginal) {
        // Both null and "" give null.
        if (TextUtils.isEmpty(urlOriginal)) {
            return null;
        }
        // "a?b=1" becomes "a?b=1&fromid=unknown", and "a" becomes "a?fromid=unknown".
        urlOriginal = urlOriginal + (urlOriginal.contains("?") ? "&" : "?") + "fromid=unknown";
        return urlOriginal;
    }

    public int getScreenWidth() {
        return UIUtil.getScreenWidth(mActivity);
    }

    public int getScreenHeight() {
        return UIUtil.getScreenHeight(mActivity);
    }

    private void initLoginListener() {
        // Both callbacks read mJsCallbackValue only when they run, not when the observer is
        // created.
        mLoginObserver = new LoginObserver() {
            @Override
            public void onLoginSuccess() {
                if (mWebManager == null) {
                    return;
                }
                setJSCallResult(mJsCallbackValue, 0);
            }

            @Override
            public void onLoginFail() {
                if (mWebManager == null) {
                    return;
                }
                setJSCallResult(mJsCallbackValue, -1);
            }
        };
        // Removed again in onJsDestroy.
        mLoginServiceInterface.addRoomReLoginObserver(mLoginObserver);
        mIsInitLoginListener = true;
    }

    /**
     * Sends code in the result while errCode stays 0. Without login info, uid and tinyid are 0 and
     * a2 is null; otherwise the hex A2 string is turned into bytes.
     */
    public void setJSCallResult(String callback, int code) {

        long uin = 0;
        long tiny_id = 0;
        byte[] a2 = null;
        if (mLoginServiceInterface != null && mLoginServiceInterface.getLoginInfo() != null) {
            LoginInfo loginInfo = mLoginServiceInterface.getLoginInfo();
            uin = loginInfo.uid;
            a2 = HexUtil.hexStr2Bytes(loginInfo.getA2String());
            tiny_id = loginInfo.tinyid;
        }
        JSCallDispatcher.with(mWebManager.getJsSender())
                .callback(callback)
                .errCode(0)
                .useOldFunc(true)
                .addResultKV("code", code)
                .addResultKV("uid", uin)
                .addResultKV("a2", a2)
                .addResultKV("tinyid", tiny_id)
                .dispatcher();
    }

    /**
     * Every setter is optional. Values left unset reach the constructor as null, and several
     * methods check for that.
     */
    public static class Builder {

        private BaseWebClient mWebManager;
        private WebInterface mWebInterface;
        private LoginServiceInterface mLoginServiceInterface;
        private PendantViewServiceInterface.IPendantAction mIPendantAction;
        private IPendantWebJsInvoke mIPendantWebJsInvoke;

        public Builder baseWebClient(BaseWebClient baseWebClient) {
            mWebManager = baseWebClient;
            return this;
        }

        public Builder loginService(LoginServiceInterface baseWebClient) {
            mLoginServiceInterface = baseWebClient;
            return this;
        }

        public Builder pendantWebJsInvoke(IPendantWebJsInvoke webJsInvoke) {
            mIPendantWebJsInvoke = webJsInvoke;
            return this;
        }

        public Builder webInterface(WebInterface baseWebClient) {
            mWebInterface = baseWebClient;
            return this;
        }

        public PendantJavascriptInterface build() {
            return new PendantJavascriptInterface(this);
        }
    }

    private int dip2px(float dipValue) {
        return UIUtil.dp2px(mActivity, dipValue);
    }

    /**
     * Keeps the reference after dismissing, so openPendantWebview can dismiss it again safely
     * before replacing it.
     */
    public void hideHalfWebViewDialog(){
        if (mHalfSizeWebViewDialog != null){
            mHalfSizeWebViewDialog.dismiss();
        }
    }

    @Override
    public String getName() {
        return "app";
    }
}
