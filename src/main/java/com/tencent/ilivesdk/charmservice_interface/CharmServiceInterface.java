/*
 * Adds no members to ServiceBaseInterface; it only names a distinct service type.
 */
package com.tencent.ilivesdk.charmservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface CharmServiceInterface extends ServiceBaseInterface {
}
