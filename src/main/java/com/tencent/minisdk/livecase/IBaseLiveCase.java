/*
 * Base for business-logic cases. It takes the service accessor at construction and the context in
 * onCreate, and releases both in onDestroy. Services are resolved through the accessor, and other
 * cases are resolved only when that accessor is also a LiveCaseAccessor.
 */
package com.tencent.minisdk.livecase;

import android.content.Context;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

public abstract class IBaseLiveCase {
    public ServiceAccessor serviceAccessor;
    public Context context;

    public IBaseLiveCase(ServiceAccessor serviceRepository) {
        this.serviceAccessor = serviceRepository;
    }

    public void onCreate(Context context){
        this.context = context;
    }

    public void onDestroy() {
        context = null;
        serviceAccessor = null;
    }

    public <T extends ServiceBaseInterface> T getService(Class<T> clz) {
        return this.serviceAccessor.getService(clz);
    }

    public <T extends IBaseLiveCase> T getLiveCase(Class<T> liveCaseClz) {
        if (serviceAccessor instanceof LiveCaseAccessor) {
            return ((LiveCaseAccessor) serviceAccessor).getLiveCase(liveCaseClz);
        }
        // A plain service accessor cannot supply cases, so null is returned.
        return null;
    }
}
