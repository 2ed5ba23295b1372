package com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr;

/**
 * Read-only view shared by DeleteMsg and its Builder. Repeated getters return the whole list, its
 * size, or one element by index; an index outside zero to count minus one throws. Scalar ids read
 * as zero when never set. uid_list holds unsigned 64-bit values in a signed long, so values above
 * the signed maximum appear negative.
 */
public interface DeleteMsgOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *被踢人的id
   * </pre>
   *
   * <code>uint64 unique_id_user = 1;</code>
   */
  long getUniqueIdUser();

  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  java.util.List<java.lang.Long> getUidListList();
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  int getUidListCount();
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  long getUidList(int index);

  /**
   * <pre>
   *这条消息的发送者id
   * </pre>
   *
   * <code>uint64 unique_id_msg = 3;</code>
   */
  long getUniqueIdMsg();

  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  java.util.List<java.lang.String>
      getMsgIdListList();
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  int getMsgIdListCount();
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  java.lang.String getMsgIdList(int index);
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  com.google.protobuf.ByteString
      getMsgIdListBytes(int index);
}
