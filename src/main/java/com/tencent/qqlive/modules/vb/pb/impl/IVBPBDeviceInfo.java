/*
 * Device details the PB service reads: screen size and density, device id, model, type and maker,
 * IMEI, IMSI, and UI size values.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public interface IVBPBDeviceInfo {
    int getScreenWidth();

    int getScreenHeight();

    String getDeviceId();

    String getDeviceModel();

    int getDeviceType();

    String getIMEI();

    String getIMSI();

    String getManufacturer();

    int getDensityDpi();

    int getMaxUiSizeByUiSizeType();

    int getCurrentWindowUiSizeByUiSizeType();
}
