/*
 * Result of a word check; its defaults describe a failed, non-compliant verdict.
 */
package com.tencent.ilivesdk.livebroadcastserviceinterface.bean;

/**
 * 文案审核结果包装
 */
public class LiveWordComplianceResponse {
    public boolean hasCompliance = false;
    public String msg = "文案不合规，请重新编辑";
}
