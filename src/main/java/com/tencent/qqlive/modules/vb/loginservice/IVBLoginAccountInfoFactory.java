/*
 * Creates accounts of subtype T: empty, built from an existing account, or read from a Parcel.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcel;

public interface IVBLoginAccountInfoFactory<T extends VBLoginAccountInfo> {
    T createAccount();

    T createAccount(VBLoginAccountInfo vbLoginAccountInfo);

    T createAccountFromParcel(Parcel parcel);
}
