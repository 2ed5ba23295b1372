/*
 * Room service entry point. It holds an adapter, a room-control setup call that takes a group id
 * and a TRTCRoomCtrlInitConfig, and getters for the main and sub room controllers, the
 * accompaniment service and the music service.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.musicservice_interface.MusicServiceInterface;

public interface TRTCRoomServiceInterface extends ServiceBaseInterface {

    void setAdapter(TRTCRoomServiceAdapter avRoomServiceAdapter);

    TRTCRoomCtrlServiceInterface getRoomCtrlService();

    TRTCSubRoomCtrlServiceInterface getSubRoomCtrlService();

    TRTCAccompanyAuxiliaryServiceInterface getTRTCAccompanyAuxiliaryService();

    void initRoomCtrl(long groupId, TRTCRoomCtrlInitConfig trtcRoomCtrlInitConfig);

    MusicServiceInterface getTRTCMusicService();


}
