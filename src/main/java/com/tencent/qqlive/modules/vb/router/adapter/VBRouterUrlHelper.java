package com.tencent.qqlive.modules.vb.router.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 路由 url 帮助类
 */
public class VBRouterUrlHelper {

    private static final String TAG = "VBRouterUrlHelper";

    /**
     * 路由 url 中获取路径（即 scheme://host/ 后的路径）
     */
    public static String getUriPath(String url) {
        if (TextUtils.isEmpty(url)) {
            VBRouterLog.e(TAG, "getUriPath url is empty");
            return null;
        }

        Uri uri = Uri.parse(url);
        if (uri == null) {
            VBRouterLog.e(TAG, "getUriPath uri is empty");
            return null;
        }

        return uri.getPath();
    }

    /**
     * 根据路由的前缀获取路由地址
     */
    public static String getPath(String url) {
        if (TextUtils.isEmpty(url)) {
            VBRouterLog.e(TAG, "getPath url is empty");
            return null;
        }

        List<String> actionPrefixes = VBRouterProtocol.getActionPrefix();
        if (isEmpty(actionPrefixes)) {
            VBRouterLog.e(TAG, "getPath action prefix is empty");
            return getUriPath(url);
        }

        int startIndex = -1;
        String actionPrefix = "";
        // Takes the first prefix, in list order, that occurs anywhere in the url, not only at its
        // start.
        for (String prefix : actionPrefixes) {
            startIndex = url.indexOf(prefix);
            if (startIndex != -1) {
                actionPrefix = prefix;
                break;
            }
        }

        if (startIndex == -1) {
            VBRouterLog.e(TAG, "getPath " + url + ": not contain " + actionPrefix);
            return null;
        }
        // eg:  action://action/ 结尾的"/"是属于地址的，所以地址的起始位置需要-1
        startIndex = startIndex + actionPrefix.length() - 1;
        int endIndex = url.indexOf("?");
        if (endIndex == -1) {
            return url.substring(startIndex);
        }
        // A '?' at or before the path start, such as one earlier in the url, yields null.
        if (endIndex <= startIndex) {
            VBRouterLog.e(TAG, "getPath " + url + ", start " + startIndex + "/end: " + endIndex);
            return null;
        }
        return url.substring(startIndex, endIndex);
    }

    /**
     * 路由 url 中获取所有参数键值对
     */
    private static Map<String, String> getParams(String url) {
        if (TextUtils.isEmpty(url)) {
            VBRouterLog.e(TAG, "url is empty");
            return null;
        }
        Uri uri = Uri.parse(url);
        Map<String, String> params = new HashMap<>();
        //noinspection ConstantConditions
        if (uri == null) {
            VBRouterLog.e(TAG, "uri is empty");
            return params;
        }
        String query = uri.getEncodedQuery();
        if (TextUtils.isEmpty(query)) {
            VBRouterLog.e(TAG, "" + uri + ": query is empty");
            return params;
        }
        // The query is split while still encoded, so an encoded '&' or '=' inside a value is not
        // taken for a separator.
        String[] pairs = query.split("\\" + "&");

        for (String item : pairs) {
            int position = item.indexOf("=");
            // Skips pairs with no '=', an empty key or an empty value, e.g. flag, =x and x=. In
            // a=b=c the first '=' splits, giving key a and value b=c.
            if (position <= 0 || position >= item.length() - 1) {
                continue;
            }
            try {
                // Decoding happens after splitting: '+' becomes a space, and a malformed percent
                // escape throws IllegalArgumentException, which drops only that pair. A repeated
                // key keeps its last value.
                String key = URLDecoder.decode(item.substring(0, position), "UTF-8");
                String value = URLDecoder.decode(item.substring(position + 1), "UTF-8");
                params.put(key, value);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                VBRouterLog.e(TAG, "getParams , URLDecoder#decode error:" + uri.toString() + e.getMessage());
            }
        }

        return params;
    }

    /**
     * 路由 url 获取所有参数，并转存到 Bundle 实例中
     */
    public static Bundle convertToBundle(String url) {
        final Map<String, String> allParams;
        allParams = getParams(url);
        // Returns null, not an empty Bundle, when there are no usable pairs; VBRouterManager
        // checks for this before merging.
        if (allParams == null || allParams.size() == 0) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : allParams.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

}
