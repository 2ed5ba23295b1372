package com.tencent.qqlive.modules.vb.loginservice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The region whose expired local accounts are cleared.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VBLoginLocalAccountSupplyingRegionType {
}
