package com.tencent.ilivesdk.messagefilterserviceinterface;

import com.tencent.falco.base.libapi.log.LogInterface;

/**
 * Implemented by the host to supply the logger used when filter lists change.
 */
public interface MessageFilterServiceAdapter {
    LogInterface getLog();
}
