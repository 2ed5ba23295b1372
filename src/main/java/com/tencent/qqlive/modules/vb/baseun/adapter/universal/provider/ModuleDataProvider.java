/*
 * Keeps an ordered list of module controllers, each holding sections that hold cells, and feeds
 * their sections into the section-level provider it extends. Modules enter through setModules and
 * the append, prepend and insert methods; ListHelper runs each add or remove through a visitor
 * that filters modules with no sections or already seen by the deduplication helper, and notifies
 * the rest. updateMapping then walks module, section and cell in order to assign each its
 * positions. The TryMerge methods join a boundary module, and its boundary section, with the
 * loaded data unless flex merge mode is on, in which case they route to addModules or
 * addPreModules, which merge through DataProcessHelper. Multi-step changes are bracketed by
 * beginMappingTransaction and endMappingTransaction.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.adapter_architecture.ListHelper;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.helper.DataDeduplicationHelper;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.helper.DataProcessHelper;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据管理对象，用来管理所有数据
 */
public class ModuleDataProvider extends SectionDataProvider {
    /**
     * The order of this list sets the order of sections and cells in the adapter; getModules hands
     * out this same list.
     */
    private List<BaseModuleController> mModules = new ArrayList<>();
    /**
     * Built at field setup, so every ListHelper add or remove that passes it goes through
     * onModulesOperation.
     */
    private ListHelper.ItemVisitor<BaseModuleController> mVisitor = this.createModuleVisitor();
    /**
     * Records which modules are present, answers the duplicate and merge questions and holds the
     * flex merge flag; removeAllModules clears it.
     */
    public DataDeduplicationHelper mDataDeduplicationHelper = new DataDeduplicationHelper();

    public ListHelper.ItemVisitor<BaseModuleController> createModuleVisitor() {
        return new ListHelper.ItemVisitor<BaseModuleController>() {
            @Override
            public boolean onVisit(int dataOperation, BaseModuleController baseModuleController) {
                return ModuleDataProvider.this.onModulesOperation(dataOperation, baseModuleController);
            }
        };
    }

    /**
     * Returns false for a null module under any operation, and false when an added module is
     * invalid or a duplicate, after calling onFilter; the visitor hands this result back to
     * ListHelper. Any other operation code returns true with no side effect.
     */
    private boolean onModulesOperation(int dataOperation, BaseModuleController module) {
        if (module == null) {
            return false;
        }
        // 1：添加，2：移除
        switch (dataOperation) {
            case 1:
                // 判断section无效，或者是重复模块。都过滤掉
                if (isModuleInvalid(module)) {
                    module.onFilter();
                    return false;
                } else if (isModuleDuplicate(module)) {
                    module.onFilter();
                    return false;
                } else {
                    module.onAddToDataProvider();
                }
                break;
            case 2:
                // The module is dropped from the deduplication helper before it is told it was
                // removed.
                mDataDeduplicationHelper.removeModule(module);
                module.onRemovedFromDataProvider();
                break;
            default:
                break;
        }
        return true;
    }

    public void setModules(List<BaseModuleController> moduleList) {
        setModules(moduleList, true);
    }

    /**
     * With isMerge set in flex merge mode the incoming list is merged first. Everything present is
     * then removed, which also clears the deduplication helper, so duplicates are only judged
     * within the new list. Only sections of the modules ListHelper reports as added are passed to
     * setSections.
     */
    public void setModules(List<BaseModuleController> moduleList, boolean isMerge) {
        if (mDataDeduplicationHelper.isFlexMergeMode() && isMerge) {
            moduleList = DataProcessHelper.mergeModule(moduleList);
        }
        removeAllModules();
        if (!Utils.isEmpty(moduleList)) {
            // 关联source变化，并设置模块回调
            List<BaseModuleController> addedModules = ListHelper.addList(mModules, -1, moduleList, mVisitor);
            List<BaseSectionController> allSections = new ArrayList<>();
            // 获取所有section
            for (BaseModuleController addedModule : addedModules) {
                allSections.addAll(addedModule.getAllSections());
            }
            setSections(allSections);
        }
    }

