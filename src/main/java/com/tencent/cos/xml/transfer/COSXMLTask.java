/*
 * Base for transfers. The listeners and the current TransferState live in volatile fields, so
 * values set on the caller's thread are seen by the executor thread that runs the transfer.
 * Subclasses change state through updateState and copy each listener into a local before the null
 * check, so clearing a listener concurrently cannot cause a null dereference. A new task starts in
 * WAITING.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;

/**
 * A transfer and the listeners it reports to.
 */
public abstract class COSXMLTask {

    /**
     * Told the timing of the HTTP exchange of a request, in milliseconds.
     */
    public interface OnGetHttpTaskMetrics {
        void onGetHttpMetrics(String requestName, long tookMillis);
    }

    protected volatile CosXmlProgressListener cosXmlProgressListener;
    protected volatile CosXmlResultListener cosXmlResultListener;
    protected volatile TransferStateListener transferStateListener;
    protected volatile OnGetHttpTaskMetrics onGetHttpTaskMetrics;
    protected volatile TransferState state = TransferState.WAITING;

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.cosXmlProgressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.cosXmlResultListener = listener;
    }

    public TransferStateListener getTransferStateListener() {
        return transferStateListener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.transferStateListener = listener;
    }

    public OnGetHttpTaskMetrics getOnGetHttpTaskMetrics() {
        return onGetHttpTaskMetrics;
    }

    public void setOnGetHttpTaskMetrics(OnGetHttpTaskMetrics listener) {
        this.onGetHttpTaskMetrics = listener;
    }

    public TransferState getTaskState() {
        return state;
    }

    /**
     * The state is written before the listener runs, so getTaskState inside onStateChanged already
     * returns the new value.
     */
    protected void updateState(TransferState newState) {
        state = newState;
        TransferStateListener listener = transferStateListener;
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }
}
