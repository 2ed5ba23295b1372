/*
 * Gives the audience side of a live room its member list and its contribution-rank list, both on
 * request and by push. init must run first, because the query methods and onEnterRoom use the
 * stored adapter for logging, the channel and push receivers. Paged member queries and rank
 * queries go out over the adapter's channel. Replies are parsed from protobuf and turned into
 * UserServer objects by the static converters, and rank entries are also sorted by score and
 * passed to the adapter to fill in user details. onEnterRoom registers two push receivers that
 * forward enter, exit and rank changes to the listener set by registerUserChangeEvent, and
 * onDestroy releases them.
 */
package com.tencent.ilivesdk.roomaudienceservice;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.utils.InBuffer;
import com.tencent.ilivesdk.roomaudienceservice_interface.ICallback;
import com.tencent.ilivesdk.roomaudienceservice_interface.RoomAudienceServiceAdapter;
import com.tencent.ilivesdk.roomaudienceservice_interface.RoomAudienceServiceInterface;
import com.tencent.ilivesdk.roomaudienceservice_interface.UserServer;
import com.tencent.protobuf.iliveRoomsvr.CsEnterroom;
import com.tencent.protobuf.newRoomsvrPushmsg.NewRoomsvrPushmsg;

import ilive_contribution_rank_read_svr.IliveContributionRankReadSvr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/*
*
*   观众端
* */

public class RoomAudienceService implements RoomAudienceServiceInterface {

    final private String TAG = "RoomAudienceService";
    /**
     * Set only by init; the query methods, the push handlers and onEnterRoom dereference it, so
     * calling them before init throws a NullPointerException.
     */
    private RoomAudienceServiceAdapter mAdapetr;

    /**
     * Receivers for user enter/exit pushes and for rank pushes; created in onEnterRoom and
     * unregistered in onDestroy, which skips any that are still null.
     */
    private PushReceiver mRadioRoomPushReceiver;
    private PushReceiver mTop3PushReceiver;

    /**
     * Listener for enter, exit and rank events; may be null, is set by registerUserChangeEvent and
     * cleared by clearEventOutput, so each push handler checks it before use.
     */
    private IUserEvent mUserEvent;

    /**
     * Expected first int of a rank push; any other value makes the push parser return null.
     */
    private final int CSBROADCAST_AppID_RANKUPDATE = 1012; //排行榜更新推送

    @Override
    public void init(RoomAudienceServiceAdapter adapter) {
        mAdapetr = adapter;
    }

