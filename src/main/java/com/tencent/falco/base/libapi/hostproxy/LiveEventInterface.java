/*
 * Each forwarded action carries the JS method name, its string params, and an ExternalResult
 * object for the result.
 */
package com.tencent.falco.base.libapi.hostproxy;

import com.tencent.ilivesdk.webcomponent.js.ExternalResult;

import java.util.Map;

/**
 * Live events the host app handles: web page actions forwarded from the SDK's web views.
 */
public interface LiveEventInterface {
    void onTransferWebViewAction(String methodName, ExternalResult result, Map<String, String> params);
}
