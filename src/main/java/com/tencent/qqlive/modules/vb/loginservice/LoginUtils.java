/*
 * Static helpers that pick a login mode, test an account's login state and turn a Parcelable into
 * bytes.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Small helpers shared by the login daemon, the center and the request handlers.
 */
public class LoginUtils {

    /**
     * The login mode of a request: 1 (QR code) or 0 (normal).
     */
    @IVBLoginConstants.VBLoginMode
    public static int getLoginMode(boolean useQrCode) {
        return useQrCode ? IVBLoginConstants.VBLoginMode.MODE_QR_CODE : IVBLoginConstants.VBLoginMode.MODE_NORMAL;
    }

    /**
     * A null account counts as logged out.
     */
    public static boolean isLogin(IVBLoginBaseAccountInfo accountInfo) {
        return accountInfo != null && accountInfo.isLogin();
    }

    /**
     * Flattens a Parcelable for a Bundle; null gives null. The reader must know the class to
     * rebuild it (AccountManager.createAccountFormParcel does, by login type).
     */
    public static byte[] parcelable2Bytes(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        // The Parcel comes from the platform pool; marshall copies its bytes out before the
        // finally block recycles it, so the returned array stays valid.
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
