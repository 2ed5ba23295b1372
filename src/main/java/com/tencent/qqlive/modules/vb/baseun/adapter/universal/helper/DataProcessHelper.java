/*
 * Merges neighbouring module controllers that share a merge id, and merges neighbouring sections
 * inside each module in the same way. It also splits a module or section at a given position into
 * two cloned halves. Merging walks a list and keeps the last result as the pending item: each new
 * element is folded into it or placed after it, so the earlier item absorbs the later one in
 * place. Section merging appends cells but skips those whose block id already appears in the
 * earlier section. Splitting clones the controller with sub-lists and tells each half through
 * onDataSplit.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.helper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.adapter_architecture.ListHelper;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 作用于数据的合并及拆分
 */
public class DataProcessHelper {

    /**
     * Positions in the list that splitSection returns: 0 is the front half, and 1 is the back
     * half, which exists only when a split happened.
     */
    private static final int SPLIT_FRONT_INDEX = 0;
    private static final int SPLIT_BACK_INDEX = 1;

    /**
     * 合并module
     * @param BaseMCList  ModuleController list
     */
    public static List<BaseModuleController> mergeModule(List<BaseModuleController> BaseMCList) {
        List<BaseModuleController> result = new ArrayList<>();
        if (ListHelper.isInvalidList(BaseMCList)) {
            return result;
        }

        int size = BaseMCList.size();
        for (int i = 0; i < size; i++) {
            // The last result is popped and passed back to the pairwise merge, which returns it
            // merged with the current module or followed by it. Example with merge ids A, A, B:
            // the steps give [M1], then [M1] holding M2's sections, then [M1, M3].
            BaseModuleController mergingMC  = result.isEmpty() ? null : result.remove(result.size() - 1);
            BaseModuleController currentMC  = BaseMCList.get(i);
            result.addAll(mergeModule(mergingMC, currentMC));
        }
        return result;
    }

    /**
     * 判断是否可以合并，如果可以合并，后面的module合并到前面的
     * 合并规则：1.merge相同才可以合并
     *         2.cell合并时详见appendCellList
     * @param mergingMC  mergingModuleController
     * @param currentMC currentModuleController
     */
    public static List<BaseModuleController> mergeModule(BaseModuleController mergingMC, BaseModuleController currentMC) {

        List<BaseModuleController> result = new ArrayList<>();

        if (mergingMC == null && currentMC == null) {
            return result;
        }

        // 如果前面的为空
        if (mergingMC == null) {
            result.add(mergeSection(currentMC));
            return result;
        }

        // 如果后面的为空
        if (currentMC == null) {
            result.add(mergeSection(mergingMC));
            return result;
        }

        // Every module leaving this method has had its own sections merged, even when the two
        // modules do not merge.
        if (!canModuleMerge(mergingMC, currentMC)) {
            // 前后不可以合并，直接做section合并后，拼起来
            result.add(mergeSection(mergingMC));
            result.add(mergeSection(currentMC));
        } else {
            // 前后可以合并，做section合并后拼起来
            mergingMC.appendSectionController(currentMC.getAllSections());
            mergingMC.onDataMerge(currentMC.getData());

            // 合并后module会做section合并
            result.add(mergeSection(mergingMC));
        }

        return result;
    }

    /**
     * 判断两个module是否可以合并，mergeId相同才可以合并
     * @param module1  previousModuleController
     * @param module2 currentModuleController
     */
    private static boolean canModuleMerge(BaseModuleController module1, BaseModuleController module2) {
        // Both merge ids must be non-empty, so two modules without merge ids never merge.
        if (module1 != null && !TextUtils.isEmpty(module1.getMergeId()) && module2 != null && !TextUtils.isEmpty(module2.getMergeId())) {
            return module1.getMergeId().equals(module2.getMergeId());
        }
        return false;
    }

    /**
     * section合并，将本module内mergeId相同的section合并
     * @param mc  ModuleController
     */
    public static BaseModuleController mergeSection(BaseModuleController mc) {
        if (mc == null) {
            return null;
        }

        if (ListHelper.isInvalidList(mc.getAllSections())) {
            return mc;
        }
        List<BaseSectionController> mergedSection = new ArrayList<>();
        // A copy is walked, so removing sections from mc inside the loop does not disturb the
        // iteration.
        List<BaseSectionController> oldSection = new ArrayList<>();
        oldSection.addAll(mc.getAllSections());
        int size = oldSection.size();
        for (int i = 0; i < size; i++) {
            BaseSectionController mergingSC = mergedSection.isEmpty() ? null : mergedSection.remove(mergedSection.size() - 1);
            BaseSectionController currentSC = oldSection.get(i);
            mergedSection.addAll(mergeSection(mergingSC, currentSC));
            // Each original section is detached from mc, and the merged list is attached
            // afterwards, so mc ends up holding only the merged sections in their original order.
            mc.removeSectionController(currentSC);
        }
        mc.appendSectionController(mergedSection);
        return mc;
    }

