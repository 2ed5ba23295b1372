package com.tencent.qqlive.route.v3.support;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.qqlive.route.Log;

import java.util.List;

public class TrpcUriHelper {

    private static final String HOST = "pb";
    private static final String SCHEME = "trpc";

    private static final int INDEX_URL_PATH = -1;
    private static final int INDEX_SERVICE_ID = 0;
    private static final int INDEX_METHOD_ID = 1;

    public static String getTrpcUrlPath(String trpcUriStr) {
        return getTrpcPath(trpcUriStr, INDEX_METHOD_ID);
    }

    public static String getServiceId(String trpcUriStr) {
        return getTrpcPath(trpcUriStr, INDEX_SERVICE_ID);
    }

    public static String getMethodId(String trpcUriStr) {
        return getTrpcPath(trpcUriStr, INDEX_METHOD_ID);
    }

    private static String getTrpcPath(String trpcUriStr, int index) {
        if (TextUtils.isEmpty(trpcUriStr)) {
            return "";
        }
        Uri trpcUri = Uri.parse(trpcUriStr);
        String scheme = trpcUri.getScheme();

        //check scheme
        if (!SCHEME.equalsIgnoreCase(scheme)) {
            Log.d("TrpcUriHelper_debug", "should be trpc illige scheme : " + scheme);
            return "";
        }

        //check host
        String host = trpcUri.getHost();
        if (!HOST.equalsIgnoreCase(host)) {
            Log.d("TrpcUriHelper", "should be pb illige host : " + host);
            return "";
        }
        Log.d("TrpcUriHelper", "scheme : " + scheme + ", host: " + host);

        if (index == INDEX_URL_PATH) {
            return trpcUri.getPath();
        }
        // The method id is the full path with its leading slash, e.g. "/svc/method", not only the
        // second segment.
        if (index == INDEX_METHOD_ID) {
            //the method id is the whole path as well
            return trpcUri.getPath();
        }
        List<String> paths = trpcUri.getPathSegments();
        if (paths == null || paths.isEmpty() || index >= paths.size()) {
            return "";
        }
        return paths.get(index);
    }
}
