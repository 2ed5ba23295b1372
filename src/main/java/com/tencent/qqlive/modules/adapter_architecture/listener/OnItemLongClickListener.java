/*
 * Long-press callback with the item's position and the id of the pressed view.
 */
package com.tencent.qqlive.modules.adapter_architecture.listener;

/**
 * Told when the item at a position (or one of its views) is long-pressed.
 */
public interface OnItemLongClickListener {
    void onLongClick(int pos, int viewId);
}
