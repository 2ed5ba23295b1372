/*
 * Generic so one contract serves each kernel; the boolean return reports whether the prompt was
 * handled.
 */
package com.tencent.qqlive.module.jsapi.webclient;

/**
 * A chrome client that answers the jsapi's prompt calls: W is the kernel's web view class, R its
 * prompt result.
 */
public interface ICustomChromeClient<W, R> {
    boolean onCustomJsPrompt(W webView, String url, String message, String defaultValue, R jsPromptResult);
}
