/*
 * Reporting hook that takes an event key and any number of string parameters.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IVBLoginReport {
    public void reportUserEvent(String reportKey, String... params);
}
