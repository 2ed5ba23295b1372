/*
 * Builds the control services for one live room on top of the shared RTC engine and hands them
 * out. initRoomCtrl fetches the engine singleton, picks an anchor or audience room controller from
 * the config, and wires that controller with the engine, the adapter and the config service. For
 * anchors it also gives the engine and a music-accompany effect to the adapter's music service,
 * when that service is a TRTCMusicDubService; it then creates the sub-room controller. The adapter
 * passed to setAdapter is shared state read by several methods, so it is set before initRoomCtrl.
 * The room and sub-room getters return null until initRoomCtrl succeeds.
 */
package com.tencent.ilivesdk.trtcservice;

import android.content.Context;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.musicservice_interface.MusicServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCAccompanyAuxiliaryServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlInitConfig;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceAdapter;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCSubRoomCtrlServiceInterface;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCCustomAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompany;
import com.tencent.rtcengine.core.trtc.audio.RTCAudioEffectFactory;
import com.tencent.rtcengine.core.utils.RTCLog;

public class TRTCRoomService implements TRTCRoomServiceInterface {

    private static final String TAG = "TRTCRoomService";
    /**
     * Anchor or audience controller chosen by initRoomCtrl; it stays null until a call finds both
     * an engine and a config.
     */
    private TRTCRoomCtrlServiceInterface roomCtrlService;
    private TRTCSubRoomCtrlServiceInterface subRoomCtrlService;
    /**
     * Source of the logger, config, music and gear-level services; getTRTCMusicService and the
     * anchor branch of initRoomCtrl call it directly, so it must be set first.
     */
    private TRTCRoomServiceAdapter serviceAdapter;
    private TRTCAccompanyAuxiliaryService accompanyAuxiliaryService;

    /**
     * Engine singleton fetched in initRoomCtrl; it is null when the engine manager throws
     * IllegalStateException.
     */
    private IRTCEngine trtcEngine;


    @Override
    public void onCreate(Context context) {

    }


