/*
 * Each request answers through a callback that extends SpvBaseCallback. Failure therefore always
 * arrives as onFail with a timeout flag, a code and a message, while each call has its own success
 * shape.
 */
package com.tencent.ilivesdk.supervisionservice_interface;

import com.tencent.ilivesdk.supervisionservice_interface.model.PunishedUserInfo;

import java.util.List;

/** Banning users from a room's chat (and lifting it), and the room's ban history. */
public interface BanChatInterface {

    interface SetBanChatCallback extends SpvBaseCallback {
        void onSuccess(long targetUserUid);
    }

    interface QueryBanedHistoryCallback extends SpvBaseCallback {
        /**
         * One page of history: the punished users, a sum and whether this page is the end.
         */
        void onSuccess(List<PunishedUserInfo> userList, int sum, boolean isEnd);
    }

    void banChat(long anchorUid, long roomId, long targetUserUid, int reasonId, SetBanChatCallback callback);

    void cancelBanChat(long anchorUid, long roomId, long targetUserUid, SetBanChatCallback callback);

    /**
     * SupervisionService fails this at once through onFail.
     */
    void queryBanedHistory(long anchorUid, long roomId, int start, int num, QueryBanedHistoryCallback callback);
}
