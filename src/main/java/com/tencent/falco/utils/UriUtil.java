/*
 * Reduces a web address to its last two host labels. Uri.parse extracts the host, which is
 * lower-cased and split on dots, and only the final two labels are joined again.
 */
package com.tencent.falco.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Address helpers of the web pages.
 */
public class UriUtil {
    /**
     * The last two labels of the address's host in lower case ("qq.com" for
     * "https://live.QQ.com/a"), the host itself when it has fewer, "" when there is none.
     */
    public static String getTopLevelDomainInLowerCase(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        host = host.toLowerCase();
        // The split takes a regex that matches a literal dot, so "a.b.c.d" gives four labels and
        // the method returns "c.d".
        String[] labels = host.split("\\.");
        if (labels.length <= 2) {
            return host;
        }
        return labels[labels.length - 2] + "." + labels[labels.length - 1];
    }
}
