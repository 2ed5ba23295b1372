/*
 * Routes an optional parameter by its id to a setter that writes the value into the static
 * RTCOptionalConfig, so a setting applies process-wide rather than to one object. Id 1 sets camera
 * fixed-FPS mode and id 1001 sets the audio interval; other ids are ignored.
 */
package com.tencent.rtcengine.core.trtc.utils;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.core.common.data.RTCOptionalConfig;

/**
 * optional config helper
 */

public class RTCOptionalConfigHelper {

    public static void setOptionalParam(@NonNull RTCOptionalParam param) {

        switch (param.getOptionalID()) {

            // camera fixed fps mode
            case 1:
                setCameraFixedModeOptionalParam(param);
                break;

            // audio interval time
            case 1001:
                setAudioIntervalOptionalParam(param);
                break;
            default:
                break;
        }

    }

    public static void setCameraFixedModeOptionalParam(@NonNull RTCOptionalParam param) {
        // expects a boolean param
        if (param.getParamType() != 1) {
            return;
        }

        // A wrong param type or a null boolean leaves the current setting unchanged.
        if (param.getParamBoolean() != null) {
            RTCOptionalConfig.CameraOptionalConfig.setFixedFPSMode(param.getParamBoolean().value);
        }
    }

    public static void setAudioIntervalOptionalParam(@NonNull RTCOptionalParam param) {
        // expects a long param
        if (param.getParamType() != 2) {
            return;
        }

        // As with the camera setter, a wrong type or a null long leaves the interval unchanged.
        if (param.getParamLong() != null) {
            RTCOptionalConfig.AudioOptionalConfig.setIntervalMs(param.getParamLong().value);
        }
    }
}
