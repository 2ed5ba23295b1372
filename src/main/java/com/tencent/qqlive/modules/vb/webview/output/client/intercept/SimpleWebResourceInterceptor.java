/*
 * Chains the registered interceptors in map order and returns the first non-null response, tagged
 * with its type. A null result means no interceptor answered.
 */
package com.tencent.qqlive.modules.vb.webview.output.client.intercept;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 各种拦截的功能汇总
 */

public class SimpleWebResourceInterceptor {

    // 拦截逻辑， 可以排序拦截
    private static final LinkedHashMap<ClientInterceptType, IWebResourceInterceptor> sInterceptors;

    static {
        // Insertion order is the query order: parallel-load is tried before the offline package.
        sInterceptors = new LinkedHashMap<>();

        sInterceptors.put(ClientInterceptType.PARALLELOAD, new ParallelLoadInterceptor());
        sInterceptors.put(ClientInterceptType.OFFLINE, new OfflineInterceptor());
    }

    /**
     * Replacing an existing type keeps its position in the order and a new type is appended. A
     * null value disables that type, because intercept skips it.
     */
    public static void updateInterceptor(ClientInterceptType type, IWebResourceInterceptor webResourceInterceptor) {
        sInterceptors.put(type, webResourceInterceptor);
    }

    public static InterceptReponseData intercept(Uri uri, String fileSuffix) {
        for (Map.Entry<ClientInterceptType, IWebResourceInterceptor> entry : sInterceptors.entrySet()) {
            IWebResourceInterceptor interruptReponsor = entry.getValue();
            if (interruptReponsor == null) {
                continue;
            }
            WebResourceResponse resourceResponse = interruptReponsor.intercept(uri, fileSuffix);
            if (resourceResponse != null) {
                ClientInterceptType clientInterceptType = entry.getKey();
                InterceptReponseData reponseData = new InterceptReponseData(clientInterceptType, resourceResponse);
                return reponseData;
            }
        }
        return null;
    }
}
