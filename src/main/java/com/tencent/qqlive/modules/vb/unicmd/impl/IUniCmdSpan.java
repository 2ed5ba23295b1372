/*
 * Exposes a span's trace id and span id, accepts string attributes, and is closed with endSpan.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

/**
 * 链路追踪中的一段
 */
public interface IUniCmdSpan {
    String getTraceId();

    String getSpanId();

    void addAttr(String key, String value);

    void endSpan();
}
