/*
 * Base for a module that groups sections. It holds the adapter context given at construction, plus
 * index fields that callers set: its position in the module list, its first and last adapter
 * positions and its first position in the section list. Nothing here computes these indices; the
 * getters return only what was last set, and each starts at 0. Subclasses supply their sections
 * through getAllSections.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.vb.debuginfo.export.IModuleDebugInfo;

import java.util.List;

public abstract class IModuleController implements IModuleDebugInfo {


    //当前IModuleController所处于Module列表中的位置
    private int mIndexInModuleList;
    //对应起始Index
    private int mStartIndexInAdapter;
    //对应终止Index
    private int mEndIndexInAdapter;

    /**
     * Written only through setStartIndexInSectionList, whose parameter name refers to a module
     * even though the value is stored as the section-list start.
     */
    private int mStartIndexInSectionList;

    private AdapterContext mAdapterContext;

    public IModuleController(AdapterContext context) {
        mAdapterContext = context;
    }


    public int getIndexInModuleList() {
        return mIndexInModuleList;
    }

    public void setIndexInModuleList(int indexInModuleList) {
        mIndexInModuleList = indexInModuleList;
    }

    public int getStartIndexInAdapter() {
        return mStartIndexInAdapter;
    }

    public void setStartIndexInAdapter(int startIndexInAdapter) {
        mStartIndexInAdapter = startIndexInAdapter;
    }

    public int getEndIndexInAdapter() {
        return mEndIndexInAdapter;
    }

    public void setEndIndexInAdapter(int endIndexInAdapter) {
        mEndIndexInAdapter = endIndexInAdapter;
    }

    /**
     * 实现者应该实现该方法，在内部维护全部Section名单
     */
    public abstract List<? extends ISectionController> getAllSections();

    public AdapterContext getAdapterContext() {
        return mAdapterContext;
    }

    public void setStartIndexInSectionList(int startIndexInModule) {
        mStartIndexInSectionList = startIndexInModule;
    }

    public int getStartIndexInSectionList() {
        return mStartIndexInSectionList;
    }

}
