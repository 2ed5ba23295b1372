/*
 * Gives access to the message quality reporter, on top of the base service lifecycle.
 */
package com.tencent.ilivesdk.qualityreportservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface QualityReportServiceInterface extends ServiceBaseInterface {
    MessageQuaReporter getMessageQuaReporter();
}
