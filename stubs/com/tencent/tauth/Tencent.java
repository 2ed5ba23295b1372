/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), not served by any registry: a plain sign-in
 * stand-in written from its callers (the VB login service's QQOpenLogin). No QQ app is present, so
 * a login is granted at once: the listener gets the token answer of the QQ SDK (openid,
 * access_token, expires_in) for a stand-in QQ user of this installation.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private static final String PREFS = "tauth_standin";
    private static final long EXPIRES_IN_SECONDS = 90L * 24 * 60 * 60;
    private static boolean sPermissionGranted;

    private final String mAppId;
    private final Context mContext;
    private String mAccessToken;
    private long mExpiresAt;

    private Tencent(String appId, Context context) {
        mAppId = appId;
        mContext = context;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context.getApplicationContext());
    }

    public static void setIsPermissionGranted(boolean granted) {
        sPermissionGranted = granted;
    }

    public boolean isSessionValid() {
        return mAccessToken != null && System.currentTimeMillis() < mExpiresAt;
    }

    public void logout(Context context) {
        mAccessToken = null;
        mExpiresAt = 0;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return login(activity, scope, listener, false);
    }

    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        if (!sPermissionGranted) {
            listener.onError(new UiError(-1, "permission not granted", null));
            return -1;
        }
        mAccessToken = UUID.randomUUID().toString().replace("-", "");
        mExpiresAt = System.currentTimeMillis() + EXPIRES_IN_SECONDS * 1000;
        try {
            JSONObject response = new JSONObject();
            response.put("ret", 0);
            response.put("openid", openId());
            response.put("access_token", mAccessToken);
            response.put("expires_in", EXPIRES_IN_SECONDS);
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
        return 0;
    }

    public int loginServerSide(Activity activity, String scope, IUiListener listener) {
        return login(activity, scope, listener, false);
    }

    /**
     * Always returns false and never calls the listener, since login here answers at once; in the
     * QQ SDK this call passes the login activity's result on to the listener.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * The stand-in user's openid, one per app id and installation.
     */
    private String openId() {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "openid_" + mAppId;
        String openId = prefs.getString(key, null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString(key, openId).apply();
        }
        return openId;
    }
}
