/*
 * Base for command handlers: subclasses implement execute on an argument Bundle, and the helpers
 * read fixed keys from such Bundles. Every helper accepts a null Bundle and falls back to a
 * default: -1 for numbers, null for objects and false for flags. The same defaults come back when
 * a key is missing, so callers compare against -1 or null to spot absent values.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class CommandExecutor {

    /**
     * Shared default for the int and long lookups; getQrCodeExpireTime widens it to -1L.
     */
    private static final int INVALID = -1;

    public abstract Bundle execute(Bundle args);

    public int getLoginType(Bundle args) {
        if (args == null) {
            return INVALID;
        }
        return args.getInt("login_type", INVALID);
    }

    public int getRefreshPriority(Bundle args) {
        if (args == null) {
            return INVALID;
        }
        return args.getInt("renew_type", INVALID);
    }

    public Intent getIntent(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelable("intent");
    }

    public static int getErrorCode(Bundle inParams) {
        if (inParams == null) {
            return INVALID;
        }
        return inParams.getInt("error_code", INVALID);
    }

    public static String getErrorMessage(Bundle inParams) {
        if (inParams == null) {
            return null;
        }
        return inParams.getString("error_message");
    }

    public int getInvokeId(Bundle args) {
        if (args == null) {
            return INVALID;
        }
        return args.getInt("invoke_id", INVALID);
    }

    public int getLoginMode(Bundle params) {
        if (params == null) {
            return INVALID;
        }
        return params.getInt("login_mode", INVALID);
    }

    public Bundle getExData(Bundle params) {
        if (params == null) {
            return null;
        }
        return params.getBundle("ex_data");
    }

    public boolean useQrCode(Bundle params) {
        if (params == null) {
            return false;
        }
        // getBoolean returns false for a missing key, which matches the null-Bundle result.
        return params.getBoolean("use_qr_code");
    }



    public boolean isManual(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        // The manual flag is stored under the "request_way" key.
        return bundle.getBoolean("request_way");
    }

    public boolean isLoginByLocal(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean("login_by_local");
    }

    public String getQrCodePath(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return bundle.getString("qr_code_path");
    }

    public byte[] getQrCodeBytes(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return bundle.getByteArray("qr_code_bytes");
    }

    public long getQrCodeExpireTime(Bundle bundle) {
        if (bundle == null) {
            return INVALID;
        }
        return bundle.getLong("qr_code_expire_time", INVALID);
    }

    public static Parcel getAccountParcel(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // The account travels as marshalled Parcel bytes under the "account" key.
        byte[] bytes = (byte[])bundle.getByteArray("account");
        if (bytes == null) {
            return null;
        }
        Parcel accountParcel = Parcel.obtain();
        // unmarshall leaves the position at the end of the data, so it is reset to 0 for reads to
        // start at the first field.
        accountParcel.unmarshall(bytes, 0, bytes.length);
        accountParcel.setDataPosition(0);
        // The Parcel comes from the Parcel pool and is not recycled here, so the caller owns it.
        return accountParcel;
    }
}
