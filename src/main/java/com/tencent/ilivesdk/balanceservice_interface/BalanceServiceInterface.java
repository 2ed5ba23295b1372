package com.tencent.ilivesdk.balanceservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface BalanceServiceInterface extends ServiceBaseInterface {
}
