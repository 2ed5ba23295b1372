/*
 * Turns a host, IP literal or URL into an absolute http or https URL, removing configured
 * sensitive path segments and query parameters on the way. addScheme tries, in order, a bare IPv6
 * literal, a bare IPv4 literal and an IP literal with a port, and each of these always gets plain
 * http. Anything else is parsed as a URI, loses its own scheme, goes through removeSensitiveParam
 * and gets https or http from VBTransportConfig. The sensitive key and value lists come from
 * VBTransportSensitiveInfo and the config, and path removals are reported through the config.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportSensitiveInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportSensitiveReportEvent;
import com.tencent.qqlive.utils.IPAddressUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 网络地址转换工具类
 */
public class VBTransportAddressAssistant {

    private static final String SCHEME_HTTP = "http://";
    private static final String SCHEME_HTTPS = "https://";

    public static String addScheme(String uri) {
        if (TextUtils.isEmpty(uri)) {
            // Null or empty input yields an empty string rather than a bare scheme.
            return "";
        }

        // 如果是IPV6的地址转换一下
        if (IPAddressUtil.isIPv6LiteralAddress(uri)) {
            return SCHEME_HTTP + "[" + uri + "]";
        }

        // 如果是IPV4的地址转换一下
        if (IPAddressUtil.isIPv4LiteralAddress(uri)) {
            return "http://" + uri;
        }

        // 如果IP带端口的，直接返回解析后的地址
        String addr = parseAddressWhenHasPort(uri);
        if (!TextUtils.isEmpty(addr)) {
            return addr;
        }

        URI uriObj = null;
        try {
            uriObj = new URI(uri);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            VBTransportLog.e("NXNetwork_Transport_AddressAssist", "error uri:" + uri, e);
        }

        // An unparseable string is returned as given, without any scheme and without
        // sensitive-data removal.
        if (uriObj == null) {
            return uri;
        }


        String scheme = uriObj.getScheme();
        String urlWithoutHeader = (TextUtils.isEmpty(scheme) || !uri.startsWith(scheme + "://"))
                ? uri : uri.substring((scheme + "://").length());

        // The path from the parsed URI tells removeSensitivePathParam which part of the
        // scheme-less string to rewrite.
        urlWithoutHeader = removeSensitiveParam(urlWithoutHeader, uriObj.getPath());

        String httpUrl = (VBTransportConfig.isHttpsEnable() ? SCHEME_HTTPS : SCHEME_HTTP) + urlWithoutHeader;
        return httpUrl;
    }

    /**
     * 移除敏感内容
     *
     * @param originalUrl 原始url
     * @param path        url的path内容
     * @return 返回移除敏感内容后的url
     */
    private static String removeSensitiveParam(String originalUrl, String path) {

        // Both removals happen only when this flag is on; otherwise the URL passes through
        // untouched.
        if (VBTransportInitTask.isRemoveSensitiveInformation) {
            try {

                List<String> keyList = getSensitiveKeyList();
                List<String> valueList = getSensitiveValueList();

                // Path segments are removed before the query is cleaned, and each step works on
                // the result of the previous one.
                originalUrl = removeSensitivePathParam(originalUrl, path, keyList);
                originalUrl = removeSensitiveQueryParam(originalUrl, keyList, valueList);

            } catch (Throwable e) {
                // On any failure the URL keeps whatever rewriting finished before the throw, so a
                // path that was already cleaned stays cleaned.
                VBTransportLog.e("NXNetwork_Transport_AddressAssist", "remove sensitive param fail", e);
            }
        }
        return originalUrl;
    }

    /**
     * 移除敏感的query参数内容，返回移除敏感信息后的url
     *
     * @param urlWithoutHeader query内容
     * @param keyList          敏感字段key
     * @param valueList        敏感字段value
     * @return 返回移除query敏感内容后的url
     */
    public static String removeSensitiveQueryParam(String urlWithoutHeader, List<String> keyList, List<String> valueList) {
        // Each key removes the pair named by it and any pair whose value equals it; with key vid,
        // a.com/p?vid=1&a=2 becomes a.com/p?a=2, and a.com/p?a=2&vid=1 also becomes a.com/p?a=2.
        // Each value then removes the pairs whose value equals it.
        String newUrlWithoutHeader = urlWithoutHeader;

        // A URL with nothing after a question mark has no query, so it is returned unchanged;
        // split drops a trailing empty piece, so a.com/x? also counts as having none.
        if (newUrlWithoutHeader.split("\\?").length < 2) {
            return newUrlWithoutHeader;
        }

        // 在newUrlWithoutHeader中移除敏感key的内容
        for (String sensitiveKey : keyList) {
            // 所有的格式"\\?key=dd&xxx"替换为"?xxx"
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("\\?" + sensitiveKey + "=[^&]*&?", "?");

            // 所有的格式"\\&key=dd"替换为""
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("&" + sensitiveKey + "=[^&]*", "");

            // 所有的格式"\\?xxx=key&"替换为"?"
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("\\?[^&]*=" + sensitiveKey + "&", "?");

            // 所有的格式"\\?xxx=key$"替换为""
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("\\?[^&]*=" + sensitiveKey + "$", "");

            // 所有的格式"\\&xxx=key&"替换为"&"
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("&[^&]*=" + sensitiveKey + "&", "&");

            // 所有的格式"\\&xxx=key$"替换为""
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("&[^&]*=" + sensitiveKey + "$", "");
        }


        // 在newUrlWithoutHeader中移除敏感value的内容
        for (String sensitiveValue : valueList) {
            // 所有的格式"\\?xxx=vid&"替换为"?"
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("\\?[^&]*=" + sensitiveValue + "&", "?");

            // 所有的格式"\\?xxx=vid$"替换为""
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("\\?[^&]*=" + sensitiveValue + "$", "");

            // 所有的格式"\\&xxx=vid&"替换为"&"
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("&[^&]*=" + sensitiveValue + "&", "&");

            // 所有的格式"\\&xxx=vid$"替换为""
            newUrlWithoutHeader = newUrlWithoutHeader.replaceAll("&[^&]*=" + sensitiveValue + "$", "");
        }

        return newUrlWithoutHeader;
    }

