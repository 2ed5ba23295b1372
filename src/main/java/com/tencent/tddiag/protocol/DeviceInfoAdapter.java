/*
 * Brand and model supplied by the host through the config and read when client info is built.
 */
package com.tencent.tddiag.protocol;

/**
 * The device as the host describes it in reports and client info.
 */
public interface DeviceInfoAdapter {

    String getBrand();

    String getModel();
}
