/*
 * Both calls carry the requestId, so a stub can pair each response with the request it answers and
 * substitute consistently.
 */
package com.tencent.qqlive.route.v3.support.debug;

/**
 * Debug hook that sees the bytes of each request and response and may hand back others in their
 * place (null or empty keeps the real ones). moduleName names the message, e.g. "LoginRequest#7".
 */
public interface IDebugStubCallback {
    byte[] onRequestStart(int requestId, byte[] requestData, String moduleName);

    byte[] onRequestFinish(int requestId, byte[] responseData, String moduleName);
}
