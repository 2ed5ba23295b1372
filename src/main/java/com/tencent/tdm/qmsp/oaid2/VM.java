/*
 * Builds a new VendorManager on every call and returns its integer result.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;

public class VM {
    public static int getVendorInfo(Context context, IVendorCallback iVendorCallback) {
        return new VendorManager().getVendorInfo(context, iVendorCallback);
    }
}
