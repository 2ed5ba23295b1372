/*
 * Adds nothing to LikeMessageItem: rendering, styling and view reuse are inherited unchanged, and
 * only the runtime class differs.
 */
package com.tencent.bbg.danmu.component.datastruct;

import com.tencent.bbg.danmu.component.ChatComponentImpl;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;

public class LikeMultipleMessageItem extends LikeMessageItem{


    public LikeMultipleMessageItem(ChatMessageData chatData, ChatComponentImpl chatComponent) {
        super(chatData, chatComponent);
    }
}
