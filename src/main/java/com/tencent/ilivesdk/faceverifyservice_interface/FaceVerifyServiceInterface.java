package com.tencent.ilivesdk.faceverifyservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface FaceVerifyServiceInterface extends ServiceBaseInterface {
}
