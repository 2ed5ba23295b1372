/*
 * Fetch listeners get the whole pendant list once startFetchPendantInfo has run. Pendant and web
 * push listeners are registered for a view id, but each is removed by passing only the listener,
 * with no id. PendantDataManager relies on this order: add its listeners first, then start the
 * fetch.
 */
package com.tencent.ilivesdk.pendantservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.pendantservice.PendantInfoCallBack;
import com.tencent.ilivesdk.pendantservice.PendantPushListener;
import com.tencent.ilivesdk.pendantservice.PendantWebDataCallBack;

/**
 * Pendants of a room (the small picture and web widgets over the video): fetches their info and
 * hands their pushes to the listeners of each pendant view.
 */
public interface PendantServiceInterface extends ServiceBaseInterface {

    void init(PendantServiceAdapter pendantServiceAdapter);

    /**
     * viewId is a long here, while PendantDataManager registers with an int view id that is
     * widened to fit.
     */
    void addPendantPushListener(long viewId, PendantPushListener pendantPushListener);

    void removePendantPushListener(PendantPushListener pendantPushListener);

    void addFetchPendantInfoListener(PendantInfoCallBack fetchInfoListener);

    void removeFetchPendantInfoListener(PendantInfoCallBack fetchInfoListener);

    void startFetchPendantInfo();

    void addPendantWebPushListener(long viewId, PendantWebDataCallBack callBack);

    void removePendantWebPushListener(PendantWebDataCallBack callBack);
}