    /**
     * path参数里出现的敏感key内容，直接把敏感key对应的内容给抹掉
     * 移除敏感的path参数内容
     *
     * @param originalUrl        原始的url
     * @param originalPath       origin url的path内容
     * @param sensitivePathParam 敏感字段
     * @return 返回敏感内容移除后的url
     */
    public static String removeSensitivePathParam(String originalUrl, String originalPath, List<String> sensitivePathParam) {
        // Without a URL, a path or at least one key there is nothing to match, so the URL is
        // returned as is.
        if (TextUtils.isEmpty(originalUrl) || TextUtils.isEmpty(originalPath)
                || sensitivePathParam == null || sensitivePathParam.isEmpty()) {
            return originalUrl;
        }

        String newPath = originalPath;
        boolean pathContainSensitiveKey = false;
        // Splitting /a/vid/b gives an empty first element, which the emptiness check below skips.
        String[] pathParam = newPath.split("/");

        // 移除敏感信息
        for (String keyStr : sensitivePathParam) {
            for (String pathIndex : pathParam) {
                // Matching ignores case, so key VID also matches the segment vid; replace removes
                // every occurrence of /vid, turning /a/vid/b into /a/b.
                if (!TextUtils.isEmpty(pathIndex) && pathIndex.equalsIgnoreCase(keyStr)) {
                    // 从path中移除与敏感key相同的路径段，如：/vid -> ""
                    newPath = newPath.replace("/" + pathIndex, "");
                    pathContainSensitiveKey = true;
                }
            }
        }

        // A report is sent only when at least one segment matched, and it carries the URL as it
        // was before the path change.
        if (pathContainSensitiveKey) {
            VBTransportSensitiveReportEvent reportEvent = new VBTransportSensitiveReportEvent();
            //添加需要上报的统计数据
            reportEvent.setUrl(originalUrl);
            VBTransportConfig.reportSensitiveUrl(reportEvent);
        }

        // The cleaned path is put back by substituting it for the original path text within the
        // URL.
        return originalUrl.replace(originalPath, newPath);
    }

    /**
     * 获取敏感key列表，一般是只按照key值出现的path和query参数，将内容清理掉
     *
     * @return
     */
    private static List<String> getSensitiveKeyList() {
        return VBTransportSensitiveInfo.getSensitiveKeyList();
    }

    /**
     * 获取敏感value列表，通常是会使用本身的vid或者id内容，会跟服务端做解密和映射后清理掉其内容
     *
     * @return
     */
    private static List<String> getSensitiveValueList() {
        // Starts empty so that a missing sensitive-info object leads to no value-based removal.
        List<String> sensitiveList = new ArrayList<>();

        VBTransportSensitiveInfo info = VBTransportConfig.getSensitiveInfo();
        if (info != null) {
            sensitiveList = info.getSensitiveValueList();
        }
        return sensitiveList;
    }

    private static String parseAddressWhenHasPort(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return "";
        }

        // The last colon is used so that colons inside a bracketed IPv6 address stay in the
        // address part; a colon at the start or end, as in :80 or host:, means no usable port.
        int i = uri.lastIndexOf(':');
        if (i <= 0 || i >= uri.length() - 1) {
            return "";
        }

        String addr = uri.substring(0, i);
        String port = uri.substring(i);
        if (addr.startsWith("[") && addr.endsWith("]")) {
            String ipv6Addr = addr.substring(1, addr.length() - 1);
            if (IPAddressUtil.isIPv6LiteralAddress(ipv6Addr)) {
                return SCHEME_HTTP + "[" + ipv6Addr + "]" + port;
            }
        }

        if (IPAddressUtil.isIPv4LiteralAddress(addr)) {
            return "http://" + addr + port;
        }

        return "";
    }
}
