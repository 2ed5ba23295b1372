/*
 * Supplies a custom debug string, which ICell prefers over dumping its data as JSON.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope;

public interface IDebugInfo {

    String getDebugInfo();
}
