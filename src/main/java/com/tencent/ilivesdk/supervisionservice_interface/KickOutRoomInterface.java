/*
 * Requests answer through SpvBaseCallback subtypes, so one failure handler fits all of them.
 * Kicked-out listeners are added and removed by reference. The reason list is set under a type
 * number and read back without one; SupervisionService returns the list stored for type 0.
 */
package com.tencent.ilivesdk.supervisionservice_interface;

import com.tencent.ilivesdk.supervisionservice_interface.model.AdminReason;
import com.tencent.ilivesdk.supervisionservice_interface.model.PunishedUserInfo;

import java.util.List;

/** Kicking users out of a room (and letting them back), and the room's kick-out history. */
public interface KickOutRoomInterface {

    interface KickOutUserCallback extends SpvBaseCallback {
        void onSuccess(long targetUserUid);
    }

    interface QueryKickOutHistoryCallback extends SpvBaseCallback {
        void onSuccess(List<PunishedUserInfo> userList, int sum, boolean isEnd);
    }

    interface OnKickedOutOfRoomListener {
        /**
         * Called with a message when the user is kicked out of the room.
         */
        void onKickedOut(String msg);
    }

    void kickOutUser(long masterUid, long roomId, long targetUserUid, int reasonId, KickOutUserCallback callback);

    void cancelKickOutUser(long masterUid, long roomId, long targetUserUid, KickOutUserCallback callback);

    /**
     * In SupervisionService this returns the type 0 list, or a new empty list if none is stored.
     */
    List<AdminReason> getKickOutReasonList();

    void setAdminReasonList(int type, List<AdminReason> reasonRsq);

    void queryKickOutHistory(long masterUid, long roomId, int start, int num, QueryKickOutHistoryCallback callback);

    void addKickedOutOfRoomListener(OnKickedOutOfRoomListener listener);

    void removeKickedOutOfRoomListener(OnKickedOutOfRoomListener listener);

    /**
     * In SupervisionService, clearEventOutput and onDestroy both drop every kicked-out listener
     * but keep the reason lists.
     */
    void clearEventOutput();

    void onDestroy();
}
