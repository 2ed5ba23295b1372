/*
 * Supplies four device identifier and model strings to an implementation's caller.
 */
package com.tencent.turingfd.sdk.base;

public interface ITuringDeviceInfoProvider
{

    public String getAndroidId();

    public String getImei();

    public String getImsi();

    public String getModel();

}
