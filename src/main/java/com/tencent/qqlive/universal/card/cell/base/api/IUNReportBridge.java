/*
 * Three per-view calls: clear a view's report params, set its element id and params, or mark it
 * unreported.
 */
package com.tencent.qqlive.universal.card.cell.base.api;

import java.util.Map;

/**
 * 上报桥：由业务（RAFT）实现，cell 通过它给元素设置上报 id 与参数
 */
public interface IUNReportBridge {
    void resetElementParams(Object view);

    void setElementData(Object view, String elementId, Map<String, ?> elementParams);

    void noReport(Object view);
}
