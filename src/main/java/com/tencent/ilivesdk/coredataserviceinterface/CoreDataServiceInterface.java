package com.tencent.ilivesdk.coredataserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface CoreDataServiceInterface extends ServiceBaseInterface {
}
