/*
 * Queries, grants and revokes room admin rights and relays admin-status pushes to listeners.
 * queryOnlineAdminList and queryAllAdminList share fetchAdminList and differ only in the state
 * flag. isAdmin, setAdmin and cancelAdmin each send a request through sendWithTRpc with a string
 * command. Every reply handler follows the same order: return if there is no callback, parse, fail
 * on a nonzero ret, otherwise report success, and report parse errors with code -1. The
 * constructor registers a receiver for push 0xfd, whose handler drops a repeated grant push and
 * notifies the listener list; onDestroy releases both the receiver and the list.
 */
package com.tencent.ilivesdk.supervisionservice;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.ilivesdk.supervisionservice_interface.RoomAdminInterface;
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceAdapter;
import com.tencent.ilivesdk.supervisionservice_interface.model.RoomAdminInfo;
import com.tencent.ilivesdk.supervisionservice_interface.model.RoomAdminList;
import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.IliveRoomAdminSvr;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 提供直播间管理员查询、设置、取消接口
 */

public class RoomAdminImpl extends SupervisionBase implements RoomAdminInterface {

    private static final String TAG = "RoomAdminImpl";
    /**
     * These service method names are passed as the command strings to sendWithTRpc.
     */
    private static final String CMD_GET_ADMIN_LIST = "ilive-ilive_room_admin_svr-ilive_admin_svr-ListRoomAdmin";
    private static final String CMD_IS_ROOM_ADMIN = "ilive-ilive_room_admin_svr-ilive_admin_svr-IsRoomAdmin";
    private static final String CMD_SET_ROOM_ADMIN = "ilive-ilive_room_admin_svr-ilive_admin_svr-SetRoomAdmin";
    /**
     * Created by the constructor and set to null in onDestroy, so repeated onDestroy calls do
     * nothing.
     */
    private PushReceiver roomPushReceiver0xfd;
    /**
     * Lazily created and kept free of duplicates by addAdminStatusListener; onDestroy sets it to
     * null, while clearEventOutput only empties it.
     */
    private List<OnAdminStatusChangedListener> adminListenerList;
    /**
     * The last admin flag seen in a push, 1 for granted and 0 for revoked; -1 means no push has
     * arrived yet.
     */
    private int mLastRecvSetAdminValue = -1;

    public RoomAdminImpl(SupervisionServiceAdapter adapter) {
        super(adapter, TAG);
        initPushListener();
    }

    public void onDestroy() {
        if (null != roomPushReceiver0xfd) {
            roomPushReceiver0xfd.unInit();
            roomPushReceiver0xfd = null;
        }

        if (adminListenerList != null) {
            adminListenerList.clear();
            adminListenerList = null;
        }
    }

    @Override
    public void queryOnlineAdminList(long masterId, long roomId, QueryAdminListCallback callback) {
        fetchAdminList(masterId, roomId, true, callback);
    }

    @Override
    public void queryAllAdminList(long masterId, long roomId, QueryAdminListCallback callback) {
        fetchAdminList(masterId, roomId, false, callback);
    }

    /**
     * get the room admin list
     * masterId, the anchor uid
     */
    private void fetchAdminList(long masterId, long roomId, boolean isOnline, QueryAdminListCallback callback) {
        // Both ids go through the base-class check; when it rejects them, no request is sent.
        if (isParamsInvalid("fetchAdminList-> isOnline=" + isOnline, callback,
                new long[]{masterId, roomId})) {
            return;
        }

        adapter.getLogger().i("RoomAdminImpl", "fetchAdminList-> anchorUid=" + masterId
                + ", roomId=" + roomId + ", isOnline=" + isOnline);

        // State 1 asks only for admins currently in the room, and state 0 asks for all admins.
        IliveRoomAdminSvr.ListRoomAdminReq req = IliveRoomAdminSvr.ListRoomAdminReq.newBuilder()
                .setMasterUid(masterId)
                .setRoomId(roomId)
                .setState(isOnline ? 1 : 0)
                .build();

        adapter.getChannel().sendWithTRpc(CMD_GET_ADMIN_LIST, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                if (callback == null) {
                    return;
                }

                try {
                    IliveRoomAdminSvr.ListRoomAdminRsp rsp = IliveRoomAdminSvr.ListRoomAdminRsp.parseFrom(data);
                    // A nonzero ret fails the call before the retcode log below, so that log line
                    // appears only for successful replies.
                    if (rsp.getRet() != 0) {
                        fireOnFailCallback("fetchAdminList-> onRecv", false,
                                rsp.getRet(), rsp.getErrMsg(), callback);
                        return;
                    }

                    logI("fetchAdminList-> onRecv-> retcode=" + rsp.getRet() + ", errMsg=" + rsp.getErrMsg());

                    RoomAdminList model = new RoomAdminList();
                    // max is the server's admin limit and isAnchorInRoom says whether the anchor
                    // is present; both are copied as received.
                    model.max = rsp.getAdminLimit();
                    model.isAnchorInRoom = rsp.getIsMasterInRoom();
                    // This list is null rather than empty when the server returns no admins, so
                    // callers must handle null.
                    model.adminInfoList = parseAdminList(rsp);

                    callback.onSuccess(model);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    fireOnFailCallback("fetchAdminList-> onRecv-> parse exception", false,
                            -1, e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeout, int retCode, String errMsg) {
                fireOnFailCallback("fetchAdminList-> onError", isTimeout, retCode, errMsg, callback);
            }
        });
    }

