/*
 * WX login settings; unlike the QQ config, the app id here is a String.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IVBWXLoginConfig extends IAppLoginConfig {
    String getAppID();
    String getScope();
}
