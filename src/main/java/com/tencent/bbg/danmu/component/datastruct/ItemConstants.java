/*
 * Line-spacing multiplier shared by the chat row text views.
 */
package com.tencent.bbg.danmu.component.datastruct;

public interface ItemConstants {
    /**
     * 公屏消息文字行距参数
     */
    float lineSpaceTimes = 1.15f;

}
