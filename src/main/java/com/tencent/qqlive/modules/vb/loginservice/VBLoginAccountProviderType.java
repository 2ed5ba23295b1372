package com.tencent.qqlive.modules.vb.loginservice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The account provider: the login types of IVBLoginConstants.VBLoginType.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VBLoginAccountProviderType {
}
