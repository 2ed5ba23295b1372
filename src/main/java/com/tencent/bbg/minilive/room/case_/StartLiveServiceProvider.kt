/*
 * Exposes the start-live service as a plain () -> StartLiveServiceInterface function, so callers
 * can take the lookup as a parameter instead of calling MiniSDK themselves.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.startliveserviceinterface.StartLiveServiceInterface

/**
 * Looks the service up on every call, so it reflects whatever MiniSDK currently registers.
 */
object StartLiveServiceProvider : () -> StartLiveServiceInterface {
    override fun invoke(): StartLiveServiceInterface {
        return MiniSDK.getService(StartLiveServiceInterface::class.java)
    }

}
