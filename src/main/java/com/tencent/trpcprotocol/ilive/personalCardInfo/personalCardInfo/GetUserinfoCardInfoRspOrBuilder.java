/*
 * Read accessors common to GetUserinfoCardInfoRsp and its Builder.
 */
package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserinfoCardInfoRspOrBuilder extends MessageLiteOrBuilder {
    String getMsg();

    ByteString getMsgBytes();

    int getResult();

    UserInfo getUserInfo();

    UserInfoExt getUserInfoExt();

    /**
     * Tells an unset UserInfo from a default one, since getUserInfo never returns null.
     */
    boolean hasUserInfo();

    boolean hasUserInfoExt();
}
