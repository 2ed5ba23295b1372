package com.tencent.ilivesdk.liveoverservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.liveoverservice_interface.model.LiveOverReq;

public interface LiveOverServiceInterface extends ServiceBaseInterface {
    Object queryLiveOverData(LiveOverReq p0, LiveOverRequestListener p1);
    public static class LiveOverRequestListener {
    }
    public static class RetCode {
        public static final int SUCCESS = 1;
    }
}
