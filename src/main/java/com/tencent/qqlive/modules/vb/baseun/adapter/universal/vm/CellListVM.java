/*
 * A group cell's view model: the container serves both as the VM's data and as the source of the
 * child list. Every change, whether a new container or appended cells, renumbers all children from
 * 0 and then tells the bound view, if there is one.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm;

import android.view.View;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ViewModel of a group cell: holds the child cells in a CellListContainer. Each child's VM is told
 * its index in the group, and the bound view hears of every change to the list when it is an
 * {@link OnCellListChangeListener}.
 */
public abstract class CellListVM extends CellVM<CellListContainer> {
    private CellListContainer mCellListContainer;

    public CellListVM(AdapterContext adapterContext, CellListContainer cellListContainer) {
        super(cellListContainer, adapterContext);
        mCellListContainer = cellListContainer;
        // The field is assigned before this call because the renumbering reads the list through
        // getCellList.
        setCellListIndexInAdapter();
    }

    public CellListContainer getCellListContainer() {
        return mCellListContainer;
    }

    public List<BaseCell> getCellList() {
        // Returns an immutable empty list when there is no container or it has no cells, so
        // callers can loop without null checks.
        if (mCellListContainer == null || mCellListContainer.getCells() == null) {
            return Collections.emptyList();
        }
        return mCellListContainer.getCells();
    }

    public void updateCellListContainer(CellListContainer cellListContainer) {
        mCellListContainer = cellListContainer;
        setCellListIndexInAdapter();
        notifyCellListChange();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void appendCellList(int startIndex, List<BaseCell<MVVMCardView<MVVMCardVM>, MVVMCardVM, Object>> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (mCellListContainer == null) {
            // With no container yet, a new one is made from a copy of the list; the raw cast drops
            // the generic type so the list fits List<BaseCell>.
            mCellListContainer = new CellListContainer(new ArrayList<BaseCell>((List) list), new ArrayList<BaseCell>());
        } else {
            mCellListContainer.appendCellList(startIndex, (List) list);
        }
        setCellListIndexInAdapter();
        notifyCellListChange();
    }

    /**
     * Gives each child VM its index in this group's list, which the group's own adapter shows.
     */
    public void setCellListIndexInAdapter() {
        List<BaseCell> cells = getCellList();
        // Renumbers from 0 each time: after two cells are appended to three the children hold
        // indexes 0 through 4; children with no VM are skipped.
        for (int i = 0; i < cells.size(); i++) {
            MVVMCardVM vm = cells.get(i).getVM();
            if (vm != null) {
                vm.setIndexInAdapter(i);
            }
        }
    }

    protected void notifyCellListChange() {
        View view = getView();
        // The view is held weakly and may be null, in which case nothing is told.
        if (view instanceof OnCellListChangeListener) {
            ((OnCellListChangeListener) view).onChange(this);
        }
    }
}
