/*
 * Adds one init step to the base service lifecycle, which hands over the adapter.
 */
package com.tencent.ilivesdk.minicardservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * The user mini card of a room.
 */
public interface MiniCardServiceInterface extends ServiceBaseInterface {
    void init(MiniCardServiceAdapter adapter);
}
