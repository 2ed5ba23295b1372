/*
 * Told the new BizFloatHeartConfig when the float heart config changes.
 */
package com.tencent.ilivesdk.floatheartservice_interface;

import com.tencent.ilivesdk.floatheartservice_interface.model.BizFloatHeartConfig;

public interface FloatHeartConfigChangeListener {
    void onConfigChange(BizFloatHeartConfig config);
}
