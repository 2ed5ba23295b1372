/*
 * Keeps one process-wide WeChat API handle, auth scope and listener in static fields set by init,
 * which must run before sendWXLoginReq or handleIntent can do anything. login only opens
 * WXFastEntryActivity; that screen calls sendWXLoginReq, and WeChat's reply later comes back
 * through handleIntent. The handler there turns the SendAuth response's error code into one fire
 * event. Finish and cancel first write a marker string into LoginStorage under the entry screen's
 * flag key and then call the listener, so the marker is written even when no listener is set.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat side of a WeChat login: WXFastEntryActivity sends the auth request to WeChat, and the
 * app's WXEntryActivity hands WeChat's answer back through handleIntent. Each outcome is told to
 * the listener once (start, finish with the auth code, or cancel) and marked in
 * WXFastEntryActivity.KEY_WX_FAST_LOGIN_FLAG so that the entry screen stops waiting.
 */
public class WXFastLogin {
    private static final String TAG = "WXFastLogin";
    /**
     * Fixed state string placed in every auth request built by sendWXLoginReq.
     */
    private static final String STATE = "vb_loginservice_wx_login";

    public interface IWXFastLoginListener {
        void onWXFastLoginStart();

        void onWXFastLoginFinish(int errCode, String errMsg, String code);

        void onWXFastLoginCancel();
    }

    /**
     * Created only by the first init and kept for the life of the process; a later init with
     * another appId keeps this first handle.
     */
    private static IWXAPI sWXApi;
    private static String sScope;
    private static IWXFastLoginListener sListener;

    /**
     * Synchronized so that two first calls cannot both create and register a handle. Scope and
     * listener are replaced on every call, so only the latest caller receives events.
     */
    public static synchronized void init(Context context, String appId, String scope, IWXFastLoginListener listener) {
        if (sWXApi == null) {
            // The application context is passed so that the static handle does not hold on to an
            // activity.
            sWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            sWXApi.registerApp(appId);
        }
        sScope = scope;
        sListener = listener;
    }

    /**
     * Opens the entry screen, which sends the request; a context that is no activity opens it in
     * a new task.
     */
    public static void login(Context context) {
        Intent intent = new Intent(context, WXFastEntryActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Whether WeChat is on the device (false before init). */
    public static boolean isWXAppInstalled() {
        IWXAPI api = sWXApi;
        return api != null && api.isWXAppInstalled();
    }

    /**
     * Returns false without telling the listener when init has not run or WeChat is missing.
     * Otherwise it returns what sendReq reports, and the answer arrives later through
     * handleIntent.
     */
    public static boolean sendWXLoginReq(Activity activity) {
        // The static field is read once into a local, so an init on another thread cannot swap it
        // between the null check and the calls below.
        IWXAPI api = sWXApi;
        if (api == null) {
            LoginLog.e(TAG, "sendWXLoginReq, not init");
            return false;
        }
        if (!api.isWXAppInstalled()) {
            LoginLog.i(TAG, "sendWXLoginReq, weixin not installed");
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = sScope;
        req.state = STATE;
        return api.sendReq(req);
    }

    /**
     * Returns false for a missing handle or a null intent. Otherwise it returns what the SDK's
     * handleIntent reports while the SDK parses the intent and calls the handler below.
     */
    public static boolean handleIntent(Intent intent) {
        IWXAPI api = sWXApi;
        if (api == null || intent == null) {
            return false;
        }
        return api.handleIntent(intent, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                // Only auth responses are handled; any other response fires no event, so the entry
                // screen's flag is not written for it.
                if (!(resp instanceof SendAuth.Resp)) {
                    return;
                }
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                LoginLog.i(TAG, "onResp errCode:" + resp.errCode);
                // ERR_OK passes the auth code with error 0, and user cancel fires the cancel
                // event. Every other code finishes with a null code, a nonzero error and the SDK
                // message with the code appended. For example, an errCode of 123 that is not
                // listed gives error 7 and "msg[123]"; a null errStr gives "null[123]" through
                // string concatenation.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        fireOnLoginFinishEvent(0, "", authResp.code);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        fireOnLoginCancelEvent();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        fireOnLoginFinishEvent(9, resp.errStr + "[" + resp.errCode + "]", null);
                        break;
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                        fireOnLoginFinishEvent(8, resp.errStr + "[" + resp.errCode + "]", null);
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        fireOnLoginFinishEvent(10, resp.errStr + "[" + resp.errCode + "]", null);
                        break;
                    default:
                        fireOnLoginFinishEvent(7, resp.errStr + "[" + resp.errCode + "]", null);
                        break;
                }
            }
        });
    }

    /**
     * Only notifies the listener; unlike finish and cancel, it writes no flag to LoginStorage.
     */
    public static void fireOnLoginStartEvent() {
        IWXFastLoginListener listener = sListener;
        if (listener != null) {
            listener.onWXFastLoginStart();
        }
    }

    public static void fireOnLoginFinishEvent(int errCode, String errMsg, String code) {
        // The flag is written before the listener runs, so it is set even when no listener is
        // registered.
        LoginStorage.putString(WXFastEntryActivity.KEY_WX_FAST_LOGIN_FLAG, "finish");
        IWXFastLoginListener listener = sListener;
        if (listener != null) {
            listener.onWXFastLoginFinish(errCode, errMsg, code);
        }
    }

    public static void fireOnLoginCancelEvent() {
        LoginStorage.putString(WXFastEntryActivity.KEY_WX_FAST_LOGIN_FLAG, "cancel");
        IWXFastLoginListener listener = sListener;
        if (listener != null) {
            listener.onWXFastLoginCancel();
        }
    }
}
