/*
 * Launches the in-app web activity from an intent whose `url` extra names the page. Both entry
 * points refuse to start when the network is down, showing a toast. They then resolve the default
 * web activity component on first use and run `preStart`. `preStart` reads query parameters from
 * the url and rewrites the intent: it may switch the target to a transparent-title activity, set
 * background colour, loading and hardware-acceleration flags, and copy balance and room id values
 * into extras. The url extra is written back and the activity is started directly or for a result.
 */
package com.tencent.ilivesdk.webcomponent;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.falco.utils.NetworkUtil;
import com.tencent.ilivesdk.webcomponent.activity.SingleTransparentTitleWebActivity;
import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;

public class StartWebViewHelper {

    public static final String TAG = "StartWebViewHelper";
    /**
     * Bit tested in `_pageparam`; when set, the intent gets `remove_loading_byweb=true`.
     */
    public static final int WV_REMOVE_LOADING = 1;
    /**
     * Bit 24, value 16777216, tested in `_wv` and `_pageparam`; when set, the intent is redirected
     * to a transparent-title activity.
     */
    public static final int WV_TRANSPARENT_TITLE = 1 << 24;
    /**
     * Default web activity component, built on first launch from the manager's stored context.
     * `handle_wv` and `handlePageParames` act only when the intent targets exactly this component.
     */
    public static ComponentName WEB_ACTIVITY;

    public static boolean startInnerWebView(Context context,Intent intent) {
        return startInnerWebView(context, intent, "");
    }

    /**
     * @param intent 其中包括了url，其他用于设置activity属性
     */
    public static boolean startInnerWebView(Context context,Intent intent, String fromId) {
        // With no network the method returns false after a toast and leaves the intent untouched,
        // so callers can tell a refused launch from a started one.
        boolean isNetworkAvaible = NetworkUtil.isNetworkAvailable(context);
        if (!isNetworkAvaible){
            WebComponentManager.getInstance().getToast().showToast(R.string.web_network_error);
            return false;
        }
        // Must be resolved before `preStart`, because `handle_wv` and `handlePageParames` call
        // `equals` on it.
        if (WEB_ACTIVITY == null) {
            WEB_ACTIVITY = new ComponentName(WebComponentManager.getInstance().getContext(), WebActivity.class);
        }
        // `t1` and `t2` time only the intent preparation, logged as `readyTime`.
        long t1 = System.currentTimeMillis();

        preStart(intent, fromId);

        long t2 = System.currentTimeMillis();

        LogUtil.i(TAG,"readyTime="+(t2-t1));

        startActivity(context, intent);
        return true;
    }

    /**
     * Same flow as `startInnerWebView`, but a network failure is not reported to the caller. The
     * started activity's result returns to `activity` under `requestCode`.
     */
    public static void startInnerWebViewForResult(final Activity activity, Intent intent, String fromId, int requestCode) {
        boolean isNetworkAvaible = NetworkUtil.isNetworkAvailable(activity);
        if (!isNetworkAvaible) {
            WebComponentManager.getInstance().getToast().showToast(R.string.web_network_error);
            return;
        }
        if (WEB_ACTIVITY == null) {
            WEB_ACTIVITY = new ComponentName(WebComponentManager.getInstance().getContext(), WebActivity.class);
        }

        preStart(intent, fromId);

        startActivityForResult(activity, intent, requestCode);
    }

