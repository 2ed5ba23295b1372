/*
 * Contract for pacing incoming danmaku. Messages enter through addMessageData with their receive
 * time, and registered listeners receive them back. enableDanmuStrategy reports whether the
 * strategy is switched on.
 */
package com.tencent.ilivesdk.messageservice.danmustrategy;

import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface;
import com.tencent.ilivesdk.messageservice_interface.model.MessageData;

public interface DanmuStrategy {
    boolean enableDanmuStrategy();

    void addReceiveMessageListener(MessageServiceInterface.ReceiveMessageListener receiveMessageListener);

    void removeReceiveMessageListener(MessageServiceInterface.ReceiveMessageListener receiveMessageListener);

    void clear();

    void addMessageData(final MessageData scrollData, final long msgRecvTimestamp);
}
