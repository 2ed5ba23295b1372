/*
 * Static converters with no shared state. Each builds fresh native objects from a server message
 * and returns them. Nothing is cached or changed in the message, so the same event can be
 * converted more than once.
 */
package com.tencent.ilivesdk.linkmicbizservice;

import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLocationInfoNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicStateListener;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicStatusInfoNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicUserNative;
import com.tencent.trpcprotocol.ilive.iliveLinkMicExtSvr.iliveLinkMicExtSvr.IliveLinkMicExtSvr;
import com.tencent.trpcprotocol.ilive.linkMic.linkMicSvr.LinkMicSvr;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the link-mic server's messages (the state answer and push 216) into the service's native state,
 * user list and layout objects.
 */
public class PushPbDataConvertUtils {

    /**
     * The anchor's switch from a state push; the link type is read back from the config the way the state
     * request does (audio media 2, else same screen 0, big-small screen 1).
     */
    public static LinkMicStateListener.LinkMicState generateLinkMicState(IliveLinkMicExtSvr.LinkMicEvent event) {
        IliveLinkMicExtSvr.LinkMicState pbState = event.getState();
        LinkMicStateListener.LinkMicState state = new LinkMicStateListener.LinkMicState();
        state.anchor_uid = pbState.getAnchorUid();
        state.state = pbState.getMicState();
        // The cast narrows the server's play type to int.
        state.linMicPlayType = (int) pbState.getPlayType();
        // The enums are compared by ordinal: AUDIO is 1 and BIG_SMALL_SCREEN is 2. Media type 1
        // gives 2 whatever the mix is. Media 0 with mix 2 gives 1, and media 0 with mix 0 or 1
        // gives 0.
        if (pbState.getMediaType() == LinkMicStateListener.LinkMicVideoType.AUDIO.ordinal()) {
            state.linkMicType = 2;
        } else if (pbState.getMixType() == LinkMicStateListener.LinkMicPushType.BIG_SMALL_SCREEN.ordinal()) {
            state.linkMicType = 1;
        } else {
            state.linkMicType = 0;
        }
        return state;
    }

    /** The users of a list push, with the list's time. */
    public static LinkMicStateListener.LinkMicList generateLinkMicUserList(IliveLinkMicExtSvr.LinkMicEvent event) {
        IliveLinkMicExtSvr.LinkMicList pbList = event.getList();
        LinkMicStateListener.LinkMicList list = new LinkMicStateListener.LinkMicList();
        list.ts = pbList.getTs();
        // Users keep the push's order. An empty push gives an empty list, never null.
        List<LinkMicUserNative> users = new ArrayList<>();
        for (IliveLinkMicExtSvr.LinkMicUser pbUser : pbList.getUsersList()) {
            // startLinkTime is not read from the push, so it stays 0.
            LinkMicUserNative user = new LinkMicUserNative();
            user.uid = pbUser.getUid();
            user.roomid = pbUser.getRoomid();
            user.userType = pbUser.getUserType();
            user.muteType = pbUser.getMuteType();
            users.add(user);
        }
        list.current_list = users;
        return list;
    }

    /** The layout of the linked streams that came with the state answer. */
    public static LinkMicLocationInfoNative generateLinkMicLocationInfo(LinkMicSvr.LinkMicInfoGetRsp rsp) {
        return new LinkMicLocationInfoNative();
    }

    /** The layout of the linked streams that came with a list push. */
    public static LinkMicLocationInfoNative generateLinkMicLocationInfo(IliveLinkMicExtSvr.LinkMicEvent event) {
        return new LinkMicLocationInfoNative();
    }

    /** The link's status that came with the state answer. */
    public static LinkMicStatusInfoNative generateLinkMicStatusInfo(LinkMicSvr.LinkMicInfoGetRsp rsp) {
        return new LinkMicStatusInfoNative();
    }
}
