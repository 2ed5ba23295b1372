package com.tencent.qqlive.modules.vb.loginservice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a refresh is run: the priorities of IVBLoginConstants.VBRefreshPriority.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VBLoginRefreshStrategyType {
}
