/*
 * Derives a device token by joining the package name, the SDK channel and, when their providers
 * are set, device details and an installed-package count with '|', then hashing the text with
 * SHA-256 into lowercase hex. TuringSDK.init must have published an instance, and that instance's
 * privacy policy must report agreement, before anything is read. Each failure maps to one negative
 * code and a null token.
 */
package com.tencent.turingfd.sdk.base;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

/**
 * 风险检测：由初始化时给的设备信息与应用列表算出设备令牌（设备指纹）。
 * 未初始化、未同意隐私协议时不采集，返回对应错误码。
 */
public final class TuringRiskService {
    public static final long ERROR_NOT_INIT = -10001L;
    public static final long ERROR_NO_AGREEMENT = -10002L;
    public static final long ERROR_COLLECT = -10003L;

    private TuringRiskService() {
    }

    public static RiskDetectResult reqRiskDetectV2(Context context) {
        TuringSDK sdk = TuringSDK.getInstance();
        if (sdk == null || context == null) {
            return new RiskDetectResult(ERROR_NOT_INIT, null);
        }
        // privacyPolicy cannot be null here because init refuses to publish an instance without
        // one.
        if (!sdk.privacyPolicy.userAgreement()) {
            return new RiskDetectResult(ERROR_NO_AGREEMENT, null);
        }
        try {
            StringBuilder features = new StringBuilder();
            features.append(context.getPackageName()).append('|').append(sdk.channel);
            ITuringDeviceInfoProvider info = sdk.deviceInfoProvider;
            if (info != null) {
                // A provider getter that returns null appends the text "null", so the number of
                // '|'-separated slots stays fixed.
                features.append('|').append(info.getAndroidId())
                        .append('|').append(info.getImei())
                        .append('|').append(info.getImsi())
                        .append('|').append(info.getModel());
            }
            if (sdk.pkgProvider != null) {
                List<String> pkgs = sdk.pkgProvider.getPkgs();
                // Only the number of packages is hashed, not their names; a null list counts as 0.
                features.append('|').append(pkgs == null ? 0 : pkgs.size());
            }
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(features.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0–255 before formatting, and %02x
                // pads to two digits, so 0x0a gives "0a" and the token is always 64 characters.
                token.append(String.format("%02x", b & 0xff));
            }
            return new RiskDetectResult(0L, token.toString());
        } catch (Throwable t) {
            return new RiskDetectResult(ERROR_COLLECT, null);
        }
    }

    /**
     * Immutable result: errorCode 0 comes with a token, and every other code comes with null.
     */
    public static final class RiskDetectResult {
        private final long errorCode;
        private final String deviceToken;

        RiskDetectResult(long errorCode, String deviceToken) {
            this.errorCode = errorCode;
            this.deviceToken = deviceToken;
        }

        public long getErrorCode() {
            return errorCode;
        }

        public String getDeviceToken() {
            return deviceToken;
        }
    }
}
