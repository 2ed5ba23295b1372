package com.tencent.ilivesdk.startliveserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo;

public interface StartLiveServiceInterface extends ServiceBaseInterface {
    LiveApplyRoomInfo getLiveApplyRoomInfo();
}
