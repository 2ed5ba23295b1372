/*
 * Opens a tracing span by name and returns it, so attributes can be added and the span ended.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

public interface IUniCmdTpsProxy {
    IUniCmdSpan startSpan(String spanName);
}
