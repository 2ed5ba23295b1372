/*
 * Monitor report service; it declares nothing beyond what ServiceBaseInterface gives.
 */
package com.tencent.falco.base.libapi.datareport;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface MonitorReportInterface extends ServiceBaseInterface {
}
