/*
 * Mutable holder with a single public field, passed to IProtocolListenerV2 callbacks.
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.route.jce.ResponseHead;

/**
 * Extra result of a JCE request: the response head as the server sent it (null when none came back).
 */
public class ProtocolResult {
    public ResponseHead responseHead;
}
