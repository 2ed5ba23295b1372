package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

/**
 * Read-only view shared by TaskEndRequest and its Builder, so code can read fields from either.
 * String getters never return null: unset fields read as empty, and the paired Bytes getters
 * return the UTF-8 encoding of the same value. The int64 getters return 0 when the field is unset.
 */
public interface TaskEndRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 uid = 1;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <code>int64 roomid = 2;</code>
   * @return The roomid.
   */
  long getRoomid();

  /**
   * <code>string task_id = 3;</code>
   * @return The taskId.
   */
  String getTaskId();
  /**
   * <code>string task_id = 3;</code>
   * @return The bytes for taskId.
   */
  com.google.protobuf.ByteString
      getTaskIdBytes();

  /**
   * <code>string program_id = 4;</code>
   * @return The programId.
   */
  String getProgramId();
  /**
   * <code>string program_id = 4;</code>
   * @return The bytes for programId.
   */
  com.google.protobuf.ByteString
      getProgramIdBytes();

  /**
   * <code>string film_id = 5;</code>
   * @return The filmId.
   */
  String getFilmId();
  /**
   * <code>string film_id = 5;</code>
   * @return The bytes for filmId.
   */
  com.google.protobuf.ByteString
      getFilmIdBytes();

  /**
   * <code>string film_title = 6;</code>
   * @return The filmTitle.
   */
  String getFilmTitle();
  /**
   * <code>string film_title = 6;</code>
   * @return The bytes for filmTitle.
   */
  com.google.protobuf.ByteString
      getFilmTitleBytes();

  /**
   * <code>string film_type = 7;</code>
   * @return The filmType.
   */
  String getFilmType();
  /**
   * <code>string film_type = 7;</code>
   * @return The bytes for filmType.
   */
  com.google.protobuf.ByteString
      getFilmTypeBytes();

  /**
   * <code>string extdata = 8;</code>
   * @return The extdata.
   */
  String getExtdata();
  /**
   * <code>string extdata = 8;</code>
   * @return The bytes for extdata.
   */
  com.google.protobuf.ByteString
      getExtdataBytes();
}
