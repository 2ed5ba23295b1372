/*
 * Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core), not served by any registry
 * for this product's maker. Written from its callers (com.tencent.cos.xml.utils.UrlUtil):
 * parsing a Content-Range header.
 */
package com.tencent.qcloud.core.util;

public class QCloudHttpUtils {

    /**
     * "bytes 0-1/1024" gives {0, 1, 1024}; anything else gives null.
     */
    public static long[] parseContentRange(String contentRange) {
        if (contentRange == null) {
            return null;
        }
        String value = contentRange.trim();
        if (value.startsWith("bytes")) {
            value = value.substring(5).trim();
        }
        int dash = value.indexOf('-');
        int slash = value.indexOf('/');
        if (dash <= 0 || slash <= dash) {
            return null;
        }
        try {
            return new long[]{
                    Long.parseLong(value.substring(0, dash).trim()),
                    Long.parseLong(value.substring(dash + 1, slash).trim()),
                    Long.parseLong(value.substring(slash + 1).trim())
            };
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
