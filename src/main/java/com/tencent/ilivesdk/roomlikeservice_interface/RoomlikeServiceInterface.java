/*
 * Contract of the room like service: init hands it an adapter of host dependencies,
 * getRoomlikeInfo fetches like info asynchronously and answers through a GetRoomlikeInfoCallback,
 * and a ReceiveLikeListener set here is called through onReceive with RoomlikeInfo values.
 */
package com.tencent.ilivesdk.roomlikeservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.roomlikeservice_interface.Model.RoomlikeInfo;
import com.tencent.ilivesdk.roomlikeservice_interface.Model.RoomlikeInfoReq;

public interface RoomlikeServiceInterface extends ServiceBaseInterface {

    /**
     * 获取直播间喜欢人数信息
     * @param reqInfo 请求信息
     * @param callback 结果回调
     */
    void getRoomlikeInfo(RoomlikeInfoReq reqInfo, GetRoomlikeInfoCallback callback);

    void init(RoomlikeServiceAdapter adapter);

    interface ReceiveLikeListener{

        void onReceive(RoomlikeInfo info);

        void special();
    }

    /**
     * 设置喜欢监听
     * @param listener 监听回调
     */

    void setReceiveLikeListener(ReceiveLikeListener listener);
}
