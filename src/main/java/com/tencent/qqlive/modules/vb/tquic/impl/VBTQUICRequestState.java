package com.tencent.qqlive.modules.vb.tquic.impl;

/**
 * The enum only lists the states and does not enforce any order between them.
 */
public enum  VBTQUICRequestState {
    /**
     * The call has been initiated
     */
    Init,

    /**
     * The application thread is currently performing the request
     */
    Running,

    /**
     * The request is canceled
     */
    Canceled,

    /**
     * The call is destroyed
     */
    Destroy,

}
