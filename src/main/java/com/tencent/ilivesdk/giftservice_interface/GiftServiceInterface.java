package com.tencent.ilivesdk.giftservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface GiftServiceInterface extends ServiceBaseInterface {
}
