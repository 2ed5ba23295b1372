/*
 * Link-mic control is split by role: the anchor opens and closes the link, while a fan applies or
 * cancels. The current open state, linking state, type, play type, user list and link time can be
 * read back. A separate fail listener hears open and sig failures.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

import java.util.List;

/**
 * Link-mic business state of a room: the anchor opens or closes the link, the state and the linked
 * users are requested or pushed, and state listeners are told of each change.
 */
public interface LinkMicBizServiceInterface extends ServiceBaseInterface {

    void setAdapter(LinkMicBizServiceAdapter adapter);

    /**
     * Holds a single fail listener, apart from the state listeners.
     */
    void setFailEventListener(FailEventListener reportEventListener);

    interface FailEventListener {
        void onOpenLinkMicFail();

        void onGetSigFail();
    }

    void openLinkMic(int linkMicType, int playType, LinkMicSwitchCallback callback);

    /** Opens the link with the default play type (0). */
    default void openLinkMic(int linkMicType, LinkMicSwitchCallback callback) {
        // E.g. openLinkMic(1, cb) is the same as openLinkMic(1, 0, cb).
        openLinkMic(linkMicType, 0, callback);
    }

    void closeLinkMic(LinkMicSwitchCallback callback);

    void requestLinkMicState(long anchorUid);

    void addLinkMicStateListener(LinkMicStateListener listener);

    void removeLinkMicStateListener(LinkMicStateListener listener);

    /**
     * Open state is the anchor's switch. The linking state from getLinkingState is whether users
     * are on the link now.
     */
    LinkMicOpenState getLinkMicState();

    LinkMicLinkingState getLinkingState();

    int getCurrentLinkMicType();

    int getCurrentLinkMicPlayType();

    List<LinkMicUserNative> getCurrentLinkMicList();

    /**
     * muteType true or false is passed for the user dstUid, and the result is reported through the
     * callback.
     */
    void muteAnchorAudio(long dstUid, boolean muteType, MuteAnchorAudioCallback callback);

    void clearLinkState();

    long getLinkMicTime();

    /** The sig of the link's mid user, from the link-mic sig server. */
    void requestLinkMicUserInfo(long roomId, String linkMicId, RequestLinkMicSigCallback callback);

    /** A fan asks the anchor to link. */
    void applyLinkMic(long anchorUid, ApplyLinkMicCallback callback);

    /** A fan takes the request back. */
    void cancelLinkMic(long anchorUid, CancelLinkMicCallback callback);
}
