/*
 * Decides whether a page URL may run JavaScript by combining a replaceable IVBWebJsEnableConfig
 * with a built-in host list. isJavaScriptAllowed first asks the current config whether URL
 * checking is on. It then asks VBWebUrlUtils whether the URL carries the need-check-host flag.
 * Only when both hold is the URL's host matched, first against the built-in list and then against
 * the config's custom list, and a miss is reported through VBWebViewReporter. The config lives in
 * one static field shared by all callers, so setJsEnableConfig changes the outcome of every later
 * check.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 负责保存 js 配置的统一管理器。
 */
public final class VBWebJsConfigManager {

    private VBWebJsConfigManager() {
    }

    /**
     * JavaScript 默认是否开启
     */
    private static final boolean DEFAULT_JAVA_SCRIPT_ENABLED = true;

    /**
     * Each entry matches itself and every subdomain beneath it through isHostMatch, so adding one
     * entry here admits a whole domain tree.
     */
    private static final String[] sHosts = {"qq.com", "tencent.com", "tencent-cloud.com", "weishi.com",
            "intranet-host.example", "gameloop.com", "wetv.vip",
            "iqiyi.com", "sohu.com", "youku.com", "le.com", "mgtv.com", "bilibili.com", "1905.com", "pptv.com",
            "acfun.cn", "miguvideo.com", "cctv.com", "yangshipin.cn", "cibntv.net", "ottcn.com", "gitv.tv",
            "aixifan.com",
            "tmall.com", "taobao.com", "tb.cn", "alipay.com", "jd.com", "pinduoduo.com", "yangkeduo.com",
            "meituan.com", "ele.me", "suning.com", "gome.com.cn",
            "msyc.cc", "jw2008.cn",
            "baidu.com", "google.com", "bing.com",
            "hihonor.com", "samsungeshop.com.cn", "apple.com.cn", "vmall.com", "vivo.com.cn", "hpstore.cn", "10086.cn",
            "10010.com", "189.cn",
    };

    /**
     * Fixed-size list view over sHosts from Arrays.asList; it cannot grow, so extra hosts come
     * only through the config's custom list.
     */
    private static final List<String> defaultJsEnabledHostWhiteList = Arrays.asList(sHosts);

    /**
     * Default in force until setJsEnableConfig replaces it: URL checking is on and there are no
     * custom hosts, so only the built-in list decides flagged URLs.
     */
    private static IVBWebJsEnableConfig sJsEnableConfig = new IVBWebJsEnableConfig() {

        @Override
        public List<String> getCustomJsEnabledHostWhiteList() {
            return Collections.emptyList();
        }

        @Override
        public boolean isJavaScriptUrlCheckEnabled() {
            return true;
        }
    };

    public static boolean isJavaScriptSettingEnabled() {
        return DEFAULT_JAVA_SCRIPT_ENABLED;
    }

    private static boolean isInDefaultJsEnabledHostWhiteList(String host) {
        return isHostInList(host, defaultJsEnabledHostWhiteList);
    }

    private static boolean isInCustomJsEnabledHostWhiteList(String host) {
        return isHostInList(host, getCustomJsEnabledHostWhiteList());
    }

    /**
     * An empty or null host, or a null list, gives false; blank entries are skipped rather than
     * passed to isHostMatch.
     */
    private static boolean isHostInList(String host, List<String> list) {
        if (!TextUtils.isEmpty(host) && list != null) {
            for (String whiteHost : list) {
                if (!TextUtils.isEmpty(whiteHost) && isHostMatch(host, whiteHost)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An entry with a leading dot matches strictly by suffix, so ".example.com" accepts
     * "a.example.com" but not "example.com". Otherwise the host must equal the entry or end with a
     * dot plus the entry, so "example.com" accepts "a.example.com" but not "badexample.com".
     * Comparison is case-sensitive.
     */
    private static boolean isHostMatch(String host, String whiteHost) {
        if (whiteHost.startsWith(".")) {
            return host.endsWith(whiteHost);
        }
        return host.equals(whiteHost) || host.endsWith("." + whiteHost);
    }

    @NonNull
    private static List<String> getCustomJsEnabledHostWhiteList() {
        // The config may return null; an empty list is substituted so the @NonNull promise of this
        // method holds.
        List<String> whiteHosts = sJsEnableConfig.getCustomJsEnabledHostWhiteList();
        return whiteHosts == null ? Collections.emptyList() : whiteHosts;
    }

    @VisibleForTesting
    public static boolean isInJsEnabledHostWhiteList(String url) {
        // Receives the host taken from the parsed URI in isJavaScriptAllowed; the built-in list is
        // tried first and the custom list is consulted only when that misses.
        return isInDefaultJsEnabledHostWhiteList(url) || isInCustomJsEnabledHostWhiteList(url);
    }

    /**
     * API接口暴露检查使能 + Host 白名单检查
     * @param url web url
     * @return 检查未开启 -> 默认设置
     *         不包含Host 白名单检查flag -> 默认设置
     *         包含Host 白名单检查flag -> 是否存在于Host 白名单
     */
    public static boolean isJavaScriptAllowed(@NonNull String url) throws NullPointerException {
        // With URL checking off, the result is the fixed default, which is true, whatever the URL.
        if (!isJavaScriptUrlCheckEnabled()) {
            return isJavaScriptSettingEnabled();
        }
        Uri uri = Uri.parse(url);
        // For example, a URL without need-check-host=1 gets true here regardless of its host.
        if (!VBWebUrlUtils.isNeedCheckHost(uri)) {
            // 仅包含flag才进行Host校验
            return isJavaScriptSettingEnabled();
        }
        // getHost is null for URIs without an authority, and isHostInList treats that as not
        // allowed.
        boolean isAllowedHost = isInJsEnabledHostWhiteList(uri.getHost());
        if (!isAllowedHost) {
            // Only rejections are reported, and with the full URL rather than just the host.
            VBWebViewReporter.reportNotInJsEnabledHostWhiteList(url);
        }
        return isAllowedHost;
    }

    public static boolean isJavaScriptUrlCheckEnabled() {
        return sJsEnableConfig.isJavaScriptUrlCheckEnabled();
    }

    /**
     * Takes effect on the next call to isJavaScriptAllowed or isJavaScriptUrlCheckEnabled; the
     * config object is kept and queried on every call, so its answers are read live.
     */
    public static void setJsEnableConfig(@NonNull IVBWebJsEnableConfig config) {
        sJsEnableConfig = config;
    }
}
