package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove;

/**
 * Read view shared by SendFreeLoveReq and its Builder, so code can read either one without caring
 * which it has. Getters never return null: unset numbers read 0, an unset id reads as the empty
 * string, and free_loves and business_data read as empty collections. info_type is carried as a
 * plain uint64 rather than as InfoType, so any number, including ones InfoType does not list,
 * passes through unchanged; convert it with InfoType.forNumber and handle a null result. Because
 * the value is unsigned on the wire but held in a long, numbers above Long.MAX_VALUE read back as
 * negative. The business_data lookups reject a null key by throwing, and getBusinessDataOrThrow
 * throws IllegalArgumentException when the key is absent.
 */
public interface SendFreeLoveReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <p>
   * 主播Uid
   * </p>
   *
   * <code>uint64 anchor_uid = 1;</code>
   * @return The anchorUid.
   */
  long getAnchorUid();

  /**
   * <p>
   * 房间号
   * </p>
   *
   * <code>uint64 room_id = 2;</code>
   * @return The roomId.
   */
  long getRoomId();

  /**
   * <p>
   * ID
   * </p>
   *
   * <code>string id = 3;</code>
   * @return The id.
   */
  java.lang.String getId();
  /**
   * <p>
   * ID
   * </p>
   *
   * <code>string id = 3;</code>
   * @return The bytes for id.
   */
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  java.util.List<com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove> 
      getFreeLovesList();
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove getFreeLoves(int index);
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  int getFreeLovesCount();

  /**
   * <p>
   * 业务数据
   * </p>
   *
   * <code>map&lt;string, string&gt; business_data = 5;</code>
   */
  int getBusinessDataCount();
  /**
   * <p>
   * 业务数据
   * </p>
   *
   * <code>map&lt;string, string&gt; business_data = 5;</code>
   */
  boolean containsBusinessData(
      java.lang.String key);
  /**
   * Use {@link #getBusinessDataMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getBusinessData();
  /**
   * <p>
   * 业务数据
   * </p>
   *
   * <code>map&lt;string, string&gt; business_data = 5;</code>
   */
  java.util.Map<java.lang.String, java.lang.String>
  getBusinessDataMap();
  /**
   * <p>
   * 业务数据
   * </p>
   *
   * <code>map&lt;string, string&gt; business_data = 5;</code>
   */

  /* nullable */
java.lang.String getBusinessDataOrDefault(
      java.lang.String key,
      /* nullable */
java.lang.String defaultValue);
  /**
   * <p>
   * 业务数据
   * </p>
   *
   * <code>map&lt;string, string&gt; business_data = 5;</code>
   */

  java.lang.String getBusinessDataOrThrow(
      java.lang.String key);

  /**
   * <p>
   * PidUidInfo 1
   * // PidInfo 2 DEFAULT 0 ThirdID 3 BrowserPID 4 VideoID 5
   * </p>
   *
   * <code>uint64 info_type = 6;</code>
   * @return The infoType.
   */
  long getInfoType();
}
