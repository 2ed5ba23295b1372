/*
 * Builds VBLoginQQAccountInfo objects for the generic account-factory interface. It can make a
 * blank account, a copy built from any VBLoginAccountInfo, or an account read back from a Parcel,
 * each through the matching constructor.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcel;

public class VBLoginQQAccountInfoFactory implements IVBLoginAccountInfoFactory<VBLoginQQAccountInfo> {
    @Override
    public VBLoginQQAccountInfo createAccount() {
        return new VBLoginQQAccountInfo();
    }

    @Override
    public VBLoginQQAccountInfo createAccount(VBLoginAccountInfo other) {
        return new VBLoginQQAccountInfo(other);
    }

    @Override
    public VBLoginQQAccountInfo createAccountFromParcel(Parcel in) {
        return new VBLoginQQAccountInfo(in);
    }
}