    /**
     * Rebuilds the whole section list from the current modules, skipping those with no sections,
     * without adding or removing any module.
     */
    public void updateModule() {
        List<BaseSectionController> allSections = new ArrayList<>();
        for (BaseModuleController moduleController : mModules) {
            if (isModuleInvalid(moduleController)) {
                continue;
            }
            allSections.addAll(moduleController.getAllSections());
        }
        setSections(allSections);
    }

    /**
     * 因为嵌套2层，所以自己要重写一次：从module、section到cell都重新更新mapping
     */
    @Override
    public void updateMapping() {
        // With no modules the superclass mapping is used unchanged.
        if (mModules == null || mModules.size() == 0) {
            super.updateMapping();
            return;
        }
        // Example: module A has sections with 2 and 0 cells, module B one section with 3 cells. A
        // starts at adapter 0, section 0; its first section gets cells 0 and 1 and ends at 1; its
        // empty section gets section index 1, start 2, end 1. B starts at adapter 2, section 1;
        // its section also gets section index 1 and cells 2 to 4.
        int moduleSize = mModules.size();
        int cellListIndex = 0;
        int sectionListIndex = 0;
        for (int moduleIndex = 0; moduleIndex < moduleSize; moduleIndex++) {
            BaseModuleController moduleController = mModules.get(moduleIndex);
            moduleController.setIndexInModuleList(moduleIndex);
            moduleController.setStartIndexInAdapter(cellListIndex);
            moduleController.setStartIndexInSectionList(sectionListIndex);
            List<BaseSectionController> sections = moduleController.getAllSections();
            int sectionSize = sections.size();
            for (int sectionIndex = 0; sectionIndex < sectionSize; sectionIndex++) {
                BaseSectionController sectionController = sections.get(sectionIndex);

                // 设置 section 的 position 信息
                sectionController.setIndexInModule(sectionIndex);
                sectionController.setIndexInSectionList(sectionListIndex);
                sectionController.setStartIndexInAdapter(cellListIndex);

                // 设置 cell 的 position 信息，如果 Cell 个数为 0 或者无 cell，则不更新 sectionmapping 值
                List<BaseCell> cells = sectionController.getAllCells();
                // A null cell list counts as zero cells.
                int cellSize = cells == null ? 0 : cells.size();
                if (cellSize > 0) {
                    for (int cellIndex = 0; cellIndex < cellSize; cellIndex++) {
                        BaseCell cellController = cells.get(cellIndex);
                        cellController.setIndexInSection(cellIndex);
                        cellController.setIndexInAdapter(cellListIndex);
                        cellListIndex++;
                    }
                    // Only sections with cells advance the section index, so an empty section
                    // shares its index with the next section that has cells.
                    sectionListIndex++;
                }
                // 设置 sectionController 的 EndIndexInAdapter 值
                sectionController.setEndIndexInAdapter(cellListIndex - 1);
            }
            // 设置 moduleController 的 endIndexInAdapter
            moduleController.setEndIndexInAdapter(cellListIndex - 1);
        }
    }

    /**
     * Throws when the superclass's section at a section's recorded index is another object, or
     * when the item at a cell's recorded adapter position is a different object or the cell points
     * to another section; a null item at that position passes.
     */
    private void checkMapping() {
        for (BaseModuleController moduleController : mModules) {
            List<BaseSectionController> sections = moduleController.getAllSections();

            for (BaseSectionController sectionController : sections) {
                int sectionIndex = sectionController.getIndexInSectionList();
                BaseSectionController mappingSection = getSectionBySectionListIndex(sectionIndex);
                if (mappingSection != sectionController) {
                    throw new RuntimeException("section mapping error"
                            + ", sectionIndex : " + sectionIndex);
                }

                List<BaseCell> cells = sectionController.getAllCells();
                for (BaseCell cellController: cells) {
                    int cellIndex = cellController.getIndexInAdapter();
                    Object data = getItem(cellIndex);
                    if (data != null && (data != cellController || cellController.getSectionController() != sectionController)) {
                        throw new RuntimeException("cell mapping error"
                                + ", cell index : " + cellIndex);
                    }
                }
            }
        }
    }

