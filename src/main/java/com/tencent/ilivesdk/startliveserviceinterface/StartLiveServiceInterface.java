package com.tencent.ilivesdk.startliveserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface StartLiveServiceInterface extends ServiceBaseInterface {
    Object getLiveApplyRoomInfo();
}
