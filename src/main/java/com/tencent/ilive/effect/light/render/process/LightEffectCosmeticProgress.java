/*
 * Applies a cosmetic material and strength to a camera model, and clears leftover material after a
 * round of default items. setEffect stores the item, marks that a selection happened, and pushes
 * the cosmetic model with flag 4. setNoneEffect clears the model and pushes it with the same flag.
 * mCurrentItem and mCameraModel are public, and a subclass uses them directly.
 */
package com.tencent.ilive.effect.light.render.process;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.effect.BaseEffectProgress;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectRenderInterface;
import com.tencent.falco.base.libapi.effect.data.ICosmeticItemInfo;
import com.tencent.ilive.effect.light.render.chain.LightFilterManager;
import com.tencent.ilive.effect.light.render.model.CameraCosmeticModel;
import com.tencent.ilive.effect.light.render.model.CameraModel;

public class LightEffectCosmeticProgress extends BaseEffectProgress {

    private static final String TAG = "LightEffectCosmeticProgress";

    public EffectProcessItem mCurrentItem;

    private boolean hasSelectedItem = false;

    @NonNull
    public final CameraModel mCameraModel;

    public LightEffectCosmeticProgress(@NonNull CameraModel cameraModel) {
        mCameraModel = cameraModel;
    }

    @Override
    public void setEffect(EffectRenderInterface renderService, EffectProcessItem item) {
        // Both fields are set before the null and type checks, so even a rejected item counts as
        // current and as a selection.
        mCurrentItem = item;
        hasSelectedItem = true;
        if (renderService == null || item == null) {
            return;
        }
        Object itemInfo = item.getItemInfo();
        if (!(itemInfo instanceof ICosmeticItemInfo)) {
            return;
        }
        ICosmeticItemInfo cosmeticItem = (ICosmeticItemInfo) itemInfo;
        LightFilterManager filterManager = (LightFilterManager) renderService.getLightFilterManager();
        int strength = item.getEffectLevel();
        // A non-empty local URL takes precedence over the item's folder.
        String itemPath = TextUtils.isEmpty(item.itemLocalUrl) ?
                cosmeticItem.getItemFolder() : item.itemLocalUrl;

        CameraCosmeticModel cameraCosmeticModel = mCameraModel.getCosmeticModel();
        cameraCosmeticModel.setCosmeticPath(itemPath);
        // Levels map to a 0–1 strength by dividing by 100. For example, level 75 gives 0.75f.
        cameraCosmeticModel.setCosmeticStrength(strength / 100f);
        filterManager.updateCameraModel(mCameraModel, 4);
    }

    @Override
    public void setNoneEffect(EffectRenderInterface renderService) {
        mCurrentItem = null;
        if (renderService == null) {
            return;
        }
        LightFilterManager filterManager = (LightFilterManager) renderService.getLightFilterManager();
        // hasSelectedItem is left as is here; only event 3 and resetEffect clear it.
        mCameraModel.getCosmeticModel().clear();
        filterManager.updateCameraModel(mCameraModel, 4);
    }

    @Override
    public void setDefaultEffectItem(EffectRenderInterface renderService, EffectProcessItem item) {
        if (item.isSelected()) {
            setEffect(renderService, item);
        }
    }

    @Override
    public void setDefaultEffectEvent(EffectRenderInterface renderService, int event) {
        // Event 3 followed by event 2 forms a pass: if no selected default item reaches setEffect
        // in between, the leftover material is removed. For example: event 3, two unselected items
        // skipped, then event 2 with a current item calls setNoneEffect.
        if (event == 3) {
            // 重置选择记录
            hasSelectedItem = false;
        } else if (event == 2) {
            // 没有选择记录但还有当前素材时，清除效果
            if (!hasSelectedItem && mCurrentItem != null) {
                setNoneEffect(renderService);
            }
        }
    }

    @Override
    public void resetEffect() {
        // Forgets state without touching the render service or the model.
        mCurrentItem = null;
        hasSelectedItem = false;
    }

    @Override
    public boolean needCheckDetect(String type) {
        // The id must be non-empty and must match neither the NONE constant's value nor the
        // constant's own string form.
        if (mCurrentItem != null && !TextUtils.isEmpty(mCurrentItem.itemId)
                && !mCurrentItem.itemId.equals(EffectProcessItem.ItemId.ITEM_ID_NONE.value)
                && !mCurrentItem.itemId.equals("" + EffectProcessItem.ItemId.ITEM_ID_NONE)) {
            return "FaceDetector".equals(type);
        }
        return false;
    }

    @Override
    public EffectProcessItem getCurrentItem() {
        return mCurrentItem;
    }
}
