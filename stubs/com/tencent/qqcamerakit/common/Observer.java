/*
 * Stand-in for the QQ camera kit, not served by any registry: receives the camera's events
 * (1 opened, 2 preview size chosen with the CameraSize as arg[0], 3 preview started); errorCode 0
 * is success.
 */
package com.tencent.qqcamerakit.common;

public interface Observer {
    void notify(int event, int errorCode, String errorMsg, Object... arg);
}
