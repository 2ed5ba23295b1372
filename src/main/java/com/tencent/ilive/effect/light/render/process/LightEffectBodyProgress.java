/*
 * Applies body-shaping levels to a camera model and reports when body detection is needed.
 * setEffect records the item as current, writes its level into the beauty config keyed by body
 * type, and pushes the model with flag 8. needCheckDetect answers from that stored item, so it can
 * only return true after a setEffect call.
 */
package com.tencent.ilive.effect.light.render.process;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.effect.BaseEffectProgress;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;
import com.tencent.falco.base.libapi.effect.data.IBodyItemInfo;
import com.tencent.ilive.effect.light.render.chain.LightFilterManager;
import com.tencent.ilive.effect.light.render.model.CameraModel;
import com.tencent.ilivesdk.beautyfilterservice_interface.model.BeautyConfig;

public class LightEffectBodyProgress extends BaseEffectProgress {

    private static final String TAG = "LightEffectBodyProgress";

    @NonNull
    private final CameraModel mCameraModel;

    private EffectProcessItem mCurrentItem;

    public LightEffectBodyProgress(@NonNull CameraModel cameraModel) {
        mCameraModel = cameraModel;
    }

    @Override
    public void setEffect(EffectRenderInterface renderService, EffectProcessItem item) {
        // Stored before the checks, so a null or non-body item still replaces the current item and
        // turns detection off.
        mCurrentItem = item;
        if (renderService == null || item == null) {
            return;
        }
        Object itemInfo = item.getItemInfo();
        if (!(itemInfo instanceof IBodyItemInfo)) {
            return;
        }
        IBodyItemInfo bodyItem = (IBodyItemInfo) itemInfo;
        LightFilterManager filterManager = (LightFilterManager) renderService.getLightFilterManager();
        mCameraModel.getBeautyModel().getBeautyConfig().put(bodyItem.getBodyType(), item.getEffectLevel());
        filterManager.updateCameraModel(mCameraModel, 8);
    }

    @Override
    public void setNoneEffect(EffectRenderInterface renderService) {

    }

    @Override
    public void setDefaultEffectItem(EffectRenderInterface renderService, EffectProcessItem item) {
        // Levels of zero or below are skipped. For example, level 0 applies nothing and keeps the
        // previous current item. The item must be non-null here.
        if (item.getEffectLevel() <= 0) {
            return;
        }
        setEffect(renderService, item);
    }

    @Override
    public void setDefaultEffectEvent(EffectRenderInterface renderService, int event) {

    }

    @Override
    public boolean needCheckDetect(String type) {
        if (mCurrentItem == null) {
            return false;
        }
        Object itemInfo = mCurrentItem.getItemInfo();
        if (!(itemInfo instanceof IBodyItemInfo)) {
            return false;
        }
        IBodyItemInfo bodyItemInfo = (IBodyItemInfo) itemInfo;
        // A body type equal to NONE's value means no body effect, so no detector is requested even
        // though an item is set.
        if (bodyItemInfo.getBodyType() == BeautyConfig.TYPE.NONE.value) {
            return false;
        }
        return "BodyDetector".equals(type);
    }

    @Override
    public EffectProcessItem getCurrentItem() {
        return mCurrentItem;
    }
}