    /**
     * 判断是否可以合并，如果可以合并，后面的section合并到前面的
     * 合并规则：1.merge相同才可以合并
     *         2.cell合并时详见appendCellList
     * @param sc1  previousSectionController
     * @param sc2 currentSectionController
     */
    public static List<BaseSectionController> mergeSection(BaseSectionController sc1, BaseSectionController sc2) {

        List<BaseSectionController> result = new ArrayList<>();

        if (sc1 == null && sc2 == null) {
            return result;
        }

        // 如果前面的为空
        if (sc1 == null) {
            result.add(sc2);
            return result;
        }

        // 如果后面的为空
        if (sc2 == null) {
            result.add(sc1);
            return result;
        }

        if (!canSectionMerge(sc1, sc2)) {
            // section不可以合并，直接拼起来
            result.add(sc1);
            result.add(sc2);
        } else {
            // section可以合并，将cell合并后拼起来
            appendCellList(sc1, sc2);
            sc1.onDataMerge(sc2.getData());
            result.add(sc1);
        }

        return result;
    }

    /**
     * 合并cellList
     * 1. 如果前一个section没有cell，直接把后面section的cell拼起来
     * 2. 后面section中blockId已在前一个section出现的cell（空blockId和DefaultBlock除外）不再合并，其余拼到后面
     * 3. 如果前一个section最后一个cell是groupCell，插入位置传-1
     */
    private static void appendCellList(@NonNull BaseSectionController sc1, @NonNull BaseSectionController sc2) {
        List<BaseCell> cell1 = sc1.getAllCells();
        List<BaseCell> cell2 = sc2.getAllCells();

        if (ListHelper.isInvalidList(cell2)) {
            return;
        }

        int startIndex = sc1.getAllCells().size();
        // 前一个section没有cell，直接拼起来
        if (startIndex == 0) {
            sc1.appendCellList(startIndex, sc2.getAllCells());
            return;
        }

        // 前一个section最后一个cell是groupCell
        if (cell1.get(startIndex - 1).isGroupCell()) {
            // When the last existing cell is a group cell, -1 is passed as the insert position
            // instead of the cell count.
            startIndex = -1;
        }

        // 收集前一个section已有的blockId，过滤后面section中重复的cell
        HashSet<String> blockIdSet = new HashSet<>();
        // The block ids of sc1, empty ones included, form the filter set; cells inside sc2 are not
        // checked against each other.
        for (BaseCell temp : cell1) {
            blockIdSet.add(temp.getBlockId());
        }

        List<BaseCell> cellList = new ArrayList<>();
        for (BaseCell temp : cell2) {
            String blockId = temp.getBlockId();
            // Example: sc1 block ids {a, b} and sc2 cells with ids b, c and empty give the
            // appended cells c and the empty one; default block ids always pass.
            if (!TextUtils.isEmpty(blockId) && !BaseCell.isDefaultBlockId(blockId) && blockIdSet.contains(blockId)) {
                continue;
            }
            cellList.add(temp);
        }
        if (!ListHelper.isInvalidList(cellList)) {
            sc1.appendCellList(startIndex, cellList);
        }
    }

    /**
     * 判断两个section是否可以合并
     * @param sc1  previousSectionController
     * @param sc2 currentSectionController
     */
    private static boolean canSectionMerge(BaseSectionController sc1, BaseSectionController sc2) {
        if (sc1 != null && !TextUtils.isEmpty(sc1.getMergeId()) && sc2 != null && !TextUtils.isEmpty(sc2.getMergeId())) {
            return sc1.getMergeId().equals(sc2.getMergeId());
        }
        return false;
    }


