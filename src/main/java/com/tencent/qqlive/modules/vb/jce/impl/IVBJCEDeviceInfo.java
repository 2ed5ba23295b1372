/*
 * Screen, identity and model values of the device; VBJCEDeviceInfo forwards to one instance and
 * answers 0 or empty before one is set.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * Device values the QUA of each request carries.
 */
public interface IVBJCEDeviceInfo {
    int getScreenWidth();

    int getScreenHeight();

    String getDeviceId();

    String getDeviceModel();

    int getDeviceType();

    String getIMEI();

    String getIMSI();

    int getDensityDpi();
}
