package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove;

/**
 * Read-only view shared by the message and its Builder. Unset uint64 fields read as 0 and unset
 * strings as empty, never null. The uint64 values come back as signed longs, so values above
 * Long.MAX_VALUE appear negative.
 */
public interface BroadcastFreeLoveOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint64 room_id = 1;</code>
     */
    long getRoomId();

    /**
     * <code>optional uint64 sub_room_id = 2;</code>
     */
    long getSubRoomId();

    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    java.util.List<FreeLove>
    getFreeLovesList();
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    FreeLove getFreeLoves(int index);
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    int getFreeLovesCount();

    /**
     * <code>optional uint64 totalFreeLoveNum = 4;</code>
     */
    long getTotalFreeLoveNum();

    /**
     * <code>optional string programID = 5;</code>
     */
    String getProgramID();
    /**
     * <code>optional string programID = 5;</code>
     */
    com.google.protobuf.ByteString
    getProgramIDBytes();

    /**
     * <code>optional string user_nick = 6;</code>
     */
    String getUserNick();
    /**
     * <code>optional string user_nick = 6;</code>
     */
    com.google.protobuf.ByteString
    getUserNickBytes();
}
