/*
 * Empty interface with no methods for implementers to supply.
 */
package com.tencent.ilivesdk.harvestservice_interface;

public interface HarvestServiceAdapter {
}
