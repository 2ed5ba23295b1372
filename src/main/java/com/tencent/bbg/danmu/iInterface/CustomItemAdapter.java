package com.tencent.bbg.danmu.iInterface;

import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;

/**
 * @Description: 自定义View接口
 */
public interface CustomItemAdapter {

    /**
     * @param chatData 数据
     * @param mChatComponentImpl 公屏
     */
    public PublicScreenItem getCustomItem(ChatMessageData chatData, ChatComponent mChatComponentImpl);

}
