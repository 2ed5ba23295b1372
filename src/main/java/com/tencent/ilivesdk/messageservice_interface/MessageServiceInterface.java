/*
 * Declares the chat message service's contract and its three callback types, with no code of its
 * own. Receive and illegal-message listeners are added and removed in pairs. A send reports its
 * outcome once through OnSendMessageCallback, either as success or as an error code and text. The
 * notify interval, the uniform speed switch and the extra send type only take effect in an
 * implementing class.
 */
package com.tencent.ilivesdk.messageservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.messageservice_interface.model.MessageData;
import com.tencent.livesdk.servicefactory.BaseServiceAdapter;

import java.util.List;

/**
 * The room's chat messages: received from the room's pushes and handed to the listeners in
 * batches, and sent by the user to the server (and shown locally).
 */
public interface MessageServiceInterface extends ServiceBaseInterface {
    void init(MessageServiceAdapter serviceAdapter);

    void setAdapter(BaseServiceAdapter baseServiceAdapter);

    void setNotifyIntervalTime(long intervalTime);

    void enableUniformSpeedStrategy(boolean enableUniformSpeedStrategy);

    void sendMessage(MessageData messageData, OnSendMessageCallback callback);

    /**
     * The int type is an extra send mode whose values this interface does not define; the
     * two-argument overload leaves it out.
     */
    void sendMessage(MessageData messageData, OnSendMessageCallback callback, int type);

    void addReceiveMessageListener(ReceiveMessageListener receiveMessageListener);

    void delReceiveMessageListener(ReceiveMessageListener receiveMessageListener);

    void addIllegalMessageListener(IllegalMessageListener illegalMessageListener);

    void delIllegalMessageListener(IllegalMessageListener illegalMessageListener);

    void fetchRecentMessage(long roomId);

    interface ReceiveMessageListener {
        /**
         * Messages arrive as a list, so one call can carry several messages at once.
         */
        void onMessageReceive(List<MessageData> messageDataList);
    }

    interface IllegalMessageListener {
        void onMessageIllegal(String msg);
    }

    interface OnSendMessageCallback {
        void onSuccess(boolean isLocal);

        void onFail(int errCode, String errMsg);
    }
}
