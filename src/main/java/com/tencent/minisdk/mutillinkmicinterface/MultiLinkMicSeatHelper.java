/*
 * Maps a seat rectangle given in source-frame coordinates (srcWidth by srcHeight) to a pixel Rect
 * inside a destination view of dstWidth by dstHeight. The boolean overload picks the scaling: the
 * default scales by width alone and centers the frame vertically, optionally dropping a horizontal
 * safe margin, while full mode scales to cover the view, crops the overflowing axis evenly and
 * clamps the seat to the view edges. Left and top are truncated and right and bottom rounded up,
 * so fractional pixels are covered.
 */
package com.tencent.minisdk.mutillinkmicinterface;

import android.graphics.Rect;

import com.tencent.ilivesdk.multilinkmicserviceinterface.SeatBizInfo;

public class MultiLinkMicSeatHelper {
    /**
     * 计算画面的真实位置
     *
     * @param dstWidth
     * @param dstHeight
     * @param srcWidth
     * @param srcHeight
     * @param seatBizInfo
     * @return
     */
    public static Rect calculateSeatLocation(boolean isFullMode, int dstWidth, int dstHeight, int srcWidth, int srcHeight, SeatBizInfo seatBizInfo) {
        if (isFullMode) {
            return calculateSeatLocationOnFullMode(dstWidth, dstHeight, srcWidth, srcHeight, seatBizInfo);
        } else {
            return calculateSeatLocation(dstWidth, dstHeight, srcWidth, srcHeight, seatBizInfo);
        }
    }

    /**
     * 计算画面的真实位置
     *
     * @param dstWidth
     * @param dstHeight
     * @param srcWidth
     * @param srcHeight
     * @param seatBizInfo
     * @return
     */
    public static Rect calculateSeatLocation(int dstWidth, int dstHeight, int srcWidth, int srcHeight, SeatBizInfo seatBizInfo) {
        Rect location = new Rect();
        // A null seat yields an all-zero Rect.
        if (seatBizInfo == null) {
            return location;
        }
        // Width alone sets the scale; a 720-wide source in a 1080-wide view gives 1.5.
        float widthRatio = 1.0f * dstWidth / srcWidth;
        if (seatBizInfo.safeMargin > 0) {
            // The margin strips on both sides are dropped and the inner width stretched to fill
            // the view: width 720 with margin 60 gives 720/600 = 1.2, so 1.5 becomes 1.8; the
            // margin must stay under half of srcWidth to keep this positive and finite.
            float safeRatio = 1.0f * srcWidth / (srcWidth - seatBizInfo.safeMargin * 2);
            widthRatio *= safeRatio;
            // x is shifted by the margin so the inner strip starts at 0; x 60 maps to left 0.
            location.left = (int) ((seatBizInfo.x - seatBizInfo.safeMargin) * widthRatio);
            location.right = (int) Math.ceil(location.left + seatBizInfo.width * widthRatio);
            // With dst height 1920, src height 960 and ratio 1.8 the frame is 1728 tall, so (1920
            // - 1728) / 2 = 96 is added to every top; a frame taller than the view gives a
            // negative offset.
            float compensatedOffsetY = (dstHeight - srcHeight * widthRatio) / 2;//widthRatio already has been multiplied by safeRatio
            float top = seatBizInfo.y * widthRatio + compensatedOffsetY;
            location.top = (int) top;
            location.bottom = (int) Math.ceil(top + seatBizInfo.height * widthRatio);
        } else {
            // Without a margin the ratio stays 1.5: 960 * 1.5 = 1440, so tops shift down by (1920
            // - 1440) / 2 = 240.
            float compensatedOffsetY = (dstHeight - srcHeight * widthRatio) / 2;//垂直居中偏移
            float top = seatBizInfo.y * widthRatio + compensatedOffsetY;
            location.top = (int) top;
            location.left = (int) (seatBizInfo.x * widthRatio);
            location.right = (int) Math.ceil(location.left + seatBizInfo.width * widthRatio);
            location.bottom = (int) Math.ceil(top + seatBizInfo.height * widthRatio);
        }
        return location;
    }

    /**
     * 全屏模式下的计算方式计算画面的真实位置
     *
     * @param dstWidth
     * @param dstHeight
     * @param srcWidth
     * @param srcHeight
     * @param seatBizInfo
     * @return
     */
    public static Rect calculateSeatLocationOnFullMode(int dstWidth, int dstHeight, int srcWidth, int srcHeight, SeatBizInfo seatBizInfo) {
        // safeMargin plays no part in full mode.
        float widthScale, heightScale;
        widthScale = 1.0f * dstWidth / srcWidth;
        heightScale = 1.0f * dstHeight / srcHeight;
        Rect location = new Rect();
        // The larger scale wins so the frame covers the view; dst 1080x1920 and src 720x960 give
        // 1.5 and 2.0, so height scaling applies and the frame becomes 1440 wide.
        if (heightScale > widthScale) {
            location.top = (int) (seatBizInfo.y * heightScale);
            location.bottom = (int) Math.ceil((seatBizInfo.y + seatBizInfo.height) * heightScale);
            // Half the horizontal overflow is cut from each side: (1440 - 1080) / 2 = 180 is
            // subtracted from x positions, then edges are clamped to 0 and dstWidth.
            float cropX = (srcWidth * heightScale - dstWidth) / 2;
            location.left = (int) (seatBizInfo.x * heightScale - cropX);
            location.left = Math.max(location.left, 0);
            location.right = (int) Math.ceil((seatBizInfo.x + seatBizInfo.width) * heightScale - cropX);
            location.right = Math.min(location.right, dstWidth);
        } else {
            location.left = (int) (seatBizInfo.x * widthScale);
            location.right = (int) Math.ceil((seatBizInfo.x + seatBizInfo.width) * widthScale);
            // Mirror case: the vertical overflow is split evenly and top and bottom are clamped
            // into 0 to dstHeight.
            float cropY = (srcHeight * widthScale - dstHeight) / 2;
            location.top = (int) (seatBizInfo.y * widthScale - cropY);
            location.top = Math.max(location.top, 0);
            location.bottom = (int) Math.ceil((seatBizInfo.y + seatBizInfo.height) * widthScale - cropY);
            location.bottom = Math.min(location.bottom, dstHeight);
        }
        return location;
    }
}
