/*
 * Getters for the three supervision parts plus a state query. SupervisionService returns the same
 * part objects on every call, and its querySupervisionInfo does nothing.
 */
package com.tencent.ilivesdk.supervisionservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/** A room's supervision: its admins, kick-outs and chat bans. */
public interface SupervisionServiceInterface extends ServiceBaseInterface {
    RoomAdminInterface getRoomAdminInterface();

    KickOutRoomInterface getKickOutRoomInterface();

    BanChatInterface getBanChatInterface();

    /** Asks the server for the viewer's supervision state in the room (admin or not). */
    void querySupervisionInfo();
}
