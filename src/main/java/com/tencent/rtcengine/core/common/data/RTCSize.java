/*
 * Immutable width and height pair; values are stored as given, with no range check, so zero or
 * negative sizes pass through.
 */
package com.tencent.rtcengine.core.common.data;

/**
 * A width and a height in pixels.
 */
public class RTCSize {
    private final int width;
    private final int height;

    public RTCSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
