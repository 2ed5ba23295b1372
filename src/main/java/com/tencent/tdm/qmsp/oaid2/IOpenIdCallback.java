package com.tencent.tdm.qmsp.oaid2;

import android.os.IInterface;

/**
 * Called by the service connection with either a connected interface or an error.
 */
public interface IOpenIdCallback extends IInterface {
    void onServiceConnected(IDidInterface iDidInterface);

    void onServiceError();
}
