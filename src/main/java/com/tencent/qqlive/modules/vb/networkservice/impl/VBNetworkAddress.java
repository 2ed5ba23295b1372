/*
 * Immutable pair of an address string and its VBNetworkAddressType, both set only by the
 * constructor.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

//存储地址，和地址类型
public class VBNetworkAddress {
    private String mAddress;
    private VBNetworkAddressType mAddressType;

    public VBNetworkAddress(String address, VBNetworkAddressType addressType) {
        mAddress = address;
        mAddressType = addressType;
    }

    public String getAddress() {
        return mAddress;
    }

    public VBNetworkAddressType getAddressType() {
        return mAddressType;
    }
}
