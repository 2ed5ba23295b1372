package com.tencent.qmethod.privacyevent.api;

import com.tencent.qmethod.privacyevent.data.PrivacyEventInfo;

/**
 * Supplied by the host app: the signed-in account (null before login) and the channel that sends
 * each aggregated privacy event.
 */
public interface IPrivacyEventComponent {

    String getAccountID();

    void sendEventInfo(PrivacyEventInfo info);
}
