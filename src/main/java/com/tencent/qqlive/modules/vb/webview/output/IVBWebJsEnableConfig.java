package com.tencent.qqlive.modules.vb.webview.output;

import java.util.List;

/**
 * Configuration for switching JavaScript off by URL: a host whitelist plus an on/off switch.
 */
public interface IVBWebJsEnableConfig {

    /**
     * 获取允许默认关闭js的白名单域名列表
     * @return 域名列表
     */
    List<String> getCustomJsEnabledHostWhiteList();

    /**
     * 是否支持动态关闭js功能
     *
     * @return true: 开启  false: 关闭
     */
    boolean isJavaScriptUrlCheckEnabled();
}
