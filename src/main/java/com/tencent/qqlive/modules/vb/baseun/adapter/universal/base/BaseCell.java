/*
 * Base for cells that sit inside a section. It holds per-cell layout state: CellListContainer sets
 * the optional and forced-line-break flags, and layout params are stored here as well. It also
 * forwards window attach and detach events to the owning section controller. The constructor
 * points the view model back at this cell by casting it to CellVM, so every subclass's VM must be
 * a CellVM. Each cell is keyed by getCellID, and the section uses that key to track which of its
 * cells are visible.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.base;

import android.text.TextUtils;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.CellLayoutParams;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.ICell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.CellVM;
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction;

import java.util.Map;

public abstract class BaseCell<V extends MVVMCardView<VM>, VM extends MVVMCardVM, DATA>
        extends ICell<BaseSectionController, V, VM, DATA> {
    /**
     * 默认的blockId
     */
    private static final String DEFAULT_BLOCK_ID = "default_block_id";

    /**
     * 是否是绊线
     */
    private boolean mOptional;
    /**
     * 是否强制换行
     */
    private boolean mForceNewLine;
    /**
     * 布局参数
     */
    private CellLayoutParams mLayoutParams;

    /**
     * Null or empty ids return false, so only an exact match with the default constant counts.
     */
    public static boolean isDefaultBlockId(String currentBlockId) {
        if (TextUtils.isEmpty(currentBlockId)) {
            return false;
        }
        return DEFAULT_BLOCK_ID.equals(currentBlockId);
    }

    /**
     * The inherited view model is cast to CellVM and linked to this cell; a VM of any other type
     * fails here with ClassCastException.
     */
    public BaseCell(AdapterContext context, BaseSectionController sectionController, DATA data) {
        super(data, sectionController, context);
        ((CellVM) mMVVMCardVM).attachTargetCell(this);
    }

    public boolean isOptional() {
        return mOptional;
    }

    public void setOptional(boolean optional) {
        mOptional = optional;
    }

    public abstract Fraction getSpanRatio();

    public boolean isForceNewLine() {
        return mForceNewLine;
    }

    public void setForceNewLine(boolean forceNewLine) {
        mForceNewLine = forceNewLine;
    }

    public CellLayoutParams getLayoutParams() {
        return mLayoutParams;
    }

    public void setLayoutParams(CellLayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }

    public boolean isGroupCell() {
        return false;
    }

    public abstract int getCellHeight(int blockWidth);

    @Override
    public BaseSectionController getSectionController() {
        return super.getSectionController();
    }

    /**
     * Built from class simple name and hash code, e.g. a class named TextCell with hash 42 gives
     * TextCell_42; the section's visibility list stores these ids.
     */
    public String getCellID() {
        return getClass().getSimpleName() + "_" + hashCode();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // The section is told only after the superclass hook runs, and a cell with no section
        // controller skips it.
        if (getSectionController() != null) {
            getSectionController().cellAttachedToWindow(getCellID(), isGroupCell());
        }
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        if (getSectionController() != null) {
            getSectionController().cellDetachedFromWindow(getCellID(), isGroupCell());
        }
    }

    /**
     * Every cell reports the default block id unless a subclass overrides this, which
     * isDefaultBlockId then recognizes.
     */
    public String getBlockId() {
        return DEFAULT_BLOCK_ID;
    }

    public Map<String, String> getCellReportMap() {
        return null;
    }

    /**
     * Cell布局完成时回调
     */
    public void onCellLayout(int isLastCell) {
    }
}
