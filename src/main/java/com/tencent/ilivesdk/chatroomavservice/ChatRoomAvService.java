/*
 * Maps a chat room's audio/video session onto the TRTC media and room-control services that an
 * adapter supplies. An audience member enters by first initializing TRTC when its status is
 * UnInit, then setting up room control, registering the one listener and entering the room. An
 * anchor only attaches to the room-control service already present. Room events are forwarded to
 * an optional AvEventListener. The room-control reference is cleared on onExitRoom or
 * anchorExitChat, after which most calls are skipped. setAdapter and onCreate come first, since
 * entering reads the adapter and passes on the stored Context.
 */
package com.tencent.ilivesdk.chatroomavservice;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.ilivesdk.basemediaservice.interfaces.IPlayerStatusNotify;
import com.tencent.ilivesdk.basemediaservice.interfaces.MediaPlayerStatusNotify;
import com.tencent.ilivesdk.chatroomavserviceinterface.ChatRoomAvServiceAdapter;
import com.tencent.ilivesdk.chatroomavserviceinterface.ChatRoomAvServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaRequestInfo;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlInitConfig;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import org.json.JSONObject;

public class ChatRoomAvService implements ChatRoomAvServiceInterface {
    /**
     * Source of the TRTC services, room id and toast; audienceEnterChat does nothing while it is
     * null.
     */
    private ChatRoomAvServiceAdapter adapter;
    private Context context;
    /**
     * Room-control service in use; set on entry and reset to null by onExitRoom or anchorExitChat,
     * and the null checks on forwarded calls key off it.
     */
    private TRTCRoomCtrlServiceInterface trtcRoomCtrlService;
    /**
     * Cached media service, fetched lazily from the adapter and dropped by releaseTRTC so the next
     * entry fetches it again.
     */
    private TRTCMediaServiceInterface trtcMediaService;

