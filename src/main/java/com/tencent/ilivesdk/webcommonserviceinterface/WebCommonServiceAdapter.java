/*
 * Gives the web common service access to a logger.
 */
package com.tencent.ilivesdk.webcommonserviceinterface;

import com.tencent.falco.base.libapi.log.LogInterface;

public interface WebCommonServiceAdapter {

    LogInterface getLogger();
}
