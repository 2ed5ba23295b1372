/*
 * Builds a protobuf GetUserInfo request, sends it through the adapter's channel, and turns the
 * reply into a UserInfo with uid, nick and head url for the caller's callback. The logged-in
 * user's own info is only held in a field that the host sets and reads, and is never fetched. The
 * lifecycle calls do nothing.
 */
package com.tencent.ilivesdk.userinfoservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.ilivesdk.userinfoservice_interface.UserInfoServiceInterface;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;
import com.tencent.trpcprotocol.ilive.user_info_svr.user_info_svr.UserInfoSvr;

/**
 * User info of the live SDK: a user's nick and head asked of the server by uid, and the logged-in user's own.
 */
public class UserInfoService implements UserInfoServiceInterface {
    /**
     * Command name passed with the tRPC request, which tells the channel which server call this
     * is.
     */
    private static final String CMD_GET_USER_INFO = "ilive-user_info_svr-UserInfoSvr-GetUserInfo";

    /** What the user info service needs of the live SDK. */
    public interface Adapter {
        ChannelInterface getChannel();
    }

    private final Adapter adapter;
    /**
     * volatile, so a value set on one thread is seen by readers on another. It is null until
     * setSelfInfo runs.
     */
    private volatile UserInfo selfInfo;

    public UserInfoService(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void queryUserInfo(long uid, final OnQueryUserInfoCallback callback) {
        ChannelInterface channel = adapter.getChannel();
        // With no channel the callback fails at once, on the calling thread, with code -1. The
        // callback must not be null, because every path calls it.
        if (channel == null) {
            callback.onFail(false, -1, "no channel");
            return;
        }
        byte[] req = UserInfoSvr.GetUserInfoReq.newBuilder().setUid(uid).build().toByteArray();
        channel.sendWithTRpc(CMD_GET_USER_INFO, req, new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                try {
                    // Unreadable bytes raise InvalidProtocolBufferException, which becomes code
                    // -2. Fields missing from the reply read back as protobuf defaults, not null.
                    UserInfoSvr.GetUserInfoRsp rsp = UserInfoSvr.GetUserInfoRsp.parseFrom(data);
                    UserInfo info = new UserInfo();
                    info.uid = rsp.getUid();
                    info.nick = rsp.getNick();
                    info.headUrl = rsp.getHeadUrl();
                    callback.onSuccess(info);
                } catch (InvalidProtocolBufferException e) {
                    callback.onFail(false, -2, "user info unreadable");
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                // Channel errors pass through with their own timeout flag and code, so -1 and -2
                // are the only codes this class invents.
                callback.onFail(isTimeout, code, msg);
            }
        });
    }

    @Override
    public void setSelfInfo(UserInfo userInfo) {
        selfInfo = userInfo;
    }

    @Override
    public UserInfo getSelfInfo() {
        return selfInfo;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }
}
