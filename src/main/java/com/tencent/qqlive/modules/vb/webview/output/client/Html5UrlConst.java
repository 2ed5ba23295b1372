/*
 * Holds two fixed URL strings as public constants for use elsewhere in this package.
 */
package com.tencent.qqlive.modules.vb.webview.output.client;

public class Html5UrlConst {
    public static final String JS_INJECTED_TEST = "http://static.example/wap/js/video/Embed.js";
    public static final String VIDEO_PRIVACY_GUIDE_URL = "https://privacy.example/document/priview/3fab9c7fc1424ebda42c3ce488322c8a?vrpageid=page_guide_privacy";
}