    /**
     * Order matters. If `_wv` sets the transparent bit, `handle_wv` changes the target class, so
     * `handlePageParames` no longer sees `WEB_ACTIVITY` and skips entirely. A `_pageparam` loading
     * bit is then ignored.
     */
    private static void preStart(Intent intent, String fromId){
        String url = intent.getStringExtra("url");
        // With no url, no extras are added and the url extra is left as it is; the launch still
        // goes ahead.
        if (TextUtils.isEmpty(url)) {
            LogUtil.i(TAG, "url is empty");
            return;
        }
        handle_wv(url, intent);

        handlePageParames(url, intent);

        handleAC(url, intent);

        handleParams(url, intent);

        url = insertParams(url, fromId);

        intent.putExtra("url", url);
    }
    private static void startActivity(Context context, Intent intent){
        // Android needs `FLAG_ACTIVITY_NEW_TASK` to start an activity from a context that is not
        // an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }


    private static String insertParams(String url, String fromId) {

        return url;
    }

    private static void handle_wv(String url, Intent intent) {
        // Only intents aimed exactly at the default web activity are adjusted; an intent already
        // aimed at another class keeps its target.
        if (!WEB_ACTIVITY.equals(intent.getComponent())){
            return;
        }

        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String _wvString = null;
        try {
            // An opaque URI makes `getQueryParameter` throw; the error is logged and `_wv` is
            // treated as absent.
            _wvString = uri.getQueryParameter("_wv");
        }catch (Exception e){
            LogUtil.printException(e);
        }
        try {
            if (_wvString != null) {
                // Example: `_wv=16777216` sets bit 24 and gives the transparent title, while
                // `_wv=1` does not. A non-numeric value throws `NumberFormatException`, caught
                // below, and leaves the intent unchanged.
                long _wv = Long.parseLong(_wvString,10);
                if ((_wv&WV_TRANSPARENT_TITLE) != 0) {
                    // `single_mode` chooses between the two transparent-title activity classes.
                    if (intent.getBooleanExtra("single_mode", false)) {
                        intent.setClass(WebComponentManager.getInstance().getContext(), SingleTransparentTitleWebActivity.class);
                    }else{
                        intent.setClass(WebComponentManager.getInstance().getContext(), TransparentTitleWebActivity.class);
                    }
                    intent.putExtra("transparent",true);
                    String bgStr = uri.getQueryParameter("_wvbg");
                    if (bgStr != null) {
                        // The hex value is forced opaque, so `_wvbg=ff0000` becomes `0xFFFF0000`.
                        // An eight-digit value at or above `80000000` overflows int and throws
                        // into the outer catch, after the class and `transparent` extra are
                        // already set.
                        int bgColor = Integer.parseInt(bgStr,16)|0xFF000000;
                        intent.putExtra("backgroundColor",bgColor);
                    }
                }
            }
        } catch (NumberFormatException e) {
        }
    }

    private static void handlePageParames(String url, Intent intent) {
        if (!WEB_ACTIVITY.equals(intent.getComponent())){
            return;
        }

        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String _pageParamStr = uri.getQueryParameter("_pageparam");
        if (!TextUtils.isEmpty(_pageParamStr)) {
            try {
                Long _pageParam = Long.parseLong(_pageParamStr,10);
                // Same transparent-title handling as `_wv`, but the background parse has its own
                // catch, so a bad `_wvbg` does not stop the loading-bit check below.
                if ((_pageParam & WV_TRANSPARENT_TITLE) != 0) {
                    if (intent.getBooleanExtra("single_mode", false)) {
                        intent.setClass(WebComponentManager.getInstance().getContext(), SingleTransparentTitleWebActivity.class);
                    }else{
                        intent.setClass(WebComponentManager.getInstance().getContext(), TransparentTitleWebActivity.class);
                    }
                    intent.putExtra("transparent",true);
                    String bgStr = uri.getQueryParameter("_wvbg");
                    if (bgStr != null) {
                        try {
                            int bgColor = Integer.parseInt(bgStr,16)|0xFF000000;
                            intent.putExtra("backgroundColor",bgColor);
                        }catch (NumberFormatException e){
                        }
                    }
                }
                // Example: `_pageparam=16777217` sets both bits, giving a transparent title and
                // `remove_loading_byweb=true`; `_pageparam=1` sets only the latter.
                if ((_pageParam & WV_REMOVE_LOADING) != 0) {
                    intent.putExtra("remove_loading_byweb", true);
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * 根据url参数_ha设置硬件加速
     */

    private static void handleAC(String url, Intent intent){
        try {
            //4.4及以下版本不开启硬件加速
            if (Build.VERSION.SDK_INT <= 19) {
                intent.putExtra("is_hardware_acceleration", false);
                return;
            }

            String ha = null;
            Uri uri = Uri.parse(url);
            ha = uri.getQueryParameter("_ha");

            if (!TextUtils.isEmpty(ha)) {
                // A non-numeric `_ha` throws here and the catch logs it. Any value other than 0 or
                // 1 also leaves the extra unset.
                int _ha = Integer.valueOf(ha);
                if (_ha == 0) {
                    //_ha=0,不开启硬件加速
                    intent.putExtra("is_hardware_acceleration",false);
                } else if (_ha == 1) {
                    //_ha=1,开启硬件加速
                    intent.putExtra("is_hardware_acceleration",true);
                }
            }
        } catch (Exception e) {
            LogUtil.printException(e);
        }
    }

    /**
     * Runs whatever the target class is, unlike the two layout handlers above.
     */
    private static void handleParams(String url, Intent intent) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String balance = uri.getQueryParameter("_balance");
        if (!TextUtils.isEmpty(balance)) {
            // Only the exact value `1` adds `query_balance` and the user's uid, and that uid is 0
            // when there is no login info.
            if (balance.equals("1")) {
                intent.putExtra("query_balance", true);
                intent.putExtra("my_uin", WebComponentManager.getInstance().getUid());
            }
        }

        String roomId = uri.getQueryParameter("roomid");
        if (!TextUtils.isEmpty(roomId)) {
            // The room id is copied as a string extra, unchanged.
            intent.putExtra("roomid", roomId);
        }
    }
}
