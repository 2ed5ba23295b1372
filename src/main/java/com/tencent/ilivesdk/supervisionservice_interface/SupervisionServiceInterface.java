package com.tencent.ilivesdk.supervisionservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface SupervisionServiceInterface extends ServiceBaseInterface {
}
