/*
 * Holds three fixed implementations, one for each supervision area, as anonymous classes created
 * with the service, so each getter returns the same instance every time. Every request goes
 * through fail. The admin part and the kick-out part each own a listener list, and the kick-out
 * part also owns the reason lists. The service's clearEventOutput and onDestroy just forward to
 * those two parts. The ban-chat part keeps no state at all.
 */
package com.tencent.ilivesdk.supervisionservice;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.ilivesdk.supervisionservice_interface.BanChatInterface;
import com.tencent.ilivesdk.supervisionservice_interface.KickOutRoomInterface;
import com.tencent.ilivesdk.supervisionservice_interface.RoomAdminInterface;
import com.tencent.ilivesdk.supervisionservice_interface.SpvBaseCallback;
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceInterface;
import com.tencent.ilivesdk.supervisionservice_interface.model.AdminReason;

import java.util.ArrayList;
import java.util.List;

/**
 * A room's supervision (admins, kick-outs, chat bans) as far as this build can serve it: the room admin
 * server's messages (IliveRoomAdminSvr) that RoomAdminImpl and KickOutRoomImpl send are not in the tree, so
 * those classes stay out of the build, and each request here answers its callback's onFail at once. The
 * listeners of admin status and kick-outs are kept, and the kick-out reasons the caller sets are kept.
 */
public class SupervisionService implements SupervisionServiceInterface {

    /**
     * Every request's onFail gets this code and message with isTimeOut set to false, so callers
     * can tell it apart from a timed-out request.
     */
    private static final int ERR_NO_SERVER = -1;
    private static final String MSG_NO_SERVER = "no room admin server in this build";

    /**
     * Kept in the order they were added. Adding rejects null and anything already present by
     * equals.
     */
    private final List<RoomAdminInterface.OnAdminStatusChangedListener> adminListeners = new ArrayList<>();
    private final List<KickOutRoomInterface.OnKickedOutOfRoomListener> kickedOutListeners = new ArrayList<>();
    /**
     * Reason lists keyed by the type passed to setAdminReasonList. Each list is stored by
     * reference, so later changes the caller makes to it show through, and getKickOutReasonList
     * reads only type 0.
     */
    private final SparseArray<List<AdminReason>> reasons = new SparseArray<>();

    /**
     * A null callback is allowed and simply gets no answer. Otherwise onFail runs on the calling
     * thread before the request method returns, so callers must not count on the answer arriving
     * later.
     */
    private static void fail(SpvBaseCallback callback) {
        if (callback != null) {
            callback.onFail(false, ERR_NO_SERVER, MSG_NO_SERVER);
        }
    }

    private final RoomAdminInterface roomAdmin = new RoomAdminInterface() {
        @Override
        public void queryOnlineAdminList(long masterId, long roomId, QueryAdminListCallback callback) {
            fail(callback);
        }

        @Override
        public void queryAllAdminList(long masterId, long roomId, QueryAdminListCallback callback) {
            fail(callback);
        }

        @Override
        public void isAdmin(long anchorUid, long roomId, long targetUserUid, QueryIsAdminCallback callback) {
            fail(callback);
        }

        @Override
        public void setAdmin(long anchorUid, long roomId, long targetUserUid, SetAdminCallback callback) {
            fail(callback);
        }

        @Override
        public void cancelAdmin(long anchorUid, long roomId, long targetUserUid, SetAdminCallback callback) {
            fail(callback);
        }

        @Override
        public void addAdminStatusListener(OnAdminStatusChangedListener listener) {
            // Because contains uses equals, adding the same listener twice keeps one entry, and a
            // single remove then takes it out.
            if (listener != null && !adminListeners.contains(listener)) {
                adminListeners.add(listener);
            }
        }

        @Override
        public void removeAdminStatusListener(OnAdminStatusChangedListener listener) {
            // Removing null, or a listener that was never added, changes nothing.
            adminListeners.remove(listener);
        }

        @Override
        public void clearEventOutput() {
            // Both clearEventOutput and onDestroy empty the list, but the part stays usable and
            // accepts new listeners afterwards.
            adminListeners.clear();
        }

        @Override
        public void onDestroy() {
            adminListeners.clear();
        }
    };

    private final KickOutRoomInterface kickOut = new KickOutRoomInterface() {
        @Override
        public void kickOutUser(long masterUid, long roomId, long targetUserUid, int reasonId, KickOutUserCallback callback) {
            fail(callback);
        }

        @Override
        public void cancelKickOutUser(long masterUid, long roomId, long targetUserUid, KickOutUserCallback callback) {
            fail(callback);
        }

        @Override
        public List<AdminReason> getKickOutReasonList() {
            // Only the list stored under type 0 counts as the kick-out list. For example, after
            // setAdminReasonList(1, x) this still returns an empty list, while after
            // setAdminReasonList(0, x) it returns x itself. The empty fallback is a new list on
            // each call, so anything added to it is not kept.
            List<AdminReason> list = reasons.get(0);
            return list == null ? new ArrayList<>() : list;
        }

        @Override
        public void setAdminReasonList(int type, List<AdminReason> reasonRsq) {
            // Replaces any list already stored for that type. A null list is stored too, and for
            // type 0 it reads back as empty.
            reasons.put(type, reasonRsq);
        }

        @Override
        public void queryKickOutHistory(long masterUid, long roomId, int start, int num, QueryKickOutHistoryCallback callback) {
            fail(callback);
        }

        @Override
        public void addKickedOutOfRoomListener(OnKickedOutOfRoomListener listener) {
            if (listener != null && !kickedOutListeners.contains(listener)) {
                kickedOutListeners.add(listener);
            }
        }

        @Override
        public void removeKickedOutOfRoomListener(OnKickedOutOfRoomListener listener) {
            kickedOutListeners.remove(listener);
        }

        @Override
        public void clearEventOutput() {
            // Only the listeners are cleared here, so the reason lists survive both
            // clearEventOutput and onDestroy.
            kickedOutListeners.clear();
        }

        @Override
        public void onDestroy() {
            kickedOutListeners.clear();
        }
    };

    /**
     * Keeps no state, so the service's lifecycle calls have nothing to forward to it.
     */
    private final BanChatInterface banChat = new BanChatInterface() {
        @Override
        public void banChat(long anchorUid, long roomId, long targetUserUid, int reasonId, SetBanChatCallback callback) {
            fail(callback);
        }

        @Override
        public void cancelBanChat(long anchorUid, long roomId, long targetUserUid, SetBanChatCallback callback) {
            fail(callback);
        }

        @Override
        public void queryBanedHistory(long anchorUid, long roomId, int start, int num, QueryBanedHistoryCallback callback) {
            fail(callback);
        }
    };

    @Override
    public RoomAdminInterface getRoomAdminInterface() {
        return roomAdmin;
    }

    @Override
    public KickOutRoomInterface getKickOutRoomInterface() {
        return kickOut;
    }

    @Override
    public BanChatInterface getBanChatInterface() {
        return banChat;
    }

    @Override
    public void querySupervisionInfo() {
        // No admin server to ask: the viewer stays a plain viewer and no admin status is told.
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
        // Each of the two parts empties its own listener list, and the reason lists are left as
        // they are.
        roomAdmin.clearEventOutput();
        kickOut.clearEventOutput();
    }

    @Override
    public void onDestroy() {
        // Does the same as clearEventOutput, and the getters keep returning the same part objects
        // afterwards.
        roomAdmin.onDestroy();
        kickOut.onDestroy();
    }
}
