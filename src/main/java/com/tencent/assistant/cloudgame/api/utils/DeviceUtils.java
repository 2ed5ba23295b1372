/*
 * Gathers values about this app and screen that outgoing requests carry. These are the pixel size
 * from the context's display metrics, an MD5 hex digest of the app's first signing certificate,
 * and a cookie string built from the platform login. Each method is static and independent. The
 * two that can fail return an empty string rather than throwing.
 */
package com.tencent.assistant.cloudgame.api.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.ICGLoginHelper;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;

import java.security.MessageDigest;

/**
 * Screen size, the app's signature digest and the login cookie that requests carry.
 */
public final class DeviceUtils {

    private static final String TAG = "CloudGame.DeviceUtils";

    private DeviceUtils() {
    }

    /**
     * Sizes are in raw pixels as the context's resources report them, not in dp.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * MD5 of the first signing certificate, as lower-case hex; empty when it can't be read.
     */
    public static String getApkPackageSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only signatures[0] is hashed, so an app signed with several certificates is
            // identified by the first one alone.
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The format %02x keeps the leading zero of each byte, so a byte 0x0a becomes
                // "0a", not "a". The 16-byte MD5 digest therefore always gives 32 hex characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            return "";
        }
    }

    /**
     * The platform login as cookie pairs; empty when nobody is logged in.
     */
    public static String getCookieString() {
        ICGLoginHelper helper = CGManager.getInstance().getCloudGameLoginHelper();
        // A missing login helper and a helper with no platform login both end in an empty string.
        SimpleLoginInfo info = helper == null ? null : helper.getPlatformSimpleLoginInfo();
        if (info == null) {
            return "";
        }
        // Pairs are joined by "; " in a fixed order, and openid takes the value of getAppid. A
        // null field is printed as the text null by the string concatenation.
        return "openid=" + info.getAppid() + "; userid=" + info.getUserId()
                + "; accesstoken=" + info.getAccessionToken() + "; logintype=" + info.getLoginType();
    }
}
