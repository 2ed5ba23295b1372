/*
 * Stand-in for the QQ camera kit, not served by any registry: a preview size.
 */
package com.tencent.qqcamerakit.capture;

public class CameraSize {
    public int width;
    public int height;

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
