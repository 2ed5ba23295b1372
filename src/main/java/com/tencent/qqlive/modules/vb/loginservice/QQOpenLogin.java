/*
 * Wraps the Tencent QQ SDK in a process-wide singleton. init stores the config and listener and
 * creates the Tencent instance. login launches QQFastEntryActivity with the QR flag, and that
 * activity's onActivityCreate reports the start and picks QR, server-side or client login in
 * doSSOLogin. Results come back through onActivityResult into Tencent.onActivityResultData, then
 * onComplete, onError or onCancel. Each of these finishes the entry activity and reports one
 * finish or cancel event. mUseQrCode and mLoginMode are set per attempt in doSSOLogin and read
 * later by parseTokenData and the event helpers.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * QQ SDK 相关
 **/
public class QQOpenLogin implements IUiListener {

    private static final String TAG = "QQOpenLogin";
    private static final String KEY_HANDLER_QRCODE_LOGIN = "key_handler_qrcode_login";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile QQOpenLogin sInstance;

    private String mScope; // 授权范围
    private Tencent mTencent;
    /**
     * A single listener slot; every init call overwrites it.
     */
    public IQQOpenLoginListener mListener; // QQ回调
    private WeakReference<Activity> mActivityRef;
    /**
     * Set to 1 for QR and 0 otherwise, but only in doSSOLogin. Failures reported before that point
     * carry the previous attempt's mode, or 0 on first use.
     */
    private int mLoginMode;
    private boolean mServerSide;
    private boolean mUseQrCode;

    public static QQOpenLogin getInstance() {
        if (sInstance == null) {
            synchronized (QQOpenLogin.class) {
                if (sInstance == null) {
                    sInstance = new QQOpenLogin();
                }
            }
        }
        return sInstance;
    }

    private QQOpenLogin() {
    }

    public void init(@NonNull Context context, @NonNull IVBQQLoginConfig QQLoginConfig, IQQOpenLoginListener listener) {
        mScope = QQLoginConfig.getScope();
        mServerSide = QQLoginConfig.isServerSide();
        mListener = listener;
        String appid = String.valueOf(QQLoginConfig.getAppID());
        String authorities = QQLoginConfig.getAuthorities();
        LoginLog.i(TAG, "QQOpenLogin, appid:" + appid + " scope:" + mScope + " serverSide:" + mServerSide);
        // 创建Tencent对象,允许获取Token
        mTencent = Tencent.createInstance(appid, context.getApplicationContext(), authorities);
        // A failure here is only logged; init still completes with mTencent set.
        try {
            Tencent.setIsPermissionGranted(true);
        } catch (Exception e) {
            LoginLog.e(TAG, "QQ OPEN_SDK version mismatching !!! ");
        }
    }

    /**
     * 发起QQ登录
     */
    public void login(Context context, boolean userQrCode) {
        LoginLog.d(TAG, "login, userQrCode:" + userQrCode);
        // Without a prior init, login fails at once with code 20 and no start event is fired.
        if (mTencent == null) {
            fireOnFailedEvent(20, "tencent is null");
            return;
        }
        Intent qqFastEntryIntent = new Intent(context, QQFastEntryActivity.class);
        qqFastEntryIntent.putExtra(KEY_HANDLER_QRCODE_LOGIN, userQrCode);
        startEntryActivity(context, qqFastEntryIntent);
    }

    /**
     * 方法说明：FastEntryActivity ()回调时调用
     */
    public boolean onActivityCreate(@NonNull Activity entryActivity) {
        LoginLog.d(TAG, "onActivityCreate");
        Intent intent = entryActivity.getIntent();
        if (intent == null) {
            fireOnFailedEvent(20, "intent is null");
            return false;
        }
        // A missing extra means a normal, non-QR login.
        boolean useQrCode = intent.getBooleanExtra(KEY_HANDLER_QRCODE_LOGIN, false);
        // The activity is stored before login so onActivityResult's identity check and
        // tryFinishActivity can find it.
        mActivityRef = new WeakReference<>(entryActivity);
        fireOnStartEvent(LoginUtils.getLoginMode(useQrCode));
        // The boolean result tells the entry activity whether a login was actually started; false
        // follows a failure event.
        return doSSOLogin(entryActivity, useQrCode);
    }

