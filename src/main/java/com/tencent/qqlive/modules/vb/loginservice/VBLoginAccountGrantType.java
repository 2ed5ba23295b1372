package com.tencent.qqlive.modules.vb.loginservice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How the account is granted: the login modes of IVBLoginConstants.VBLoginMode.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VBLoginAccountGrantType {
}
