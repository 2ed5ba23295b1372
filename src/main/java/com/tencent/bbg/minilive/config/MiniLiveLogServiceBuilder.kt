/*
 * Tells the live SDK's service factory how to create the log service. It returns a new
 * MiniLiveLogService and never reads serviceManager.
 */
package com.tencent.bbg.minilive.config

import com.tencent.falco.base.libapi.ServiceBaseInterface
import com.tencent.livesdk.servicefactory.ServiceAccessor
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder

class MiniLiveLogServiceBuilder : BaseServiceBuilder {
    override fun build(serviceManager: ServiceAccessor): ServiceBaseInterface {
        return MiniLiveLogService()
    }
}
