/*
 * Holds one mic seat's layout rectangle, safe margin, mix-input control value and the anchor
 * placed on it. It also provides a field-by-field comparison and a readable dump for logs.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

import java.util.Objects;

/**
 * 麦位业务信息
 * <p>
 * 包括主播信息以及主播展示信息
 */
public class SeatBizInfo {

    /**
     * 宽
     */
    public int width;

    /**
     * 高
     */
    public int height;

    /**
     * 左边x值
     */
    public int x;

    /**
     * 上边y值
     */
    public int y;

    /**
     * 安全边距
     */
    public int safeMargin;

    /**
     * 麦位主播信息
     */
    public AnchorBizInfo anchorInfo;

    /**
     * 音视频混流控制
     */
    public int mixInputType;

    /**
     * Compares the six int fields first and checks the anchor only if they all match, so identical
     * geometry with a different anchor still returns false. Unlike equals, this returns false for
     * a null argument rather than throwing.
     */
    public boolean isSame(SeatBizInfo other){
        if (other == null){
            return false;
        }
        boolean basicInfoSame = other.width == this.width
                && other.height == this.height
                && other.x == this.x
                && other.y == this.y
                && safeMargin == other.safeMargin
                && mixInputType == other.mixInputType;
        if (!basicInfoSame){
            return false;
        }
        // Two null anchors count as equal; otherwise the result depends on anchorInfo's own equals
        // method.
        return Objects.equals(anchorInfo, other.anchorInfo);
    }

    @Override public String toString() {
        return "SeatBizInfo{" + "width=" + width + ", height=" + height + ", x=" + x + ", y=" + y + ", safeMargin=" + safeMargin + ", anchorInfo=" + anchorInfo + ", mixInputType=" + mixInputType + '}';
    }
}
