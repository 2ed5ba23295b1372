/*
 * Decides whether an open, stop or switch request is allowed, given the shared CameraState it
 * wraps. Open is allowed only from IDLE or STOPPED, while stop and switch are allowed only from
 * OPENED, START_PREVIEW or PREVIEWING, so OPENING and ERROR block all three. It reads the state
 * but never changes it.
 */
package com.tencent.rtcengine.core.common.video.videosource.camera;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 判断对于摄像头的状态switch操作是否合法
 */
public class CameraStateChecker {
    public static final int CAMERA_OPERATATION_OPEN = 1;
    public static final int CAMERA_OPERATATION_STOP = 2;
    public static final int CAMERA_OPERATATION_SWITCH = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CAMERA_OPERATATION_OPEN, CAMERA_OPERATATION_STOP, CAMERA_OPERATATION_SWITCH})
    public @interface OPERATATION {}

    /**
     * A reference to the state object shared with whoever drives it, so each check sees its
     * current value.
     */
    private CameraState mState = null;

    public CameraStateChecker(@NonNull CameraState state) {
        mState = state;

    }

    public boolean isValidStateCall(int operation) {
        if (CAMERA_OPERATATION_OPEN == operation) {
            return isValidToOpen(mState);
        } else if (CAMERA_OPERATATION_STOP == operation) {
            return isValidToStop(mState);
        } else if (CAMERA_OPERATATION_SWITCH == operation) {
            return isValidToSwitch(mState);
        }

        // Any unknown operation code is rejected.
        return false;
    }

    /**
     * Opening is allowed again after a stop, but not after an error.
     */
    private boolean isValidToOpen(CameraState state) {
        if (state.is(CameraState.CAMERA_STATE_IDLE) || state.is(CameraState.CAMERA_STATE_STOPPED)) {
            return true;
        }
        return false;
    }

    private boolean isValidToStop(CameraState state) {
        if (state.is(CameraState.CAMERA_STATE_OPENED) || state.is(CameraState.CAMERA_STATE_START_PREVIEW)
                || state.is(CameraState.CAMERA_STATE_PREVIEWING)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same states as stop: a switch needs an opened camera.
     */
    private boolean isValidToSwitch(CameraState state) {
        if (state.is(CameraState.CAMERA_STATE_OPENED) || state.is(CameraState.CAMERA_STATE_START_PREVIEW)
                || state.is(CameraState.CAMERA_STATE_PREVIEWING)) {
            return true;
        }
        return false;

    }
}
