/*
 * One camera stream of a room, with whether the viewer may watch it.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

/**
 * One camera (stream) of a multi-camera room.
 */
public class LiveCameraItem {
    public String streamId;
    /**
     * Filled from the server's camera id by getMultiCameraInfo.
     */
    public String contentId;
    /**
     * False while the viewer still has to pay for this stream.
     */
    public boolean hasAuth;

    @Override
    public String toString() {
        return "LiveCameraItem{streamId=" + streamId + ", contentId=" + contentId + ", hasAuth=" + hasAuth + "}";
    }
}
