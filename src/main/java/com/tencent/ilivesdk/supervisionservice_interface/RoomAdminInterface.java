/*
 * Every request takes the room, an acting user id (named masterId or anchorUid) and, except for
 * the list queries, a target user. Each one answers through a callback derived from
 * SpvBaseCallback. Admin status changes reach the registered listeners as a flag and a message.
 * SupervisionService keeps those listeners without duplicates and clears them on clearEventOutput
 * and onDestroy.
 */
package com.tencent.ilivesdk.supervisionservice_interface;

import com.tencent.ilivesdk.supervisionservice_interface.model.RoomAdminList;

/** A room's admins: list them, ask whether a user is one, appoint and dismiss them. */
public interface RoomAdminInterface {

    interface QueryAdminListCallback extends SpvBaseCallback {
        void onSuccess(RoomAdminList adminList);
    }

    interface QueryIsAdminCallback extends SpvBaseCallback {
        void onSuccess(long uid, boolean isAdmin);
    }

    interface SetAdminCallback extends SpvBaseCallback {
        /** max: how many admins the room allows. */
        void onSuccess(long uid, long max);
    }

    interface OnAdminStatusChangedListener {
        void onChanged(boolean isAdmin, String msg);
    }

    /**
     * The online query and the all-admins query both answer with a whole RoomAdminList through the
     * same callback type.
     */
    void queryOnlineAdminList(long masterId, long roomId, QueryAdminListCallback callback);

    void queryAllAdminList(long masterId, long roomId, QueryAdminListCallback callback);

    void isAdmin(long anchorUid, long roomId, long targetUserUid, QueryIsAdminCallback callback);

    /**
     * Success reports the target uid and the room's admin limit, and cancelAdmin answers in the
     * same shape.
     */
    void setAdmin(long anchorUid, long roomId, long targetUserUid, SetAdminCallback callback);

    void cancelAdmin(long anchorUid, long roomId, long targetUserUid, SetAdminCallback callback);

    void addAdminStatusListener(OnAdminStatusChangedListener listener);

    void removeAdminStatusListener(OnAdminStatusChangedListener listener);

    void clearEventOutput();

    void onDestroy();
}
