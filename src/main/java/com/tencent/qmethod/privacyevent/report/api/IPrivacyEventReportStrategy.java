/*
 * Contract for a report strategy: store each recorded event, react to a login with its account id,
 * and send stored events when a report runs.
 */
package com.tencent.qmethod.privacyevent.report.api;

import com.tencent.qmethod.privacyevent.data.PrivacyEventItem;

public interface IPrivacyEventReportStrategy {
    void onEventRecord(final PrivacyEventItem item, final boolean isCount);

    void handleAfterLogin(String accountId);

    void reportPrivacyEvent();
}
