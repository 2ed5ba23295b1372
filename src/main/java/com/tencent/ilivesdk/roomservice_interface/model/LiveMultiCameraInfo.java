/*
 * Camera list of a room together with its pay state.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The cameras of a multi-camera room and whether any of them is paid.
 */
public class LiveMultiCameraInfo {
    /**
     * True as soon as any camera's hasAuth is false, as set by getMultiCameraInfo.
     */
    public boolean hasPayStreams;
    public List<LiveCameraItem> liveCameraList = new ArrayList<>();
}