    /**
     * 方法说明：FastEntryActivity onDestroy()回调时调用
     */
    public void onActivityDestroy() {
        LoginLog.d(TAG, "onActivityDestroy");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LoginLog.d(TAG, "handleActivityResult");
        // Results for any other activity are ignored. They are also ignored once the weak
        // reference has been cleared, since getActivity then returns null.
        if (activity != getActivity()) {
            return;
        }
        // QQ 登录及 appbar 的请求码
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void onComplete(Object o) {
        LoginLog.i(TAG, "onComplete");
        // The entry activity is finished before parsing, so it closes on success and on every
        // failure path.
        tryFinishActivity();
        if (!(o instanceof JSONObject)) {
            fireOnFailedEvent(11, "数据为null");
            return;
        }
        QQTokenData qqOpenProfile = parseTokenData((JSONObject) o);
        if (qqOpenProfile == null) {
            fireOnFailedEvent(11, "json error");
            return;
        }
        fireOnSuccessEvent(qqOpenProfile);
    }

    @Override
    public void onError(UiError uiError) {
        LoginLog.i(TAG, "onError uiError:" + uiError);
        tryFinishActivity();
        // The SDK error is reported as message followed by the code in brackets, always under
        // failure code 20.
        String des = uiError.errorMessage + "[" + uiError.errorCode + "]";
        fireOnFailedEvent(20, des);
    }

    @Override
    public void onCancel() {
        LoginLog.i(TAG, "onCancel");
        tryFinishActivity();
        fireOnCancelEvent();
    }

    @Override
    public void onWarning(int code) {
        // Warnings are only logged: no event is fired and the entry activity stays open.
        LoginLog.i(TAG, "onWarning code:" + code);
    }

    private void startEntryActivity(Context context, Intent sdkEntryIntent) {
        if (sdkEntryIntent == null) {
            return;
        }
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise Android throws.
        if (!(context instanceof Activity)) {
            sdkEntryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(sdkEntryIntent);
    }

    private boolean doSSOLogin(Activity activity, boolean useQrCode) {
        LoginLog.i(TAG, "doSSOLogin useQrCode:" + useQrCode + " serverSide:" + mServerSide);
        if (mTencent == null) {
            fireOnFailedEvent(20, "mTencent is null");
            return false;
        }
        // Any existing session is logged out so every attempt goes through a fresh authorization.
        if (mTencent.isSessionValid()) {
            mTencent.logout(activity);
        }
        mUseQrCode = useQrCode;
        mLoginMode = useQrCode ? 1 : 0;
        // QR takes precedence over mServerSide, so a QR request never uses the server-side path.
        if (useQrCode) {
            mActivityRef = new WeakReference<>(activity);
            if (activity.getIntent() != null) {
                activity.getIntent().putExtra("KEY_FORCE_QR_LOGIN", true);
            }
            int ret = mTencent.login(activity, mScope, QQOpenLogin.this, true);
            // A negative SDK return means login could not start. For example, -1 is reported as
            // failure 20 with the message "[-1]", and false goes back to onActivityCreate.
            if (ret < 0) {
                fireOnFailedEvent(20, "[" + ret + "]");
                return false;
            }
        } else if (mServerSide) {
            int ret = mTencent.loginServerSide(activity, mScope, QQOpenLogin.this);
            LoginLog.i(TAG, "QQOpenLogin, loginServerSide: " + ret);
            if (ret < 0) {
                fireOnFailedEvent(20, "[" + ret + "]");
                return false;
            }
        } else {
            int ret = mTencent.login(activity, mScope, QQOpenLogin.this);
            if (ret < 0) {
                fireOnFailedEvent(20, "[" + ret + "]");
                return false;
            }
        }
        return true;
    }

    /**
     * 解析数据
     */
    private QQTokenData parseTokenData(JSONObject response) {
        try {
            // 服务器端登录（授权码登录），获取到六要素里只有 accessToken（和h5一样），其他为空
            String accessToken = response.optString("access_token", "");
            // access_token 的有效时长，单位：秒。JSONObject 不存在该字段 opt 会返回0
            long expireTime = response.optLong("expires_in", 0L);
            // 授权用户在QQ中的标识，用户登录的唯一 openID
            String openId = response.optString("openid", "");
            // 接口返回数据异常当作登录失败
            if (TextUtils.isEmpty(accessToken) || expireTime <= 0) {
                return null;
            }
            // For example, a server-side non-QR login returning access_token "abc" and expires_in
            // 3600 gives a token of null and a code of "abc". The same response from a QR or
            // client login gives a token of "abc" and a null code.
            String token = null;
            String code = null;
            if (mUseQrCode || !mServerSide) {
                // 扫码登录 或者 客户端登录，获取到的 accessToken 是唯一凭证
                code = null;
                token = accessToken;
            } else {
                // 授权码登录，获取到的 accessToken 作为授权码使用
                code = accessToken;
                token = null;
            }
            return new QQTokenData(token, code, openId, expireTime);
        } catch (Exception e) {
            // 异常当作登录失败
            LoginLog.e(TAG, "parseUserAccount exception:" + e);
        }
        return null;
    }

    private Activity getActivity() {
        return mActivityRef != null ? mActivityRef.get() : null;
    }

    private void tryFinishActivity() {
        // The activity is finished only if it is still alive; errors are logged so a callback
        // never fails here.
        Activity activity = mActivityRef != null ? mActivityRef.get() : null;
        if (activity == null) {
            return;
        }
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        } catch (Throwable e) {
            LoginLog.e(TAG, e.getMessage());
        }
    }

    private void fireOnSuccessEvent(QQTokenData tokenData) {
        if (mListener != null) {
            // Success is always code 0 with an empty message.
            mListener.onQQOpenLoginFinish(0, "", mLoginMode, tokenData);
        }
    }

    private void fireOnFailedEvent(int errcode, String errmsg) {
        if (mListener != null) {
            // Every failure carries a null token; the mode is the current attempt's.
            mListener.onQQOpenLoginFinish(errcode, errmsg, mLoginMode, null);
        }
    }

    private void fireOnCancelEvent() {
        if (mListener != null) {
            mListener.onQQOpenLoginCancel(mLoginMode);
        }
    }

    private void fireOnStartEvent(int loginMode) {
        if (mListener != null) {
            mListener.onQQOpenLoginStart(loginMode);
        }
    }

    public interface IQQOpenLoginListener {
        void onQQOpenLoginStart(int loginMode);

        void onQQOpenLoginFinish(int errCode, String errMsg, int loginMode, QQTokenData tokenData);

        void onQQOpenLoginCancel(int loginMode);
    }
}
