/*
 * Maps a seat rectangle given in thumbnail coordinates onto a source-sized view. It scales by
 * width alone and centres the result vertically, and a null layout gives an empty Rect.
 */
package com.tencent.minisdk.chatroomcaseinterface;

import android.graphics.Rect;

import com.tencent.ilivesdk.chatroombizserviceinterface.SeatLayout;

public class ChatRoomHelper {
    public static Rect calculateSeatLocation(int srcWidth, int srcHeight, int thumbWidth,
            int thumbHeight, SeatLayout seatLayout) {
        Rect rect = new Rect();
        if (seatLayout != null) {
            // Example: source 1080x1920 and thumbnail 360x640 give wScale 3 and dy 0, so a seat at
            // x 10 maps to left 30.
            float wScale = srcWidth * 1.f / thumbWidth;
            // 上下居中显示
            float dy = (srcHeight - thumbHeight * wScale) / 2.f;
            int top = (int) (seatLayout.y * wScale + dy);
            int left = (int) (seatLayout.x * wScale);
            int right = left + (int) (seatLayout.width * wScale);
            int bottom = top + (int) (seatLayout.height * wScale);
            rect.left = left;
            rect.right = right;
            rect.top = top;
            rect.bottom = bottom;
        }
        return rect;
    }
}