    /**
     * 向前插入Module
     * @param moduleList 需要添加的Module序列，Module的顺序就是添加的顺序
     */
    public void prependModules(List<BaseModuleController> moduleList) {
        if (ListHelper.isInvalidList(moduleList)) {
            return;
        }
        // Modules go to the front of the list, and the sections of those that were added go to
        // section position 0.
        List<BaseModuleController> addedModules = ListHelper.addList(mModules, 0, moduleList, mVisitor);
        appendSectionList(0, getAllSectionFromModules(addedModules));
    }

    /**
     * Modules with no sections are skipped so their absence leaves no gap in the section list.
     */
    private List<BaseSectionController> getAllSectionFromModules(List<BaseModuleController> modules) {
        List<BaseSectionController> allSecions = new ArrayList<>();
        for (BaseModuleController module : modules) {
            if (isModuleInvalid(module)) {
                continue;
            }
            allSecions.addAll(module.getAllSections());
        }
        return allSecions;
    }

    public int getModulesCount() {
        return mModules.size();
    }

    /**
     * In flex merge mode this hands off to addPreModules. Otherwise, when modules exist, the last
     * incoming module is checked against the current first one; on a match it is taken out of the
     * caller's list, its last section's cells may go to the front of the current first section and
     * of the item list, its other sections go before the current ones, and the remaining incoming
     * modules are prepended.
     */
    public void prependModulesTryMerge(List<BaseModuleController> modules) {
        if (ListHelper.isInvalidList(modules)) {
            return;
        } else if(mDataDeduplicationHelper.isFlexMergeMode()) {
            addPreModules(modules);
            return;
        }

        // No branch after this returns early, so each call here reaches endMappingTransaction.
        beginMappingTransaction();
        if (!Utils.isEmpty(mModules)) {
            // 数据合并（前插）：后加载的最后一个模块是否需要合并到已加载的数据序列
            boolean needMergeModule = needMergeModule(modules.get(modules.size() - 1), mModules.get(0));
            if (needMergeModule) {
                // This removes the module from the list the caller passed in.
                BaseModuleController newModule = modules.remove(modules.size() - 1);
                BaseModuleController curModule = mModules.get(0);
                List<BaseSectionController> newSections = newModule.getAllSections();
                List<BaseSectionController> curSections = curModule.getAllSections();
                boolean needMergeSections = needMergeSections(newSections, curSections);
                if(needMergeSections){
                    // Only the last incoming section is merged, since it is the one adjacent to
                    // the current first section.
                    BaseSectionController newSectionController = newSections.remove(newSections.size() - 1);
                    List<BaseCell> newCells = newSectionController.getAllCells();
                    curSections.get(0).appendCellList(0, newCells);
                    appendItemList(0, newCells);
                }
                // The remaining incoming sections are placed at the head of the current first
                // module and at section position 0.
                ListHelper.addList(curSections, 0, newSections);
                appendSectionList(0, newSections);
            }
        }
        prependModules(modules);
        endMappingTransaction();
    }

    /**
     * Compares the last section of the first list with the first section of the second; either
     * list empty means no merge.
     */
    private boolean needMergeSections(List<BaseSectionController> newSections, List<BaseSectionController> curSections) {
        return !Utils.isEmpty(newSections) && !Utils.isEmpty(curSections)
                && mDataDeduplicationHelper.needMergeSection(newSections.get(newSections.size() - 1), curSections.get(0));
    }

