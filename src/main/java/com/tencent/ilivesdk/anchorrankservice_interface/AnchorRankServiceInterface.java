/*
 * Contract for the anchor rank service: supply the adapter and the listener, then call
 * getAnchorRankData to start an asynchronous fetch.
 */
package com.tencent.ilivesdk.anchorrankservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface AnchorRankServiceInterface extends ServiceBaseInterface {

    void setAdapter(AnchorRankServiceAdapter adapter);

    void getAnchorRankData();

    void setAnchorRankListener(AnchorRankServiceListener listener);
}
