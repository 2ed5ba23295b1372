/*
 * Query-string helpers for Android Uri values and raw URL strings. addParam, containParam and
 * replaceParam first pass the Uri through checkValid, and for null, opaque or non-web URIs they
 * return the input unchanged (or false). getActionParams and getKVFromStr parse the text after the
 * first '?' into a decoded key-value map without requiring a valid URL. isHttpUrl checks the
 * scheme prefix plus java.net.URI syntax.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.net.URI;
import java.util.HashMap;
import java.util.Set;

public class UriUtils {
    private static final String TAG = "UriUtils";

    /***
     * 为url添加参数（key/value）
     * @param uri URI
     * @param key 参数key
     * @param value 参数value
     * @return 结果Uri
     */
   public static Uri addParam(@NonNull Uri uri, String key, String value){
       if (!checkValid(uri)) {
           return uri;
       }
       // Appends rather than replaces, so an existing key ends up with two values.
       return uri.buildUpon().appendQueryParameter(key, value).build();
   }

    /***
     * 检查参数中是否包含特定参数
     * @param uri URI
     * @param key 参数key
     * @return true表示包含参数，否则为false
     */
   public static boolean containParam(@NonNull Uri uri, @NonNull String key){
       if (!checkValid(uri)) {
           return false;
       }
       return uri.getQueryParameter(key) != null;
   }

   public static Uri replaceParam(@NonNull Uri uri, String key, String value){
       if (!checkValid(uri)) {
           return uri;
       }

       // Names come back without duplicates and getQueryParameter returns the first value, so a
       // repeated key keeps only its first value, and a key absent from the query is not added.
       // Values are decoded here and re-encoded by appendQueryParameter.
       Set<String> keys = uri.getQueryParameterNames();
       Uri.Builder builder = uri.buildUpon().clearQuery();
       String newValue;
       for (String k: keys){
           newValue = k.equals(key) ? value : uri.getQueryParameter(k);
           builder.appendQueryParameter(k, newValue);
       }
       return builder.build();
   }

    private static boolean checkValid(Uri uri){
       // Opaque URIs such as mailto:x have no hierarchical query to edit; file: URLs pass even
       // though WEB_URL does not match them.
       if ((uri == null) || uri.isOpaque() || !urlValid(uri.toString())) {
           return false;
       }

       return true;
    }


    public static boolean urlValid(@NonNull String url) {
        return Patterns.WEB_URL.matcher(url).matches() || url.startsWith("file:");
    }

    public static HashMap<String, String> getActionParams(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }

        int index = uri.indexOf("?");
        if (index == -1) {
            return null;
        }
        String params = uri.substring(index + 1);
        return getKVFromStr(params);
    }

    public static HashMap<String, String> getKVFromStr(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        String[] kvs = data.split("&");

        for (String kv : kvs) {
            // Only entries that split into exactly two parts with a non-empty key and value are
            // kept. split drops a trailing empty part, so "a=" yields one part and is skipped, as
            // is "a=b=c". Example: "a=1&b=x%20y" maps a to 1 and b to "x y"; a later duplicate key
            // overwrites the earlier one.
            String[] pv = kv.split("=");
            if (pv.length == 2) {
                String k = pv[0];
                String v = decode(pv[1]);
                if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                    params.put(k, v);
                }
            }
        }
        return params;
    }

    /**
     * Never returns null, so the caller's emptiness check treats an empty or null decode as an
     * absent value.
     */
    private static String decode(final String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        String decodeString = decodeCanNull(s);
        if (decodeString == null) {
            decodeString = "";
        }
        return decodeString;
    }

    private static String decodeCanNull(final String params) {
        if (TextUtils.isEmpty(params)) {
            return params;
        }

        String decodeValue = Uri.decode(params);

        return decodeValue;
    }

    /***
     *  即是用URI.create(uri)去判断有效性，又指定使用 http 或者 https 头
     * @param uri uri
     * @return 判断结果
     */
    public static boolean isHttpUrl(String uri){
       boolean ret = false;
        try {
            if (!startWithHttp(uri)) {
                ret = false;
            }else {
                URI.create(uri);
                ret = true;
            }

        }catch (Exception e) {
            VBWebViewLog.e(TAG, "isHttpUrl" , e);
            ret = false;
        }
        return ret;
    }

    private static boolean startWithHttp(String uri) {
        if (uri == null || !(uri.startsWith("http://") || uri.startsWith("https://"))) {
            return false;
        }
        return true;
    }
}
