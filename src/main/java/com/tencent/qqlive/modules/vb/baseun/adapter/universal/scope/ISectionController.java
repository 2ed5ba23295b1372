/*
 * Abstract base for a section of cells: it keeps the owning module controller, the adapter context
 * and four position indexes, which outside code sets through the setters and which
 * SectionLayoutLookup and BlockLayoutLookup read back. Subclasses supply the cells through
 * getAllCells. Each index is a plain int that stays 0 until its setter is called, and nothing here
 * checks that the indexes agree with each other or with getAllCells.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.vb.debuginfo.export.ISectionDebugInfo;

import java.util.List;

/**
 * 序列controller
 */
public abstract class ISectionController<M extends IModuleController> implements ISectionDebugInfo {

    /**
     * Public, and also replaceable through setModuleController, so callers may read or swap it
     * directly.
     */
    public M mModuleController;
    private AdapterContext mAdapterContext;

    //section在模块中所处的index
    private int mIndexInModule;

    //在最终SectionList中的位置
    private int mIndexInSectionList;

    //section在整个adapter中第一个cell的index
    private int mStartIndexInAdapter;
    //section在整个adapter中最后一个cell的index
    private int mEndIndexInAdapter;

    /**
     * Only the controller and context are set here; the indexes keep their default of 0 until
     * assigned.
     */
    public ISectionController(M moduleController, AdapterContext adapterContext) {
        this.mModuleController = moduleController;
        this.mAdapterContext = adapterContext;
    }

    public int getIndexInModule() {
        return mIndexInModule;
    }

    public void setIndexInModule(int mIndexInModule) {
        this.mIndexInModule = mIndexInModule;
    }

    /**
     * SectionLayoutLookup and BlockLayoutLookup report this value as the section index of every
     * cell in the section.
     */
    public int getIndexInSectionList() {
        return mIndexInSectionList;
    }

    public void setIndexInSectionList(int indexInSectionList) {
        this.mIndexInSectionList = indexInSectionList;
    }

    /**
     * SectionLayoutLookup passes this and getEndIndexInAdapter as the start and end of the
     * section's SectionInfo, so both are adapter positions.
     */
    public int getStartIndexInAdapter() {
        return mStartIndexInAdapter;
    }

    public void setStartIndexInAdapter(int startIndexInAdapter) {
        this.mStartIndexInAdapter = startIndexInAdapter;
    }

    public int getEndIndexInAdapter() {
        return mEndIndexInAdapter;
    }

    public void setEndIndexInAdapter(int endIndexInAdapter) {
        this.mEndIndexInAdapter = endIndexInAdapter;
    }

    public void setModuleController(M moduleController) {
        this.mModuleController = moduleController;
    }

    public M getModuleController() {
        return mModuleController;
    }

    /**
     * 获取当前section中所有的cell
     */
    public abstract List<? extends ICell> getAllCells();

    public AdapterContext getAdapterContext() {
        return mAdapterContext;
    }

}
