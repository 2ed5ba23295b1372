/*
 * Coarse network kinds; NetworkDash buckets mobile subtypes into the four MOBILE_ values.
 */
package com.tencent.wnsnetsdk.base.os.info;

public enum NetworkType {
    NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, ETHERNET, OTHERS
}
