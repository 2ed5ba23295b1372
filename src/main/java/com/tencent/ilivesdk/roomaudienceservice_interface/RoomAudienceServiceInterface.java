/*
 * Declares the room audience service, which is initialised with an adapter. List queries answer
 * through ICallback; queryUserList pages through the list by index. The two rank query overloads
 * differ only in the extra businessUid. Users entering or leaving and rank changes go to the
 * IUserEvent passed to registerUserChangeEvent.
 */
package com.tencent.ilivesdk.roomaudienceservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

import java.util.List;

/**
 * The audience of a room: the online user list, the contribution rank list and the pushes of
 * users entering the room.
 */
public interface RoomAudienceServiceInterface extends ServiceBaseInterface {

    void init(RoomAudienceServiceAdapter adapter);

    void queryUserList(long roomId, int index, ICallback callback);

    void queryRankUserList(long uid, long roomId, ICallback callback);

    void queryRankUserList(long uid, long roomId, String businessUid, ICallback callback);

    void registerUserChangeEvent(IUserEvent event);

    void onEnterRoom();

    interface IUserEvent {
        void userEnter(long roomID, UserServer user, int totalNum);

        void userExit(long roomID, UserServer user, int totalNum);

        void userRankChanged(List<? extends UserServer> users);
    }
}
