/*
 * Reuses the cosmetic progress for magic materials. setEffect, default handling and the event
 * logic are inherited, so applying an item still writes the cosmetic model and pushes it with flag
 * 4. Clearing differs: setNoneEffect empties the same cosmetic model but pushes it with flag 2.
 */
package com.tencent.ilive.effect.light.render.process;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;
import com.tencent.ilive.effect.light.render.chain.LightFilterManager;
import com.tencent.ilive.effect.light.render.model.CameraModel;

public class LightEffectMagicProgress extends LightEffectCosmeticProgress {

    public LightEffectMagicProgress(@NonNull CameraModel cameraModel) {
        super(cameraModel);
    }


    @Override
    public boolean needCheckDetect(String type) {
        // Same rule as the parent: a non-empty item id that is not NONE in either form requests
        // only the face detector.
        if (mCurrentItem != null && !TextUtils.isEmpty(mCurrentItem.itemId)
                && !mCurrentItem.itemId.equals(EffectProcessItem.ItemId.ITEM_ID_NONE.value)
                && !mCurrentItem.itemId.equals("" + EffectProcessItem.ItemId.ITEM_ID_NONE)) {
            return "FaceDetector".equals(type);
        }
        return false;
    }

    @Override
    public void setNoneEffect(EffectRenderInterface renderService) {
        mCurrentItem = null;
        if (renderService == null) {
            return;
        }
        LightFilterManager filterManager = (LightFilterManager) renderService.getLightFilterManager();
        mCameraModel.getCosmeticModel().clear();
        filterManager.updateCameraModel(mCameraModel, 2);
    }
}
