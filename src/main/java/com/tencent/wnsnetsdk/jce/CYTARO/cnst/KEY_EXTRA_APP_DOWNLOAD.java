/*
 * Key string for the application download URL entry in extra.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * extra里面的key:app_dl_url
 */

public interface KEY_EXTRA_APP_DOWNLOAD {
    String value = "app_dl_url";
}