    @Override
    public void setAdapter(TRTCRoomServiceAdapter adapter) {
        this.serviceAdapter = adapter;
    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public TRTCRoomCtrlServiceInterface getRoomCtrlService() {
        return roomCtrlService;
    }

    @Override
    public TRTCSubRoomCtrlServiceInterface getSubRoomCtrlService() {
        return subRoomCtrlService;
    }

    @Override
    public MusicServiceInterface getTRTCMusicService() {
        return serviceAdapter.getMusicService();
    }

    @Override
    public TRTCAccompanyAuxiliaryServiceInterface getTRTCAccompanyAuxiliaryService() {
        // Built once and cached, so later calls return the same instance even if the engine or
        // adapter are replaced afterwards.
        if (accompanyAuxiliaryService == null) {
            accompanyAuxiliaryService = new TRTCAccompanyAuxiliaryService();
            accompanyAuxiliaryService.setLogInterface(serviceAdapter != null ? serviceAdapter.getLogger() : null);
            accompanyAuxiliaryService.setLiveConfigService(serviceAdapter != null ? serviceAdapter.getLiveConfigService() : null);
            // Passes the engine held at this moment, which is null if initRoomCtrl has not run or
            // did not obtain an engine.
            accompanyAuxiliaryService.setTRTCEngine(trtcEngine);
            // With a null engine the lookup in getAccompanyAuxiliaryEffect throws inside its try
            // block, so a fresh effect from the factory is used instead.
            accompanyAuxiliaryService.setRTCAuxiliaryEffect(getAccompanyAuxiliaryEffect());
        }
        return accompanyAuxiliaryService;
    }

    @Override
    public void initRoomCtrl(long roomId, TRTCRoomCtrlInitConfig config) {
        try {
            // getRTCEngineInstance throws IllegalStateException when the engine is not yet set up;
            // that case is logged and nothing below runs.
            trtcEngine = RTCEngineManager.getRTCEngineInstance();
        } catch (IllegalStateException e) {
            trtcEngine = null;
            LiveLogger.onlineLogImmediately().e("TRTC初始化失败", TAG, "TRTC ENGINE没有初始化");
        }
        // A missing engine or a null config skips all wiring, so both controllers keep whatever
        // values they had before.
        if (trtcEngine != null && config != null) {
            if (config.isAnchor) {
                roomCtrlService = new TRTCRoomCtrlService();
            } else {
                roomCtrlService = new TRTCAudienceRoomCtrlService();
            }
            roomCtrlService.setTRTCEngine(trtcEngine);
            roomCtrlService.setServiceAdapter(serviceAdapter);
            roomCtrlService.setTRTCConfigService(getConfigService());
            roomCtrlService.setVideoLandscape(config.isLandscape);
            if (config.isAnchor) {
                // Video parameters are looked up by the adapter's gear level under the key
                // anchor_video; only anchors receive them.
                roomCtrlService.setTRTCVideoParam(getConfigService().getVideoParam(serviceAdapter.getGearLevel(), "anchor_video"));
                MusicServiceInterface musicService = serviceAdapter.getMusicService();
                // Only a TRTCMusicDubService takes the engine and accompany effect; other music
                // service types are left unwired.
                if (musicService != null && musicService instanceof TRTCMusicDubService) {
                    ((TRTCMusicDubService) musicService).setTRTCEngine(trtcEngine);
                    ((TRTCMusicDubService) musicService).setMusicAccompany(getMusicAccompany());
                }
            }
            // Each successful call replaces the sub-room controller with a new one, whose map and
            // listener list start empty, so sub-rooms and listeners registered on an earlier
            // instance are not carried over.
            subRoomCtrlService = new TRTCSubRoomCtrlService();
            subRoomCtrlService.setTRTCEngine(trtcEngine);
        }
    }

    /**
     * Null when no adapter has been set.
     */
    private TRTCConfigServiceInterface getConfigService() {
        if (serviceAdapter != null)
            return serviceAdapter.getConfigService();
        return null;
    }

    /**
     * Reuses the music-accompany effect already registered on the engine, or creates one and
     * registers it so that later lookups find the same effect.
     */
    private IRTCMusicAccompany getMusicAccompany() {
        IRTCMusicAccompany musicAccompany = null;
        try {
            // A failed lookup is logged and treated the same as no registered effect.
            musicAccompany = trtcEngine.getAudioEffectCtrl()
                    .getAuxiliaryEffect(IRTCMusicAccompany.class);
        } catch (Exception e) {
            RTCLog.e(TAG, e.getMessage());
        }
        if (musicAccompany == null) {
            musicAccompany = RTCAudioEffectFactory.getInstance()
                    .createAuxiliaryEffect(IRTCMusicAccompany.class);
            trtcEngine.getAudioEffectCtrl().setAuxiliaryEffect(musicAccompany);
        }

        return musicAccompany;
    }

    /**
     * Unlike getMusicAccompany, a newly created effect is not registered with the engine; it only
     * goes to the accompany-auxiliary service.
     */
    private IRTCCustomAuxiliaryEffect getAccompanyAuxiliaryEffect() {
        IRTCCustomAuxiliaryEffect accompanyAuxiliaryEffect = null;
        try {
            accompanyAuxiliaryEffect = trtcEngine.getAudioEffectCtrl()
                    .getAuxiliaryEffect(IRTCCustomAuxiliaryEffect.class);
        } catch (Exception e) {
            RTCLog.e(TAG, e.getMessage());
        }
        if (accompanyAuxiliaryEffect == null) {
            accompanyAuxiliaryEffect = RTCAudioEffectFactory.getInstance()
                    .createAuxiliaryEffect(IRTCCustomAuxiliaryEffect.class);
        }
        return accompanyAuxiliaryEffect;
    }

    @Override
    public void onDestroy() {

    }
}
