package com.tencent.ilivesdk.messageservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.messageservice_interface.model.MessageData;
import java.util.List;

public interface MessageServiceInterface extends ServiceBaseInterface {
    public static class ReceiveMessageListener {
        public void onMessageReceive(List<MessageData> p0) {}
    }
}
