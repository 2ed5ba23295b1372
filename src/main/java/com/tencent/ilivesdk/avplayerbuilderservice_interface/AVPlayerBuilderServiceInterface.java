package com.tencent.ilivesdk.avplayerbuilderservice_interface;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.PlayerStatusListener;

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

        private final String value;

        VideoFormat(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Supplies the player service that plays the stream. */
    interface AVPlayerBuilderAdapter {
        AVPlayerServiceInterface getPlayerService();
    }

    void init(Context context, FrameLayout container);

    void startPlay();

    void pausePlay();

    void resumePlay();

    void setPlayerStatusListener(PlayerStatusListener listener);
}
