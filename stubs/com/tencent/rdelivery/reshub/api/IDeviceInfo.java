// Stand-in for the ResHub SDK's API, not served by any registry: the device facts a config
// request carries.
package com.tencent.rdelivery.reshub.api;

public interface IDeviceInfo {

    int getSystemVersion();

    String getManufacturer();

    String getModelName();
}