    /**
     * Converts each non-null AdminDetail into a RoomAdminInfo that wraps an SpvSimpleUserInfo,
     * keeping the server's order; returns null, not an empty list, when the reply has no admins.
     */
    private List<RoomAdminInfo> parseAdminList(IliveRoomAdminSvr.ListRoomAdminRsp rsp) {
        List<RoomAdminInfo> result = null;
        if (null != rsp.getAdminsList() && rsp.getAdminsCount() > 0) {
            logI(TAG, "fetchAdminList-> rsp.admins = " + rsp.getAdminsCount());
            result = new ArrayList<>();
            for (IliveRoomAdminSvr.AdminDetail adminDetail : rsp.getAdminsList()) {
                if (adminDetail != null) {
                    SpvSimpleUserInfo adminInfo = new SpvSimpleUserInfo();
                    adminInfo.uid = adminDetail.getUid();
                    // A gender value of true maps to WOMAN and false maps to MAN; there is no
                    // unknown case.
                    adminInfo.gender = adminDetail.getGender() ? SpvSimpleUserInfo.Gender.WOMAN :
                            SpvSimpleUserInfo.Gender.MAN;

                    adminInfo.nick = adminDetail.getNickname();
                    adminInfo.signature = adminDetail.getSign();
                    // headUrl takes the faceUrl field and headKey takes the face field, both
                    // unchanged.
                    adminInfo.headUrl = adminDetail.getFaceUrl();
                    adminInfo.headKey = adminDetail.getFace();

                    RoomAdminInfo adminModel = new RoomAdminInfo();
                    adminModel.userInfo = adminInfo;
                    // isInRoom comes from the admin's own presence flag, separate from the
                    // anchor's flag in the list model.
                    adminModel.isInRoom = adminDetail.getIsAdminInRoom();

                    result.add(adminModel);

                    logI("parseAdminList-> admininfo: " + adminModel.toString());
                }
            }
        } else {
            logI("fetchAdminList-> rsp.admins is null ");
        }

        return result;
    }

    @Override
    public void isAdmin(long anchorUid, long roomId, long targetUserUid, QueryIsAdminCallback callback) {
        // The anchor, room and target ids must all pass the base-class check, or no query is sent.
        if (isParamsInvalid("isAdmin", callback, new long[]{anchorUid, roomId, targetUserUid})) {
            return;
        }

        IliveRoomAdminSvr.IsRoomAdminReq req = IliveRoomAdminSvr.IsRoomAdminReq.newBuilder()
                .setMasterUid(anchorUid)
                .setAdminUid(targetUserUid)
                .setRoomId(roomId)
                .build();

        adapter.getChannel().sendWithTRpc(CMD_IS_ROOM_ADMIN, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                if (callback == null) {
                    return;
                }

                try {
                    IliveRoomAdminSvr.IsRoomAdminRsp rsp = IliveRoomAdminSvr.IsRoomAdminRsp.parseFrom(data);
                    logI("isAdmin-> onRecv-> retcode=" + rsp.getRet() + ", errMsg=" + rsp.getErrMsg());

                    if (rsp.getRet() != 0) {
                        fireOnFailCallback("isAdmin-> onRecv", false,
                                rsp.getRet(), rsp.getErrMsg(), callback);
                        return;
                    }

                    // The server sends isAdmin as an int and only the value 1 counts as admin, so
                    // 0 and any other value both yield false.
                    callback.onSuccess(targetUserUid, (rsp.getIsAdmin() == 1));
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    fireOnFailCallback("isAdmin-> onRecv-> parse exception", false,
                            -1, e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeout, int retCode, String errMsg) {
                fireOnFailCallback("isAdmin-> onError", isTimeout, retCode, errMsg, callback);
            }
        });
    }

    @Override
    public void setAdmin(long anchorUid, long roomId, long targetUserUid, SetAdminCallback callback) {
        if (isParamsInvalid("setAdmin", callback, new long[]{anchorUid, roomId, targetUserUid})) {
            return;
        }

        // Ids are validated here and in cancelAdmin rather than in setAdminImpl, so setAdminImpl
        // assumes they were already checked.
        setAdminImpl(anchorUid, roomId, targetUserUid, true, callback);
    }

    @Override
    public void cancelAdmin(long anchorUid, long roomId, long targetUserUid, SetAdminCallback callback) {
        if (isParamsInvalid("cancelAdmin", callback, new long[]{anchorUid, roomId, targetUserUid})) {
            return;
        }

        setAdminImpl(anchorUid, roomId, targetUserUid, false, callback);
    }

