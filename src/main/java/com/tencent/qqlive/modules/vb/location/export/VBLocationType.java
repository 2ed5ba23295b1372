/*
 * Source-retained int constants for a fix's source, third-party or raw GPS, lint-checked via
 * @IntDef.
 */
package com.tencent.qqlive.modules.vb.location.export;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定位类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef(flag = true, value = {
        VBLocationType.VB_LOCATON_THIRD_PARTY,
        VBLocationType.VB_LOCATION_GPS
})
public @interface VBLocationType {
    // An unset int defaults to zero, which reads as this type.
    int VB_LOCATON_THIRD_PARTY = 0; // 三方定位

    int VB_LOCATION_GPS = 1; // 原始GPS
}