    /**
     * Mirrors the prepend path at the tail: the first incoming module is checked against the
     * current last one, its first section may be merged into the current last section, and each
     * merged section and module receives the incoming data through onDataMerge.
     */
    public void appendModulesTryMerge(List<BaseModuleController> modules){
        if (ListHelper.isInvalidList(modules)) {
            return;
        } else if(mDataDeduplicationHelper.isFlexMergeMode()) {
            addModules(modules);
            return;
        }

        beginMappingTransaction();
        if (!Utils.isEmpty(mModules)) {
            // 数据合并（后插）：后加载的第一个模块是否需要合并到已加载的数据序列
            boolean needMergeModule = needMergeModule(modules.get(0), mModules.get(mModules.size() - 1));
            if (needMergeModule) {
                // Removes the merged module from the caller's list, so appendModules below only
                // sees the rest.
                BaseModuleController newModule = modules.remove(0);
                BaseModuleController curModule = mModules.get(mModules.size() - 1);
                List<BaseSectionController> newSections = newModule.getAllSections();
                List<BaseSectionController> curSections = curModule.getAllSections();
                // Arguments are swapped relative to the prepend path so the current last section
                // is compared with the incoming first section.
                boolean needMergeSections = needMergeSections(curSections, newSections);
                if (needMergeSections) {
                    BaseSectionController curSection = curSections.get(curSections.size() - 1);
                    BaseSectionController newSection = newSections.remove(0);
                    List<BaseCell> newCells = newSection.getAllCells();
                    // mergeCells only changes the section's cells, so the adapter items are
                    // appended separately on the next line.
                    mergeCells(curSection, newCells, -1);
                    appendItemList(-1, newCells);
                    curSection.onDataMerge(newSection.getData());
                }
                ListHelper.addList(curModule.getAllSections(), -1, newSections);
                curModule.onDataMerge(newModule.getData());
                appendSectionList(newSections);
            }
        }
        appendModules(modules);
        endMappingTransaction();
    }

    /**
     * Passes both modules to the helper in the order given; callers put the incoming and existing
     * modules in different orders.
     */
    private boolean needMergeModule(BaseModuleController curModuleController,
                                    BaseModuleController newModuleController) {
        return mDataDeduplicationHelper.needMergeModule(curModuleController, newModuleController);
    }

    public void mergeCells(BaseSectionController curSectionController, List<BaseCell> needMergeCells,
                              int mergePosition) {
        // An invalid list leaves the section untouched.
        if (ListHelper.isInvalidList(needMergeCells)) {
            return;
        }
        curSectionController.appendCellList(mergePosition, needMergeCells);
    }

    public void appendModule(BaseModuleController moduleController) {
        if (isModuleInvalid(moduleController)) {
            return;
        }
        appendModule(-1, moduleController);
    }

    /**
     * An index equal to the module count appends, and -1 also passes this check; a larger index is
     * ignored.
     */
    public void appendModule(int index, BaseModuleController moduleController) {
        if (isModuleInvalid(moduleController) || index > mModules.size()) {
            return;
        }

        List<BaseModuleController> tempModuleList = new ArrayList<>();
        tempModuleList.add(moduleController);
        appendModules(index, tempModuleList);
    }

    /**
     * 添加分段数据
     * @param moduleList 需要添加的Module序列，Module的顺序就是添加的顺序
     */
    public void appendModules(int position, List<BaseModuleController> moduleList) {
        if (ListHelper.isInvalidList(moduleList)) {
            return;
        }
        // The visitor decides which modules are actually inserted; sections come only from those.
        List<BaseModuleController> addedModules = ListHelper.addList(mModules, position, moduleList, mVisitor);
        // Sections are inserted right after the last section of the previous module. At module
        // position 0 they are inserted first; otherwise, when there is no previous module, -1 is used.
        appendSectionList(getPreSectionIndexByModuleIndex(position), getAllSectionFromModules(addedModules));
    }

    public void appendModules(List<BaseModuleController> moduleList) {
        if (ListHelper.isInvalidList(moduleList)) {
            return;
        }
        // Added sections go to the end of the section list.
        List<BaseModuleController> addedModules = ListHelper.addList(mModules, -1, moduleList, mVisitor);
        appendSectionList(getAllSectionFromModules(addedModules));
    }

