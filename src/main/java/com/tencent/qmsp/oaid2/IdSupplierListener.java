package com.tencent.qmsp.oaid2;

import android.os.IInterface;

/**
 * Told by ServiceConnector when the identifier service is bound (with its supplier) or cannot be.
 */
public interface IdSupplierListener extends IInterface {
    void onSupplierReady(IdSupplierInterface supplier);

    void onFailed();
}
