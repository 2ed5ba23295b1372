/*
 * Marks the phone orientation service, which adds nothing to the base service lifecycle.
 */
package com.tencent.ilivesdk.phoneorientationservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface PhoneOrientationServiceInterface extends ServiceBaseInterface {
}