    @Override
    public void queryUserList(long roomId, int index, final ICallback callback) {
        mAdapetr.getLogger().i(TAG, "queryUserList: " + roomId + ", " + index);
        // Page request for one sub-room; index is passed through unchanged, and the reply's finish
        // flag and total user count are forwarded to the callback as they arrive.
        CsEnterroom.GetUserListPagedReq.Builder builder = CsEnterroom.GetUserListPagedReq.newBuilder();
        builder.setSubRoomid(roomId);
        builder.setIndex(index);

        mAdapetr.getChannel().send(0x7500, 3, builder.build().toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] bytes) {
                try {
                    CsEnterroom.GetUserListPagedRsp rsp = CsEnterroom.GetUserListPagedRsp.parseFrom(bytes);
                    List<UserServer> userServerList = new ArrayList<>();
                    // Success passes the converted users, the finish flag and the total user
                    // count; the else branch reports code -1 with "empty list".
                    if (rsp.getUserList() != null && rsp.getUserList().getUserInfoList() != null) {
                        for (CsEnterroom.UserInfo userInfo : rsp.getUserList().getUserInfoList()) {
                            userServerList.add(newUserServerFromPushUserInfo(userInfo));
                        }
                        mAdapetr.getLogger().i(TAG, "queryUserList end: " + userServerList.size() + " isfinished: "
                                + rsp.getIsFinish() + " num: " + rsp.getUserList().getUserNum());
                        callback.onSuccess(userServerList, rsp.getIsFinish(), rsp.getUserList().getUserNum());
                    } else {
                        callback.onFail(-1, "empty list");
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean b, int err, String errorMsg) {
                // Channel errors go straight to the caller with the channel's error code and
                // message.
                mAdapetr.getLogger().i(TAG, "error, queryUserList: " + err + ", " + errorMsg);
                callback.onFail(err, errorMsg);
            }
        });
    }

    @Override
    public void queryRankUserList(final long uid, final long roomId, final ICallback callback) {
        mAdapetr.getLogger().i(TAG, "queryRankList uid: " + uid + ", roomId: " + roomId);
        IliveContributionRankReadSvr.VIPRankProto.Builder builder = IliveContributionRankReadSvr.VIPRankProto.newBuilder();
        // The room id fills both the room and sub-room fields of the request, next to the anchor
        // uin.
        builder.setQueryViprankNormalNewReq(IliveContributionRankReadSvr.QueryVIPRankNormalNewReq.newBuilder().setAnchorUin(uid).setRoomId(roomId).setSubroomId(roomId).build());

        mAdapetr.getChannel().send(0x7500, 5, builder.build().toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] bytes) {
                try {
                    IliveContributionRankReadSvr.VIPRankProto vipRRankProto = IliveContributionRankReadSvr.VIPRankProto.parseFrom(bytes);
                    mAdapetr.getLogger().i(TAG, "queryRankUserList uid: " + vipRRankProto.getQueryViprankNormalNewRsp().getAnchorUin());
                    // A reply for a different anchor than the requested uid is dropped, and the
                    // callback is not called for it.
                    if (vipRRankProto.getQueryViprankNormalNewRsp().getAnchorUin() == uid) {
                        // The helper returns the number of rank entries; a nonzero count means the
                        // adapter will answer through the inner callback, while zero means no
                        // lookup was started, so the empty-list success below is the only reply.
                        if (0 == queryRankUsersInfoFromVipInfos(vipRRankProto.getQueryViprankNormalNewRsp().getUserVipInfosList(), new RoomAudienceServiceAdapter.IUserInfoBack() {
                            @Override
                            public void onSuccess(List<UserServer> userServerList) {
                                mAdapetr.getLogger().i(TAG, "queryRankUserList success: " + userServerList.size());
                                // Rank results are reported as finished, with -1 in place of a
                                // total user count.
                                callback.onSuccess(userServerList, true, -1);
                            }

                            @Override
                            public void onFail(boolean b, int err, String errorMsg) {
                                mAdapetr.getLogger().i(TAG, "error, queryRankUserList: " + err + ", " + errorMsg);
                                callback.onFail(err, errorMsg);
                            }
                        })) {
                            mAdapetr.getLogger().i(TAG, "queryRankUserList success: 0");
                            callback.onSuccess(new ArrayList<UserServer>(0), true, -1);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean b, int err, String errorMsg) {
                mAdapetr.getLogger().i(TAG, "error, queryRankUserList: errCode: " + err + ", errMsg: " + errorMsg);
                callback.onFail(err, errorMsg);
            }
        });
    }

    @Override
    public void queryRankUserList(long uid, final long roomId, String businessUid, final ICallback callback) {
        // Delegates to the three-argument overload; businessUid is not used.
        queryRankUserList(uid, roomId, callback);
    }

    @Override
    public void registerUserChangeEvent(IUserEvent event) {
        mUserEvent = event;
    }

    @Override
    public void onCreate(Context context) {

    }

    /**
     * Converts rank entries to UserServer objects, sorts them by score from high to low and hands
     * them to the adapter for user details, returning the entry count so callers handle the zero
     * case themselves. Example: scores 5, 20, 12 become 20, 12, 5. With zero entries the adapter
     * is not called and infoCallback is never invoked.
     */
    private int queryRankUsersInfoFromVipInfos(List<IliveContributionRankReadSvr.UserNormalVipInfo> vipInfos,
                                               final RoomAudienceServiceAdapter.IUserInfoBack infoCallback) {
        mAdapetr.getLogger().i(TAG, "queryUsersInfo: " + vipInfos.size());
        List<UserServer> userServerList = new LinkedList<>();
        for (int i = 0; i < vipInfos.size(); i++) {
            userServerList.add(newUserServerFromVipInfo(vipInfos.get(i)));
        }

        if (userServerList.size() > 0) {
            Collections.sort(userServerList, new Comparator<UserServer>() {
                @Override
                public int compare(UserServer o1, UserServer o2) {
                    // Negating Long.compare gives descending order; it returns only -1, 0 or 1, so
                    // the negation cannot overflow.
                    return -Long.compare(o1.score, o2.score);
                }
            });
            mAdapetr.queryUsersInfo(userServerList, infoCallback);
        }

        return userServerList.size();
    }

    /**
     * Copies the member fields of an enter-room user entry; unlike the push converter below, it
     * sets no enter time and no business data.
     */
    public static UserServer newUserServerFromPushUserInfo(CsEnterroom.UserInfo userInfo) {
        UserServer userServer = new UserServer();
        userServer.uin = userInfo.getUin();
        userServer.faceUrl = userInfo.getFaceUrl();
        userServer.version = userInfo.getVersion();
        userServer.tinyId = userInfo.getTinyid();
        userServer.clientType = userInfo.getClientType();
        userServer.nickName = new String(userInfo.getNickName());
        // new String(byte[]) decodes the URL bytes with the platform default charset; a null URL
        // becomes an empty string.
        userServer.logoFullUrl = userInfo.getLogoFullUrl() == null ? "" : new String(userInfo.getLogoFullUrl().toByteArray());
        userServer.initialClientType = userInfo.getInitialClientType();
        userServer.businessUid = userInfo.getBusinessUid();
        return userServer;
    }

    /**
     * Converts the user entry of an enter/exit push, including its enter time and a byte-array
     * copy of the business data.
     */
    public static UserServer newUserServerFromUserInfo(NewRoomsvrPushmsg.UserInfo userInfo) {
        UserServer userServer = new UserServer();
        userServer.uin = userInfo.getUin();
        userServer.faceUrl = userInfo.getFaceUrl();
        userServer.version = userInfo.getVersion();
        userServer.tinyId = userInfo.getTinyid();
        userServer.clientType = userInfo.getClientType();
        userServer.nickName = userInfo.getNickName();
        userServer.enterTime = userInfo.getEnterTime();
        userServer.businessData = userInfo.getBusinessData().toByteArray();
        userServer.logoFullUrl = userInfo.getLogoFullUrl() == null ? "" : new String(userInfo.getLogoFullUrl().toByteArray());
        userServer.initialClientType = userInfo.getInitialClientType();
        userServer.businessUid = userInfo.getBusinessUid();
        return userServer;
    }

    /**
     * Rank entries carry only the uin and the contribution score; the other fields keep their
     * defaults until the adapter's user lookup, and score drives the sort in
     * queryRankUsersInfoFromVipInfos.
     */
    public static UserServer newUserServerFromVipInfo(IliveContributionRankReadSvr.UserNormalVipInfo vipInfo) {
        UserServer userServer = new UserServer();
        userServer.uin = vipInfo.getUserUin();
        userServer.score = vipInfo.getConNum();
        return userServer;
    }

    @Override
    public void onEnterRoom() {
        //用户进出事件
        mRadioRoomPushReceiver = mAdapetr.createPushReceiver().init(0xC8, new PushParseCallback<NewRoomsvrPushmsg.PushUserEnterRoom>() {
            @Override
            public NewRoomsvrPushmsg.PushUserEnterRoom parse(byte[] bytes) throws Exception {
                return NewRoomsvrPushmsg.PushUserEnterRoom.parseFrom(bytes);
            }

            @Override
            public void onRecv(int type, NewRoomsvrPushmsg.PushUserEnterRoom pushUserEnterRoom, MsgExtInfo msgExtInfo) {
                // Without a listener, the push is logged and dropped.
                if (mUserEvent != null && pushUserEnterRoom != null) {
                    UserServer userServer = newUserServerFromUserInfo(pushUserEnterRoom.getUserInfo());
                    mAdapetr.getLogger().i(TAG, "uaser action: " + userServer);
                    // Only the JOIN op counts as an enter; any other op value is reported as an
                    // exit, and both pass along the room's user count taken from the push.
                    if (pushUserEnterRoom.getOp() == NewRoomsvrPushmsg.OpType.JOIN.getNumber()) {
                        mUserEvent.userEnter(pushUserEnterRoom.getRoomid(), userServer, pushUserEnterRoom.getUserList().getUserNum());
                    } else {
                        mUserEvent.userExit(pushUserEnterRoom.getRoomid(), userServer, pushUserEnterRoom.getUserList().getUserNum());
                    }
                } else {
                    mAdapetr.getLogger().i(TAG, "no listener...");
                }
            }
        });

        //用户排行信息变化
        mTop3PushReceiver = mAdapetr.createPushReceiver().init(0x30, new PushParseCallback<IliveContributionRankReadSvr.BroadcastInfoVIPRankNoamalNew>() {
            @Override
            public IliveContributionRankReadSvr.BroadcastInfoVIPRankNoamalNew parse(byte[] bytes) {
                try {
                    // The push is read in this order: int appid, int tinyId, short length, byte
                    // lType, short payload length, then that many protobuf bytes; tinyId and the
                    // first length are read only to move the cursor forward. Example: appid 1012,
                    // lType 4 and payload length 37 read 37 bytes and parse them.
                    InBuffer inBuffer = new InBuffer(bytes);
                    int appid = (int) inBuffer.readInt(); //appid
                    if (appid != CSBROADCAST_AppID_RANKUPDATE) {
                        mAdapetr.getLogger().i(TAG, "error, appid: " + appid);
                        return null;
                    }

                    inBuffer.readInt(); //tinyId
                    inBuffer.readShort(); //len

                    int lType = inBuffer.readByte(); //ltype
                    // Only lType 4 is parsed; other values return null, which onRecv ignores.
                    if (4 != lType) {
                        mAdapetr.getLogger().i(TAG, "error, lType: " + lType);
                        return null;
                    }
                    int cmdLen = inBuffer.readShort();
                    // A zero or negative payload length falls through to the final return null.
                    if(cmdLen > 0)
                    {
                        byte[] cmdBuf = new byte[cmdLen];
                        inBuffer.readBuffer(cmdBuf);
                        IliveContributionRankReadSvr.BroadcastInfoVIPRankNoamalNew rankInfo = IliveContributionRankReadSvr.BroadcastInfoVIPRankNoamalNew.parseFrom(cmdBuf);
                        return rankInfo;
                    }


                } catch (IOException e) {
                    // A read or protobuf parse failure, which is also an IOException, yields null,
                    // so the push is ignored.
                    e.printStackTrace();
                    return null;
                }
                return null;
            }

            @Override
            public void onRecv(int type, final IliveContributionRankReadSvr.BroadcastInfoVIPRankNoamalNew userVipInfos, MsgExtInfo msgExtInfo) {
                mAdapetr.getLogger().i(TAG, "recv rank user in push: " + type);
                // Null means the parser rejected the push.
                if (userVipInfos == null) {
                    return;
                }
                // Same zero-count rule as the rank query: a nonzero count waits for the adapter's
                // answer, while zero sends the listener an empty ranking at once.
                if (0 == queryRankUsersInfoFromVipInfos(userVipInfos.getUserVipInfosList(), new RoomAudienceServiceAdapter.IUserInfoBack() {
                    @Override
                    public void onSuccess(List<UserServer> userServerList) {
                        mAdapetr.getLogger().i(TAG, "query info after rank push: " + userServerList.size());
                        if (mUserEvent != null) {
                            mUserEvent.userRankChanged(userServerList);
                        }
                    }

                    @Override
                    public void onFail(boolean b, int err, String errorMsg) {
                        // Lookup failures are only logged; the listener sees no change.
                        mAdapetr.getLogger().i(TAG, "error, query info after rank push: " + err + ", errMsg: " + errorMsg);
                    }
                })) {
                    mAdapetr.getLogger().i(TAG, "query info after rank push: 0");
                    if (mUserEvent != null) {
                        mUserEvent.userRankChanged(new ArrayList<UserServer>(0));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters whichever receivers onEnterRoom created; the fields keep their references
        // afterwards.
        if (mRadioRoomPushReceiver != null) {
            mRadioRoomPushReceiver.unInit();
        }
        if (mTop3PushReceiver != null) {
            mTop3PushReceiver.unInit();
        }
    }

    @Override
    public void clearEventOutput() {
        // Detaches the listener: pushes still arrive, but enter/exit events are only logged and
        // rank results are discarded until a new listener is registered.
        mUserEvent = null;
    }
}
