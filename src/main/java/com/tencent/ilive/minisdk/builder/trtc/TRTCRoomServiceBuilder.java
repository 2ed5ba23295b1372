/*
 * Builds the TRTC room service for the service factory by attaching an adapter to a new
 * TRTCRoomService. The adapter resolves every dependency through the captured accessor on each
 * call, and several getters go through other services. Enter-room info comes from the room
 * service, the TRTC config service from the TRTC media service, audio quality from the global
 * common config, live room info from the start-live service and push receivers from the room push
 * service. The null-checked getters return null when the intermediate service is absent, or 3 in
 * the case of audio quality, so callers must handle a null result.
 */
package com.tencent.ilive.minisdk.builder.trtc;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.musicservice_interface.MusicServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceInterface;
import com.tencent.ilivesdk.trtcservice.TRTCRoomService;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCLiveRoomInfo;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class TRTCRoomServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        TRTCRoomService trtcLocalService = new TRTCRoomService();
        trtcLocalService.setAdapter(new TRTCRoomServiceAdapter() {

            @Override
            public MusicServiceInterface getMusicService() {
                return serviceAccessor.getService(MusicServiceInterface.class);
            }

            @Override
            public LinkMicAvServiceInterface getTRTCLinkMicAvService() {
                return serviceAccessor.getService(LinkMicAvServiceInterface.class);
            }


            // Delegates to the room service's enter-room info. Null is returned when the room
            // service is absent, and whatever the room service returns, null included, is passed
            // through unchanged.
            @Override
            public EnterRoomInfo getEnterRoomInfo() {
                final RoomServiceInterface roomService = serviceAccessor.getService(RoomServiceInterface.class);
                if (roomService != null) {
                    return roomService.getEnterRoomInfo();
                } else {
                    return null;
                }
            }


            // The config service is not looked up directly but is obtained from the TRTC media
            // service, so it is available only when that media service is registered.
            @Override
            public TRTCConfigServiceInterface getConfigService() {
                TRTCMediaServiceInterface trtcMediaService = serviceAccessor.getService(TRTCMediaServiceInterface.class);
                if (trtcMediaService != null) {
                    return trtcMediaService.getConfigService();
                } else {
                    return null;
                }
            }

            @Override
            public int getAudioQuality() {
                // Both paths fall back to the same value. A stored value of 2 under the key gives
                // 2, while a missing key or a missing config service gives 3.
                GlobalCommonConfigServiceInterface globalCommonConfigService = serviceAccessor.getService(GlobalCommonConfigServiceInterface.class);
                if (globalCommonConfigService != null) {
                    // audio quality type from the global config, 3 by default
                    return globalCommonConfigService.getInt("key_audio_quality_type", 3);
                } else {
                    return 3;
                }
            }

            // A new TRTCLiveRoomInfo is built on every call from the start-live service's
            // apply-room info. roomName is copied over and continueLiveStatus becomes
            // startLiveType. Null is returned when either the service or its apply-room info is
            // missing.
            @Override
            public TRTCLiveRoomInfo getLiveRoomInfo() {
                StartLiveServiceInterface startLiveService = serviceAccessor.getService(StartLiveServiceInterface.class);
                if (startLiveService != null && startLiveService.getLiveApplyRoomInfo() != null) {
                    TRTCLiveRoomInfo roomInfo = new TRTCLiveRoomInfo();
                    roomInfo.roomName = startLiveService.getLiveApplyRoomInfo().roomName;
                    roomInfo.startLiveType = startLiveService.getLiveApplyRoomInfo().continueLiveStatus;
                    return roomInfo;
                } else {
                    return null;
                }
            }

            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public AppGeneralInfoService getAppInfo() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }

            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public NetworkStateInterface getNetWorkState() {
                return serviceAccessor.getService(NetworkStateInterface.class);
            }

            // Unlike the media and local push adapters, this adapter hands push receiver creation
            // to the room push service instead of returning null.
            @Override
            public PushReceiver createPushReceiver() {
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }

            @Override
            public DataReportInterface getDataReporter() {
                return serviceAccessor.getService(DataReportInterface.class);
            }

            @Override
            public LoginServiceInterface getAccount() {
                return serviceAccessor.getService(LoginServiceInterface.class);
            }

            @Override
            public ToastInterface getToast() {
                return serviceAccessor.getService(ToastInterface.class);
            }

            @Override
            public LiveConfigServiceInterface getLiveConfigService() {
                return serviceAccessor.getService(LiveConfigServiceInterface.class);
            }

            // Content type is fixed at 0, matching the media and local push adapters.
            @Override
            public int getContentType() {
                return 0;
            }


            // Gear level is a fixed 3 and does not depend on any config service.
            @Override
            public int getGearLevel() {
                return 3;
            }
        });
        return trtcLocalService;
    }
}