    /**
     * Both the new module and the position are validated before anything changes. The old module
     * is removed and the new one inserted at the same position in one transaction; if the new one
     * is then filtered as a duplicate, the old one stays removed.
     */
    public void changeModuleByModuleListIndex(int position, BaseModuleController moduleController) {
        if(isModuleInvalid(moduleController)) {
            return;
        }

        if (!ListHelper.isIndexInList(position, mModules)) {
            return;
        }

        beginMappingTransaction();
        removeModuleByModuleListIndex(position);
        appendModule(position, moduleController);
        endMappingTransaction();
    }

    public void removeModule(BaseModuleController moduleController) {
        // A module not in the list gives -1 and nothing is removed.
        int moduleIndex = mModules.indexOf(moduleController);
        if (moduleIndex >= 0) {
            rangeRemoveModule(moduleIndex, moduleIndex);
        }
    }

    public void removeModuleByModuleListIndex(int modPos) {
        if (!ListHelper.isIndexInList(modPos, mModules)) {
            return;
        }

        // The removal passes the visitor, which clears the deduplication record and notifies the
        // module; the section range then uses indexes from the last mapping update.
        BaseModuleController module = ListHelper.removeByIndex(mModules, modPos, mVisitor);
        List<BaseSectionController> sections = module.getAllSections();
        rangeRemoveSection(ListHelper.getFirstItem(sections).getIndexInSectionList(),
                ListHelper.getLastItem(sections).getIndexInSectionList());
    }

    public void rangeRemoveModule(int fromModulePosition, int toModulePosition) {
        // Both ends must be in the list and in order; an empty list or reversed range does
        // nothing.
        if (ListHelper.isIndexInList(fromModulePosition, mModules)
                && ListHelper.isIndexInList(toModulePosition, mModules)
                && fromModulePosition <= toModulePosition) {
            List<BaseSectionController> removeSections = new ArrayList();
            int removeCount = toModulePosition - fromModulePosition + 1;
            // Each pass removes at fromModulePosition because the list shifts left; removing 1 to
            // 3 removes index 1 three times.
            for (int i = 0; i < removeCount; i++) {
                BaseModuleController moduleController = mModules.get(fromModulePosition);
                List<BaseSectionController> sections = moduleController.getAllSections();
                removeSections.addAll(sections);
                ListHelper.removeByIndex(mModules, fromModulePosition, mVisitor);
            }
            // Sections are removed as one range from the first to the last recorded section index,
            // which treats the removed modules' sections as contiguous.
            if (!removeSections.isEmpty()) {
                rangeRemoveSection(ListHelper.getFirstItem(removeSections).getIndexInSectionList(),
                        ListHelper.getLastItem(removeSections).getIndexInSectionList());
            }
        }
    }


    /**
     * 添加要插入mModules列表起始位置的Module
     */
    public boolean addPreModules(List<BaseModuleController> addPreModules) {
        // Returns false only for an invalid list; true does not mean any module survived
        // filtering.
        if (ListHelper.isInvalidList(addPreModules)) {
            return false;
        }

        beginMappingTransaction();
        List<BaseModuleController> preModules = handleModuleWhitMerge(addPreModules, false);
        prependModules(preModules);
        endMappingTransaction();
        return true;
    }

    /**
     * 添加要插入mModules列表末尾位置的Module
     */
    public boolean addModules(List<BaseModuleController> addMoudles) {
        // Returns false only for an invalid list, true otherwise, even if every module is
        // filtered.
        if (ListHelper.isInvalidList(addMoudles)) {
            return false;
        }

        beginMappingTransaction();
        // 需要 merge 时，会将已有的 module 加入到新的队列里面，并且从 mModules 删除
        List<BaseModuleController> listModules = handleModuleWhitMerge(addMoudles, true);
        appendModules(listModules);
        endMappingTransaction();
        return true;
    }

