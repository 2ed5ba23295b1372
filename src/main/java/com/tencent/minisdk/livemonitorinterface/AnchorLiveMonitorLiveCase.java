/*
 * Declares the anchor monitoring live case: a room-lifecycle case built from a ServiceAccessor,
 * whose subclasses deliver AnchorLiveMonitorBean updates to observers bound to a LifecycleOwner.
 */
package com.tencent.minisdk.livemonitorinterface;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IRoomLifeCycleLiveCase;

public abstract class AnchorLiveMonitorLiveCase extends IRoomLifeCycleLiveCase {

    public AnchorLiveMonitorLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    /**
     * 注册主播直播监控回调
     */
    public abstract void registerObserver(LifecycleOwner owner, Observer<AnchorLiveMonitorBean> onlineCounterObserver);
}
