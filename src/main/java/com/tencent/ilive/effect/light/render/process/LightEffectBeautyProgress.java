/*
 * Applies one beauty setting at a time to a shared camera model and pushes the whole model to the
 * render chain. setEffect reads the item's beauty type and level, stores the level in the model's
 * beauty config under that type, and calls updateCameraModel with flag 8. Default items take the
 * same path with no selection or level check. No current item is kept, a none effect changes
 * nothing, and detection is never requested.
 */
package com.tencent.ilive.effect.light.render.process;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.effect.BaseEffectProgress;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;
import com.tencent.falco.base.libapi.effect.data.IBeautyItemInfo;
import com.tencent.ilive.effect.light.render.chain.LightFilterManager;
import com.tencent.ilive.effect.light.render.model.CameraModel;

public class LightEffectBeautyProgress extends BaseEffectProgress {

    private static final String TAG = "LightEffectFilterProgress";

    @NonNull
    private final CameraModel mCameraModel;

    public LightEffectBeautyProgress(@NonNull CameraModel cameraModel) {
        mCameraModel = cameraModel;
    }

    @Override
    public void setEffect(EffectRenderInterface renderService, EffectProcessItem item) {
        // A null service or item, or item info that is not beauty info, leaves the model
        // untouched.
        if (renderService == null || item == null) {
            return;
        }
        Object itemInfo = item.getItemInfo();
        if (!(itemInfo instanceof IBeautyItemInfo)) {
            return;
        }
        IBeautyItemInfo beautyItem = (IBeautyItemInfo) itemInfo;
        // The cast assumes the render service returns a LightFilterManager; any other type throws
        // ClassCastException.
        LightFilterManager filterManager = (LightFilterManager) renderService.getLightFilterManager();
        mCameraModel.getBeautyModel().getBeautyConfig().put(beautyItem.getBeautyType(), item.getEffectLevel());
        filterManager.updateCameraModel(mCameraModel, 8);
    }

    @Override
    public void setNoneEffect(EffectRenderInterface renderService) {

    }

    @Override
    public void setDefaultEffectItem(EffectRenderInterface renderService, EffectProcessItem item) {
        setEffect(renderService, item);
    }

    @Override
    public void setDefaultEffectEvent(EffectRenderInterface renderService, int event) {

    }

    @Override
    public boolean needCheckDetect(String type) {
        return false;
    }
}
