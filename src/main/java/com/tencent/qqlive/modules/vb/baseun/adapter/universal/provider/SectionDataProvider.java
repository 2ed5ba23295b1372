/*
 * Keeps an ordered list of section controllers and flattens their cells into the cell list held by
 * the parent CellDataProvider, so the two lists stay in step. Adds and removes go through
 * ListHelper with a shared visitor that rejects sections without cells and fires each section's
 * add and remove callbacks, and the matching cells are then inserted or removed. updateMapping
 * walks the sections and stamps each section's adapter range and each cell's indices. Positional
 * inserts and removals read those stamped adapter indices, so they depend on the most recent
 * updateMapping.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider;

import com.tencent.qqlive.modules.adapter_architecture.ListHelper;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.ICell;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SectionDataProvider extends CellDataProvider {

    /**
     * Holds the section order; the parent's cell list is rebuilt or patched from it on every
     * change made through this class.
     */
    private List<BaseSectionController> mSections = new ArrayList<>();

    /**
     * Built once at construction and passed to every ListHelper add or remove here, so subclasses
     * can change the callbacks by overriding createSectionVisitor.
     */
    private ListHelper.ItemVisitor<BaseSectionController> mVisitor = createSectionVisitor();

    public ListHelper.ItemVisitor<BaseSectionController> createSectionVisitor() {
        return new ListHelper.ItemVisitor<BaseSectionController>() {
            @Override
            public boolean onVisit(int action, BaseSectionController item) {
                // A null entry gets no callback and reports false to ListHelper.
                if (item == null) {
                    return false;
                }
                // 1:添加 2:移除
                switch (action) {
                    case 1:
                        // A section with no cells gets onFilter instead of onAddToDataProvider and
                        // reports false.
                        if (isSectionInvalid(item)) {
                            item.onFilter();
                            return false;
                        } else {
                            item.onAddToDataProvider();
                        }
                        break;
                    case 2:
                        item.onRemovedFromDataProvider();
                        break;
                }
                // A successful add or remove, and any other action code, report true.
                return true;
            }
        };
    }

    /**
     * 设置section列表
     *
     * @param sections section列表
     */
    public void setSections(List<BaseSectionController> sections) {
        // Clearing first means the replaced sections get onRemovedFromDataProvider and their cells
        // leave the list before the new set goes in.
        removeAllSections();
        if (sections != null && sections.size() > 0) {
            // -1 adds at the end, as appendSectionList does; only the sections ListHelper returns
            // are used below.
            List<BaseSectionController> addSections = ListHelper.addList(mSections, -1, sections, mVisitor);
            List<BaseCell> iCellList = new ArrayList<>();
            for (BaseSectionController section : addSections) {
                if (isSectionInvalid(section)) {
                    continue;
                }
                iCellList.addAll(section.getAllCells());

            }
            // The whole cell list is replaced in one pass, so no cell from before the reset
            // survives.
            removeAllItem();
            appendItemList(iCellList);
        }
    }

    /**
     * 更新整个Section
     */
    public void updateSection() {
        // Rebuilds the flat cell list from scratch in section order, which picks up cells added to
        // or removed from a section after it was inserted; empty sections contribute nothing.
        List<BaseCell> iCellList = new ArrayList<>();
        for (BaseSectionController section : mSections) {
            if (isSectionInvalid(section)) {
                continue;
            }
            iCellList.addAll(section.getAllCells());
        }
        removeAllItem();
        appendItemList(iCellList);
    }

    @Override
    public void updateMapping() {
        // With no sections the parent's own mapping is used, so the provider still works as a
        // plain cell list.
        if (mSections == null || mSections.size() == 0) {
            super.updateMapping();
        } else {

            // One running counter spans every section. Example: sections of 2 and 3 cells give
            // section 0 the range 0..1 with cells 0 and 1, and section 1 the range 2..4 with cells
            // 2, 3 and 4 at in-section indices 0, 1 and 2. A section with no cells gets an end
            // index one less than its start.
            int size = mSections.size();
            //遍历整个Section，为Section和Cell设置相应的index
            int indexInAdapter = 0;
            for (int i = 0; i < size; i++) {
                BaseSectionController section = mSections.get(i);
                //计算module的index
                section.setIndexInModule(i);
                //计算section的start index
                section.setStartIndexInAdapter(indexInAdapter);

                List<? extends ICell> cells = section.getAllCells();
                int count = cells.size();
                for (int z = 0; z < count; z++) {
                    // Every cell must be a BaseCell, or this cast throws.
                    BaseCell cell = (BaseCell) cells.get(z);
                    //计算cell的index in section
                    cell.setIndexInSection(z);
                    //计算cell的index in adapter
                    cell.setIndexInAdapter(indexInAdapter);
                    indexInAdapter++;
                }

                //计算section的end index
                section.setEndIndexInAdapter(indexInAdapter - 1);
            }

        }

    }

    /**
     * 在末尾添加section
     *
     * @param section 需要添加的section
     */
    public void appendSection(BaseSectionController section) {
        if (isSectionInvalid(section)) {
            return;
        }
        // The cells go to the end of the cell list, matching the section's place at the end of the
        // section list.
        ListHelper.addOne(mSections, section, mVisitor);
        appendItemList(section.getAllCells());
    }

    /**
     * 将section插入到指定位置
     *
     * @param index   index 需要插入的位置
     * @param section 需要添加的section
     */

    public void appendSection(int index, BaseSectionController section) {
        // index may equal the section count, which inserts after the last section.
        if (isSectionInvalid(section) || index < 0 || index > mSections.size()) {
            return;
        }
        List<BaseSectionController> sectionList = new ArrayList<>(1);
        sectionList.add(section);
        List<BaseSectionController> addSections = ListHelper.addList(mSections, index, sectionList,
                mVisitor);
        // Nothing was added, so the cell list is left untouched.
        if (Utils.isEmpty(addSections)) {
            return;
        }

        // Cells go in just after the last cell of the previous section. At index 0 there is no
        // previous section, so they go in at position 0.
        int appendCellIndex = index == 0 ? 0 : getPreCellIndexBySectionIndex(index);
        appendItemList(appendCellIndex, section.getAllCells());
    }

    /**
     * 在末尾添加section列表
     *
     * @param sections 需要添加的section列表
     */
    public void appendSectionList(List<BaseSectionController> sections) {
        if (ListHelper.isInvalidList(sections)) {
            return;
        }

        // -1 is passed on as the position; the overload below explains how it reaches the cell
        // list.
        appendSectionList(-1, sections);
    }

    /**
     * 将section列表插入到指定位置
     *
     * @param index    index 需要插入的位置
     * @param sections 需要添加的section列表
     */
    public void appendSectionList(int index, List<BaseSectionController> sections) {
        if (ListHelper.isInvalidList(sections)) {
            return;
        }

        List<BaseSectionController> addSections = ListHelper.addList(mSections, index, sections,
                mVisitor);

        // Runs after the insert, so index-1 still names the section just before the new ones.
        // Example: inserting at section index 2 when section 1's last cell sits at adapter index 7
        // puts the new cells at 8. For index 0 or -1 there is no previous section, the result is
        // -1, and index itself is passed on: 0 puts cells at the top and -1 is passed through
        // unchanged.
        int appendIndex = getPreCellIndexBySectionIndex(index);
        if (appendIndex != -1) {
            index = appendIndex;
        }
        List<BaseCell> iCellList = new ArrayList<>();
        // Only cells of sections ListHelper reports as added are inserted, skipping empty ones.
        for (BaseSectionController section : addSections) {
            if (isSectionInvalid(section)) {
                continue;
            }
            iCellList.addAll(section.getAllCells());
        }

        appendItemList(index, iCellList);
    }

    /**
     * 把sectionIndex处的Section移除
     *
     * @param sectionIndex Section index
     */
    public void removeSection(int sectionIndex) {
        if (!ListHelper.isIndexInList(sectionIndex, mSections)) {
            return;
        }
        // Removal goes through the visitor, so the section receives onRemovedFromDataProvider.
        BaseSectionController section = ListHelper.removeByIndex(mSections, sectionIndex, mVisitor);
        List<? extends ICell> cellList = section.getAllCells();
        // With no cells there is no adapter range to cut, so the full cell list is rebuilt
        // instead.
        if (cellList == null || cellList.size() == 0) {
            updateSection();
        } else {
            BaseCell first = (BaseCell) ListHelper.getFirstItem(cellList);
            BaseCell last = (BaseCell) ListHelper.getLastItem(cellList);
            // Cuts the contiguous block from the section's first to last cell, using the adapter
            // indices stamped by updateMapping.
            rangeRemoveItem(first.getIndexInAdapter(), last.getIndexInAdapter());
        }

    }

    /**
     * 删除某一个section model
     *
     * @param moduleController Section
     */
    public void removeSection(BaseSectionController moduleController) {
        if (ListHelper.isInvalidList(mSections)) {
            return;
        }
        // Looks up the position and delegates, so the same visitor callback and cell removal
        // apply.
        if (mSections.contains(moduleController)) {
            int index = mSections.indexOf(moduleController);
            removeSection(index);
        }
    }

    /**
     * Removes sections startIndex..endIndex inclusive, together with their cells, in one range
     * removal; an inverted range does nothing.
     */
    public void rangeRemoveSection(int startIndex, int endIndex) {
        if (!ListHelper.isIndexInList(startIndex, mSections)
                || !ListHelper.isIndexInList(endIndex, mSections)
                || startIndex > endIndex) {
            return;
        }
        int count = endIndex - startIndex + 1;
        List<ICell> iCellList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Always reads startIndex, because each removal shifts the next section down into that
            // slot.
            BaseSectionController moduleController = mSections.get(startIndex);
            iCellList.addAll(moduleController.getAllCells());
            mSections.remove(moduleController);

            // The remove callback is called directly here rather than through the visitor.
            moduleController.onRemovedFromDataProvider();
        }
        // Sections occupy consecutive blocks, so the first cell of the first section and the last
        // cell of the last section bound one contiguous adapter range.
        BaseCell first = (BaseCell) ListHelper.getFirstItem(iCellList);
        BaseCell last = (BaseCell) ListHelper.getLastItem(iCellList);
        rangeRemoveItem(first.getIndexInAdapter(), last.getIndexInAdapter());

    }


    /**
     * 根据section在section list中的index获取Section对象。
     */
    public BaseSectionController getSectionBySectionListIndex(int index) {
        return ListHelper.getItem(mSections, index);
    }

    /**
     * 根据cell在cell list中的index获取Section对象。
     */
    public BaseSectionController getSectionByCellListIndex(int index) {
        // Looks up the cell at that position in the flat list and returns its section, or null
        // when there is no cell.
        BaseCell cell = getItem(index);
        if (cell != null) {
            return cell.getSectionController();
        }
        return null;
    }

    /**
     * Returns the adapter position just after the last cell of the section before index, or -1
     * when index-1 is not a section. Example: if section index-1 ends at adapter index 4, the
     * result is 5.
     */
    @SuppressWarnings("all")
    private int getPreCellIndexBySectionIndex(int index) {
        int preSectionIndex = index - 1;
        int preCellIndex = -1;
        if (ListHelper.isIndexInList(preSectionIndex, mSections)) {
            List<? extends ICell> preCells = mSections.get(preSectionIndex).getAllCells();
            preCellIndex = ((BaseCell) preCells.get(preCells.size() - 1)).getIndexInAdapter() + 1;
        }
        return preCellIndex;
    }


    /**
     * A section that is null, has a null cell list or has no cells counts as invalid; such
     * sections are never added and contribute no cells.
     */
    public boolean isSectionInvalid(BaseSectionController section) {
        return section == null || section.getAllCells() == null || section.getAllCells().size() == 0;
    }

    public void removeAllSections() {
        // Passing 0 and the last index covers every section; with an empty list the end index is
        // -1, so the startIndex > endIndex check returns early.
        rangeRemoveSection(0, mSections.size() - 1);
    }

    public List<BaseSectionController> getSectionList() {
        // Returns the live list, so changes made through it skip the visitor callbacks and leave
        // the cell list unchanged.
        return mSections;
    }

    public int getSectionsCount() {
        return mSections == null ? 0 : mSections.size();
    }
}
