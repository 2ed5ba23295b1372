/*
 * Sets the lookup-table filter on a camera model from a filter item and pushes the model with flag
 * 16. Only setEffect changes state. The none-effect and event hooks do nothing, no item is
 * remembered as current, and detection is never requested.
 */
package com.tencent.ilive.effect.light.render.process;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.effect.BaseEffectProgress;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;
import com.tencent.falco.base.libapi.effect.data.IFilterItemInfo;
import com.tencent.ilive.effect.light.render.chain.LightFilterManager;
import com.tencent.ilive.effect.light.render.model.CameraLutModel;
import com.tencent.ilive.effect.light.render.model.CameraModel;

public class LightEffectFilterProgress extends BaseEffectProgress {

    private static final String TAG = "LightEffectFilterProgress";

    @NonNull
    private final CameraModel mCameraModel;

    public LightEffectFilterProgress(@NonNull CameraModel cameraModel) {
        mCameraModel = cameraModel;
    }

    @Override
    public void setEffect(EffectRenderInterface renderService, EffectProcessItem item) {
        if (renderService == null || item == null) {
            return;
        }
        // The filter manager is fetched before the type check, so the cast runs even for items
        // that are then ignored. A service returning any other type throws here.
        LightFilterManager filterManager = (LightFilterManager) renderService.getLightFilterManager();
        Object itemInfo = item.getItemInfo();
        if (!(itemInfo instanceof IFilterItemInfo)) {
            return;
        }
        IFilterItemInfo filterItemInfo = (IFilterItemInfo) itemInfo;
        CameraLutModel cameraLutModel = mCameraModel.getLutModel();
        cameraLutModel.setLutPath(filterItemInfo.getFilterPath());
        // Level is scaled to 0–1, so 40 becomes 0.4f. The path is taken exactly as the item info
        // gives it.
        cameraLutModel.setLutStrength(item.getEffectLevel() / 100f);
        filterManager.updateCameraModel(mCameraModel, 16);
    }

    @Override
    public void setNoneEffect(EffectRenderInterface renderService) {

    }

    @Override
    public void setDefaultEffectItem(EffectRenderInterface renderService, EffectProcessItem item) {
        // Only items flagged as selected are applied during defaults; unselected ones leave the
        // previous filter in place.
        if (item.isSelected()) {
            setEffect(renderService, item);
        }
    }

    @Override
    public void setDefaultEffectEvent(EffectRenderInterface renderService, int event) {

    }

    @Override
    public boolean needCheckDetect(String type) {
        return false;
    }
}
