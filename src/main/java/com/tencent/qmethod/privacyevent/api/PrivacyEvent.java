/*
 * Keeps the host-supplied component in a volatile static and forwards event records and login
 * handling to PrivacyEventReport.
 */
package com.tencent.qmethod.privacyevent.api;

import com.tencent.qmethod.privacyevent.data.PrivacyEventItem;
import com.tencent.qmethod.privacyevent.report.PrivacyEventReport;

/**
 * 隐私合规行为上报入口
 */
public class PrivacyEvent {

    /**
     * Volatile so a component set on one thread is visible to reporting threads; it stays null
     * until setPrivacyEventComponent is called.
     */
    private static volatile IPrivacyEventComponent sPrivacyEventComponent;

    public static void setPrivacyEventComponent(IPrivacyEventComponent component) {
        sPrivacyEventComponent = component;
    }

    public static IPrivacyEventComponent getPrivacyEventComponent() {
        return sPrivacyEventComponent;
    }

    /**
     * isCount 为 true 时同一聚合行为累计次数
     */
    public static void reportUserPrivacyEvent(PrivacyEventItem item, boolean isCount) {
        // A null item is dropped here, before it reaches PrivacyEventReport.
        if (item == null) {
            return;
        }
        PrivacyEventReport.onEventRecord(item, isCount);
    }

    /**
     * 登录后调用，将未登录时的记录搬到该帐号下
     */
    public static void handleAfterLogin(String accountId) {
        PrivacyEventReport.handleAfterLogin(accountId);
    }
}
