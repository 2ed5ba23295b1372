/*
 * Adds nothing to the base lifecycle hooks.
 */
package com.tencent.falco.base.libapi.activity;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface ActivityLifeCycleService extends ServiceBaseInterface {
}
