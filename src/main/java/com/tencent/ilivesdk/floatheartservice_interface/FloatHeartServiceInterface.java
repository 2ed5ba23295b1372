/*
 * init supplies the FloatHeartServiceAdapter that the other calls rely on. Config listeners and
 * receive listeners stay registered until removed with the matching remove call. A receive
 * listener gets three kinds of news: batches of heart messages, the room's like total and one
 * user's like push. sendFloatHeart takes the taps as a SparseIntArray and reports only failures,
 * through FloatHeartSenderListener.
 */
package com.tencent.ilivesdk.floatheartservice_interface;

import android.util.SparseIntArray;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.floatheartservice.FetchFloatHeartInfoCallback;
import com.tencent.ilivesdk.floatheartservice.FloatHeartSenderListener;
import com.tencent.ilivesdk.floatheartservice_interface.model.BizFloatHeartConfig;
import com.tencent.ilivesdk.floatheartservice_interface.model.FloatHeartMessage;

import java.util.ArrayList;

/**
 * Float hearts (free likes) of a room: the configured heart icons, sending the hearts a user taps
 * and the pushes of other users' hearts.
 */
public interface FloatHeartServiceInterface extends ServiceBaseInterface {

    void init(FloatHeartServiceAdapter serviceAdapter);

    void fetchFloatHeartInfo(FetchFloatHeartInfoCallback fetchFloatHeartInfoCallback);

    String getFloatHeartURLByType(int floatHeartType);

    void addFloatHeartConfigChangeListener(FloatHeartConfigChangeListener listener);

    void removeFloatHeartConfigChangeListener(FloatHeartConfigChangeListener listener);

    BizFloatHeartConfig getFloatHeartConfig();

    void addOnReceiveFloatHeartListener(OnReceiveFloatHeartListener receiveFloatHeartListener);

    void removeOnReceiveFloatHeartListener(OnReceiveFloatHeartListener receiveFloatHeartListener);

    void sendFloatHeart(SparseIntArray clickedHeartList, FloatHeartSenderListener listener);

    interface OnReceiveFloatHeartListener {
        void onFloatHeartReceive(ArrayList<FloatHeartMessage> floatHeartMessage);

        /**
         * CoreDataService stores this total as its like count and passes it on to its own
         * listeners.
         */
        void onGetRoomLikeTotalCount(long totalRoomLike);

        void onReceiveRoomLikePush(String nickName, int likeNum);
    }
}
