/*
 * Handles room kick-out administration: kicking a user, cancelling a kick, paging through kicked
 * users, storing the kick-out reasons and passing server kick-out pushes to listeners. Requests
 * are protobuf messages sent by RPC name through sendWithTRpc, with the logged-in account's uid as
 * the admin. Replies are handled the same way in each case: a nonzero ret becomes a failure, a
 * parse exception becomes code -1, and transport errors pass straight through. The constructor
 * registers a push receiver for command 254 (0xfe), so pushes can arrive from construction until
 * onDestroy uninitialises it and drops the listener and reason lists.
 */
package com.tencent.ilivesdk.supervisionservice;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.ilivesdk.supervisionservice_interface.KickOutRoomInterface;
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceAdapter;
import com.tencent.ilivesdk.supervisionservice_interface.model.AdminReason;
import com.tencent.ilivesdk.supervisionservice_interface.model.PunishedUserInfo;
import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.IliveRoomAdminSvr;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class KickOutRoomImpl extends SupervisionBase implements KickOutRoomInterface {

    private static final String TAG = "KickOutRoomImpl";

    private static final String CMD_CANCEL_KICK_OUT =
            "ilive-ilive_room_admin_svr-ilive_admin_svr-CancelKickOutSomebody";

    private static final String CMD_KICK_OUT_LIST =
            "ilive-ilive_room_admin_svr-ilive_admin_svr-GetKickOutUser";

    /**
     * Created on first use by addKickedOutOfRoomListener; it is null before that and again after
     * onDestroy.
     */
    private List<OnKickedOutOfRoomListener> kickOutListenerList;
    /**
     * Created once by initPushListener in the constructor and set to null by onDestroy; nothing
     * recreates it afterwards.
     */
    private PushReceiver roomPushReceiver0xfe;
    /**
     * Filled only by setAdminReasonList. It stays null until a non-empty type-2 list arrives, so
     * getKickOutReasonList can return null.
     */
    private List<AdminReason> kickOutReasonList;

    public KickOutRoomImpl(SupervisionServiceAdapter adapter) {
        super(adapter, TAG);
        initPushListener();
    }

    /**
     * Uninitialises the push receiver before clearing the lists. Afterwards getKickOutReasonList
     * returns null, and a listener added later is stored but never called, because no receiver is
     * left.
     */
    public void onDestroy() {
        if (roomPushReceiver0xfe != null) {
            roomPushReceiver0xfe.unInit();
            roomPushReceiver0xfe = null;
        }

        if (kickOutListenerList != null) {
            kickOutListenerList.clear();
            kickOutListenerList = null;
        }

        if (kickOutReasonList != null) {
            kickOutReasonList.clear();
            kickOutReasonList = null;
        }

    }

    @Override
    public void kickOutUser(long masterUid, long roomId, final long targetUserUid, int reasonId, final KickOutUserCallback callback) {
        String funcName = "kickOutUser-> reasonId=" + reasonId;
        if (isParamsInvalid(funcName, callback, masterUid, roomId, targetUserUid)) {
            return;
        }

        // The admin uid is read from the current login info, so this needs a logged-in account;
        // reasonId is sent as the menu id.
        IliveRoomAdminSvr.KickOutSomebodyReq req = IliveRoomAdminSvr.KickOutSomebodyReq.newBuilder()
                .setMasterUid(masterUid)
                .setAdminUid(adapter.getAccount().getLoginInfo().uid)
                .setRoomId(roomId)
                .setTargetUid(targetUserUid)
                .setMenuId(reasonId)
                .build();

        final long finalTargetUserUid = targetUserUid;
        // sendWithTRpc addresses the server by RPC name instead of the numeric commands BlockImpl
        // uses.
        adapter.getChannel().sendWithTRpc( "ilive-ilive_room_admin_svr-ilive_admin_svr-KickOutSomebody", req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspBytes) {
                if (callback == null) {
                    return;
                }

                try {
                    IliveRoomAdminSvr.KickOutSomebodyRsp rsp = IliveRoomAdminSvr.KickOutSomebodyRsp.parseFrom(rspBytes);
                    if (rsp.getRet() != 0) {
                        // On failure the server's ret and errMsg go straight to the callback; in
                        // this method only the success branch logs the reply.
                        fireOnFailCallback("kickOutUser-> onRecv", false, rsp.getRet(), rsp.getErrMsg(), callback);
                    }
                    else {
                        logI("kickOutUser-> onRecv-> retcode=" + rsp.getRet() + ", errMsg=" + rsp.getErrMsg());
                        callback.onSuccess(finalTargetUserUid);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // Parse failures use retCode -1 so they cannot be confused with a server ret.
                    fireOnFailCallback("kickOutUser-> onRecv-> parse exception", false, -1, e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeOut, int retCode, String errMsg) {
                fireOnFailCallback("kickOutUser-> onError", isTimeOut, retCode, errMsg, callback);
            }
        });
    }

    @Override
    public void cancelKickOutUser(long masterUid, long roomId, final long targetUserUid, final KickOutUserCallback callback) {
        String funcName = "cancelKickOutUser";
        if (isParamsInvalid(funcName, callback, masterUid, roomId, targetUserUid)) {
            return;
        }

        // Same fields as the kick request, except that no reason or menu id is sent.
        IliveRoomAdminSvr.CancelKickOutSomebodyReq req = IliveRoomAdminSvr.CancelKickOutSomebodyReq.newBuilder()
                .setMasterUid(masterUid)
                .setAdminUid(adapter.getAccount().getLoginInfo().uid)
                .setRoomId(roomId)
                .setTargetUid(targetUserUid)
                .build();

        final long finalTargetUserUid = targetUserUid;
        adapter.getChannel().sendWithTRpc( CMD_CANCEL_KICK_OUT, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspBytes) {
                if (callback == null) {
                    return;
                }

                try {
                    IliveRoomAdminSvr.CancelKickOutSomebodyRsp rsp = IliveRoomAdminSvr.CancelKickOutSomebodyRsp.parseFrom(rspBytes);
                    logI("cancelKickOutUser-> onRecv-> retcode=" + rsp.getRet() + ", errMsg=" + rsp.getErrMsg());
                    if (rsp.getRet() != 0) {
                        fireOnFailCallback("cancelKickOutUser-> onRecv", false, rsp.getRet(), rsp.getErrMsg(), callback);
                    }
                    else {
                        callback.onSuccess(finalTargetUserUid);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    fireOnFailCallback("cancelKickOutUser-> onRecv-> parse exception", false, -1, e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeOut, int retCode, String errMsg) {
                fireOnFailCallback("cancelKickOutUser-> onError", isTimeOut, retCode, errMsg, callback);
            }
        });
    }

    @Override
    public List<AdminReason> getKickOutReasonList() {
        // Returns the stored list itself, not a copy, so callers see later replacements and the
        // emptying done by clearEventOutput.
        return kickOutReasonList;
    }

    @Override
    public void setAdminReasonList(int type, List<AdminReason> reasonRsq) {
        // type 2 carries the kick-out reasons
        if (type == 2 && reasonRsq != null && !reasonRsq.isEmpty()) {
            // An existing list is reused and its contents replaced, so a reference obtained
            // earlier sees the new reasons. Null or empty input, or any type other than 2, leaves
            // the stored list unchanged.
            if (kickOutReasonList == null) {
                kickOutReasonList = new ArrayList<>();
            }
            kickOutReasonList.clear();
            kickOutReasonList.addAll(reasonRsq);
        }
    }


    @Override
    public void queryKickOutHistory(long masterUid, long roomId, int start, int num, final QueryKickOutHistoryCallback callback) {
        String funcName = "queryKickOutHistory";
        if (isParamsInvalid(funcName, callback, masterUid, roomId, num)) {
            return;
        }
        // Paging values are clamped like in block history: start=-3 and num=300 are sent as
        // pageNum 0 and quantity 200.
        if (start < 0) {
            start = 0;
        }
        if (num > 200) {
            num = 200;
        }
        IliveRoomAdminSvr.GetKickOutUserReq req = IliveRoomAdminSvr.GetKickOutUserReq.newBuilder()
                .setRoomId(roomId)
                .setPageNum(start)
                .setQunatity(num)
                .build();

        adapter.getChannel().sendWithTRpc( CMD_KICK_OUT_LIST, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspBytes) {
                if (callback == null) {
                    return;
                }

                try {
                    IliveRoomAdminSvr.GetKickOutUserRsp rsp = IliveRoomAdminSvr.GetKickOutUserRsp.parseFrom(rspBytes);
                    logI(funcName + "-> onRecv-> retcode=" + rsp.getRet() + ", errMsg=" + rsp.getErrMsg());
                    if (rsp.getRet() != 0) {
                        fireOnFailCallback(funcName + "-> onRecv", false, rsp.getRet(), rsp.getErrMsg(), callback);
                    }
                    else {
                        // total comes from the reply's sum field and is passed on separately from
                        // the page's list.
                        int total = rsp.getSum();
                        // Only an isEnd of exactly 1 counts as the last page; any other value
                        // means more pages follow.
                        boolean    isEnd  = rsp.getIsEnd()  == 1 ? true : false;
                        List<PunishedUserInfo> userList = parseKickOutList(rsp);

                        callback.onSuccess(userList, total, isEnd);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    fireOnFailCallback(funcName + "-> onRecv-> parse exception", false, -1, e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeOut, int retCode, String errMsg) {
                fireOnFailCallback(funcName + "-> onError", isTimeOut, retCode, errMsg, callback);
            }
        });
    }


    /**
     * Wraps each non-null room user in a PunishedUserInfo with its basic profile. Returns null,
     * not an empty list, when the reply has no users.
     */
    private List<PunishedUserInfo> parseKickOutList(IliveRoomAdminSvr.GetKickOutUserRsp rsp) {
        if (rsp.getUserListList() != null && rsp.getUserListCount() > 0) {
            logI(TAG, "parseKickOutList-> rsp.userList = " + rsp.getUserListCount());

            List<PunishedUserInfo> ret = new ArrayList<>();
            for (IliveRoomAdminSvr.RoomUserInfo simpleInfo : rsp.getUserListList()) {
                if (simpleInfo != null) {
                    SpvSimpleUserInfo userInfo = new SpvSimpleUserInfo();
                    userInfo.uid = simpleInfo.getUid();
                    // A true flag maps to WOMAN and false to MAN, so a user whose flag is unset
                    // shows as MAN.
                    userInfo.gender =  simpleInfo.getGender() ? SpvSimpleUserInfo.Gender.WOMAN : SpvSimpleUserInfo.Gender.MAN;
                    userInfo.nick = simpleInfo.getNickName();
                    // The face URL is already a string here, unlike the byte fields in BlockImpl,
                    // so it is copied without decoding.
                    userInfo.headUrl = simpleInfo.getFaceUrl();

                    PunishedUserInfo punishInfo = new PunishedUserInfo();
                    punishInfo.userInfo = userInfo;
                    // The server's op time is stored as endTime.
                    punishInfo.endTime = simpleInfo.getOpTime();
                    ret.add(punishInfo);
                    logI("parseKickOutList-> userInfo=" + punishInfo.toString());
                }
            }

            return ret;
        } else {
            logI("parseKickOutList-> rsp.userList is null ");
        }

        return null;
    }

    @Override
    public void addKickedOutOfRoomListener(OnKickedOutOfRoomListener l) {
        // A null listener is ignored, and a listener already in the list (by equals) is not added
        // twice, so it is notified once per push.
        if (l == null) {
            return;
        }
        if (kickOutListenerList == null) {
            kickOutListenerList = new ArrayList<>();
        }
        if (!kickOutListenerList.contains(l)) {
            kickOutListenerList.add(l);
        }
    }

    @Override
    public void removeKickedOutOfRoomListener(OnKickedOutOfRoomListener l) {
        // Removing a listener that is not registered, or removing any listener before the list
        // exists, does nothing.
        if (kickOutListenerList != null && kickOutListenerList.contains(l)) {
            kickOutListenerList.remove(l);
        }
    }




    private void initPushListener() {
        roomPushReceiver0xfe = adapter.createPushReceiver();
        // The receiver gets both a parser, which turns the raw bytes into PushMsg_KickOutSomebody,
        // and a handler for the parsed message; 254 is the 0xfe command named in the field.
        roomPushReceiver0xfe.init(254,
                new PushParseCallback<IliveRoomAdminSvr.PushMsg_KickOutSomebody>() {
                    @Override
                    public void onRecv(int cmd, IliveRoomAdminSvr.PushMsg_KickOutSomebody data, MsgExtInfo msgExtInfo) {
                        // Pushes for any other command and pushes with no parsed data are dropped
                        // without notifying anyone.
                        if (cmd != 254 || data == null) {
                            return;
                        }

                        // The message bytes are decoded as UTF-8 once, and the same text goes to
                        // every listener.
                        String msg = data.getMsg().toString(StandardCharsets.UTF_8);
                        logI("recv set kick out of room push (0xfe) -> msg=" + msg);

                        if (kickOutListenerList != null && !kickOutListenerList.isEmpty()) {
                            // Listeners are called while iterating a copy of the list, so adding
                            // or removing a listener from inside onKickedOut does not affect
                            // this round of notifications.
                            for (OnKickedOutOfRoomListener l : new ArrayList<>(kickOutListenerList)) {
                                if (l != null) {
                                    l.onKickedOut(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public IliveRoomAdminSvr.PushMsg_KickOutSomebody parse(byte[] data) throws Exception {
                        return IliveRoomAdminSvr.PushMsg_KickOutSomebody.parseFrom(data);
                    }
                });
    }

    /**
     * Unlike onDestroy, this only empties the lists and keeps the push receiver, so listeners
     * added afterwards still receive pushes. getKickOutReasonList returns an empty list, not null.
     */
    public void clearEventOutput() {
        if (kickOutListenerList != null) {
            kickOutListenerList.clear();
        }

        if (kickOutReasonList != null) {
            kickOutReasonList.clear();
        }
    }
}