    /**
     * 拆分module，将index前面的归到前面module，后面归到后面module
     * @param mc  ModuleController
     */
    public static List<BaseModuleController> splitModule(BaseModuleController mc, int currentSectionIndex, int currentCellIndex) throws CloneNotSupportedException {
        List<BaseModuleController> result = new ArrayList<>();
        if (mc == null) {
            return result;
        }
        List<BaseSectionController> mergedSection = mc.getAllSections();
        // An out-of-range section index leaves the module unsplit and returns it alone.
        if (!ListHelper.isIndexInList(currentSectionIndex, mergedSection)) {
            result.add(mc);
            return result;
        }
        List<BaseSectionController> moduleList1 = new ArrayList<>();
        if (currentSectionIndex > 0) {
            moduleList1.addAll(mergedSection.subList(0, currentSectionIndex));
        }

        List<BaseSectionController> moduleList2 = new ArrayList<>();
        if (currentSectionIndex < mergedSection.size() - 1) {
            moduleList2.addAll(mergedSection.subList(currentSectionIndex + 1, mergedSection.size()));
        }

        BaseSectionController sectionController = mergedSection.get(currentSectionIndex);
        List<BaseSectionController> sectionList = splitSection(sectionController, currentCellIndex);
        // A section that was not split goes whole to the front module as its single result.
        if (sectionList.size() > SPLIT_FRONT_INDEX) {
            moduleList1.add(sectionList.get(SPLIT_FRONT_INDEX));
        }

        if (sectionList.size() > SPLIT_BACK_INDEX) {
            moduleList2.add(0, sectionList.get(SPLIT_BACK_INDEX));
        }

        // When either side would be empty, no clones are made and the original is returned alone.
        // Example: splitting the last section at its last cell leaves the back list empty.
        if (ListHelper.isInvalidList(moduleList1) || ListHelper.isInvalidList(moduleList2)) {
            result.add(mc);
            return result;
        }

        // Example: sections S0, S1 (five cells) and S2, split at section 1 and cell 2, give a
        // front module [S0, S1 cells 0-2] and a back module [S1 cells 3-4, S2].
        BaseModuleController moduleController1 = copyModule(mc, moduleList1);
        // Both halves get the same indices; the boolean marks the front (true) or back (false)
        // part.
        moduleController1.onDataSplit(currentSectionIndex, currentCellIndex, true);

        BaseModuleController moduleController2 = copyModule(mc, moduleList2);
        moduleController2.onDataSplit(currentSectionIndex, currentCellIndex, false);

        result.add(moduleController1);
        result.add(moduleController2);
        return result;
    }

    /**
     * 拷贝module，copy module级别相关数据，并设置section数据
     * @param oldMc  ModuleController
     * @param newSections  sectionController
     */
    private static BaseModuleController copyModule(@NonNull BaseModuleController oldMc, @NonNull List<BaseSectionController> newSections) throws CloneNotSupportedException {
        // A clone failure propagates as CloneNotSupportedException to both split methods and their
        // callers.
        return oldMc.clone(newSections);
    }


    /**
     * 拆分section，将index及前面的归到前面section，后面归到后面section
     * @param sc  SectionController
     */
    public static List<BaseSectionController> splitSection(BaseSectionController sc, int splitIndex) throws CloneNotSupportedException {
        List<BaseSectionController> result = new ArrayList<>();
        if (sc == null) {
            return result;
        }

        List<BaseCell> baseCells = sc.getAllCells();
        // An invalid index returns the original section alone.
        if (!ListHelper.isIndexInList(splitIndex, baseCells)) {
            result.add(sc);
            return result;
        }

        List<BaseCell> cellList1 = new ArrayList<>();
        // The cell at splitIndex stays in the front part. Example: five cells split at index 2
        // give front cells 0-2 and back cells 3-4.
        cellList1.addAll(baseCells.subList(0, splitIndex + 1));

        List<BaseCell> cellList2 = new ArrayList<>();
        if (splitIndex < baseCells.size() - 1) {
            cellList2.addAll(baseCells.subList(splitIndex + 1, baseCells.size()));
        }

        // Splitting at the last cell leaves no back part, so the original section is returned
        // instead of a clone.
        if (ListHelper.isInvalidList(cellList2)) {
            result.add(sc);
            return result;
        }

        BaseSectionController sectionController1 = copySection(sc, cellList1);
        sectionController1.onDataSplit(splitIndex, true);

        BaseSectionController sectionController2 = copySection(sc, cellList2);
        sectionController2.onDataSplit(splitIndex, false);

        result.add(sectionController1);
        result.add(sectionController2);
        return result;
    }

    /**
     * 拷贝section，copy section级别相关数据，并设置cell数据
     * @param oldSc  sectionController
     * @param newBaseCells  baseCell
     */
    private static BaseSectionController copySection(@NonNull BaseSectionController oldSc, @NonNull List<BaseCell> newBaseCells) throws CloneNotSupportedException {
        return oldSc.clone(newBaseCells);
    }
}
