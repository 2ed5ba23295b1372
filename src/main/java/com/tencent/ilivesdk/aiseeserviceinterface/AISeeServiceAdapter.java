/*
 * Adds no members and only passes its ServiceAccessor to BaseServiceAdapter.
 */
package com.tencent.ilivesdk.aiseeserviceinterface;

import com.tencent.livesdk.servicefactory.BaseServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

public class AISeeServiceAdapter extends BaseServiceAdapter {
    public AISeeServiceAdapter(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }
}
