/*
 * Marker service interface that adds nothing to ServiceBaseInterface.
 */
package com.tencent.ilivesdk.livestartcustomerconfigservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface LiveStartCusConfServiceInterface extends ServiceBaseInterface {
}
