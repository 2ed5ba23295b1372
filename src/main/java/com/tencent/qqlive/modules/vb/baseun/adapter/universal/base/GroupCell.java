/*
 * Cell that stands for a list of child cells kept in its CellListVM. Setting its section also sets
 * every child's section, and getAllChildCells exposes the children so a section can insert them in
 * the group's place. It reports isGroupCell as true, so the section's visibility tracking treats
 * its attach and detach as whole-section events. Binding drops the position and calls a
 * one-argument hook.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.base;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.CellListVM;

import java.util.List;

public abstract class GroupCell<V extends MVVMCardView<VM>, VM extends CellListVM, DATA> extends BaseCell<V, VM, DATA> {
    public GroupCell(BaseSectionController sectionController, AdapterContext context, DATA data) {
        super(context, sectionController, data);
    }

    @Override
    public final void onBindView(V view, int position) {
        onBindView(view);
    }

    public void onBindView(V view) {

    }


    public GroupCell(AdapterContext adapterContext, BaseSectionController sectionController, DATA data) {
        super(adapterContext, sectionController, data);
    }

    @Override
    public void setSectionController(BaseSectionController sectionController) {
        super.setSectionController(sectionController);
        for (BaseCell cell : ((CellListVM) getVM()).getCellList()) {
            cell.setSectionController(sectionController);
        }

    }

    public List<BaseCell> getAllChildCells() {
        return ((CellListVM) getVM()).getCellList();
    }

    @Override
    public boolean isGroupCell() {
        return true;
    }

}
