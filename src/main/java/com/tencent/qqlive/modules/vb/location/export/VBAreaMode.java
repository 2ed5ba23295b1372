/*
 * Source-retained int constants naming a location's region, checked by lint through @IntDef.
 */
package com.tencent.qqlive.modules.vb.location.export;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 地区定义
 *
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef(flag = true, value = {
        VBAreaMode.VB_AREA_UNKNOWN,
        VBAreaMode.VB_AREA_IN_LAND,
        VBAreaMode.VB_AREA_OVER_SEA
})
public @interface VBAreaMode {
    // An unset int field defaults to zero, so an area mode that was never set reads as this value.
    int VB_AREA_UNKNOWN = 0;  // 未知

    int VB_AREA_IN_LAND = 1;  // 大陆

    int VB_AREA_OVER_SEA = 2;  // 海外
}
