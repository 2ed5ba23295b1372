/*
 * Gives the link-mic AV service its logger through a single getter.
 */
package com.tencent.ilivesdk.linkmicavservice_interface;

import com.tencent.falco.base.libapi.log.LogInterface;

public interface LinkMicAvServiceAdapter {
    LogInterface getLog();
}
