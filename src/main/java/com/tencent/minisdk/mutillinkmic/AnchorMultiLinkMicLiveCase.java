/*
 * Anchor-side multi-link-mic live case that forwards every public call to a single
 * AnchorMultiLinkMicLogic created in its constructor from the same ServiceAccessor. Lifecycle
 * callbacks run the base class first and then the logic, so the logic handles create, enter, exit
 * and destroy only after the base has. Invitation, accept and refuse, mute, virtual-anchor
 * sub-room and render-scale calls pass straight through, with a few arguments reshaped on the way.
 */
package com.tencent.minisdk.mutillinkmic;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBizInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.mutillinkmicinterface.AnchorMultiLinkMicListener;
import com.tencent.minisdk.mutillinkmicinterface.IAnchorMultiLinkMicLiveCase;
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfoListener;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;

import java.util.ArrayList;
import java.util.List;

public class AnchorMultiLinkMicLiveCase extends IAnchorMultiLinkMicLiveCase {

    /**
     * Final and created once in the constructor, so listeners and registrations set through this
     * case all land on the same logic object.
     */
    private final AnchorMultiLinkMicLogic anchorMultiLinkMicLogic;

    public AnchorMultiLinkMicLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
        anchorMultiLinkMicLogic = new AnchorMultiLinkMicLogic(serviceAccessor);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        anchorMultiLinkMicLogic.onCreate(context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base teardown runs before the logic's, matching the order in the other lifecycle
        // callbacks.
        anchorMultiLinkMicLogic.onDestroy();
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        anchorMultiLinkMicLogic.onEnterRoom();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        anchorMultiLinkMicLogic.onExitRoom();
    }

    @Override
    public void exitMultiLinkMic() {
        anchorMultiLinkMicLogic.exitMultiLinkMic();
    }

    @Override
    public void muteUserAudio(long uid) {
        anchorMultiLinkMicLogic.muteUserAudio(uid);
    }

    @Override
    public void unmuteUserAudio(long uid) {
        // The logic spells this method unMuteUserAudio; the names differ only in case.
        anchorMultiLinkMicLogic.unMuteUserAudio(uid);
    }

    @Override
    public void inviteUserJoinMultiLinkMic(List<Long> uids) {
        // The single-argument overload sends no extra message, passing null where the other
        // overload passes extraMsg.
        anchorMultiLinkMicLogic.inviteUserJoinMultiLinkMic(uids,null);
    }

    @Override
    public void inviteUserJoinMultiLinkMic(List<Long> uids, String extraMsg) {
        anchorMultiLinkMicLogic.inviteUserJoinMultiLinkMic(uids,extraMsg);
    }

    @Override
    public void cancelInviteUserJoinMultiLinkMic(long uid) {
        // The logic cancels by list, so the one uid is wrapped in a new single-element list; e.g.
        // uid 42 becomes [42].
        List<Long> uids = new ArrayList<>();
        uids.add(uid);
        anchorMultiLinkMicLogic.cancelInviteUser(uids);
    }

    @Override
    public void acceptJoinMultiLinkMic(String chatId, long inviteUid) {
        anchorMultiLinkMicLogic.acceptJoinMultiLinkMic(chatId, inviteUid);
    }

    @Override
    public void refuseJoinMultiLinkMic(String chatId, long inviteUid) {
        anchorMultiLinkMicLogic.refuseJoinMultiLinkMic(chatId, inviteUid);
    }

    @Override
    public void setMultiLinkMicListener(AnchorMultiLinkMicListener listener) {
        anchorMultiLinkMicLogic.setMultiLinkMicListener(listener);
    }

    @Override
    public boolean inMultiLinkingMic() {
        return anchorMultiLinkMicLogic.inMultiLinkingMic();
    }

    @Override
    public void registerVirtualAnchorListener(VirtualAnchorInfoListener virtualAnchorInfoListener) {
        anchorMultiLinkMicLogic.registerVirtualAnchorListener(virtualAnchorInfoListener);
    }

    @Override
    public void enterOrExitVirtualAnchorSubRoom(AnchorBizInfo anchorBizInfo, boolean isEnterRoom, ViewGroup videoContainer) {
        // The same call both enters and leaves the sub-room, chosen by isEnterRoom; videoContainer
        // is passed along either way.
        anchorMultiLinkMicLogic.enterOrExitVirtualAnchorSubRoom(anchorBizInfo, isEnterRoom, videoContainer);
    }

    @Override
    public void removeAllSubRoom() {
        anchorMultiLinkMicLogic.removeAllSubRoom();
    }

    @Override
    public void setRemoteRenderScaleType(@NonNull RTCRoomIDInfo roomId, String uid, int scaleType) {
        if (anchorMultiLinkMicLogic != null) {
            anchorMultiLinkMicLogic.setRemoteRenderScaleType(roomId, uid, scaleType);
        }
    }
}
