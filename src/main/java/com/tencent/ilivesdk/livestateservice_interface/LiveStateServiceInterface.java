/*
 * Marker service interface that adds nothing to ServiceBaseInterface.
 */
package com.tencent.ilivesdk.livestateservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface LiveStateServiceInterface extends ServiceBaseInterface {
}
