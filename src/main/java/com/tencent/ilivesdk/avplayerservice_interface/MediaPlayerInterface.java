/*
 * A service type that adds no methods to ServiceBaseInterface.
 */
package com.tencent.ilivesdk.avplayerservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface MediaPlayerInterface extends ServiceBaseInterface {
}
