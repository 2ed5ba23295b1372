/*
 * A query sends a LiveOverReq and answers through the listener with a RetCode, a description and a
 * LiveOverRsp. RetCode declares only SUCCESS.
 */
package com.tencent.ilivesdk.liveoverservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.liveoverservice_interface.model.LiveOverReq;
import com.tencent.ilivesdk.liveoverservice_interface.model.LiveOverRsp;

/**
 * The summary of a live that is over (or of the live going on, for an anchor who continues it).
 */
public interface LiveOverServiceInterface extends ServiceBaseInterface {
    void queryLiveOverData(LiveOverReq req, LiveOverRequestListener listener);

    interface LiveOverRequestListener {
        void onRecv(RetCode retCode, String retDesc, LiveOverRsp rsp);
    }

    enum RetCode {
        SUCCESS
    }
}
