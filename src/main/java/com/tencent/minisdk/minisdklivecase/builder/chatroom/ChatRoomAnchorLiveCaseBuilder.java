/*
 * Builder that MiniSDKLiveCaseConfig registers under IChatRoomAnchorLiveCase to create the
 * anchor-side chat room case.
 */
package com.tencent.minisdk.minisdklivecase.builder.chatroom;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.chatroomcase.ChatRoomAnchorLiveCase;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

/**
 * ChatRoom主播能力构建类
 */
public class ChatRoomAnchorLiveCaseBuilder implements IBaseLiveCaseBuilder {


    @Override
    public IBaseLiveCase build(ServiceAccessor serviceAccessor) {
        // Returns a new case on every call, constructed with the accessor passed in.
        return new ChatRoomAnchorLiveCase(serviceAccessor);
    }

    @Override
    public LiveCaseActionType getActionType() {
        // Tags the product as an anchor-side case.
        return LiveCaseActionType.ANCHOR_LIVE_CASE;
    }
}
