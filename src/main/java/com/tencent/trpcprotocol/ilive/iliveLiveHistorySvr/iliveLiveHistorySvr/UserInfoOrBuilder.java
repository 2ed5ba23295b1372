package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by UserInfo and its Builder. Unset strings read as "", never null. Each
 * Bytes getter returns the same text encoded as UTF-8, so its length can exceed the string's
 * character count.
 */
public interface UserInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 头像URL
   * </pre>
   *
   * <code>string logoURL = 1;</code>
   */
  java.lang.String getLogoURL();
  /**
   * <pre>
   * 头像URL
   * </pre>
   *
   * <code>string logoURL = 1;</code>
   */
  com.google.protobuf.ByteString
      getLogoURLBytes();

  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickName = 2;</code>
   */
  java.lang.String getNickName();
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickName = 2;</code>
   */
  com.google.protobuf.ByteString
      getNickNameBytes();
}
