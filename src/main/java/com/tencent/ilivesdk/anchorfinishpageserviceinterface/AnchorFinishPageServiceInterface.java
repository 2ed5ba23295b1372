/*
 * Contract for the finish page service: set an adapter, then query a program's live data with the
 * result going to FinishDataCallBack.
 */
package com.tencent.ilivesdk.anchorfinishpageserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface AnchorFinishPageServiceInterface extends ServiceBaseInterface {
    void setAdapter(AnchorFinishPageServiceAdapter adapter);
    void queryLiveData(FinishInfoReq req,FinishDataCallBack callBack);
}
