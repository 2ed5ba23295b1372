/*
 * A view implementing this receives the CellListVM itself after each change, so it can read
 * getCellList again.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm;

/**
 * Told when a CellListVM's cells are replaced or appended; the view bound to the VM gets it when it
 * implements this interface.
 */
public interface OnCellListChangeListener {
    void onChange(CellListVM vm);
}
