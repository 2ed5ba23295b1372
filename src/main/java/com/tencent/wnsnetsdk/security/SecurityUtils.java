/*
 * Static checks that decide whether native security results, server handshake replies and stored
 * SecurityInfo are usable before later steps consume them. Each check tests its conditions in a
 * fixed order, logs the first one that fails and returns false, so each call logs at most one
 * reason. checkTagValid and checkJceDataValid test their own field first and then fall back on
 * checkDataValid, so they also require retCode 0 and non-null data.
 * createSecurityNativeDataWithErrorCode builds a failed result that checkDataValid rejects for any
 * non-zero code.
 */
package com.tencent.wnsnetsdk.security;

import com.tencent.wnsnetsdk.data.SecurityInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;
import com.tencent.wnsnetsdk.security.jce.HandshakeJCEData;

public class SecurityUtils {

    private static final String TAG = "SecurityUtils";

    /**
     * Valid only when data is non-null, retCode is exactly 0 and getData() is non-null; any
     * non-zero code, negative ones included, fails before the payload is looked at.
     */
    public static boolean checkDataValid(SecurityNativeData data) {
        boolean isValid = true;
        if (data == null) {
            isValid = false;
            WnsLogUtils.e(TAG, "checkDataValid data == null");
        } else {
            if (data.retCode != 0) {
                isValid = false;
                WnsLogUtils.e(TAG, "checkDataValid retCode:" + data.retCode);
            } else {
                if (data.getData() == null) {
                    isValid = false;
                    WnsLogUtils.e(TAG, "checkDataValid when data.getData() == null");
                }
            }
        }
        return isValid;
    }

    /**
     * Requires a non-null tag plus everything checkDataValid requires; the tag is tested before
     * retCode, so a failed result that also has no tag logs only the tag message.
     */
    public static boolean checkTagValid(SecurityNativeData encryptData) {
        boolean isTagValid = true;
        if (encryptData == null) {
            isTagValid = false;
            WnsLogUtils.e(TAG, "checkEncryptDataValid encryptData == null");
        } else {
            if (encryptData.getTag() == null) {
                isTagValid = false;
                WnsLogUtils.e(TAG, "checkEncryptDataValid encryptData.getTag() == null");
            } else {
                isTagValid &= checkDataValid(encryptData);
            }

        }
        return isTagValid;
    }

    /**
     * Same shape as checkTagValid, with getJceData() tested in place of getTag().
     */
    public static boolean checkJceDataValid(SecurityNativeData decryptData) {
        boolean isDataValid = true;
        if (decryptData == null) {
            isDataValid = false;
            WnsLogUtils.e(TAG, "checkDecryptDataValid decryptData == null");
        } else {
            if (decryptData.getJceData() == null) {
                isDataValid = false;
                WnsLogUtils.e(TAG, "checkDecryptDataValid decryptData.getJceData() == null");
            } else {
                isDataValid &= checkDataValid(decryptData);
            }

        }
        return isDataValid;
    }

    /**
     * Checks a 1RTT server reply in this order: present, retCode 0, non-empty encryptTag map, the
     * four byte arrays, then the required map keys; an empty map fails even when every array is
     * set.
     */
    public static boolean checkHandshakeJCEDataFor1RTTValid(HandshakeJCEData serverHello) {
        boolean isValid = true;
        if (serverHello == null) {
            WnsLogUtils.e(TAG, "fail to processRecv1RTTHandshake while serverHello == null!!");
            isValid = false;
        } else if (serverHello.retCode != 0) {
            WnsLogUtils.e(TAG, "fail to processRecv1RTTHandshake while retCode = " + serverHello.retCode);
            isValid = false;
        } else if (serverHello.encryptTag == null || serverHello.encryptTag.isEmpty()) {
            WnsLogUtils.e(TAG, "fail to processRecv1RTTHandshake while encryptTag == null ");
            isValid = false;
        } else if (serverHello.random == null
                || serverHello.keyShare == null
                || serverHello.encryptSessionTicket == null
                || serverHello.encryptCertificateVerify == null) {
            // Only null is rejected here; a zero-length array passes.
            WnsLogUtils.e(TAG, "fail to processRecv1RTTHandshake while encryptTag not contain enough data");
            isValid = false;
        } else if (!serverHello.encryptTag.containsKey(4)
                || !serverHello.encryptTag.containsKey(1)
                || !serverHello.encryptTag.containsKey(2)) {
            // Integer keys 4, 1 and 2 must all be present; extra keys are ignored, and the values
            // mapped to these keys are not checked for null.
            WnsLogUtils.e(TAG, "fail to processRecv1RTTHandshake while encryptTag not contain enough tag");
            isValid = false;
        }
        return isValid;
    }

    /**
     * Looser than the 1RTT check: after presence, retCode 0 and a non-empty map, only key 4 is
     * required, and the byte array fields are never inspected.
     */
    public static boolean checkHandshakeJCEDataFor0RTTValid(HandshakeJCEData serverHello) {
        boolean isValid = true;
        if (serverHello == null) {
            WnsLogUtils.e(TAG, "fail to processRecv0RTTHandshake while serverHello == null!!");
            isValid = false;
        } else if (serverHello.retCode != 0) {
            WnsLogUtils.e(TAG, "fail to processRecv0RTTHandshake while retCode = " + serverHello.retCode);
            isValid = false;
        } else if (serverHello.encryptTag == null || serverHello.encryptTag.isEmpty()) {
            WnsLogUtils.e(TAG, "fail to processRecv0RTTHandshake while encryptTag == null ");
            isValid = false;
        } else if (!serverHello.encryptTag.containsKey(4)) {
            WnsLogUtils.e(TAG, "fail to processRecv0RTTHandshake while encryptTag not contain handshakeData");
            isValid = false;
        }
        return isValid;
    }

    /**
     * Requires the encrypt tag, PSK key, ticket, PSK IV and PSK add all non-null, checked in that
     * order with warning-level logs, and returns false at the first null.
     */
    public static boolean checkSecurityInfoValid(final SecurityInfo securityInfo) {
        if (securityInfo == null) {
            WnsLogUtils.w(TAG, "checkSecurityInfoValid # securityInfo == null");
            return false;
        }

        if (securityInfo.getEncryptTag() == null) {
            WnsLogUtils.w(TAG, "checkSecurityInfoValid # securityInfo.getEncryptTag() == null");
            return false;
        }

        if (securityInfo.getPskKey() == null) {
            WnsLogUtils.w(TAG, "checkSecurityInfoValid # securityInfo.getPskKey() == null");
            return false;
        }

        if (securityInfo.getTicket() == null) {
            WnsLogUtils.w(TAG, "checkSecurityInfoValid # securityInfo.getTicket() == null");
            return false;
        }

        if (securityInfo.getPskIv() == null) {
            WnsLogUtils.w(TAG, "checkSecurityInfoValid # securityInfo.getPskIv() == null");
            return false;
        }

        if (securityInfo.getPskAdd() == null) {
            WnsLogUtils.w(TAG, "checkSecurityInfoValid # securityInfo.getPskAdd() == null");
            return false;
        }

        return true;
    }

    /**
     * Returns a fresh result whose only set field is retCode; because checkDataValid rejects any
     * non-zero retCode, an errorCode of -1 makes that check return false.
     */
    public static SecurityNativeData createSecurityNativeDataWithErrorCode(final int errorCode) {
        SecurityNativeData securityNativeData = new SecurityNativeData();
        securityNativeData.setRetCode(errorCode);
        return securityNativeData;
    }
}
