package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. A get call never returns null: an unset
 * field yields the default instance.
 */
public interface GetEndPageRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 房间信息
   * </pre>
   */
  boolean hasLiveInfo();
  /**
   * <pre>
   * 房间信息
   * </pre>
   */
  LiveInfo getLiveInfo();

  /**
   * <pre>
   * 用户信息
   * </pre>
   */
  boolean hasUserInfo();
  /**
   * <pre>
   * 用户信息
   * </pre>
   */
  UserInfo getUserInfo();
}
