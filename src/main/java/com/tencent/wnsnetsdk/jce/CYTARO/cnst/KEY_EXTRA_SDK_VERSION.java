/*
 * Key string naming the SDK version entry in the extra map.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:wns_sdk_version
 */
public interface KEY_EXTRA_SDK_VERSION {
    String value = "wns_sdk_version";
}
