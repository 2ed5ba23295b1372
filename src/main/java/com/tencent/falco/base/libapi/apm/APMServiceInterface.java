/*
 * A service with one extra call, start, beyond the base lifecycle hooks.
 */
package com.tencent.falco.base.libapi.apm;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface APMServiceInterface extends ServiceBaseInterface {
    void start();
}
