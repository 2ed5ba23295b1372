/*
 * Decides whether two module or section controllers should merge, and whether a module repeats one
 * already seen. The flex merge flag picks the keys: merge ids when set, plain ids otherwise.
 * Duplicate checks keep state, because each new key is recorded in a set. Callers therefore check
 * modules in display order and call removeModule or clear when modules leave or the list is
 * rebuilt.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.helper;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;
import com.tencent.qqlive.universal.parser.base.IModulesUNService;
import com.tencent.qqlive.utils.Utils;
import com.tencent.raft.raftframework.RAFT;

import java.util.HashSet;

/**
 * 数据去重
 */
public class DataDeduplicationHelper {

    private static final String TAG = "DataDeduplicationHelper";

    /**
     * When true, merge checks compare merge ids and duplicate checks use unique ids; when false,
     * both use the plain module or section id.
     */
    private boolean mIsFlexMergeMode = false;
    private HashSet<String> mModuleIdSet = new HashSet<>();//moduleId去重
    private HashSet<String> mModuleUniqueIdSet = new HashSet<>();//uniqueId去重

    /**
     * 合并模块通过moduleId/mergeId判断
     * @param sourceMC  源ModuleController
     * @param targetMC 目标ModuleController
     */
    public boolean needMergeModule(BaseModuleController sourceMC, BaseModuleController targetMC) {
        // Example: ids "m1" and "m1" give true, but two empty ids give false, because isEquals
        // rejects empty values.
        if (sourceMC == null || targetMC == null) {
            return false;
        }

        if (mIsFlexMergeMode) {
            return isEquals(sourceMC.getMergeId(), targetMC.getMergeId());
        } else {
            return isEquals(sourceMC.getId(), targetMC.getId());
        }
    }

    public boolean needMergeSection(BaseSectionController sourceSC, BaseSectionController targetSC) {
        if (sourceSC == null || targetSC == null) {
            return false;
        }

        if (mIsFlexMergeMode) {
            return isEquals(sourceSC.getMergeId(), targetSC.getMergeId());
        } else {
            return isEquals(sourceSC.getSectionId(), targetSC.getSectionId());
        }
    }

    /**
     * 判断是否相同，id非空且相同返回true
     */
    private boolean isEquals(String id1, String id2) {
        return !TextUtils.isEmpty(id1) && TextUtils.equals(id1, id2);
    }

    /**
     * 是否moduleId/uniqueId重复
     */
    public boolean isModuleDuplicate(BaseModuleController moduleController) {
        if (moduleController == null) {
            return false;
        }

        // A global switch from the RAFT-provided service can turn duplicate detection off, and
        // then no key is recorded at all.
        if (!RAFT.get(IModulesUNService.class).getIsDeduplication()) {
            return false;
        }

        if (mIsFlexMergeMode) {
            // In flex mode only modules without a merge id are checked, by unique id; a module
            // carrying a merge id is never reported as a duplicate.
            if (Utils.isEmpty(moduleController.getMergeId())) {
                return isModuleDuplicate(moduleController.getUniqueId(), mModuleUniqueIdSet);
            }
            return false;
        }
        return isModuleDuplicate(moduleController.getId(), mModuleIdSet);
    }


    private boolean isModuleDuplicate(String key, HashSet<String> moduleMap){
        // Blank keys, including whitespace-only ones, are neither recorded nor reported.
        if (Utils.isEmpty(key)) {
            return false;
        }
        if (Utils.isEmpty(key.trim())) {
            return false;
        }

        // The first sighting records the key and returns false; a later call with the same key
        // returns true. Example: "u1" then "u1" yields false, then true.
        if (moduleMap.contains(key)) {
            String message = "Duplicate uniqueId=" + key;
            return true;
        } else {
            moduleMap.add(key);
            return false;
        }
    }

    /**
     * 删除对应的module
     */
    public void removeModule(BaseModuleController moduleController) {
        if (moduleController == null) {
            return;
        }

        // Both keys are dropped whatever the mode, so the same module can pass the duplicate check
        // again later.
        String moduleId = moduleController.getId();
        if (mModuleIdSet.contains(moduleId)) {
            mModuleIdSet.remove(moduleId);
        }

        String uniqueId = moduleController.getUniqueId();
        if (mModuleUniqueIdSet.contains(uniqueId)) {
            mModuleUniqueIdSet.remove(uniqueId);
        }

    }

    /**
     * 清空
     */
    public void clear() {
        mModuleIdSet.clear();
        mModuleUniqueIdSet.clear();
    }

    public void setFlexMergeMode(boolean isMergeMode) {
        mIsFlexMergeMode = isMergeMode;
    }

    public boolean isFlexMergeMode() {
        return mIsFlexMergeMode;
    }
}
