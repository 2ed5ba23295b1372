/*
 * Adds format checks, login events and lazy player creation to the player service. The adapter
 * given to setBuilderAdapter supplies the player that streams are handed to.
 */
package com.tencent.ilivesdk.avplayerbuilderservice_interface;

import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.PlayerParams;

/**
 * The room's player service: picks a player for the stream's format and drives it (prepare, start,
 * pause, resume, stop) inside the container it is given.
 */
public interface AVPlayerBuilderServiceInterface extends AVPlayerServiceInterface {

    /** Stream formats a builder may support; the value is the url's format name. */
    enum VideoFormat {
        FLV("flv"),
        RTMP("rtmp"),
        OPENSDK("opensdk");

        /**
         * The lowercase format name returned by getValue, for example flv for FLV.
         */
        private final String value;

        VideoFormat(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Supplies the player service that plays the stream. */
    interface AVPlayerBuilderAdapter extends AVPlayerServiceBuilderAdapter {
        AVPlayerServiceInterface getPlayerService();

        /**
         * This default bridges the two adapter types, so an implementer only writes
         * getPlayerService and getNormalPlayer returns that same instance.
         */
        @Override
        default AVPlayerServiceInterface getNormalPlayer() {
            return getPlayerService();
        }
    }

    void onLoginEvent(int eventId, String jsonString);

    boolean isSupportFormat(VideoFormat format);

    /**
     * Format names as strings, the string counterpart of the enum check in isSupportFormat.
     */
    String[] getSupportFormat();

    void setBuilderAdapter(AVPlayerServiceBuilderAdapter adapter);

    boolean isInitialized();

    /** The player for these params, made on first use; null when the url can't be played. */
    AVPlayerServiceInterface lazyCreatePlayer(PlayerParams params);
}
