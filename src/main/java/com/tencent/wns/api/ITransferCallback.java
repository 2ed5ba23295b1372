/*
 * Receives each finished transfer together with the arguments it was sent with.
 */
package com.tencent.wns.api;

import com.tencent.wns.api.data.TransferArgs;
import com.tencent.wns.api.data.TransferResult;

public interface ITransferCallback {
    void onTransferFinished(TransferArgs transferArgs, TransferResult result);
}
