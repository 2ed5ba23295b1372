/*
 * Base for a section, which owns the section's raw data, its light and dark themes, and a
 * CellListContainer built by parse in the constructor. Cell inserts and removals go through this
 * class so the container and the adapter's item provider change together, and removing the last
 * cell removes the whole section from the provider. Cells call cellAttachedToWindow and
 * cellDetachedFromWindow with their ids, and the list of visible ids decides when
 * onSectionAttachedToWindow and onSectionDetachedFromWindow fire. On a data split, clone(List)
 * makes a copy with a fresh container holding the given cells, plus the visible ids that belong to
 * those cells.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.base;

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.BaseFeedsConfig;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.SectionDataProvider;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.ISectionController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.SectionLayoutParams;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.theme.UITheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 模块区分
 */
public abstract class BaseSectionController<SectionType, LayoutType, DATA>
        extends ISectionController<BaseModuleController> implements Cloneable {

    /**
     * 布局参数，由外部传入
     */
    public SectionLayoutParams mLayoutParams;
    /**
     * 主题
     */
    private UITheme mUITheme;
    /**
     * Built by parseDarkUITheme in the constructor; it stays null unless a subclass overrides that
     * method.
     */
    private UITheme mDarkUITheme;
    /**
     * cell列表数据
     */
    public CellListContainer mCellListContainer;
    /**
     * 原始数据
     */
    public DATA mData;
    /**
     * section类型和布局类型
     */
    private final SectionType mSectionType;
    private final LayoutType mSectionLayoutType;

    /**
     * 调试信息中需要过滤掉的字段名
     */
    public final static String BLOCK_LIST = "block_list";

    private boolean mNeedHideUi = false;

    /**
     * Replaces the container without re-linking its cells to this section or touching the
     * provider.
     */
    public void updateCellListContainer(CellListContainer cellListContainer) {
        mCellListContainer = cellListContainer;
    }

    public boolean isNeedHideUi() {
        return mNeedHideUi;
    }

    public void setNeedHideUi(boolean needHideUi) {
        mNeedHideUi = needHideUi;
    }

    public abstract String getSectionId();

    public abstract String getMergeId();

    public DATA getData() {
        return mData;
    }

    /**
     * Returns null when parse produced no container, so callers must handle a null list.
     */
    public List<BaseCell> getCells() {
        return mCellListContainer == null ? null : mCellListContainer.getCells();
    }

    public List<BaseCell> getOptionalCells() {
        return mCellListContainer == null ? null : mCellListContainer.getOptionalCells();
    }

    @Override
    public List<BaseCell> getAllCells() {
        return mCellListContainer == null ? null : mCellListContainer.getAllCells();
    }

    public void appendCellList(int index, BaseCell cell) {
        ArrayList<BaseCell> cells = new ArrayList<>();
        cells.add(cell);
        appendCellList(index, cells);
    }

    /**
     * Cells are first pointed at this section, which for a group also re-points its children, and
     * then group cells are flattened into their children. For the cells added here, the container
     * therefore holds leaf cells only, e.g. a group with three children plus one plain cell
     * inserts four cells at index.
     */
    public void appendCellList(int index, List<BaseCell> cells) {
        for (BaseCell cell : cells) {
            cell.setSectionController(this);
        }
        List<BaseCell> insertCells = new ArrayList<>();
        for (BaseCell cell : cells) {
            if (cell instanceof GroupCell) {
                insertCells.addAll(((GroupCell) cell).getAllChildCells());
            } else {
                insertCells.add(cell);
            }
        }

        doAppendCellList(index, insertCells);
    }

    public UITheme getUITheme() {
        return mUITheme;
    }

    public UITheme getDarkUITheme() {
        return mDarkUITheme;
    }

    /**
     * Does nothing when there is no container; negative and past-end indexes follow
     * CellListContainer.appendCellList.
     */
    public void doAppendCellList(int index, List<BaseCell> cells) {
        if (mCellListContainer == null) {
            return;
        }
        mCellListContainer.appendCellList(index, cells);
    }

    /**
     * 适用于子section, 把section数据解析成cell列表
     */
    public abstract CellListContainer parse(DATA data);

    /**
     * Called from the constructor before parse, so an override runs before subclass fields are
     * initialized.
     */
    public UITheme parseUITheme(DATA data) {
        return null;
    }

    public UITheme parseDarkUITheme(DATA data) {
        return null;
    }

    public abstract void updateData(DATA data);

    /**
     * Order matters: themes are parsed before the cells, so parse can read them through getUITheme
     * and getDarkUITheme. The visibility list is created last, after parse.
     */
    public BaseSectionController(BaseModuleController moduleController, SectionType sectionType, LayoutType sectionLayoutType, DATA data) {
        super(moduleController, moduleController.getAdapterContext());
        mSectionType = sectionType;
        mSectionLayoutType = sectionLayoutType;
        mData = data;
        mUITheme = parseUITheme(data);
        mDarkUITheme = parseDarkUITheme(data);
        // 创建cell列表
        mCellListContainer = parse(data);
        mCellVisibilityList = new ArrayList<>();
    }

    public SectionType getSectionType() {
        return mSectionType;
    }

    public LayoutType getSectionLayoutType() {
        return mSectionLayoutType;
    }

    public abstract int getSectionTypeValue();

    public abstract int getSectionLayoutTypeValue();

    public void setLayoutParams(SectionLayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }

    public SectionLayoutParams getLayoutParams() {
        return mLayoutParams;
    }

    @Override
    public BaseModuleController getModuleController() {
        return mModuleController;
    }

    /**
     * 删除一个cell
     * true：删除成功
     * false：删除失败
     */
    public boolean removeCell(BaseCell cell) {
        // Returns false if there is no container or the cell is in neither list. If the removal
        // empties the container, the whole section is removed from the provider by its index in
        // the section list; otherwise only the cell's adapter item is removed.
        if (mCellListContainer == null) {
            return false;
        }
        if (!mCellListContainer.removeCell(cell)) {
            return false;
        }
        if (mCellListContainer.size() == 0) {
            SectionDataProvider provider = (SectionDataProvider) getAdapterContext().getItemProvider();
            provider.removeSection(getIndexInSectionList());
        } else {
            getAdapterContext().getItemProvider().removeItem(cell.getIndexInAdapter());
        }
        return true;
    }

    /**
     * 插入一个cell到provider中
     */
    public boolean insertCellToProvider(BaseCell cell, int positionInSection, int positionInTotal) {
        // Every check runs before either list changes. positionInSection may run from 0 up to the
        // current main cell count, where the upper end means append. positionInTotal may run from
        // 0 up to the provider's item count.
        if (cell == null) {
            return false;
        }

        if (getAdapterContext().getItemProvider() == null) {
            return false;
        }

        if (mCellListContainer == null) {
            return false;
        }

        if (mCellListContainer.getCells() == null) {
            return false;
        }

        if (positionInSection < 0 || positionInSection > mCellListContainer.getCells().size()) {
            return false;
        }

        if (positionInTotal < 0 || positionInTotal > getAdapterContext().getItemProvider().getItemCount()) {
            return false;
        }

        ArrayList<BaseCell> cells = new ArrayList<>();
        cells.add(cell);
        // Because positionInSection never exceeds the main cell count, the cell always lands in
        // the main cells and never in the optional cells.
        mCellListContainer.appendCellList(positionInSection, cells);

        getAdapterContext().getItemProvider().appendItem(positionInTotal, cell);

        return true;
    }

    /**
     * 批量插入Cell到provider中
     */
    public boolean appendCellsToProvider(List<BaseCell> cells) {
        // A null or empty list returns false. Otherwise the cells go after the last main cell in
        // the container and right after this section's last adapter item, e.g. a section ending at
        // adapter index 9 inserts from 10.
        if (cells == null || cells.size() == 0) {
            return false;
        }

        if (getAdapterContext().getItemProvider() == null) {
            return false;
        }

        if (mCellListContainer == null) {
            return false;
        }

        if (mCellListContainer.getCells() == null) {
            return false;
        }

        for (BaseCell cell : cells) {
            cell.setSectionController(this);
        }

        int positionInSection = mCellListContainer.getCells().size();
        // Read before the container changes, so it still reflects the section's old end.
        int positionInTotal = getEndIndexInAdapter() + 1;

        mCellListContainer.appendCellList(positionInSection, cells);

        getAdapterContext().getItemProvider().appendItemList(positionInTotal, cells);

        return true;
    }

    /**
     * 区块总可见标记集合
     */
    private List<String> mCellVisibilityList;

    /**
     * 判断是否需要回调区块可见状态
     *
     * @param cellID        cell id
     * @param isGroupSuite 是否是组件 true： 组件  false： 非组件
     */
    public void cellAttachedToWindow(String cellID, boolean isGroupSuite) {
        // A repeated attach with the same id is ignored. The section callback fires on the first
        // visible cell or on any group cell attach, e.g. attaching plain cells A then B fires it
        // once, at A.
        if (mCellVisibilityList.contains(cellID)) {
            return;
        }
        mCellVisibilityList.add(cellID);
        if (isGroupSuite || mCellVisibilityList.size() == 1) {
            onSectionAttachedToWindow();
        }
    }

    /**
     * 判断是否需要回调区块不可见状态
     */
    public void cellDetachedFromWindow(String cellID, boolean isGroupSuite) {
        // A group cell detach clears every tracked id at once, while a plain cell removes only its
        // own id. The section callback fires when the list becomes empty, and nothing happens if
        // it was already empty.
        if (mCellVisibilityList.isEmpty()) {
            return;
        }

        if (isGroupSuite) {
            mCellVisibilityList.clear();
        } else {
            mCellVisibilityList.remove(cellID);
        }

        if (mCellVisibilityList.isEmpty()) {
            onSectionDetachedFromWindow();
        }
    }

    /**
     * 当前区块可见
     */
    public void onSectionAttachedToWindow() {

    }

    /**
     * 当前区块不可见
     */
    public void onSectionDetachedFromWindow() {
    }

    /**
     * 当拆分出现时 就会克隆一份 父 的Section， 进行进一步处理
     *
     * @param cells 子Cell列表
     */
    public BaseSectionController clone(List<BaseCell> cells) throws CloneNotSupportedException {
        // Only the given cells' ids that were visible in this section carry over to the copy.
        // appendCellList at index 0 re-points those cells to the copy and flattens any groups into
        // the copy's empty container.
        BaseSectionController cloneBase = (BaseSectionController) clone();

        List<String> visibiltyList = new ArrayList<>();
        for (BaseCell cell : cells) {
            if (mCellVisibilityList.contains(cell.getCellID())) {
                visibiltyList.add(cell.getCellID());
            }
        }
        cloneBase.appendCellList(0, cells);
        cloneBase.mCellVisibilityList = new ArrayList<>();
        cloneBase.mCellVisibilityList.addAll(visibiltyList);
        return cloneBase;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        BaseSectionController cloneBase = (BaseSectionController) super.clone();
        // The container is cloned with empty lists so the copy does not share cells with the
        // original; clone(List) then fills it.
        cloneBase.mCellListContainer = (CellListContainer) mCellListContainer.clone();
        return cloneBase;
    }

    /**
     * 返回数据过滤掉blockList字段
     */
    @Override
    public String getMainDebugInfo() {
        // Fields named by BLOCK_LIST are left out of the JSON built from the section data.
        ArrayList<String> excludeAttrs = new ArrayList<String>();
        excludeAttrs.add(BLOCK_LIST);
        return BaseFeedsConfig.objectToJSONWithFilter(mData, excludeAttrs);
    }

    @Override
    public String toString() {
        return "BaseSectionController{" +
                "mCellListContainer=" + mCellListContainer +
                '}';
    }

    public abstract Map<String, String> getReportDict();

    public abstract String getExtraParam(String key);

    /**
     * 扩展字段
     */
    public abstract <T> T getExtraData(int type, Class<T> resultClass);

    /**
     * 触发事件调用回调接口方法实现
     */
    public void onTriggerEvent(String eventName) {
    }

    /**
     * 触发事件调用回调接口方法实现
     */
    public void onTriggerEvent(String eventName, Map<String, String> params) {
    }

    /**
     * 触发带标签的事件
     */
    public void onTriggerEventWithTags(String eventName) {
    }

    /**
     * 过滤完成后的回调
     */
    public void onFilter() {
    }

    /**
     * Section被加入到provider中
     */
    public void onAddToDataProvider() {
    }

    /**
     * Section被移除provider中
     */
    public void onRemovedFromDataProvider() {
    }

    /**
     * 数据拆分时回调
     */
    public void onDataSplit(int tailListCount, boolean isSplitAtSection) {
    }

    /**
     * 数据合并时回调
     */
    public void onDataMerge(Object nextDataModel) {

    }
}
