/*
 * Float window permission service; it declares nothing beyond ServiceBaseInterface.
 */
package com.tencent.falco.base.libapi.floatwindow;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface FloatWindowPermissionInterface extends ServiceBaseInterface {
}