    @Override
    public void setAdapter(ChatRoomAvServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public void audienceEnterChat(final int role, final TRTCMediaRequestInfo trtcMediaRequestInfo) {
        // All three of adapter, media service and room service must exist; if any is missing the
        // call returns silently.
        if (adapter == null || adapter.getTRTCMediaService() == null || adapter.getTRTCRoomService() == null) {
            return;
        }

        if (trtcMediaService == null) {
            trtcMediaService = adapter.getTRTCMediaService();
        }

        // UnInit starts initialization and entry waits for the callback; Initialized enters at
        // once; a status that is neither does nothing here.
        if (trtcMediaService.getTRTCInitStatus() == TRTCMediaServiceInterface.TRTCInitStatus.UnInit) {
            trtcMediaService.initTRTC(new TRTCMediaServiceInterface.TRTCInitCallback() {
                @Override
                public void onInitComplete() {
                    audienceTRTCEnterRoom(role, trtcMediaRequestInfo);
                }

                @Override
                public void onInitError(int code) {
                    // On init failure the code is shown in a toast when one exists, then the media
                    // service is released and its cached reference cleared.
                    if (adapter.getToast() != null) {
                        adapter.getToast().showToast("初始化TRTC失败 result code = " + code);
                    }
                    releaseTRTC();
                }
            }, false);
        } else if (trtcMediaService.getTRTCInitStatus() == TRTCMediaServiceInterface.TRTCInitStatus.Initialized) {
            audienceTRTCEnterRoom(role, trtcMediaRequestInfo);
        }
    }

    /**
     * Sets up room control for the adapter's room id with both config flags false, attaches the
     * player-status notifier, then applies role audio setup before entering.
     */
    private void audienceTRTCEnterRoom(int role, final TRTCMediaRequestInfo trtcMediaRequestInfo) {
        adapter.getTRTCRoomService().initRoomCtrl(adapter.getRoomId(), new TRTCRoomCtrlInitConfig(false, false));
        trtcRoomCtrlService = adapter.getTRTCRoomService().getRoomCtrlService();
        trtcRoomCtrlService.init(context, playerStatusNotify);
        // Removing before adding avoids registering the same listener twice when the audience
        // enters repeatedly.
        trtcRoomCtrlService.removeTRTCRoomCtrlListener(roomCtrlListener);
        trtcRoomCtrlService.addTRTCRoomCtrlListener(roomCtrlListener);

        // Role setup runs before enterRoom so audio-only frame sending and volume SEI are already
        // in the right state when the room is joined.
        handleRoleEnter(role);
        trtcRoomCtrlService.enterRoom(trtcMediaRequestInfo);
    }

    @Override
    public void audienceExitChat() {
        // Only asks the room to leave; the reference stays until onExitRoom clears it.
        if (trtcRoomCtrlService != null) {
            trtcRoomCtrlService.exitRoom();
            trtcRoomCtrlService.stopSendFrameForAudioOnly();
        }
    }

    /**
     * Attaches to existing room control without init or enterRoom; the listener is added only when
     * no room-control reference is held yet.
     */
    @Override
    public void anchorEnterChat() {
        if (trtcMediaService == null) {
            trtcMediaService = adapter.getTRTCMediaService();
        }

        if (trtcRoomCtrlService == null && adapter.getTRTCRoomService() != null) {
            trtcRoomCtrlService = adapter.getTRTCRoomService().getRoomCtrlService();
            trtcRoomCtrlService.addTRTCRoomCtrlListener(roomCtrlListener);
        }
    }

    @Override
    public void switchRole(int role, @Nullable String switchAccountSig) {
        // Needs a prior entry, since the room-control reference is used directly; audio state for
        // the new role is set before the switch request.
        handleRoleEnter(role);
        trtcRoomCtrlService.switchRole(role, switchAccountSig);
    }

    /**
     * Role 1 stops audio-only frame sending and volume SEI, any other value starts both;
     * switchRole(1, sig) stops them, switchRole(2, sig) starts them.
     */
    private void handleRoleEnter(int role) {
        if (role == 1) {
            trtcRoomCtrlService.stopSendFrameForAudioOnly();
            trtcRoomCtrlService.setSendVolumeSeiEnable(false);
        } else {
            trtcRoomCtrlService.startSendFrameForAudioOnly();
            trtcRoomCtrlService.setSendVolumeSeiEnable(true);
        }
    }

    @Override
    public void startUserVideo() {

    }

    @Override
    public void stopUserVideo() {
    }

    /**
     * Releases only the media service; room control is left to the exit paths.
     */
    @Override
    public void releaseAv() {
        releaseTRTC();
    }

    @Override
    public void anchorExitChat() {
        // Detaches the listener so later room events no longer reach avEventListener, then drops
        // the reference so the guarded calls become no-ops.
        if (trtcRoomCtrlService != null) {
            trtcRoomCtrlService.removeTRTCRoomCtrlListener(roomCtrlListener);
            trtcRoomCtrlService = null;
        }
    }

    @Override
    public void mute(boolean isMute) {
        if (trtcRoomCtrlService == null) {
            return;
        }
        // mute(true) stops local audio and mute(false) starts it; nothing happens without a
        // room-control reference.
        if (isMute) {
            trtcRoomCtrlService.stopAudio();
        } else {
            trtcRoomCtrlService.startAudio();
        }
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        if (trtcRoomCtrlService != null) {
            trtcRoomCtrlService.muteRemoteAudio(userId, mute);
        }
    }

    @Override
    public void clearEventOutput() {
    }

    /**
     * Optional receiver of forwarded room events; each callback checks it for null before use.
     */
    private AvEventListener avEventListener;

    @Override
    public void setAvEventListener(AvEventListener avEventListener) {
        this.avEventListener = avEventListener;
    }

    @Override
    public boolean isRemoteVideoWaitForConnect(String userId) {
        if (trtcRoomCtrlService != null) {
            return trtcRoomCtrlService.isRemoteVideoWaitForConnect(userId);
        }
        // With no room-control reference, remote video is reported as not waiting.
        return false;
    }

    @Override
    public void setRemoteRenderScaleType(String userId, int type) {
        if (trtcRoomCtrlService != null) {
            trtcRoomCtrlService.setRemoteRenderScaleType(userId, type);
        }
    }

    @Override
    public void startRemoteView(String userId, ViewGroup renderView) {
        if (trtcRoomCtrlService != null) {
            trtcRoomCtrlService.startRemoteView(userId, renderView);
        }
    }

    @Override
    public void stopRemoteView(String userId) {
        if (trtcRoomCtrlService != null) {
            trtcRoomCtrlService.stopRemoteView(userId);
        }
    }

    @Override
    public void sendCustomSei(String cmd, JSONObject jsonObject) {
        if (trtcRoomCtrlService != null) {
            trtcRoomCtrlService.sendCustomSei(cmd, jsonObject);
        }
    }

    @Override
    public void onDestroy() {
    }


    /**
     * One instance for the whole service, so each remove matches the one added; every callback
     * forwards to avEventListener when set.
     */
    private final TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener roomCtrlListener = new TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener() {
        @Override
        public void onEnterRoom(long errCode, String errMsg) {
            if (avEventListener != null) {
                avEventListener.onAVEnterRoom(errCode, errMsg);
            }
        }

        @Override
        public void onExitRoom(int reason) {
            if (avEventListener != null) {
                avEventListener.onAVExitRoom(reason);
            }

            // After leaving, the listener detaches itself and clears the reference, so rejoining
            // as audience goes through audienceEnterChat again.
            if (trtcRoomCtrlService != null) {
                trtcRoomCtrlService.removeTRTCRoomCtrlListener(roomCtrlListener);
                trtcRoomCtrlService = null;
            }
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {

            if (avEventListener != null) {
                avEventListener.onSwitchRole(errCode, errMsg);
            }
        }

        @Override
        public void onRemoteUserVideoAvailable(String userId, boolean available) {
            if (avEventListener != null) {
                avEventListener.onRemoteUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onRemoteUserAudioAvailable(String userId, boolean available) {
            if (avEventListener != null) {
                avEventListener.onRemoteUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onReceiveSei(String userId, byte[] seiData) {
            if (avEventListener != null) {
                avEventListener.onReceiveSei(userId, seiData);
            }
        }

        @Override
        public void onUserFirstVideoFrameReceived(String userId, int streamType, int width, int height) {
            if (avEventListener != null) {
                avEventListener.onUserFirstVideoFrameReceived(userId, streamType, width, height);
            }
        }
    };

    /**
     * Passed to room control on entry; a failed play shows its error string in a toast when the
     * adapter supplies one.
     */
    private IPlayerStatusNotify playerStatusNotify = new MediaPlayerStatusNotify() {
        @Override
        public void onPlayFailed(int type, String errCode, String errString, String errInfo, boolean isThief) {
            if (adapter.getToast() != null) {
                adapter.getToast().showToast(errString);
            }
        }
    };

    /**
     * The null check and reset make a second call a no-op.
     */
    private void releaseTRTC() {
        if (trtcMediaService != null) {
            trtcMediaService.releaseTRTC();
            trtcMediaService = null;
        }
    }
}
