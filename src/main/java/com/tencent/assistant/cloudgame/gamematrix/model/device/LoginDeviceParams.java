/*
 * Plain holder of the device report's fields, filled through Builder and read field by field by
 * DeviceIdReporter. Builder writes into one instance that it exposes as params and has no build
 * step. The two login fields have no setter, so they stay null unless assigned on that instance.
 */
package com.tencent.assistant.cloudgame.gamematrix.model.device;

import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;

/**
 * What is reported with an allocated device so the game on it can log the player in.
 */
public final class LoginDeviceParams {
    /**
     * Unset numbers stay 0 and unset references stay null. DeviceIdReporter omits a null playInfo
     * and null logins, but writes the rest as they are.
     */
    public long openAppid;
    public int screenWidth;
    public int screenHeight;
    public String deviceId;
    public CGPlayInfo playInfo;
    public String packageSign;
    public int loginType;
    public SimpleLoginInfo platformSimpleLoginInfo;
    public SimpleLoginInfo gameSimpleLoginInfo;

    public static final class Builder {
        /**
         * Every setter changes this same object, so a later call overwrites an earlier one.
         * Changes made after params is handed out are visible to its holder.
         */
        public final LoginDeviceParams params = new LoginDeviceParams();

        public Builder setOpenAppid(long openAppid) {
            params.openAppid = openAppid;
            return this;
        }

        public Builder setScreenSize(int width, int height) {
            params.screenWidth = width;
            params.screenHeight = height;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            params.deviceId = deviceId;
            return this;
        }

        public Builder setPlayInfo(CGPlayInfo playInfo) {
            params.playInfo = playInfo;
            return this;
        }

        public Builder setPackageSign(String packageSign) {
            params.packageSign = packageSign;
            return this;
        }

        public Builder setLoginType(int loginType) {
            params.loginType = loginType;
            return this;
        }
    }
}
