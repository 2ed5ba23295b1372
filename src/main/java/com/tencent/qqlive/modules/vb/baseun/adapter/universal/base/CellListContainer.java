/*
 * Holds a section's cells in two ordered lists, main cells and optional cells, and sets each
 * cell's optional flag to match its list when built. After any insert, the last cell of the list
 * inserted into is marked to force a new line, and appending the first optional cell clears that
 * mark on the last main cell. appendCellList maps one combined index, main cells first, onto the
 * right list, and negative or too-large indexes go to the end of the optional list. An optional
 * map gives how many blocks may show for a UI size type, and -1 means no limit.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.base;

import com.tencent.qqlive.modules.adaptive.UISizeType;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CellListContainer implements Cloneable {

    /**
     * 正绊线
     */
    private List<BaseCell> mCells;
    /**
     * 负绊线
     */
    private List<BaseCell> mOptionalCells;

    // 根据屏幕宽高概念实现不同能够显示的item数目
    public Map<Integer, Integer> mBlockListShowLimitCountMap;
    // 默认无数量限制
    public static final int BLOCK_LIST_SHOW_LIMIT_COUNT_NO_LIMIT = -1;

    /**
     * Both lists are stored as given, not copied, and must not be null; every cell's optional flag
     * is reset to match the list it is in.
     */
    public CellListContainer(List<BaseCell> cells, List<BaseCell> optionalCells) {
        this.mCells = cells;
        this.mOptionalCells = optionalCells;
        for (BaseCell cell : mCells) {
            cell.setOptional(false);
        }

        for (BaseCell cell : mOptionalCells) {
            cell.setOptional(true);
        }
    }

    public CellListContainer(List<BaseCell> cells, List<BaseCell> optionalCells, Map<Integer, Integer> limitShowCountMap) {
        this(cells, optionalCells);
        mBlockListShowLimitCountMap = limitShowCountMap;
    }

    /**
     * Counts both lists and treats a null list as 0; the section uses this to see when it has
     * become empty.
     */
    public int size() {
        int size = mCells == null ? 0 : mCells.size();
        size += mOptionalCells == null ? 0 : mOptionalCells.size();
        return size;
    }

    public List<BaseCell> getCells() {
        return mCells;
    }

    public List<BaseCell> getOptionalCells() {
        return mOptionalCells;
    }

    /**
     * Builds a new list each call, main cells then optional cells, so edits to it do not change
     * this container.
     */
    public List<BaseCell> getAllCells() {
        List<BaseCell> allCells = new ArrayList<>(mCells);
        allCells.addAll(mOptionalCells);
        return allCells;
    }

    public boolean removeCell(BaseCell cell) {
        // 注意，||的效果是短路的，第一个成功了就不执行另外一个了
        return mCells.remove(cell) || mOptionalCells.remove(cell);
    }

    /**
     * With 3 main and 2 optional cells, index 2 inserts into main at 2 and index 3 appends to
     * main. Index 4 goes to optional at 1, index 5 appends to optional, and index 6 or -1 also
     * appends to optional.
     */
    public void appendCellList(int index, List<BaseCell> cells) {
        if (index < 0) {
            // 负绊线
            appendToOptionalCells(cells);
        } else if (index == 0) {
            // 0这个位置一定是在正绊线
            doInsertAction(mCells, cells, 0);
        } else if (index <= mCells.size()) {
            // 正绊线的末尾位置之前，都只往正绊线的集合里面加
            doInsertAction(mCells, cells, index);
        } else if (index <= mCells.size() + mOptionalCells.size()) {
            // 负绊线范围内，只往负绊线的集合里面加
            int inListIndex = index - mCells.size();
            doInsertAction(mOptionalCells, cells, inListIndex);
        } else {
            // 其他情况直接拼到负绊线的末尾
            appendToOptionalCells(cells);
        }
    }

    private void appendToOptionalCells(List<BaseCell> cells) {
        if (mOptionalCells.size() == 0) {
            // 将，正绊线的最后一个，设置为不换行
            setLastCellForceNewLine(mCells, false);
        }
        doInsertAction(mOptionalCells, cells, mOptionalCells.size());
        // 将，负绊线的最后一个，设置为换行
        setLastCellForceNewLine(mOptionalCells, true);
    }

    private void doInsertAction(List<BaseCell> cellContainer, List<BaseCell> cells, int index) {
        if (index == cellContainer.size()) {
            // 如果是插到了连续性末尾，那么之前末尾的cell，应该不是换行
            setLastCellForceNewLine(cellContainer, false);
        }
        cellContainer.addAll(index, cells);
        // 连续性末尾的cell，都应该设置为换行
        setLastCellForceNewLine(cellContainer, true);
    }

    private void setLastCellForceNewLine(List<BaseCell> cellContainer, boolean forceNewLine) {
        BaseCell lastCell = getLastCell(cellContainer);
        if (lastCell != null) {
            lastCell.setForceNewLine(forceNewLine);
        }
    }

    public BaseCell getFirstCell(List<BaseCell> cells) {
        return Utils.size(cells) > 0 ? cells.get(0) : null;
    }

    public BaseCell getLastCell(List<BaseCell> cells) {
        return Utils.size(cells) > 0 ? cells.get(cells.size() - 1) : null;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy gets new empty lists so cells stay with the original; the limit map is shared,
        // since Object.clone copies fields shallowly.
        CellListContainer cloneContainers = (CellListContainer) super.clone();
        cloneContainers.mCells = new ArrayList<>();
        cloneContainers.mOptionalCells = new ArrayList<>();
        return cloneContainers;
    }

    @Override
    public String toString() {
        // Only the class name of the first main cell is printed.
        return "CellListContainer{" +
                "mCells=" + getCellsString(mCells) +
                '}';
    }

    private String getCellsString(List<BaseCell> cells) {
        if (Utils.isEmpty(cells)) {
            return "";
        }
        BaseCell baseCell = cells.get(0);
        if (baseCell == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        result.append("firstCell = ").append(baseCell.getClass().getSimpleName());

        return result.toString();
    }

    /**
     * Keys are UISizeType ordinals, e.g. a map of {1: 4} gives 4 for the type with ordinal 1, and
     * -1 for other types or a null type.
     */
    public int getBlockListShowLimitCount(UISizeType uiSizeType) {
        if (uiSizeType != null
                && mBlockListShowLimitCountMap != null
                && !mBlockListShowLimitCountMap.isEmpty()
                && mBlockListShowLimitCountMap.containsKey(uiSizeType.ordinal())) {
            return mBlockListShowLimitCountMap.get(uiSizeType.ordinal());
        }
        return BLOCK_LIST_SHOW_LIMIT_COUNT_NO_LIMIT;
    }
}
