/*
 * QQ login settings with two defaults: server-side mode is on, and the authorities string is built
 * from the app package name. Building that string needs LoginConfig.setConfig to have stored a
 * context first.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IVBQQLoginConfig extends IAppLoginConfig {
    long getAppID();
    String getScope();
    default String getAuthorities() {
        return LoginConfig.getContext().getPackageName() +".qqfileprovider";
    }
    default boolean isServerSide(){
        return true;
    }
}
