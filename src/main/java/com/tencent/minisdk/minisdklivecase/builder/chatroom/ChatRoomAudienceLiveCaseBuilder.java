/*
 * Builder that MiniSDKLiveCaseConfig registers under IChatRoomAudienceLiveCase to create the
 * audience-side chat room case.
 */
package com.tencent.minisdk.minisdklivecase.builder.chatroom;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.chatroomcase.ChatRoomAudienceLiveCase;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

/**
 * ChatRoom观众能力构建类
 */
public class ChatRoomAudienceLiveCaseBuilder implements IBaseLiveCaseBuilder {


    @Override
    public IBaseLiveCase build(ServiceAccessor serviceAccessor) {
        // Returns a new case on every call, constructed with the accessor passed in.
        return new ChatRoomAudienceLiveCase(serviceAccessor);
    }

    @Override
    public LiveCaseActionType getActionType() {
        // Tags the product as an audience-side case.
        return LiveCaseActionType.AUDIENCE_LIVE_CASE;
    }
}
