/*
 * Listeners get one LinkMicChangePushInfo per change, and its type tells which parts to read. The
 * nested enums are matched to server integers by ordinal, so reordering their values changes how
 * messages are read.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

import java.util.List;

/**
 * Told when a room's link-mic state changes: on the state request's answer (isFromRequest) or on a
 * server push.
 */
public interface LinkMicStateListener {

    /** What a push reports: a state change, or an event of the linked users. */
    enum LinkMicEventType {
        LINK_MIC_STATE_CHANGED,
        /**
         * As a LinkMicChangePushInfo.type, LINK_MIC_STATE_CHANGED is 0 and LINK_MIC_EVENT_NOTIFY
         * is 1.
         */
        LINK_MIC_EVENT_NOTIFY
    }

    /** The link's media (compared by ordinal with the server's media type). */
    enum LinkMicVideoType {
        VIDEO,
        /**
         * AUDIO has ordinal 1. A server media type of 1 is what makes the converter choose link
         * type 2.
         */
        AUDIO
    }

    /** How the linked streams are laid out (compared by ordinal with the server's push type). */
    enum LinkMicPushType {
        NONE,
        SAME_SCREEN,
        /**
         * BIG_SMALL_SCREEN has ordinal 2. A server mix type of 2, with video media, gives link
         * type 1.
         */
        BIG_SMALL_SCREEN
    }

    /** The anchor's link-mic switch. */
    class LinkMicState {
        public long anchor_uid;
        /** A LinkMicOpenState ordinal. */
        public int state;
        /**
         * Set by the converter to 0, 1 or 2 from the media and mix types.
         */
        public int linkMicType;
        /**
         * The server's play type, narrowed to int.
         */
        public int linMicPlayType;
    }

    /** The users on the link now. */
    class LinkMicList {
        public List<LinkMicUserNative> current_list;
        /**
         * The time carried by the list push, copied unchanged.
         */
        public long ts;
    }

    /** One change: its type (a LinkMicEventType ordinal), the state, the users and their layout. */
    class LinkMicChangePushInfo {
        public int type;
        public String linkMicId;
        public LinkMicState linkMicState;
        public LinkMicList linkMicList;
        public LinkMicLocationInfoNative micLocationInfo;
        public LinkMicStatusInfoNative micStatusInfo;
    }

    void onStateChange(boolean isFromRequest, LinkMicChangePushInfo pushInfo);
}
