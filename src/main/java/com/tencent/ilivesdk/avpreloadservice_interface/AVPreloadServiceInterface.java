package com.tencent.ilivesdk.avpreloadservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface AVPreloadServiceInterface extends ServiceBaseInterface {
}