    /**
     * 数据合并处理
     */
    private List<BaseModuleController> handleModuleWhitMerge(List<BaseModuleController> addModules, boolean isEnd) {
        List<BaseModuleController> listModule = new ArrayList<>(addModules);

        // Appending compares the current last module with the first incoming one; prepending
        // compares the current first with the last incoming one.
        int mModulePostion = isEnd ? mModules.size() -1 : 0;
        int loadMorePosition = isEnd ? 0 : addModules.size()-1;
        BaseModuleController curLastModule = ListHelper.getItem(mModules, mModulePostion);
        BaseModuleController loadMoreLastModule = ListHelper.getItem(addModules, loadMorePosition);

        boolean needMerge = needMergeModule(curLastModule, loadMoreLastModule);
        if(needMerge){
            // Index 0 puts the existing module before the new ones; addModules.size puts it after
            // them.
            listModule.add(isEnd ? 0 : addModules.size(), curLastModule);
            removeModuleByModuleListIndex(mModulePostion);
        }

        return DataProcessHelper.mergeModule(listModule);
    }


    /**
     * 将一个Module作为待插入数据，插入到列表某一个位置
     */
    public boolean insertModule(BaseModuleController addModule, int addModulePosition, int startItemPosition, int endItemPosition) {
        // A null module returns false without starting a transaction.
        if (addModule == null) {
            return false;
        }

        List<BaseModuleController> tempModuleList = new ArrayList<>();
        tempModuleList.add(addModule);
        return insertModules(tempModuleList, addModulePosition, startItemPosition, endItemPosition);
    }

    /**
     * 将一个Module列表作为待插入数据，插入到列表某一个位置
     */
    public boolean insertModules(List<BaseModuleController> addModules, int addModulePosition, int startItemPosition, int endItemPosition) {
        // Splits the target module by the item range, places the new modules inside the split
        // result, pulls in the next module when it should merge, then removes the affected
        // modules, merges the combined list and inserts it at the original position. Returns false
        // when the list is invalid, the position is out of range or the split fails.
        if (ListHelper.isInvalidList(addModules) || !ListHelper.isIndexInList(addModulePosition, mModules)) {
            return false;
        }

        beginMappingTransaction();

        int removeStart = addModulePosition;
        int removeEnd = addModulePosition;
        List<BaseModuleController> splitModules = null;
        BaseModuleController curAddModule = mModules.get(addModulePosition);
        try {
            splitModules = DataProcessHelper.splitModule(curAddModule, startItemPosition, endItemPosition);
        } catch (CloneNotSupportedException e) {
            // The transaction is closed before the early return so it is not left open.
            endMappingTransaction();
            e.printStackTrace();
            return false;
        }

        // 处理段内：加到前或者后
        if (splitModules.size() == 1) {
            splitModules.addAll(addModules);
            // The next module is included in the removal range tentatively and dropped again when
            // it does not merge.
            removeEnd++;

            BaseModuleController moduleController = getModuleByModuleListIndex(removeEnd);
            // 处理段落：和段尾数据合并
            if(needMergeModule(moduleController, addModules.get(addModules.size() - 1))){
                splitModules.add(moduleController);
            } else {
                removeEnd--;
            }
        } else {
            // With two or more pieces the new modules go right after the first piece.
            splitModules.addAll(1, addModules);
        }

        int removeCount = removeEnd - removeStart + 1;
        // Each removal reads section indexes from the mapping, so updateMapping runs after every
        // removal to keep the next one correct.
        for (int i = 0; i < removeCount; i++) {
            removeModuleByModuleListIndex(removeStart);
            updateMapping();
        }

        // merge data
        splitModules = DataProcessHelper.mergeModule(splitModules);

        // Position 0 prepends; a position now at or past the end, as when the removed module was
        // last, appends; otherwise the modules go in at that position.
        if (addModulePosition == 0) {
            prependModules(splitModules);
        } else if (addModulePosition >= mModules.size()) {
            appendModules(splitModules);
        } else {
            appendModules(addModulePosition, splitModules);
        }

        endMappingTransaction();
        return true;
    }

