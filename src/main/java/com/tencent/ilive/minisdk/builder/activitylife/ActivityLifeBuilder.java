/*
 * Builds the activity-lifecycle service as a bare ActivityLifeImpl and ignores the accessor, so it
 * needs no other registered service and can be built in any order.
 */
package com.tencent.ilive.minisdk.builder.activitylife;

import com.tencent.falco.base.activitylife.ActivityLifeImpl;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class ActivityLifeBuilder implements BaseServiceBuilder {

    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceManager) {
        return new ActivityLifeImpl();
    }
}
