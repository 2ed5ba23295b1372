/*
 * Callback contract through which the anchor live case reports multi-link-mic events: invitations
 * received from others and their cancel, refuse, accept and timeout outcomes, and the results of
 * the anchor's own requests as a result code plus description. It also reports remote video
 * readiness, room info and mute results, and answers a lookup of the view container for a user's
 * seat.
 */
package com.tencent.minisdk.mutillinkmicinterface;

import android.view.ViewGroup;

import com.tencent.ilivesdk.multilinkmicserviceinterface.ActionBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.InviteRspInfo;

public interface AnchorMultiLinkMicListener {

    void onReceivedMultiLinkMicStart(int playMode);

    void onReceivedMultiLinkMicEnd();

    void onReceivedMultiLinkMicInvitationTimeOut(ActionBizInfo bizInfo);

    void onReceivedMultiLinkMicInvitation(String roomId, ActionBizInfo bizInfo);

    void onReceivedMultiLinkMicCancelInvitation(ActionBizInfo bizInfo);

    void onReceivedMultiLinkMicRefuseInvitation(ActionBizInfo bizInfo);

    void onReceivedMultiLinkMicAcceptInvitation(ActionBizInfo bizInfo);


    /**
     * Result of an invite request, carrying the response info along with the code and description.
     */
    void onInviteUserJoinMultiLinkMic(InviteRspInfo inviteRspInfo, int resultCode, String desc);

    void onRefuseJoinMultiLinkMic(int resultCode, String desc);

    void onAcceptJoinMultiLinkMic(int resultCode, String desc);

    void onCancelInviteUserJoinMultiLinkMic(int resultCode, String desc);

    void onExitMultiLinkMic(int resultCode, String desc);

    void onRemoteUserVideoReady(long uid);

    void onUpdateRoomInfo(MultiLinkMicBasicInfo multiLinkMicBasicInfo);

    void onMuteUserAudio(long uid, int resultCode, String desc);

    void onUnmuteUserAudio(long uid, int resultCode, String desc);

    ViewGroup getSeatViewContainer(long userId);
}
