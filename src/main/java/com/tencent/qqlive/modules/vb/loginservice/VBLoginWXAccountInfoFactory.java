/*
 * Produces VBLoginWXAccountInfo instances for the account-factory interface. It makes them blank,
 * copied from another VBLoginAccountInfo through the copying constructor, or rebuilt from a Parcel
 * in the order writeToParcel wrote it.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcel;

import androidx.annotation.NonNull;

public class VBLoginWXAccountInfoFactory implements IVBLoginAccountInfoFactory<VBLoginWXAccountInfo> {
    @NonNull
    @Override
    public VBLoginWXAccountInfo createAccount() {
        return new VBLoginWXAccountInfo();
    }

    @NonNull
    @Override
    public VBLoginWXAccountInfo createAccount(@NonNull VBLoginAccountInfo other) {
        return new VBLoginWXAccountInfo(other);
    }

    @Override
    public VBLoginWXAccountInfo createAccountFromParcel(Parcel in) {
        return new VBLoginWXAccountInfo(in);
    }
}
