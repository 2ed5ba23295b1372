/*
 * Host dependencies for the room service on top of the base media adapter. These are the config
 * service, enter-room info, music service, audio quality, gear level, live room info and link-mic
 * AV service.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceInterface;
import com.tencent.ilivesdk.musicservice_interface.MusicServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;

public interface TRTCRoomServiceAdapter extends BaseMediaServiceAdapter {

    TRTCConfigServiceInterface getConfigService();

    EnterRoomInfo getEnterRoomInfo();

    MusicServiceInterface getMusicService();

    int getAudioQuality();

    int getGearLevel();

    TRTCLiveRoomInfo getLiveRoomInfo();

    LinkMicAvServiceInterface getTRTCLinkMicAvService();

}