    public BaseModuleController getModuleByModuleListIndex(int moduleIndex) {
        BaseModuleController moduleController = ListHelper.getItem(mModules, moduleIndex);
        return moduleController;
    }

    /**
     * Returns null when no section exists at that index.
     */
    public BaseModuleController getModuleBySectionListIndex(int sectionIndex) {
        BaseModuleController model = null;
        BaseSectionController section = getSectionBySectionListIndex(sectionIndex);
        if (section != null) {
            model = section.getModuleController();
        }
        return model;
    }

    /**
     * 根据moduleId找到对应的module位置
     *
     * @param moduleId 模块ID，每个模块的唯一标识
     * @return module位置，找不到对应的moduleId的module，返回位置为：-1。找到返回在moduleList的位置
     */
    public int getModuleIndexByModuleId(String moduleId) {
        // An empty id gives -1 without scanning; otherwise the first module with an equal id wins
        // and null entries are skipped.
        if (TextUtils.isEmpty(moduleId)) {
            return -1;
        }

        List<BaseModuleController> moduleList = getModules();
        if (Utils.isEmpty(moduleList)) {
            return -1;
        }

        int position = -1;
        for (int i = 0, size = moduleList.size(); i < size; i++) {
            BaseModuleController module = moduleList.get(i);
            if (module == null || !moduleId.equals(module.getId())) {
                continue;
            }
            position = i;
            break;
        }
        return position;
    }

    /**
     * find module by cell absolute index
     * @param cellListIndex absolute cell index in cell list
     * @return the module controller the index belongs to, maybe null
     */
    public BaseModuleController getModuleByCellListIndex(int cellListIndex) {
        BaseModuleController module = null;
        // Goes from the cell index to its section and then to the section's module; null if no
        // section is found.
        BaseSectionController section = getSectionByCellListIndex(cellListIndex);
        if (section != null) {
            module = section.getModuleController();
        }
        return module;
    }

    /**
     * Returns one past the last section index of the module before moduleIndex: if module 1's last
     * section has index 5, moduleIndex 2 gives 6. With no module before it, index 0 gives 0 and
     * any other index gives -1. Callers insert into mModules first, so the module before the
     * insert point is still an older one.
     */
    private int getPreSectionIndexByModuleIndex(int moduleIndex) {
        int preSectionIndex = moduleIndex - 1;
        if (ListHelper.isIndexInList(preSectionIndex, mModules)) {
            BaseModuleController preModule = mModules.get(preSectionIndex);
            List<BaseSectionController> preSections = preModule.getAllSections();
            preSectionIndex = preSections.get(preSections.size() - 1).getIndexInSectionList() + 1;
        } else {
            preSectionIndex = moduleIndex == 0 ? 0 : -1;
        }

        return preSectionIndex;
    }

    private boolean isModuleInvalid(BaseModuleController module) {
        // A module counts as invalid when it is null or its section list is null or empty.
        return module == null || module.getAllSections() == null || module.getAllSections().size() == 0;
    }

    private boolean isModuleDuplicate(@NonNull BaseModuleController moduleController) {
        return mDataDeduplicationHelper.isModuleDuplicate(moduleController);
    }

    public void removeAllModules() {
        mDataDeduplicationHelper.clear();
        // With no modules this calls rangeRemoveModule(0, -1), which fails its index checks and
        // does nothing.
        rangeRemoveModule(0, mModules.size() - 1);
    }

    public void setFlexMergeMode(boolean useFlexMergeMode) {
        // This flag decides whether the TryMerge methods merge at the boundary themselves or hand
        // off to addModules and addPreModules.
        mDataDeduplicationHelper.setFlexMergeMode(useFlexMergeMode);
    }

    public boolean isFlexMergeMode() {
        return mDataDeduplicationHelper.isFlexMergeMode();
    }

    /**
     * 获取模块列表
     *
     * @return 模块列表
     */
    public List<BaseModuleController> getModules() {
        // This is the live list, so changing it directly skips the visitor, the deduplication
        // helper and the section list.
        return mModules;
    }
}