    /**
     * Shared by setAdmin and cancelAdmin: a setAdmin flag of true grants and false revokes. On
     * success the callback receives the target uid and the server's maximum allowed admin count.
     */
    private void setAdminImpl(long anchorUid, long roomId, long targetUserUid, boolean setAdmin,
                              SetAdminCallback callback) {
        IliveRoomAdminSvr.SetRoomAdminReq req = IliveRoomAdminSvr.SetRoomAdminReq.newBuilder()
                .setMasterUid(anchorUid)
                .setRoomId(roomId)
                .setAdminUid(targetUserUid)
                .setSetAdmin(setAdmin)
                .build();

        adapter.getChannel().sendWithTRpc(CMD_SET_ROOM_ADMIN, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                if (callback == null) {
                    return;
                }

                try {
                    IliveRoomAdminSvr.SetRoomAdminRsp rsp = IliveRoomAdminSvr.SetRoomAdminRsp.parseFrom(data);
                    logI("setAdminimpl-> onRecv-> retcode=" + rsp.getRet() + ", errMsg=" + rsp.getErrMsg());

                    if (rsp.getRet() != 0) {
                        fireOnFailCallback("setAdminimpl-> onRecv", false, rsp.getRet(),
                                rsp.getErrMsg(), callback);
                        return;
                    }

                    callback.onSuccess(targetUserUid, rsp.getMaxAllowAdmin());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    fireOnFailCallback("setAdminimpl-> onRecv-> parse exception", false, -1,
                            e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeout, int retCode, String errMsg) {
                fireOnFailCallback("setAdminimpl-> onError", isTimeout, retCode, errMsg, callback);
            }
        });
    }

    @Override
    public void addAdminStatusListener(OnAdminStatusChangedListener listener) {
        if (listener == null) {
            return;
        }

        if (adminListenerList == null) {
            adminListenerList = new ArrayList<>();
        }

        // contains uses equals, so a listener added twice is kept once and notified once per push.
        if (!adminListenerList.contains(listener)) {
            adminListenerList.add(listener);
        }
    }

    @Override
    public void removeAdminStatusListener(OnAdminStatusChangedListener listener) {
        // A null listener is never stored because add rejects it, so contains fails for it and
        // nothing is removed.
        if (adminListenerList != null && adminListenerList.contains(listener)) {
            adminListenerList.remove(listener);
        }
    }

    /**
     * Registers for push 0xfd and decodes each payload as PushMsg_SetAdmin; onRecv turns the
     * boolean into 0 or 1 for the duplicate check.
     */
    private void initPushListener() {
        roomPushReceiver0xfd = adapter.createPushReceiver();
        roomPushReceiver0xfd.init(0xfd, new PushParseCallback<IliveRoomAdminSvr.PushMsg_SetAdmin>() {
            @Override
            public void onRecv(int cmd, IliveRoomAdminSvr.PushMsg_SetAdmin rsp, MsgExtInfo extInfo) {
                if (cmd == 0xfd && rsp != null) {
                    int isSetAdmin = rsp.getSetAdmin() ? 1 : 0;
                    String msg = rsp.getMsg().toString(StandardCharsets.UTF_8);
                    logI("recv set admin push (0xfd) -> isAdmin" + (isSetAdmin != 0)
                            + ", msg=" + msg + ", rightsMask=" + rsp.getRightsMask()
                            + ", sig=" + rsp.getSig().toString(StandardCharsets.UTF_8));

                    // skip a repeated push
                    if (mLastRecvSetAdminValue > 0 && isSetAdmin == mLastRecvSetAdminValue) {
                        // Only a repeated grant is skipped, because the test needs a last value
                        // above zero. For example, pushes 1, 1, 0, 0 deliver 1, 0, 0: the second
                        // grant matches the stored 1, but after a revoke the stored 0 fails the
                        // test, so every later revoke is delivered.
                        logI("recv set admin push (0xfd) -> recv push again");
                        return;
                    }

                    // Recorded before the listener check, so a push that arrives while no
                    // listeners are registered still counts for duplicate detection.
                    mLastRecvSetAdminValue = isSetAdmin;

                    if (adminListenerList == null || adminListenerList.isEmpty()) {
                        return;
                    }

                    // Iterate over a copy so a listener may add or remove listeners from inside
                    // onChanged.
                    for (OnAdminStatusChangedListener listener : new ArrayList<>(adminListenerList)) {
                        if (null != listener) {
                            // Listeners receive true for granted or false for revoked, plus the
                            // push message decoded as UTF-8.
                            listener.onChanged((isSetAdmin != 0), msg);
                        }
                    }
                }
            }

            @Override
            public IliveRoomAdminSvr.PushMsg_SetAdmin parse(byte[] data) throws Exception {
                return IliveRoomAdminSvr.PushMsg_SetAdmin.parseFrom(data);
            }
        });
    }

    /**
     * Empties the listener list but keeps the push receiver and mLastRecvSetAdminValue, so
     * duplicate skipping continues across listener resets.
     */
    public void clearEventOutput() {
        if (adminListenerList != null) {
            adminListenerList.clear();
        }
    }
}
