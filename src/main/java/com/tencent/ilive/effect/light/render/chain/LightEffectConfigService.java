/*
 * Implements EffectConfigInterface as a registry of effect processors keyed by effect type, plus
 * stored AI-beauty settings. The constructor creates one CameraModel, shares it with five default
 * processors (filter, beauty, body, cosmetic, magic), and fills the list of beauty type ids that
 * count as face-shape adjustments. addEffectProcess replaces the processor for a type, and
 * isBeautyMesh checks a beauty item's numeric id against the list. The AI-beauty flag and its
 * timestamp go through SPUtil in the file "effect_config_data", and the flag is also copied into a
 * static boolean.
 */
package com.tencent.ilive.effect.light.render.chain;

import android.content.Context;

import com.tencent.falco.base.libapi.effect.BaseEffectProgress;
import com.tencent.falco.base.libapi.effect.EffectConfigInterface;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.utils.NumUtil;
import com.tencent.falco.utils.SPUtil;
import com.tencent.ilive.effect.light.render.model.CameraModel;
import com.tencent.ilive.effect.light.render.process.LightEffectBeautyProgress;
import com.tencent.ilive.effect.light.render.process.LightEffectBodyProgress;
import com.tencent.ilive.effect.light.render.process.LightEffectCosmeticProgress;
import com.tencent.ilive.effect.light.render.process.LightEffectFilterProgress;
import com.tencent.ilive.effect.light.render.process.LightEffectMagicProgress;
import com.tencent.ilivesdk.beautyfilterservice_interface.model.BeautyConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightEffectConfigService implements EffectConfigInterface {
    private static final String CONFIG_SP_FILE_NAME = "effect_config_data";
    private static final String CONFIG_SP_KEY_AI_BEAUTY_FLAG = "ai_beauty_flag";
    private static final String CONFIG_SP_KEY_AI_BEAUTY_TIME = "ai_beauty_result_time";

    // ai美颜开关标志，flag 为 0 时关闭，其余为开启
    public static boolean sAiBeautyEnableFlag = false;

    /**
     * Holds one processor per type; being a HashMap, it gives getAllEffectProcess no fixed order.
     */
    private final HashMap<EffectProcessItem.EffectType, BaseEffectProgress> mProcessMap = new HashMap<>();
    /**
     * Holds the int values of the BeautyConfig types that isBeautyMesh matches against a parsed
     * itemId.
     */
    private List<Integer> mBeautyMeshTypeList = new ArrayList<>();
    private boolean mBeautyMeshEnable = true;
    private CameraModel cameraModel;

    public LightEffectConfigService() {
        cameraModel = new CameraModel();
        // All five processors share this cameraModel, so changes made through getCameraModel reach
        // each of them.
        mProcessMap.put(EffectProcessItem.EffectType.ITEM_TYPE_FILTER, new LightEffectFilterProgress(cameraModel));
        mProcessMap.put(EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY, new LightEffectBeautyProgress(cameraModel));
        mProcessMap.put(EffectProcessItem.EffectType.ITEM_TYPE_BODY, new LightEffectBodyProgress(cameraModel));
        mProcessMap.put(EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC, new LightEffectCosmeticProgress(cameraModel));
        mProcessMap.put(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC, new LightEffectMagicProgress(cameraModel));

        // 支持美型[大眼、瘦脸。。。。]的加这里
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.BASIC3.value); // 瘦脸
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.FACE_V.value); // V脸
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.FACE_THIN.value); // 窄脸
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.FOREHEAD.value); // 额头
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.FACE_SHORTEN.value); //短脸
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.CHIN.value); //下巴
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.EYE.value); // 大眼
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.EYE_DISTANCE.value); // 眼距
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.EYE_ANGLE.value); //眼角
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.NOSE.value); // 鼻子
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.NOSE_WING.value); // 鼻翼
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.NOSE_POSITION.value); //鼻子位置
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.MOUTH_SHAPE.value); //嘴型
        mBeautyMeshTypeList.add(BeautyConfig.TYPE.LIPS_THICKNESS.value); //唇厚
    }

    @Override
    public void addEffectProcess(EffectProcessItem.EffectType type, BaseEffectProgress process) {
        // Removing first and then putting has the same result as a single put: any existing
        // processor for the type is replaced.
        mProcessMap.remove(type);
        mProcessMap.put(type, process);
    }

    @Override
    public BaseEffectProgress getEffectProcess(EffectProcessItem.EffectType type) {
        return mProcessMap.get(type);
    }

    @Override
    public List<BaseEffectProgress> getAllEffectProcess() {
        // A new list is built on each call; its order follows HashMap iteration, not insertion
        // order.
        List<BaseEffectProgress> list = new ArrayList<>();
        for (Map.Entry<EffectProcessItem.EffectType, BaseEffectProgress> entry : mProcessMap.entrySet()) {
            list.add(entry.getValue());
        }

        return list;
    }

    @Override
    public void setAIBeautyFlag(Context mContext, int flag) {
        SPUtil spUtil = SPUtil.get(mContext, CONFIG_SP_FILE_NAME);
        spUtil.putInt(CONFIG_SP_KEY_AI_BEAUTY_FLAG, flag);
        // Only flag 2 also records the current time, which getAIBeautyResultTime reads; other
        // values leave the stored time unchanged.
        if (flag == 2) {
            spUtil.putLong(CONFIG_SP_KEY_AI_BEAUTY_TIME, System.currentTimeMillis());
        }
        // The static copy: 0 gives false, and any other value such as 1 or 2 gives true. Only this
        // method updates it, and getAIBeautyFlag does not, so it stays false until a set happens
        // in this process.
        sAiBeautyEnableFlag = flag == 0 ? false : true;
    }

    @Override
    public int getAIBeautyFlag(Context mContext) {
        SPUtil spUtil = SPUtil.get(mContext, CONFIG_SP_FILE_NAME);
        int flag;
        // The default is 1 when no flag was ever stored.
        flag = spUtil.getInt(CONFIG_SP_KEY_AI_BEAUTY_FLAG, 1);
        return flag;
    }

    @Override
    public long getAIBeautyResultTime(Context mContext) {
        SPUtil spUtil = SPUtil.get(mContext, CONFIG_SP_FILE_NAME);
        // Returns 0 until flag 2 has been set once.
        return spUtil.getLong(CONFIG_SP_KEY_AI_BEAUTY_TIME, 0);
    }

    @Override
    public void setBeautyMeshEnable(boolean enable) {
        // Stored for isBeautyMeshEnable only; isBeautyMesh does not consult it.
        mBeautyMeshEnable = enable;
    }

    @Override
    public boolean isBeautyMeshEnable() {
        return mBeautyMeshEnable;
    }

    @Override
    public boolean isBeautyMesh(EffectProcessItem effectProcessItem) {
        if (effectProcessItem != null && effectProcessItem.itemType == EffectProcessItem.EffectType.ITEM_TYPE_BEAUTY) {
            // itemId is parsed to an int through NumUtil, with EMPTY's value as the fallback for
            // an unparsable id. Example: an id equal to EYE's value gives true. Items that are not
            // beauty items give false whatever their id.
            int itemTypeId = NumUtil.getInt(effectProcessItem.itemId, BeautyConfig.TYPE.EMPTY.value);
            return mBeautyMeshTypeList.contains(itemTypeId);
        }

        return false;
    }

    public CameraModel getCameraModel() {
        return cameraModel;
    }
}
