package com.tencent.ilivesdk.beautyfilterservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Beauty and filter effects of the anchor's camera. Its render and resource services belong to
 * the light effect engine, which is not in this build.
 */
public interface BeautyFilterServiceInterface extends ServiceBaseInterface {
}
