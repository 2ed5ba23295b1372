/*
 * Request side of entering a room: which room and program, how it is watched, and which stream
 * formats the player takes.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class EnterRoomInfo {
    public long roomId;
    public String programId;
    public String machine;
    public String source;
    public int roomMode;
    /**
     * Format names as the request carries them, such as the values of VideoFormat.
     */
    public String[] videoFormat;
    /**
     * How the room is watched, sent with the enter-room request.
     */
    public PlayType playType = PlayType.NORMAL;
    /**
     * The key of a test (watch-key) live, empty for a public one.
     */
    public String watchKey;
    /**
     * parseLiveInfo keeps this type when the server's room type is 0, and keeps programId when the
     * server's program id is empty.
     */
    public int roomType;
    /**
     * Copied unchanged into the anchor's LiveRoomInfo by parseLiveInfo.
     */
    public String slideChannelId;
    /**
     * How the anchor started this live, sent along with the start-live request.
     */
    public int startLiveReportType;
    /**
     * Whether an audience member enters the TRTC room too (for seats), not only plays the stream.
     */
    public boolean isEnableAudienceTRTCEnterRoom;
    /**
     * Whether the room is entered by the lite SDK.
     */
    public boolean isLiteSdk;

    /**
     * Stream formats the player takes, as named in the enter-room request.
     */
    public enum VideoFormat {
        OPENSDK("opensdk"),
        RTMP("rtmp"),
        FLV("flv");

        public final String value;

        VideoFormat(String value) {
            this.value = value;
        }
    }

    /**
     * How the room is watched, as named in the enter-room request.
     */
    public enum PlayType {
        /**
         * The only play type, with value 0.
         */
        NORMAL(0);

        public final int value;

        PlayType(int value) {
            this.value = value;
        }
    }
}
