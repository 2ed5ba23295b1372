/*
 * Contract the beauty filter service implements: three getters hand out the effect init service,
 * the renderer and the resource service. The lifecycle calls come from ServiceBaseInterface.
 */
package com.tencent.ilivesdk.beautyfilterservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;
import com.tencent.falco.base.libapi.effect.EffectResourceInterface;
import com.tencent.falco.base.libapi.effect.EffectSdkInitInterface;

/**
 * Beauty and filter effects of the anchor's camera: the engine loader, the renderer and the
 * resources it applies.
 */
public interface BeautyFilterServiceInterface extends ServiceBaseInterface {
    EffectSdkInitInterface getEffectInitService();

    EffectRenderInterface getEffectRenderService();

    EffectResourceInterface getEffectResourceService();
}
