/*
 * Told of each state a task enters, on the thread that changed it; for uploads that is the
 * service's executor.
 */
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {

    void onStateChanged(TransferState state);
}
