/*
 * Callers register a listener before calling getCoreData, since the numbers come only through
 * OnGetCoreDataListener and getCoreData returns nothing.
 */
package com.tencent.ilivesdk.coredataserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

import java.util.List;

/** A room's core numbers (watch count, like count, ...): fetched on request, handed to the listeners. */
public interface CoreDataServiceInterface extends ServiceBaseInterface {

    interface OnGetCoreDataListener {
        void onGetCoreData(List<CoreDataServiceItem> dataList);
    }

    void addOnGetCoreDataListener(OnGetCoreDataListener listener);

    void getCoreData();
}
