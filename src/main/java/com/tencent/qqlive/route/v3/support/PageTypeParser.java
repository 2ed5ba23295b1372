/*
 * Extracts the page_type value from a request's page params.
 */
package com.tencent.qqlive.route.v3.support;

import android.text.TextUtils;

import java.util.Map;

public class PageTypeParser {
    public static final String PAGE_TYPE_KEY = "page_type";

    /**
     * The page type among the page params of a request, which auto retry goes by; "" when there is
     * none.
     */
    public static String filterClientForAutoRetryPageType(Map<String, String> pageParams) {
        if (pageParams == null || pageParams.isEmpty()) {
            return "";
        }
        String pageType = pageParams.get(PAGE_TYPE_KEY);
        // Null map, empty map, missing key and empty value all yield "", never null;
        // {page_type=home} gives "home".
        return TextUtils.isEmpty(pageType) ? "" : pageType;
    }
}
