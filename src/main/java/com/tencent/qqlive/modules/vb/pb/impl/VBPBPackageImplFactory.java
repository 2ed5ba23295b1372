/*
 * Picks the packager for a data type. DEF defers to the configured standard-TRPC switch, TRPC
 * selects the TRPC packager, and every other type selects VBPBPackageImpl.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBDataType;

public class VBPBPackageImplFactory {

    public static IVBPBPackage create(String requestTag, VBPBDataType dataType) {
        boolean useTrpc;
        if (dataType == VBPBDataType.DEF) {
            useTrpc = VBPBConfig.getUseStandardTrpc();
        } else {
            useTrpc = dataType == VBPBDataType.TRPC;
        }

        if (useTrpc) {
            return new VBPBPackageTrpcImpl(requestTag);
        } else {
            return new VBPBPackageImpl(requestTag);
        }
    }
}
