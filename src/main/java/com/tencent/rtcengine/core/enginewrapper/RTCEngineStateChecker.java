/*
 * Decides whether the init, switch or release operation may run in the current state of a shared
 * RTCEngineStateWrapper. Each check stores an error code and message for the caller to read right
 * after isValidStateCall returns false. Switch and release follow the same rule: they are allowed
 * only after an init attempt has finished (state 2 or 3).
 */
package com.tencent.rtcengine.core.enginewrapper;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RTCEngineStateChecker {
    public static final int RTC_ENGINE_OPERATION_INIT = 0x01;
    public static final int RTC_ENGINE_OPERATION_SWITCHCORE = 0x02;
    public static final int RTC_ENGINE_OPERATION_RELEASE = 0x03;


    /**
     * SOURCE retention means this IntDef is checked only by lint. An unknown code at runtime
     * matches no branch, returns false and leaves the previous error code and message untouched.
     */
    @IntDef({RTC_ENGINE_OPERATION_INIT, RTC_ENGINE_OPERATION_SWITCHCORE, RTC_ENGINE_OPERATION_RELEASE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OPERATATION {
    }

    private RTCEngineStateWrapper mState = null;
    /**
     * Holds the result of the last check: 0 and an empty message when it passed.
     */
    private int mErrCode = 0;
    private String mErrMsg = "";

    public RTCEngineStateChecker(@NonNull RTCEngineStateWrapper state) {
        mState = state;
    }

    public boolean isValidStateCall(@OPERATATION int callType) {
        boolean isValid = false;
        if (callType == RTC_ENGINE_OPERATION_INIT) {
            isValid = isValidToInit(mState);
        } else if (callType == RTC_ENGINE_OPERATION_SWITCHCORE) {
            isValid = isValidToSwitch(mState);
        } else if (callType == RTC_ENGINE_OPERATION_RELEASE) {
            isValid = isValidToRelease(mState);
        }

        return isValid;
    }

    public int getErrCode() {
        return mErrCode;
    }

    public String getErrMsg() {
        return mErrMsg;
    }

    // 当前状态允许初始化操作
    private boolean isValidToInit(RTCEngineStateWrapper state) {
        resetErrCodeAndErrMsg();

        boolean isValid = false;

        // 状态：0 未初始化，1 初始化中，2 初始化成功，3 初始化失败
        if (state.is(0)) {
            isValid = true;
        } else if (state.is(1)) {
            // -2001001 is shared by all three checks for state 1. -2001003 means init was already
            // attempted, whether it succeeded or failed.
            mErrCode = -2001001;
            mErrMsg = "Engine is initing";
        } else if (state.is(2)
                || state.is(3)) {
            mErrCode = -2001003;
            mErrMsg = "Repetitive operation";
        }

        return isValid;
    }


    // 当前状态允许切换和释放
    private boolean isValidToSwitch(RTCEngineStateWrapper state) {
        resetErrCodeAndErrMsg();

        boolean isValid = false;
        if (state.is(2)
                || state.is(3)) {
            isValid = true;
        }

        if (!isValid) {
            if (state.is(0)) {
                // -2001004 means there is nothing to switch or release yet.
                mErrCode = -2001004;
                mErrMsg = "Invalid State";
            } else if (state.is(1)) {
                mErrCode = -2001001;
                mErrMsg = "Engine is initing";
            }
        }

        return isValid;
    }

    private boolean isValidToRelease(RTCEngineStateWrapper state) {
        resetErrCodeAndErrMsg();

        boolean isValid = false;
        if (state.is(2)
                || state.is(3)) {
            isValid = true;
        }

        if (!isValid) {
            if (state.is(0)) {
                mErrCode = -2001004;
                mErrMsg = "Invalid State";
            } else if (state.is(1)) {
                mErrCode = -2001001;
                mErrMsg = "Engine is initing";
            }
        }

        return isValid;
    }


    /**
     * Called at the start of each check, so a passing check always leaves code 0 and an empty
     * message.
     */
    private void resetErrCodeAndErrMsg() {
        mErrCode = 0;
        mErrMsg = "";
    }
}
