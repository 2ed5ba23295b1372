/*
 * Selects which page getAISeeUrl points to.
 */
package com.tencent.ilivesdk.aiseeserviceinterface;

public enum AISeePage {

    /**
     * 常见问题
     */
    FAQ,
    /**
     * 提交反馈
     */
    SUBMIT,
    /**
     * 我的反馈
     */
    USER_FEEDBACKS
}
