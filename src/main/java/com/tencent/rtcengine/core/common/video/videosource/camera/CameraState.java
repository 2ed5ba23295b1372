/*
 * Holds the camera's current lifecycle state as a single int, starting at CAMERA_STATE_IDLE. Every
 * read and write is synchronized on the instance so that threads see one value. No transition
 * order is enforced; callers set any state directly.
 */
package com.tencent.rtcengine.core.common.video.videosource.camera;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * 摄像头的多状态管理
 *
 */
public class CameraState {
    public static final int CAMERA_STATE_IDLE = 0;
    public static final int CAMERA_STATE_OPENING = 1;
    public static final int CAMERA_STATE_OPENED = 2;
    public static final int CAMERA_STATE_START_PREVIEW = 3;
    public static final int CAMERA_STATE_PREVIEWING = 4;
    public static final int CAMERA_STATE_STOPPED = 5;
    public static final int CAMERA_STATE_ERROR = 6;

    /**
     * A source-only marker that limits annotated ints to the seven state constants for lint
     * checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CAMERA_STATE_IDLE, CAMERA_STATE_OPENING, CAMERA_STATE_OPENED, CAMERA_STATE_START_PREVIEW, CAMERA_STATE_PREVIEWING, CAMERA_STATE_STOPPED, CAMERA_STATE_ERROR})
    public @interface State {
    }

    private int mCurState = CAMERA_STATE_IDLE;

    /**
     * 获取当前状态
     */
    public synchronized int getCameraState() {
        return mCurState;
    }

    /**
     * 判断当前状态是否和目标状态一致
     */
    public synchronized boolean is(int state) {
        return mCurState == state;
    }

    /**
     * 修改当前状态
     */
    public synchronized void changeToState(int state) {
        // Any value is accepted, including ones outside State; resetState has the same effect as
        // changing to IDLE.
        if (mCurState != state) {
            mCurState = state;
        }
    }

    /**
     * 复位状态
     */
    public synchronized void resetState() {
        mCurState = CAMERA_STATE_IDLE;
    }
}
