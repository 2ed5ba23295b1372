/*
 * Gives the strike service a logger and a factory for push receivers.
 */
package com.tencent.ilivesdk.violationstrikeservice_interface;

import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LogInterface;

public interface ViolationStrikeServiceAdapter {

    LogInterface getLog();

    PushReceiver createPushReceiver();
}
